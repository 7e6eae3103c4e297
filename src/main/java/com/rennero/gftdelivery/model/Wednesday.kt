/*
 * Pairs an integer id and a display name with a selection flag.
 */
package com.rennero.gftdelivery.model

data class Wednesday(
    val id: Int,
    val isSelected: Boolean,
    val name: String
)
