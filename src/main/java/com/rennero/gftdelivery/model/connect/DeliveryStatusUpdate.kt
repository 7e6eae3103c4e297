/*
 * Holds one delivery status report in a form Gson can read from or write to JSON, with each field
 * stored under the JSON key named in its @SerializedName annotation. The outer record has flat
 * values for the bill, session, location, payment mode and remarks. It also has two lists of
 * nested entries, one for returned items and one for payments.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. A key missing from the JSON then keeps its default: 0, 0.0, an empty string, or an empty
 * list rather than null. All fields are var, so callers can fill them in after construction.
 */
data class DeliveryStatusUpdate(@SerializedName("billNo") var billNo: Int = 0,
                                @SerializedName("collectedAmount") var collectedAmount: Double = 0.0,
                                @SerializedName("deliveredDate") var deliveredDate: String = "",
                                @SerializedName("deliveryBoyId") var deliveryBoyId: Int = 0,
                                @SerializedName("deliveryStatus") var deliveryStatus: String = "",
                                @SerializedName("deliveryStatusLatitude") var deliveryStatusLatitude: String = "",
                                @SerializedName("deliveryStatusLongitude") var deliveryStatusLongitude: String = "",
                                @SerializedName("integrationAccountId") var integrationAccountId: Int = 0,
                                @SerializedName("itemReturnStatus") var itemReturnStatus: Int = 0,
                                @SerializedName("outletCustomerId") var outletCustomerId: Int = 0,
                                @SerializedName("paymentMode") var paymentMode: String = "",
                                @SerializedName("payments") var payments: List<Payment> = listOf(),
                                @SerializedName("reasonId") var reasonId: Int = 0,
                                @SerializedName("remarks") var remarks: String = "",
                                @SerializedName("returnItems") var returnItems: List<ReturnItem> = listOf(),
                                @SerializedName("sessionId") var sessionId: Int = 0) {

    // Each returned item carries its own billNo alongside the outer one, and nothing here checks
    // that the two match. itemQty is a Double, so fractional quantities pass through unchanged.
    data class ReturnItem(@SerializedName("billNo") var billNo: Int = 0,
                          @SerializedName("itemId") var itemId: Int = 0,
                          @SerializedName("itemQty") var itemQty: Double = 0.toDouble(),
                          @SerializedName("serialNo") var serialNo: Int = 0,
                          @SerializedName("status") var status: String = "")

    // A Payment also carries its own billNo. The outer collectedAmount is a separate field, and no
    // code here checks it against the sum of the payment amounts.
    data class Payment(@SerializedName("amount") var amount: Double = 0.toDouble(),
                       @SerializedName("billNo") var billNo: Int = 0,
                       @SerializedName("returnTenderType") var returnTenderType: Int = 0,
                       @SerializedName("tenderId") var tenderId: Int = 0,
                       @SerializedName("tenderType") var tenderType: Int = 0)
}
