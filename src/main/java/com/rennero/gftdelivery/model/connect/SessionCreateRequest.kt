/*
 * Gson request body for creating a session. Each property maps to a JSON key of the same name.
 * Every field has a default, so unset amounts and ids are sent as zero and unset text as an empty
 * string.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class SessionCreateRequest(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("deliveryBoyId")
    var deliveryBoyId: Int = 0,
    @SerializedName("sessionId")
    var sessionId: Int = 0,
    @SerializedName("integrationAccountId")
    var integrationAccountId: Int = 0,
    @SerializedName("outletCustomerId")
    var outletCustomerId: Int = 0,
    @SerializedName("remarks")
    var remarks: String = "",
    @SerializedName("discrepancyReason")
    var discrepancyReason: String = "",
    @SerializedName("type")
    var type: String = ""
)
