/*
 * Holds one tender amount on a bill, with collected and returned flags stored as Ints defaulting
 * to 0.
 */
package com.rennero.gftdelivery.model

import java.io.Serializable

data class Payments(
    val amount: Double,
    val billNo: Int,
    val tenderId: Int,
    val tendertypeId: Int,
    val returnTenderType: Int,
    val tenderName: String,
    val isCollected : Int = 0,
    val isReturned : Int = 0
):Serializable
