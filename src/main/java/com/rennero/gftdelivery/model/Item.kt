/*
 * Holds one delivery line item as an immutable value in which every field is non-null, so each
 * value must be supplied when the object is built.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class Item(
        val batchNo: String,
        val customOffer: String,
        val delivered: Int,
        val deliveredQty: Int,
        val expiryDate: String,
        val id: Int,
        val itemId: Int,
        val itemName: String,
        val itemNetAmount: Double,
        val itemPrice: Double,
        val itemQty: Double,
        val modifiedQty: Double,
        val remainPass: String,
        val returnItemQty: Float,
        val rowNo: Int,
        val serialNo: Int
)
