/*
 * Defines the ObjectBox-persisted record of one delivery bill, holding customer, payment, pickup,
 * shipping and delivery-status data in a single entity. ObjectBox builds instances through the
 * no-arg secondary constructor, which fills every field with zero, false, empty-string or
 * empty-list defaults.
 */
package com.rennero.gftdelivery.model.entity

import com.rennero.gftdelivery.model.PickupAddressDetailsForMarketPlace
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id defaults to 0, which ObjectBox treats as a new object and replaces with an assigned id on
 * put.
 */
@Entity
class DeliveryBills(
    @Id
    var id: Long = 0,
    var billId: Int,
    var billNo: String,
    var amountPayable: Float,
    var sessionId: Int?,

    var deliveryDate: String?,
    var deliveryStatus: String,
    var deliveryTime: String?,
    var deliveryBoyId: Int,

    var totalAmount: Float,
    var trayNo: String?,
    var customerId: Int,
    var customerName: String?,
    var customerAddress: String?,
    var customerMobile: String?,
    var customerLocation: String?,

    var reason: String?,
    var returnItemNetAmt: Float,

    var timeStamp: String,
    var allowCredit: Boolean,
    var paymentRefNo: String,
    var shippingId: String,
    var itemsList: List<Items>,
    var vehicleList: String,

    var companyCode: String,
    var pickupAddressDetails: List<PickupAddressDetailsForMarketPlace>,
    var pickUpImageList: List<String>,

    var collectedAmount: Float,
    var tenderName: String,

    var shippinglatitude: String,
    var shippinglongitude: String,
    var billDate: String,


    var deliveredDateTime: String

) {
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    // No-arg constructor with empty values, as needed by ObjectBox
    constructor() : this(
        0, 0, "", 0f, 0, "", "", "", 0, 0f, "", 0, "", "", "", "", "", 0f, "", false, "",
        "", emptyList(), "", "", emptyList(), emptyList(), 0f, "", "", "", "", ""
    )
}
