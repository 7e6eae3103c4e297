/*
 * Groups a named language setting with its available languages, whose list starts empty, not null,
 * when built with defaults.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LanguageSettings(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("languages")
    val languages: ArrayList<Languages> = ArrayList()
)
