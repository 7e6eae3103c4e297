/*
 * Mutable tender record whose defaults allow no-argument construction, with status starting as
 * "A".
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class TenderMasterModelClass(
    var tenderId: Int = 0,
    var tenderName: String = "",
    var tenderType: String = "",
    var tenderTypeId: Int = 0,
    var status: String = "A",
    var isSelected: Boolean  = false,
    var listOfTender: ArrayList<PaymentTenders> = ArrayList()
)
