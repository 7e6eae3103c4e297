/*
 * Holds eight bill-query fields without @SerializedName or @Keep, so Gson uses the Kotlin property
 * names as JSON keys.
 */
package com.rennero.gftdelivery.model

data class GetBillRequestModel(
    val deliveryBoyId: Int,
    val deliveryDate: String,
    val deliveryStatus: String,
    val deliveryTimeSlot: String,
    val integrationAccountId: Int,
    val outletCustomerId: String,
    val shippingArea: String,
    val shopArea: String
)
