/*
 * Holds a nullable status flag that starts as null and has no constructor parameter.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

class SettingsStatus {
    val status: Boolean? = null
}
