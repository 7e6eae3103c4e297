package com.rennero.gftdelivery.activity.viewModel.settingViewModels

class SettingsStatus {
    /**
     * Has no backing field; the getter runs on every read.
     */
    val status: Boolean?
        get() {
            throw NullPointerException()
        }
}
