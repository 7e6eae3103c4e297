/*
 * Gson binds each listed JSON key of a dashboard summary onto a field; the per-status order counts
 * (cancelled, inTransit, delivered, pending and others) are Int counters defaulting to zero, next
 * to the deliveryBoyId and empId identifiers.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * empId is the only read-only field; rating is a String defaulting to empty, and sessionDetails
 * defaults to null.
 */
data class DashboardCountResponse(
    @SerializedName("cancelled")
    var cancelled: Int = 0,

    @SerializedName("deliveryBoyId")
    var deliveryBoyId: Int = 0,

    @SerializedName("empId")
    val empId: Int = 0,

    @SerializedName("inTransit")
    var inTransit: Int = 0,

    @SerializedName("rating")
    var rating: String = "",

    @SerializedName("rescheduled")
    var rescheduled: Int = 0,

    @SerializedName("unDelivered")
    var unDelivered: Int = 0,

    @SerializedName("delivered")
    var delivered: Int = 0,

    @SerializedName("refundOrders")
    var refundOrders: Int = 0,

    @SerializedName("assignedOrders")
    var assignedOrders: Int = 0,

    @SerializedName("onTheWay")
    var onTheWay: Int = 0,

    @SerializedName("pending")
    var pending: Int = 0,

    @SerializedName("sessionDetails")
    var sessionDetails: SessionModel? = null
)
