/*
 * Holds one event attached to a location point, serialized by Gson under the key in each
 * SerializedName.
 */
package com.rennero.locationtracker.entity

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Only salesOrderDetails is readable from outside; otherData defaults to an empty JSON object
 * string, not null.
 */
data class Event(
    @SerializedName("eventId")
    private var eventId: Int = 0,
    @SerializedName("eventName")
    private var eventName: String = "",
    @SerializedName("message")
    private var message: String = "",
    @SerializedName("salesDetails")
    private var salesDetails: SalesDetails? = null,
    @SerializedName("salesOrderDetails")
    val salesOrderDetails: SalesOrderEventData? = null,
    @SerializedName("otherData")
    private var otherData: String = JSONObject().toString(),
    @SerializedName("fileContent")
    private var fileContent: String? = null,
)
