/*
 * Gson binds the JSON key sessionId to this field, which defaults to an empty string.
 */
package com.rennero.locationtracker

import com.google.gson.annotations.SerializedName

class SessionData {

    @SerializedName("sessionId")
    val sessionId: String = ""

}
