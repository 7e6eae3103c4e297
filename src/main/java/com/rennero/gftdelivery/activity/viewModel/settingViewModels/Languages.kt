/*
 * Describes one selectable language by numeric identifier, display name and code; each field is
 * nullable and defaults to null.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("languageId")
    val languageId: Int? = null,

    @SerializedName("languageName")
    val languageName: String? = null,

    @SerializedName("languageCode")
    val languageCode: String? = null

)
