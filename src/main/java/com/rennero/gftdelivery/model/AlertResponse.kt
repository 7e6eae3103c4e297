/*
 * Gson model holding a message and a status flag, which default to an empty string and false.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

 data class AlertResponse(
     @SerializedName("message")
     var message: String = "",
     @SerializedName("status")
    var status: Boolean = false) {
}
