/*
 * Gson request body with snake_case keys for device id, platform, reference number, token and
 * customer id.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and default to empty strings, except productCode, which defaults to 538.
 */
data class NotificationRequest(
    @SerializedName("device_id")
    var deviceId: String = "",
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("ref_number")
    var refNumber: String = "",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("cust_id")
    var custId: String = "",
    @SerializedName("product_code")
    var productCode: String = "538"
)
