/*
 * Groups a named bill setting with its bill count options, whose list starts empty, not null, when
 * built with defaults.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BillSettings(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("billCountDays")
    val billCountDays: ArrayList<BillCountDays> = arrayListOf()
)
