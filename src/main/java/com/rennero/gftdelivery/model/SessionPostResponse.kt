/*
 * Carries a session POST reply: a message, the numeric session id and a boolean status, each
 * mapped to its Gson key.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

data class SessionPostResponse(

    @SerializedName("message")
    var message: String = "",

    @SerializedName("sessionId")
    var sessionId: Int = 0,

    @SerializedName("status")
    var status: Boolean = false
)
