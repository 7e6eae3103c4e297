/*
 * Holds one stored-file record tied to a bill and outlet customer, with its sync status and
 * remarks; cloudReference and deliveryBoyId are typed Any, so readers must check their runtime
 * type.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class PodModelsObject(
    val billNo: String,
    val cloudReference: Any,
    val companyCode: String,
    val deliveryBoyId: Any,
    val fileReferenceId: String,
    val fileUrl: String,
    val id: Int,
    val integrationAccountId: Int,
    val outletCustomerId: String,
    val posSyncRemarks: String,
    val posSyncStatus: String,
    val rowSet: Int,
    val source: String,
    val timestamp: String,
    val voucher: String,
    var showCloseIcon: Boolean =false
)
