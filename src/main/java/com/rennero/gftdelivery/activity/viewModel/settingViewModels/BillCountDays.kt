/*
 * Pairs a bill count identifier with its count; both stay null unless a value is supplied.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

data class BillCountDays(
    @SerializedName("billCountId")
    val billCountId: Int? = null,

    @SerializedName("billCount")
    val billCount: Int? = null

)
