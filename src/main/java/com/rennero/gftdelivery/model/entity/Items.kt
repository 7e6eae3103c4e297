/*
 * Holds one stored row of item data that ObjectBox persists. It links to a bill, a customer and an
 * item only through plain integer ids, not ObjectBox relations. Alongside price and quantity it
 * carries delivered and returned amounts and batch and expiry text.
 */
package com.rennero.gftdelivery.model.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox treats an id of 0 as a new object and assigns an id when it is put. Every property has
 * a default, so Kotlin also generates a no-argument constructor. Only returnItemQty is nullable;
 * selectedReturnFunction starts at -1 and remainPass at "N".
 */
@Entity
data class Items(

    @Id
    var id: Long = 0,
    var billId: Int = 0,
    var customerId: Int = 0,
    var itemId: Int = 0,
    var serialNo: Int = 0,
    var itemPrice: Float = 0f,
    var itemNetAmount: Float = 0f,
    var itemName: String = "",
    var itemQty: Float = 0f,
    var itemEANCode: String = "",

    var returnItemQty: Float? = null,
    var deliveredItemQty: Float = 0f,
    var delivered: Int = 0,
    var batchNo: String = "",
    var expiry: String = "",
    var expiryDate: String = "",
    var customerOffer: String = "",
    var remainPass: String = "N",
    var qtyToDeliver: Float = 0f,
    var deliveredQuantity: Float = 0f,
    var checked: Boolean = false,
    var notDeliveredTag: String = "",
    var position: Int = 0,
    var selectedReturnFunction: Int = -1,
    var returnValues: String = "",
    var returnItemCounts: Float = 0f
)
