/*
 * One Sunday entry with an id, name and selection flag.
 */
package com.rennero.gftdelivery.model

data class Sunday(
    val id: Int,
    val isSelected: Boolean,
    val name: String
)
