/*
 * Carries the chosen language, bill count, account, outlet and delivery identifiers as private
 * fields, each defaulting to zero.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

data class PostSettingChangesBody(
    private val languageId:Int = 0,
    private val billCountId:Int = 0,
    private val integrationAccountId:Int = 0,
    private val outletCustomerId:Int = 0,
    private val deliveryBoyId: Int = 0
)
