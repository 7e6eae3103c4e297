/*
 * Gson binds the JSON keys message and status onto mutable fields that default to empty and false.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class AuthenticationOtpResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Boolean = false
)
