/*
 * Pairs a numeric id and a name with a selection flag.
 */
package com.rennero.gftdelivery.model

data class Tuesday(val id: Int, val isSelected: Boolean, val name: String)
