package com.rennero.gftdelivery.activity.viewModel.settingViewModels

/**
 * One row of the settings sheet: a language, a bill-day count or a company.
 */
data class CommonSettingModel(
    var settingName: String?,
    var selected: Boolean,
    var settingId: String?,
    var settingCode: String?
)
