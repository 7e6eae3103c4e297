/*
 * Gson-mapped session snapshot in which every field, amounts and times included, is a nullable
 * String defaulting to null, so keys absent from the JSON stay null. @Keep stops code shrinking
 * from stripping the class.
 */
package com.rennero.gftdelivery.model.connect

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionModel(
    @SerializedName("openingCash")
    var openingCash: String? = null,
    @SerializedName("closingCash")
    var closingCash: String? = null,
    @SerializedName("sessionStartTime")
    var sessionStartTime: String? = null,
    @SerializedName("sessionEndTime")
    var sessionEndTime: String? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("sessionStatus")
    var sessionStatus: String? = null,
    @SerializedName("collectedCash")
    var collectedCash: String? = null,
    @SerializedName("totalCollectedCash")
    var totalCollectedCash: String? = null
)
