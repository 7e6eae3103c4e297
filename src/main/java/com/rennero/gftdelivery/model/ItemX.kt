/*
 * Holds one item row with its price, net amount and item, modified, delivered and returned
 * quantities; several fields are typed Any.
 */
package com.rennero.gftdelivery.model

data class ItemX(
    val batchNo: Any,
    val customOffer: Any,
    val delivered: Int,
    val deliveredQty: Int,
    val expiryDate: Any,
    val id: Int,
    val itemId: Int,
    val itemName: String,
    val itemNetAmount: Double,
    val itemPrice: Double,
    val itemQty: Double,
    val modifiedQty: Double,
    val remainPass: Any,
    val returnItemQty: Double,
    val rowNo: Int,
    val serialNo: Int
)
