/*
 * Enumerates three request states: success, error and still loading.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
