/*
 * Groups per-day slot lists under capitalized weekday property names, Monday through Sunday.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class SlotsReponseArray(

    val Friday: List<Friday>,
    val Monday: List<Monday>,
    val Saturday: List<Saturday>,
    val Sunday: List<Sunday>,
    val Thursday: List<Thursday>,
    val Tuesday: List<Tuesday>,
    val Wednesday: List<Wednesday>
)
