/*
 * Bundles language and bill settings into one mutable holder; both start as empty default objects.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import androidx.annotation.Keep

@Keep
data class settingArraysList(
    var languageSettings: LanguageSettings? = LanguageSettings(),
    var billSettings:BillSettings?= BillSettings()
)
