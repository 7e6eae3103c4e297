/*
 * Turns a bill record, with its items, vehicle and pickup addresses, into a DeliveryBills entity.
 * Reading billDetail cleans the nullable and malformed fields in place, writing the results back
 * to this object's own properties. It moves shipping details over the customer's when a shipping
 * address is given and totals returned-item value for bills with status "D". It then builds the
 * entity from itemsList, which rewrites every Items object in itemList, from pickUpList and from
 * vehicleDetails.
 */
package com.rennero.gftdelivery.model

import android.text.TextUtils
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.setEmptyIfNull
import com.rennero.gftdelivery.extensions.setStringIfNull
import com.rennero.gftdelivery.model.connect.VehicleDetails
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.google.gson.Gson
import java.io.Serializable

/**
 * Fields with defaults can still hold null once set, so billDetail checks each nullable field
 * before the non-null asserts it passes to DeliveryBills.
 */
class DeliveryBillDetails(
        var id: Int,
        var billNo: String,
        var amountPayable: Float,
        var sessionId: Int?,
        var deliveryDate: String?,
        var deliveryStatus: String,
        var deliveryTime: String?,
        var deliveryBoyId: Int,
        var totalAmount: Float,
        var trayNo: String,
        val customerId: Int,
        val customerName: String,
        var customerAddress: String,
        var customerMobile: String,
        var customerLocation: String,
        var reason: String? = "",
        var returnItemNetAmt: Float? = 0f,
        var timeStamp: String? = "0",
        var allowCredit: Boolean? = false,
        var shippingAddress: String? = "",
        var shippingLocation: String? = "",
        var shippingMobileNo: String? = "",
        var shippingId: String? = "",
        var companyCode: String? = "0",
        var itemList: List<Items> = ArrayList(),
        var vehicleList: VehicleDetails = VehicleDetails(),
        var pickupAddressDetails: List<PickupAddressDetails> = ArrayList(),
        var pickUpImageList: List<String>,
        var collectedAmount: Float = 0f,
        var tenderName: String? = null,
        var shippinglatitude: String? = "",
        var shippinglongitude: String? = ""): Serializable
{

    // True only for non-empty text made wholly of digits as Character.isDigit sees them, so
    // "+9198" or "98 76" fails.
    private fun isNumeric(str: CharSequence?): Boolean {
        return !TextUtils.isEmpty(str) && str!!.all { c -> Character.isDigit(c) }
    }

    // Each read writes cleaned values back into this object's fields and mutates the items, so
    // later reads see the already-cleaned state.
    val billDetail: DeliveryBills
        get() {
            if (reason == null)
                reason = ""
            if (returnItemNetAmt == null)
                returnItemNetAmt = 0f
            if (timeStamp == null)
                timeStamp = "0"
            if (allowCredit == null)
                allowCredit = false
            if (deliveryTime == null)
                deliveryTime = ""
            if(deliveryDate != null) {
                // Any date text containing "1900", such as "1900-01-01T00:00:00", is cleared to
                // "".
                if(deliveryDate!!.contains("1900")){
                    deliveryDate = ""
                }
            } else{
                deliveryDate = ""
            }
            shippingId = shippingId.setEmptyIfNull()
            // Only ids longer than 9 characters are kept: "123456789" has 9 and becomes "".
            shippingId = if (shippingId!!.length > 9) shippingId else ""
            customerAddress = customerAddress.setEmptyIfNull()
            // Addresses of 5 characters or fewer, such as "NA", are cleared.
            customerAddress = if (customerAddress.length > 5) customerAddress else ""
            shippingAddress = shippingAddress.setEmptyIfNull()
            shippingLocation = shippingLocation.setEmptyIfNull()
            shippingMobileNo = shippingMobileNo.setEmptyIfNull()
            companyCode = companyCode.setStringIfNull("0")

            var mobile = shippingMobileNo
            // A mobile number with any non-digit character, or an empty one, is stored as "".
            if(!isNumeric(mobile))
                mobile = ""

            shippingMobileNo = mobile

            var shipping = shippingLocation!!
            // A location starting with "0", such as "0.0,0.0", is cleared.
            if(shipping.startsWith("0"))
                shipping =""
            shippingLocation = shipping

            // A non-blank shipping address replaces the customer's address details
            val  address = shippingAddress!!
            // Commas are stripped before the blank check, so an address of only ", ," does not
            // replace the customer's details.
            if (address.replace(",","").trim().isNotEmpty()) {
                customerAddress = shippingAddress!!
                customerLocation = shippingLocation!!
                // The shipping mobile number is used only if it has more than 5 characters;
                // otherwise the customer's number stays.
                customerMobile = if(shippingMobileNo!!.length>5) shippingMobileNo!! else  customerMobile
            }
            // The total is passed through formatDecimal and parsed back to a Float.
            totalAmount = totalAmount.formatDecimal().toFloat()

            // This local shadows the returnItemNetAmt property, so the sum goes only into the
            // returned entity and the property keeps its cleaned value.
            var returnItemNetAmt: Float  = 0f
            if (deliveryStatus == "D") {
                itemList.forEach {
                    var returnQuantity: Float  = 0f
                    // A null or zero return quantity adds nothing to the sum.
                    if ((it.returnItemQty ?: 0f) > 0)
                         // Return value is the return quantity times the item's unit net price:
                         // net 100 for 4 units with 1 returned gives 100 / 4 × 1 = 25.
                         returnQuantity= it.returnItemQty!! * (it.itemNetAmount / it.itemQty)
                    returnItemNetAmt += returnQuantity

                }
            }
            // With both date and time empty, deliveryDate becomes a single space.
            return DeliveryBills(billId = id,
                    billNo = billNo,
                    amountPayable = amountPayable,
                    deliveryDate = "$deliveryDate $deliveryTime",
                    sessionId = sessionId,
                    deliveryStatus = deliveryStatus,
                    deliveryTime = deliveryTime,
                    deliveryBoyId = deliveryBoyId,
                    totalAmount = totalAmount,
                    trayNo = trayNo,
                    customerId = customerId,
                    customerName = customerName,
                    customerAddress = customerAddress,
                    customerMobile = customerMobile,
                    customerLocation = customerLocation,
                    reason = reason,
                    returnItemNetAmt = returnItemNetAmt,
                    timeStamp = timeStamp!!,
                    allowCredit = allowCredit!!,
                    paymentRefNo = "",
                    shippingId = shippingId!!,
                    itemsList = itemsList,
                    vehicleList = vehicleDetails,
                    companyCode = companyCode!!,
                    pickupAddressDetails = pickUpList,
                    pickUpImageList = if (pickUpImageList.isNotEmpty()) pickUpImageList else emptyList(),
                    collectedAmount = collectedAmount,
                    tenderName = tenderName ?: "Cash",
                    shippinglatitude = if(shippinglatitude.isNullOrEmpty()) "0.0" else shippinglatitude ?: "0.0",
                    shippinglongitude = if(shippinglongitude.isNullOrEmpty()) "0.0" else  shippinglongitude ?: "0.0",
                    billDate = "",
                    deliveredDateTime = ""
            )
        }

    // Maps each pickup address to the marketplace form, turning a null integrationAccountId into 0
    // and every other null text field into "".
    private val pickUpList: List<PickupAddressDetailsForMarketPlace>
        get() {
            val addressList = ArrayList<PickupAddressDetailsForMarketPlace>()

            if (pickupAddressDetails.isNotEmpty()) {

                // id is the list position, starting at 0, not an id from the source.
                pickupAddressDetails.forEachIndexed { index, pickupAddressDetails ->
                    addressList.add(PickupAddressDetailsForMarketPlace(
                            id = index.toLong(),
                            integrationAccountId = pickupAddressDetails.integrationAccountId ?: 0,
                            latitude = pickupAddressDetails.latitude ?: "",
                            longitude = pickupAddressDetails.longitude ?: "",
                            mobileNo = pickupAddressDetails.mobileNo ?: "",
                            outletCustomerId = pickupAddressDetails.outletCustomerId ?: "",
                            shopAddress = pickupAddressDetails.shopAddress ?: "",
                            shopArea = pickupAddressDetails.shopArea ?: "",
                            shopName = pickupAddressDetails.shopName ?: ""
                    ))
                }
            }

            return addressList
        }


    // Clears each item's id and checked flag and ties the item to this bill and customer. It
    // mutates the same Items objects that itemList holds.
    val itemsList: List<Items>
        get() {
            itemList.forEachIndexed { _, items ->
                items.id = 0
                items.billId = this.id
                items.customerId = customerId
                items.checked = false
                // Remaining quantity is itemQty minus deliveredItemQty, falling back to itemQty
                // when that goes negative: 5 ordered with 2 delivered gives 3, with 7 delivered
                // gives 5.
                items.qtyToDeliver =
                        if ((items.itemQty - items.deliveredItemQty < 0)) items.itemQty else (items.itemQty - items.deliveredItemQty)

                if (items.returnItemQty == null) {
                    items.returnItemQty = 0f
                }
                // Delivered quantity is what remains after returns: 3 to deliver with 1 returned
                // gives 2.
                items.deliveredQuantity =
                        items.qtyToDeliver - items.returnItemQty!!
                // When expiry has text it is replaced by expiryDate; when it is null or empty it
                // becomes "".
                items.expiry = if (items.expiry.isNullOrEmpty()) "" else items.expiryDate
                (items.itemNetAmount == 0f || items.itemQty < 0).apply {
                    if (this) {
                        items.delivered = 1
                    }
                }

            }

            // The list is a new ArrayList, but it holds the same mutated Items objects.
            return ArrayList(itemList)
        }

    private val vehicleDetails: String
        get() {
            // The vehicle details are serialized to a JSON string on every read, because the
            // entity stores them as text.
            return Gson().toJson(vehicleList)
        }
}
