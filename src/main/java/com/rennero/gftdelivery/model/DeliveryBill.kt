/*
 * Holds one delivery bill with its items, pickup address, status histories and payment tenders,
 * and turns it into a DeliveryBills entity through marketPlaceModel. That getter fills in missing
 * fields on this object, blanks short or malformed contact and shipping values, and computes a
 * return amount for delivered bills. It then builds the entity from itemsList, getPickUpList and
 * vehicleListJson. Reading itemsList or marketPlaceModel changes this bill and its Items objects,
 * so every read has side effects.
 */
package com.rennero.gftdelivery.model

import android.text.TextUtils
import androidx.annotation.Keep
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.setEmptyIfNull
import com.rennero.gftdelivery.extensions.setStringIfNull
import com.rennero.gftdelivery.model.connect.VehicleDetails
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.google.gson.Gson
import java.io.Serializable

/**
 * The list fields and pickupAddressDetails have no defaults, so every caller must supply them.
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * serializable.
 */
@Keep
data class DeliveryBill(
    var allowCredit: Boolean? = false,
    var amountPayable: Float? = 0F,
    var sessionId: Int? = 0,
    var billDate: String? = "",
    var billNo: String? = "",
    var billStatusHistory: MutableList<BillStatusHistory>,
    var collectedAmount: Float = 0F,
    var companyCode: String? = "",
    var companyName: String? = "",
    var customerAddress: String? = "",
    var deliveryTime: String? = "",
    var customerId: Int = 0,
    var customerLocation: String? = "",
    var customerMobile: String? = "",
    var customerName: String? = "",
    var deliveredDateTime: String = "",
    var deliveryBoyId: Int = 0,
    var deliveryDate: String? = "",
    var deliveryStatus: String? = "",
    var deliveryStatusName: String? = "",
    var id: Int = 0,
    var integrationAccountId: Int = 0,
    var itemList: MutableList<Items>,
    var itemReturnStatus: Int = 0,
    var onlinereferenceno: Int = 0,
    var orderchannel: String? = "",
    var orderpk: String? = "",
    var outletCustomerId: String? = "",
    var pickupAddressDetails: PickupAddressDetails,
    var pickupAddressDetailsArray:MutableList<PickupAddressDetails>,
    var reason: String? = "",
    var returnItemList: MutableList<DeliveryStatusRequest.ReturnItem>,
    var returnItemNetAmt: Float? = 0F,
    var returnSyncRemarks: String? = "",
    var returnSyncStatus: Int? = 0,
    var returnTenderType: String? = "",
    var rowNo: Int = 0,
    var shippingAddress: String? = "",
    var shippingArea: String? = "",
    var shippingId: String? = "",
    var shippingLocation: String? = "",
    var shippingMobileNo: String? = "",
    var shippinglatitude: String? = "",
    var shippinglongitude: String? = "",
    var storeUserId: Int = 0,
    var syncRemarks: String? = "",
    var syncStatus: Int? = 0,
    var tenderId: String? = "",
    var tenderName: String? = "",
    var tenderType: String? = "",
    var timeStamp: String? = "0",
    var totalAmount: Float = 0F,
    var tradeDiscrepancy: Double = 0.0,
    var tradeReason: String? = "",
    var tradeRemarks: String? = "",
    var tradeStatus: Int? = 0,
    var tradeStatusHistory: MutableList<TradeStatusHistory>,
    var tradeSyncRemarks: String? = "",
    var tradeSyncStatus: String? = "",
    var trayNo: String? = "",
    var vehicleDetails: VehicleDetails? = null,
    var vehicleList: VehicleDetails = VehicleDetails(),
    var pickupImage: MutableList<String>,
    var paymentDetails: MutableList<PaymentTenders>
): Serializable {

    private fun getPickUpList():MutableList<PickupAddressDetailsForMarketPlace>
    {
        // Only the single pickupAddressDetails is converted; pickupAddressDetailsArray is not
        // read. The list has one entry, so id is always 0.
        val pickupAddressDetailsForMarketPlace= mutableListOf<PickupAddressDetailsForMarketPlace>()
        val pickupAddressList= mutableListOf<PickupAddressDetails>()
        pickupAddressList.add(pickupAddressDetails)
        // Null pickup fields become 0 or "", so the marketplace entry never holds nulls.
        pickupAddressList.forEachIndexed { index, pickup ->
            pickupAddressDetailsForMarketPlace.add(PickupAddressDetailsForMarketPlace(
                id = index.toLong(),
                integrationAccountId = pickup.integrationAccountId ?: 0,
                latitude = pickup.latitude ?: "",
                longitude = pickup.longitude ?: "",
                mobileNo = pickup.mobileNo ?: "",
                outletCustomerId = pickup.outletCustomerId ?: "",
                shopAddress = pickup.shopAddress ?: "",
                shopArea = pickup.shopArea ?: "",
                shopName = pickup.shopName ?: ""))
        }
        return pickupAddressDetailsForMarketPlace
    }

    // True only for a non-empty sequence made up entirely of digits
    private fun isNumeric(cs: CharSequence): Boolean {
        // TextUtils.isEmpty is true for null or length 0, so a blank mobile number is treated as
        // not numeric.
        if (TextUtils.isEmpty(cs)) {
            return false
        }
        for (i in 0 until cs.length) {
            // Any character that is not a digit rejects the whole value, so "98765 43210" and
            // "+919876543210" both return false.
            if (!Character.isDigit(cs[i])) {
                return false
            }
        }
        return true
    }

    // Each read changes every Items object in itemList in place. The result is a new list that
    // holds those same objects, not copies of them.
    val itemsList: MutableList<Items> get() {
        this.itemList.forEach {

            // Every read sets each item id back to 0, whatever it held before.
            it.id = 0L
            it.billId = this.id
            it.customerId = this.customerId
            it.checked = false
            // Remaining quantity is itemQty minus deliveredItemQty, falling back to the full
            // itemQty when it would be negative. For example, 5 ordered with 2 delivered gives 3,
            // but with 7 delivered it gives 5.
            it.qtyToDeliver = if ((it.itemQty - (it.deliveredItemQty)) < 0F) {
                it.itemQty
            } else {
                it.itemQty - it.deliveredItemQty
            }
            // Normalising null to 0 here is what keeps the !! on the next assignment from
            // throwing.
            if ((it.returnItemQty == null) || (it.returnItemQty!! == 0F)) {
                it.returnItemQty = 0f
            }
            // For example, 3 to deliver with 1 returned gives 2. A return larger than qtyToDeliver
            // makes this negative.
            it.deliveredQuantity = it.qtyToDeliver - it.returnItemQty!!

            it.expiry = if (it.expiry.isNullOrEmpty()) "" else it.expiry

            it.expiryDate = it.expiryDate

            // Items with a zero net amount or a negative quantity are marked as delivered.
            // Otherwise delivered keeps its current value.
            if (it.itemNetAmount == 0F || (it.itemQty < 0F)) {
                it.delivered = 1
            }
        }
        val itemList: MutableList<Items> = this.itemList.toMutableList()

        return itemList
    }

    // Mutates this bill: null fields are defaulted first so the !! reads below do not throw, then
    // short or malformed values are blanked. The stored deliveryDate is deliveryDate + " " +
    // deliveryTime, so two blanks give " ".
    val marketPlaceModel: DeliveryBills get() {
        if (this.reason == null) {
            this.reason = ""
        }
        if (this.returnItemNetAmt == null) {
            this.returnItemNetAmt = 0F
        }
        if (this.timeStamp == null) {
            this.timeStamp = "0"
        }

        if (this.allowCredit == null) {
            this.allowCredit = false
        }
        if (this.deliveryTime == null) {
            this.deliveryTime = ""
        }
        // Any deliveryDate containing "1900" anywhere is cleared, the same as a null one.
        if (this.deliveryDate == null || this.deliveryDate!!.contains("1900")) {
            this.deliveryDate = ""
        }
        this.shippingId = shippingId.setEmptyIfNull()
        // Values of 9 characters or fewer are blanked. "123456789" becomes "", while a
        // 10-character id is kept.
        if (shippingId!!.length<=9)
            this.shippingId =""
        this.customerAddress = customerAddress.setEmptyIfNull()
        // Addresses of 5 characters or fewer are cleared.
        if (customerAddress!!.length<=5)
            this.customerAddress =""
        this.shippingAddress = shippingAddress.setEmptyIfNull()
        this.shippingLocation = shippingLocation.setEmptyIfNull()
        this.shippingMobileNo = shippingMobileNo.setEmptyIfNull()
        this.companyCode = companyCode.setStringIfNull("0")

        // This relies on the setEmptyIfNull call above, which rules out null before the !! read.
        if (!isNumeric(this.shippingMobileNo!!))
            this.shippingMobileNo = ""
        // A location that starts with "0" is cleared. This check runs before the copy into
        // customerLocation below.
        if (this.shippingLocation!!.startsWith("0")) {
            this.shippingLocation = ""
        }

        // The shipping address wins only if something is left after removing commas and trimming.
        // For example, ", ," does not replace customerAddress. When it wins, customerLocation is
        // overwritten even if shippingLocation was just blanked.
        if (this.shippingAddress!!.replace(",", "").trim().isNotEmpty()) {
            this.customerAddress = this.shippingAddress
            this.customerLocation = this.shippingLocation
            // The mobile number is copied only when it has more than 5 digits. Otherwise the
            // existing customerMobile is kept.
            if (shippingMobileNo!!.length>5)
                this.customerMobile = this.shippingMobileNo
        }

        // The value goes through formatDecimal's string and is parsed back. toFloat throws if that
        // string is not a valid number.
        this.totalAmount = this.totalAmount.formatDecimal().toFloat()

        var returnAmount = 0f
        // Only status "D" gets a return amount. Each item adds returnItemQty times its unit price,
        // itemNetAmount / itemQty. For example, 2 returned of 3 items with a net amount of 90 adds
        // 60. This computed sum, not the returnItemNetAmt field, goes into the entity.
        if (this.deliveryStatus == "D") {
            this.itemList.forEach {
                val itemReturnAmount = if ((it.returnItemQty ?: 0F) > 0F) it.returnItemQty!! * (it.itemNetAmount / it.itemQty) else 0f
                returnAmount += itemReturnAmount
            }
        }
        // billNo, amountPayable and deliveryStatus are not defaulted above, so a null in any of
        // them throws at the !! here. itemsList is read during construction and resets its items
        // at that point. A null billDate takes Common.curentDate, and empty coordinates become
        // "0.0".
        return DeliveryBills(billId = this.id,
            billNo = this.billNo!!,
            amountPayable = this.amountPayable!!,
            sessionId = this.sessionId,
            deliveryDate = this.deliveryDate + " " + this.deliveryTime,
            deliveryStatus = this.deliveryStatus!!,
            deliveryTime = this.deliveryTime,
            deliveryBoyId = deliveryBoyId,
            totalAmount = this.totalAmount,
            trayNo = this.trayNo,
            customerId = this.customerId,
            customerName = this.customerName,
            customerAddress = this.customerAddress,
            customerMobile = this.customerMobile,
            customerLocation = this.customerLocation,
            reason = this.reason,
            returnItemNetAmt = returnAmount,
            timeStamp = this.timeStamp!!,
            allowCredit = this.allowCredit!!,
            paymentRefNo = "",
            shippingId = this.shippingId!!,
            itemsList = this.itemsList,
            vehicleList = this.vehicleListJson(),
            companyCode = this.companyCode!!,
            pickupAddressDetails = this.getPickUpList(),
            pickUpImageList = this.pickupImage,
            collectedAmount = this.collectedAmount,
            tenderName = this.tenderName ?: "",
            shippinglatitude = if (shippinglatitude.isNullOrEmpty()) "0.0" else shippinglatitude.toString(),
            shippinglongitude = if (shippinglongitude.isNullOrEmpty()) "0.0" else shippinglongitude.toString(),
            billDate = this.billDate ?: Common.curentDate,
            deliveredDateTime = this.deliveredDateTime)
    }

    private fun vehicleListJson():String
    {
        // Only vehicleList is serialized. The nullable vehicleDetails field does not appear in the
        // entity.
        val gson:Gson= Gson()
        return gson.toJson(vehicleList)
    }
}
