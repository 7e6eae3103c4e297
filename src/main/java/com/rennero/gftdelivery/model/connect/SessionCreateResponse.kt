/*
 * Gson-mapped reply to a session creation, holding a message, the session id and a status flag.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class SessionCreateResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("sessionId")
    var sessionId: Int = 0,
    @SerializedName("status")
    var status: Boolean = false
)
