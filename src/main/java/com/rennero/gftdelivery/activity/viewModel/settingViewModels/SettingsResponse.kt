/*
 * Wraps a settings reply: a status flag defaulting to false, an optional message, and app settings
 * defaulting to an empty object.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("appSettings")
    val appSettings: AppSettings? = AppSettings()
)
