/*
 * Holds a named setting with a tag id and an integer value.
 */
package com.rennero.gftdelivery.model

data class Configurations(
    val name: String,
    val tagId: String,
    val value: Int
)
