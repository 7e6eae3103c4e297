/*
 * Holds a session record exchanged as JSON through Gson. Each property is bound to its JSON key by
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged. Per-tender
 * payment entries sit in a nested list.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys missing from the JSON then keep zero, empty string or empty list. Times stay unparsed
 * strings. amount, cashIn and cashOut are Int, so a fractional value such as 12.5 fails to decode
 * there.
 */
data class DeliveryBoySession(
        @SerializedName("amount")
        var amount: Int = 0,
        @SerializedName("cashIn")
        var cashIn: Int = 0,
        @SerializedName("cashOut")
        var cashOut: Int = 0,
        @SerializedName("closingCash")
        var closingCash: Double = 0.0,
        @SerializedName("collectedAmount")
        var collectedAmount: Double = 0.0,
        @SerializedName("deliveryBoyId")
        var deliveryBoyId: Int = 0,
        @SerializedName("discrepancy")
        var discrepancy: Double = 0.0,
        @SerializedName("employeeId")
        var employeeId: String = "",
        @SerializedName("endTime")
        var endTime: String = "",
        @SerializedName("expectedCash")
        var expectedCash: Double = 0.0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("integrationAccountId")
        var integrationAccountId: Int = 0,
        @SerializedName("lastUpdatedDate")
        var lastUpdatedDate: String = "",
        @SerializedName("openingCash")
        var openingCash: Double = 0.0,
        @SerializedName("outletCustomerId")
        var outletCustomerId: Int = 0,
        @SerializedName("paymentDetails")
        var paymentDetails: List<PaymentDetail> = listOf(),
        @SerializedName("remarks")
        var remarks: String = "",
        @SerializedName("rowNo")
        var rowNo: Int = 0,
        @SerializedName("salesAmount")
        var salesAmount: Double = 0.0,
        @SerializedName("sessionId")
        var sessionId: Int = 0,
        @SerializedName("startTime")
        var startTime: String = "",
        @SerializedName("type")
        var type: String = ""
) {
    // The property tenderType reads and writes the JSON key tenderName, so it carries the name
    // value from the payload.
    data class PaymentDetail(
            @SerializedName("amount")
            var amount: Double = 0.0,
            @SerializedName("tenderId")
            var tenderId: Int = 0,
            @SerializedName("tenderName")
            var tenderType: String = ""
    )
}
