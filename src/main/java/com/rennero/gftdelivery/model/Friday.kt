/*
 * Immutable entry holding an id, a name and a selection flag.
 */
package com.rennero.gftdelivery.model

data class Friday(
	val id: Int,
	val isSelected: Boolean,
	val name: String
)
