/*
 * Same shape as AuthenticationOtpResponse: Gson binds a message string and a boolean status,
 * defaulting to empty and false.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class CreateBillResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Boolean = false
)
