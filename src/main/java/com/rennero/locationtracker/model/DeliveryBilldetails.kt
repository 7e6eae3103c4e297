/*
 * Holds one delivery bill as a mutable record: amounts, customer and shipping contacts, delivery
 * status and timing, its items, and delivery coordinates and signature. Fields without defaults
 * must be passed in; the rest start as null, zero, false or empty.
 */
package com.rennero.locationtracker.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class or its members. Equality and
 * hashCode cover every constructor property, itemsList included. Since all are var, changing one
 * changes the hash.
 */
@Keep
data class DeliveryBilldetails(
    var id: Long = 0,
    var billId: Int? = null,
    var billNo: String,
    var amountPayable: Float,
    var sessionId: Int? = null,
    var deliveryDate: String?,
    var deliveryStatus: String,
    var deliveryTime: String?,
    var deliveryBoyId: Int,
    var totalAmount: Float,
    var trayNo: String?,
    var customerId: String? = null,
    var customerName: String?,
    var customerAddress: String?,
    var customerMobile: String?,
    var customerLocation: String?,
    var reason: String?,
    var returnItemNetAmt: Float,
    var timeStamp: String,
    var allowCredit: Boolean = false,
    var paymentRefNo: String,
    var shippingId: String,
    var itemsList: List<BillItem>,
    var vehicleList: String,
    var companyCode: String,
    var collectedAmount: Double = 0.0,
    var companyName: String = "",
    var deliveredDateTime: String = "",
    var deliveryLatitude: String = "",
    var deliveryLongitude: String = "",
    var digitalSignature: String = "",
    var shippingAddress: String = "",
    var shippingLocation: String = "",
    var shippingMobileNo: String = ""
) {
}
