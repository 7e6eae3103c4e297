/*
 * One bill line's item, quantities and delivery state as plain values.
 */
package com.rennero.locationtracker.model

/**
 * Prices and quantities are Float except modifiedQty, a Double; only returnItemQty may be null;
 * delivered is an Int while checked is a Boolean.
 */
data class BillItem(
    val id: Long,
    val billId: Int,
    val customerId: Int,
    val itemId: Int,
    val serialNo: Int,
    val itemPrice: Float,
    val itemNetAmount: Float,
    val itemName: String,
    val itemQty: Float,
    val itemEANCode: String,
    val returnItemQty: Float?,
    val deliveredItemQty: Float,
    val delivered: Int,
    val batchNo: String,
    val expiry: String,
    val expiryDate: String,
    val customerOffer: String,
    val remainPass: String,
    val qtyToDeliver: Float,
    val deliveredQty: Float,
    val checked: Boolean,
    val notDeliveredTag: String,
    val position: Int,
    val modifiedQty: Double
)
