/*
 * Gson-mapped holder for filter options: string ids, a slot mapping, AreaModel lists for time
 * slots, delivery statuses and shipping areas, and a delivery date. Every field is nullable and
 * starts as null, except itemType, which starts at 0.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterModelResponses (
        @SerializedName("outletCustomerId")
        var outletCustomerId: String? = null,
        @SerializedName("integrationAccountId")
        var integrationAccountId: String? = null,
        @SerializedName("deliveryBoyId")
        var deliveryBoyId: String? = null,
        @SerializedName("slotMapping")
        var slotMapping: SlotsReponseArray? = null,
        @SerializedName("timeSlots")
        var timeSlots: ArrayList<AreaModel>? = null,
        @SerializedName("deliveryStatus")
        var deliveryStatus: ArrayList<AreaModel>? = null,
    @SerializedName("deliveryDate")
        var deliveryDate: DeliveryDate? = null,

    var itemType: Int = 0,
    @SerializedName("shippingArea")
    var shippingArea: ArrayList<AreaModel>? = null,
    )
