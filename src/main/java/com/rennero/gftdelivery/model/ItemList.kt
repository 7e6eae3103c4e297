/*
 * Maps the same item fields from JSON with Gson. Every property is mutable, nullable and defaults
 * to null, so a JSON object that lacks a key leaves that property null.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

data class ItemList(

        @field:SerializedName("id")
        var id: Int? = null,

        @field:SerializedName("itemId")
        var itemId: Int? = null,

        @field:SerializedName("rowNo")
        var rowNo: Int? = null,

        @field:SerializedName("serialNo")
        var serialNo: Int? = null,

        @field:SerializedName("itemName")
        var itemName: String? = null,

        @field:SerializedName("itemQty")
        var itemQty: Double? = null,

        @field:SerializedName("modifiedQty")
        var modifiedQty: Double? = null,

        @field:SerializedName("itemPrice")
        var itemPrice: Double? = null,

        @field:SerializedName("itemNetAmount")
        var itemNetAmount: Double? = null,

        @field:SerializedName("delivered")
        var delivered: Int? = null,

        @field:SerializedName("deliveredQty")
        var deliveredQty: Double? = null,

        @field:SerializedName("returnItemQty")
        var returnItemQty: Double? = null,

        @field:SerializedName("batchNo")
        var batchNo: String? = null,

        @field:SerializedName("expiryDate")
        var expiryDate: String? = null,

        @field:SerializedName("customOffer")
        var customOffer: String? = null,

        @field:SerializedName("remainPass")
        var remainPass: String? = null
)
