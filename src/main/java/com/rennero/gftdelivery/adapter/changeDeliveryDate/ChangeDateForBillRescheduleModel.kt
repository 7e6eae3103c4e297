/*
 * Holds one date option; the adapter displays changeDate and uses isChecked as the row's selection
 * flag.
 */
package com.rennero.gftdelivery.adapter.changeDeliveryDate

import androidx.annotation.Keep

@Keep
data class ChangeDateForBillRescheduleModel(
    var changeDate: String? = null,
    var isChecked: Boolean = false,
    var normalDate: String? = null,
    var customerOptions: String? = null,
    var customerDate: String? = null
)
