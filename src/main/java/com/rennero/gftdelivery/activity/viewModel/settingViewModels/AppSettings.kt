/*
 * Models the app settings payload: integration and outlet identifiers, plus nested language and
 * bill settings that default to empty objects rather than null.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("integrationAccountId")
    val integrationAccountId: Int? = null,
    @SerializedName("outletCustomerId")
    val outletCustomerId: String? = null,

    @SerializedName("languageSettings")
    val languageSettings: LanguageSettings? = LanguageSettings(),

    @SerializedName("billSettings")
    val billSettings: BillSettings? = BillSettings()

)
