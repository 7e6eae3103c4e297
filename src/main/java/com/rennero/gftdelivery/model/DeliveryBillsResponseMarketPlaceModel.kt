/*
 * Gson-mapped page of DeliveryBill entries whose JSON keys match the property names, with counters
 * defaulting to one page of 1000.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryBillsResponseMarketPlaceModel(
    @field:SerializedName("totalRecords")
    var totalRecords: Int = 0,
    @field:SerializedName("perPage")
    var perPage: Int = 1000,
    @field:SerializedName("count")
    var count: Int = 0,
    @field:SerializedName("totalPages")
    var totalPages: Int = 1,
    @field:SerializedName("currentPage")
    var currentPage: Int = 1,
    @field:SerializedName("deliveryBills")
    val deliveryBills: List<DeliveryBill>
)
