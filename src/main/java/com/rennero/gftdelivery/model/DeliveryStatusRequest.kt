/*
 * Holds the data for one delivery status update on a single bill: who delivered it, where and
 * when, how payment was collected, which items were returned, and the proof-of-delivery and pickup
 * images. The nested ReturnItem and PaymentType types hold per-item return quantities and
 * per-tender payment amounts. Fields with defaults can be left out when the object is built, and
 * var fields can be changed after it is built.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep
import com.rennero.gftdelivery.model.entity.Items
import java.io.Serializable
import java.util.ArrayList

@Keep
data class DeliveryStatusRequest(
    val sessionId: Int,
    val billNo: Int,
    val deliveryBoyId: Int,
    val deliveryStatus: String,
    val deliveryStatusLatitude: String,
    val deliveryStatusLongitude: String,
    val deliveredDate: String,
    var paymentMode: String,
    val collectedAmount: Double,
    var remarks: String,
    val reasonId: Int,
    val itemReturnStatus: Int,
    val shippingId: String = "",
    val companyCode: String = "0",
    val returnItems: List<ReturnItem>,
    var payments: List<Any>,
    var integrationAccountId: Int = 0 ,
    var outletCustomerId:Int = 0,
    var reason:String = "",
    var deliveryDate:String = "0",
    var returnItemsAmount:Double = 0.0,
    var customerId: String = "",
    var customerName: String = "",
    var customerMobileNumber: String = "",
    var destinationLatitude: String = "",
    var destinationLongitude: String = "",
    val id: Long = 0L,
    var itemsList: List<Items> = ArrayList(),
    val returnTenderType:String="",
    val companyName: String? = null,
    val deliveredDateTime: String? = null,
    val deliveryLatitude: String? = null,
    val deliveryLongitude: String? = null,
    val digitalSignature: String? = null,
    var trayNo: String = "",
    var customerAddress: String = "",
    var totalAmount: Float = 0F,
    var billNoId: String = "",
    var deliveryReceivedBy:String="",
    var returnOrderTimeSlot:String ="",
    var imageListPod:ArrayList<PodInitalModel> = ArrayList(),
    var pickUpImageList:ArrayList<PodInitalModel> = ArrayList()

) : Serializable {

    // Nested class for return items
    data class ReturnItem(
        val billNo: Int,
        val itemId: Int,
        val serialNo: Int,
        var itemQty: Float,
        val status: String
    ) : Serializable

    // Nested class for payment details
    data class PaymentType(
        val billNo: Int,
        val id: Int,
        val name: Int,
        val amount: Double,
        val balanceAmount: Double,
        var returnTenderType:Int = 0
    ) : Serializable


}
