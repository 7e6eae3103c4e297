package com.rennero.gftdelivery.adapter.settingsAdapters

/**
 * Setting option item containing language and/or count information.
 */
data class SettingOption(
    var language: String? = null,
    var count: String? = null,
    var isChecked: Boolean = false,
    var setType: Int = 0,
    val languageCode: String? = null,
    val billCountId: String? = null
)
