/*
 * Immutable entry with an id, a name and an isSelected flag.
 */
package com.rennero.gftdelivery.model

data class Monday(
    val id: Int,
    val isSelected: Boolean,
    val name: String
)
