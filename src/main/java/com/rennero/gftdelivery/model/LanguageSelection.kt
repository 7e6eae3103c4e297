/*
 * Describes one language option; only isSelected is mutable, so it changes in place.
 */
package com.rennero.gftdelivery.model

data class LanguageSelection(
    val name: String = "",
    val regionalName: String = "",
    val languageCode: String = "",
    var isSelected: Boolean = false
)
