/*
 * Immutable id, name and selection flag; data class equality compares all three.
 */
package com.rennero.gftdelivery.model

data class Saturday(val id: Int,val isSelected: Boolean, val name: String)
