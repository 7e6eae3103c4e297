/*
 * Carries the filters and paging values of a bill-details query as one Gson-serialisable object,
 * each property written under the JSON key named by its @SerializedName. Every property is
 * non-null and has no default, so callers must pass all thirteen values.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBillDetailsRequestModel(
    @SerializedName("deliveryBoyId")
    val deliveryBoyId: Int,
    @SerializedName("deliveryDate")
    val deliveryDate: String,
    @SerializedName("deliveryStatus")
    val deliveryStatus: String,
    @SerializedName("deliveryTimeSlot")
    val deliveryTimeSlot: String,
    @SerializedName("integrationAccountId")
    val integrationAccountId: Int,
    @SerializedName("outletCustomerId")
    val outletCustomerId: String,
    @SerializedName("shippingArea")
    val shippingArea: String,
    @SerializedName("shopArea")
    val shopArea: String,
    @SerializedName("filter")
    val filter: String,
    @SerializedName("orFilter")
    val orFilter: String,
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("billNo")
    val billNo: String
)
