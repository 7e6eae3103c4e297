/*
 * Holds one status-history entry for a bill, which Gson fills from JSON keys matching each
 * @SerializedName.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON leaves that field
 * null.
 */
data class BillStatusHistory(
    @SerializedName("rowNo")
    var rowNo: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("deliveryBoyId")
    var deliveryBoyId: Int? = null,
    @SerializedName("deliveryStatus")
    var deliveryStatus: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("timestamp")
    var timestamp: String? = null,
    @SerializedName("integrationAccountId")
    var integrationAccountId: Int? = null,
    @SerializedName("outletCustomerId")
    var outletCustomerId: Int? = null,
    @SerializedName("billId")
    var billId: Int? = null
)
