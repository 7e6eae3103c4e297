/*
 * Models a paged delivery-bill response that Gson fills from JSON: an outer page of counts wraps a
 * list of bills, and each bill wraps a list of items. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor on the JVM. Gson uses that constructor, so
 * any key absent from the JSON keeps its Kotlin default rather than becoming null or zero.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Paging envelope. The counts default to 0 and deliveryBills defaults to an empty list, so a reply
 * missing those keys reads as an empty page instead of failing on null.
 */
data class DeliveryBillResponse (

    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("currentPage")
    var currentPage: Int = 0,
    @SerializedName("deliveryBills")
    var deliveryBills: List<DeliveryBill> = listOf(),
    @SerializedName("perPage")
    var perPage: Int = 0,
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("totalRecords")
    var totalRecords: Int = 0

) {

    /**
     * One bill in the page. The four properties without SerializedName are matched by their Kotlin
     * property names under Gson's default naming. Most fields are var, so callers can change a
     * parsed bill in place. The data-class equals and hashCode cover every field, including the
     * nested itemList.
     */
    data class DeliveryBill(

        val integrationAccountId: Int = 12345,
        val outletCustomerId: Int = 12345,
        val deliveryTime: String = "",
        val reason: String = "",
        @SerializedName("allowCredit")
        var allowCredit: Boolean = false,
        @SerializedName("amountPayable")
        var amountPayable: Int = 100,
        @SerializedName("billDate")
        var billDate: String = "",
        @SerializedName("billNo")
        var billNo: String = "",
        @SerializedName("customerAddress")
        var customerAddress: String = "No: 1, Example Street, Example City",
        @SerializedName("customerId")
        var customerId: Int = 10,
        @SerializedName("customerLocation")
        var customerLocation: String = "0.000000, 0.000000",
        @SerializedName("customerMobile")
        var customerMobile: String = "9876543210",
        @SerializedName("customerName")
        var customerName: String = "Customer",
        @SerializedName("deliveryBoyId")
        var deliveryBoyId: Int = 1,
        @SerializedName("deliveryDate")
        var deliveryDate: String = "",
        @SerializedName("deliveryStatus")
        var deliveryStatus: String = "UD",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("itemList")
        var itemList: List<Item> = listOf(),
        @SerializedName("returnItemNetAmt")
        var returnItemNetAmt: Int = 0,
        @SerializedName("timeStamp")
        var timeStamp: String = "",
        @SerializedName("totalAmount")
        var totalAmount: Int = 100,
        @SerializedName("trayNo")
        var trayNo: String = "Tray-1"

    )


    /**
     * One line of a bill. It is nested in the outer class, not in DeliveryBill, and DeliveryBill
     * refers to it by its simple name. Prices, amounts and quantities are all Int, so a fractional
     * value in the JSON will not fit these fields.
     */
    data class Item(
        val customOffer: String = "",
        @SerializedName("batchNo")
        var batchNo: String = "IC75031",
        @SerializedName("delivered")
        var delivered: Int = 0,
        @SerializedName("deliveredQty")
        var deliveredQty: Int = 0,
        @SerializedName("expiryDate")
        var expiryDate: String = "2020-01-02",
        @SerializedName("id")
        var id: Int = 1,
        @SerializedName("itemId")
        var itemId: Int = 1,
        @SerializedName("itemName")
        var itemName: String = "Item",
        @SerializedName("itemNetAmount")
        var itemNetAmount: Int = 10,
        @SerializedName("itemPrice")
        var itemPrice: Int = 10,
        @SerializedName("itemQty")
        var itemQty: Int = 10,
        @SerializedName("modifiedQty")
        var modifiedQty: Int = 0,
        @SerializedName("returnItemQty")
        var returnItemQty: Int = 0,
        @SerializedName("serialNo")
        var serialNo: Int = 1
    )

}
