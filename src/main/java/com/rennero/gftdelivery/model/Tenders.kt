/*
 * One page of a paged tender list: its PaymentTenders plus page and record counts.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

data class Tenders(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("currentPage")
    var currentPage: Int = 0,
    @SerializedName("perPage")
    var perPage: Int = 0,
    @SerializedName("tenderList")
    var tenderList: List<PaymentTenders> = listOf(),
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("totalRecords")
    var totalRecords: Int = 0
)
