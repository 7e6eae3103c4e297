/*
 * Immutable item with an integer id, a name and a selection flag.
 */
package com.rennero.gftdelivery.model

data class Thursday(
    val id: Int,
    val isSelected: Boolean,
    val name: String
)
