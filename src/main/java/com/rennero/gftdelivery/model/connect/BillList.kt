/*
 * Gson data models for one page of delivery bills: a BillList carries the paging counters and the
 * bills, each DeliveryBill carries its customer, amounts, status and Item lines, and the nested
 * types mirror the JSON nesting. Every property has a default, so Kotlin provides a no-argument
 * constructor and Gson leaves keys absent from the JSON at those defaults (zero, empty string,
 * empty list). All fields are mutable vars, so code holding a parsed instance can change it in
 * place.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Paging fields come straight from the JSON; nothing here checks that deliveryBills holds perPage
 * entries or that currentPage lies within totalPages.
 */
data class BillList(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("currentPage")
    var currentPage: Int = 0,
    @SerializedName("deliveryBills")
    var deliveryBills: List<DeliveryBill> = emptyList(),
    @SerializedName("perPage")
    var perPage: Int = 0,
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("totalRecords")
    var totalRecords: Int = 0
) {
    /**
     * deliveryDate is typed Any?, so Gson stores whatever JSON value arrives there in its generic
     * form, for example a String for text or a Double for a number, and it stays null when the key
     * is missing.
     */
    data class DeliveryBill(
        @SerializedName("allowCredit")
        var allowCredit: Boolean = false,
        @SerializedName("amountPayable")
        var amountPayable: Double = 0.0,
        @SerializedName("billDate")
        var billDate: String = "",
        @SerializedName("billNo")
        var billNo: String = "",
        @SerializedName("customerAddress")
        var customerAddress: String = "",
        @SerializedName("customerId")
        var customerId: Int = 0,
        @SerializedName("customerLocation")
        var customerLocation: String = "",
        @SerializedName("customerMobile")
        var customerMobile: String = "",
        @SerializedName("customerName")
        var customerName: String = "",
        @SerializedName("deliveryBoyId")
        var deliveryBoyId: Int = 0,
        @SerializedName("deliveryDate")
        var deliveryDate: Any? = null,
        @SerializedName("deliveryStatus")
        var deliveryStatus: String = "",
        @SerializedName("deliveryStatusName")
        var deliveryStatusName: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("integrationAccountId")
        var integrationAccountId: Int = 0,
        @SerializedName("itemList")
        var itemList: List<Item> = emptyList(),
        @SerializedName("outletCustomerId")
        var outletCustomerId: Int = 0,
        @SerializedName("reason")
        var reason: String = "",
        @SerializedName("returnItemNetAmt")
        var returnItemNetAmt: Double = 0.0,
        @SerializedName("rowNo")
        var rowNo: Int = 0,
        @SerializedName("timeStamp")
        var timeStamp: String = "",
        @SerializedName("totalAmount")
        var totalAmount: Double = 0.0,
        @SerializedName("trayNo")
        var trayNo: String = "",
        @SerializedName("vehicleDetails")
        var vehicleDetails: VehicleDetails = VehicleDetails()
    ) {
        // One line of a bill; quantities and prices are Doubles, so fractional values such as 2.5
        // parse without rounding.
        data class Item(
            @SerializedName("batchNo")
            var batchNo: String = "",
            @SerializedName("customOffer")
            var customOffer: String = "",
            @SerializedName("delivered")
            var delivered: Int = 0,
            @SerializedName("deliveredQty")
            var deliveredQty: Double = 0.0,
            @SerializedName("expiryDate")
            var expiryDate: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("itemId")
            var itemId: Int = 0,
            @SerializedName("itemName")
            var itemName: String = "",
            @SerializedName("itemNetAmount")
            var itemNetAmount: Double = 0.0,
            @SerializedName("itemPrice")
            var itemPrice: Double = 0.0,
            @SerializedName("itemQty")
            var itemQty: Double = 0.0,
            @SerializedName("modifiedQty")
            var modifiedQty: Double = 0.0,
            @SerializedName("returnItemQty")
            var returnItemQty: Double = 0.0,
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("serialNo")
            var serialNo: Int = 0
        )
        // Has no properties, so Gson drops every key inside the vehicleDetails object and only an
        // empty instance survives parsing.
        class VehicleDetails
    }
}
