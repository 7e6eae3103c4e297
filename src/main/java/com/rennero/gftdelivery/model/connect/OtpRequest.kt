/*
 * Carries request values for Gson JSON conversion, with @SerializedName annotations fixing the
 * JSON key of each property.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments; fcmToken uses the key
 * token, userAuthToken uses user_auth_token, and requiredAuthToken starts as true.
 */
data class OtpRequest (

        @SerializedName("customerId")
        var customerId: String = "",

        @SerializedName("confirmCode")
        var confirmCode: String = "",

        @SerializedName("mobileNumber")
        var mobileNumber: String = "",

        @SerializedName("requiredAuthToken")
        var requiredAuthToken: Boolean = true,

        @SerializedName("deviceUid")
        var deviceUid: String = "",

        @SerializedName("mobileOs")
        var mobileOs: String = "",

        @SerializedName("refNumber")
        var refNumber: String = "",

        @SerializedName("token")
        var fcmToken: String = "",

        @SerializedName("productCode")
        var productCode: String = "",


        @SerializedName("user_auth_token")
        var userAuthToken: String = ""
)
