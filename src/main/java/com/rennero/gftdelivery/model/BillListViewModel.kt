/*
 * Holds one bill record as Gson reads it from JSON, with its customer, shipping, tender,
 * delivery-status and sync fields. Each property's SerializedName key matches its own name, so
 * renaming a Kotlin property does not change the JSON it binds to. Every scalar is nullable and
 * defaults to null, and every list defaults to an empty ArrayList. Dates and timestamps stay as
 * raw strings and amounts as Double, so callers must parse and format them. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use, so a key absent from the JSON keeps its default value.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy cover every property here, including the
 * contents of the three lists. Since all properties are var and the lists are mutable, changing an
 * instance after it is used as a map key or set element changes its hashCode and breaks that
 * lookup. copy duplicates the list references rather than the lists themselves.
 */
data class BillListViewModel(
    @SerializedName("rowNo")
    var rowNo: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("deliveryBoyId")
    var deliveryBoyId: Int? = null,
    @SerializedName("integrationAccountId")
    var integrationAccountId: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("outletCustomerId")
    var outletCustomerId: Int? = null,
    @SerializedName("billNo")
    var billNo: String? = null,
    @SerializedName("trayNo")
    var trayNo: String? = null,
    @SerializedName("totalAmount")
    var totalAmount: Double? = null,
    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,
    @SerializedName("billDate")
    var billDate: String? = null,
    @SerializedName("deliveryStatus")
    var deliveryStatus: String? = null,
    @SerializedName("deliveryStatusName")
    var deliveryStatusName: String? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("customerMobile")
    var customerMobile: String? = null,
    @SerializedName("customerAddress")
    var customerAddress: String? = null,
    @SerializedName("customerLocation")
    var customerLocation: String? = null,
    @SerializedName("amountPayable")
    var amountPayable: Double? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("returnItemNetAmt")
    var returnItemNetAmt: Double? = null,
    @SerializedName("allowCredit")
    var allowCredit: Boolean? = null,
    @SerializedName("timeStamp")
    var timeStamp: String? = null,
    @SerializedName("itemList")
    var itemList: ArrayList<ItemList> = arrayListOf(),
    @SerializedName("shippingAddress")
    var shippingAddress: String? = null,
    @SerializedName("shippingLocation")
    var shippingLocation: String? = null,
    @SerializedName("shippingMobileNo")
    var shippingMobileNo: String? = null,
    @SerializedName("shippingId")
    var shippingId: String? = null,
    @SerializedName("billStatusHistory")
    var billStatusHistory: ArrayList<BillStatusHistory> = arrayListOf(),
    @SerializedName("returnItemList")
    var returnItemList: ArrayList<String> = arrayListOf(),
    @SerializedName("tenderId")
    var tenderId: String? = null,
    @SerializedName("tenderType")
    var tenderType: String? = null,
    @SerializedName("tenderName")
    var tenderName: String? = null,
    @SerializedName("collectedAmount")
    var collectedAmount: Double? = null,
    @SerializedName("returnTenderType")
    var returnTenderType: String? = null,
    @SerializedName("itemReturnStatus")
    var itemReturnStatus: Int? = null,
    @SerializedName("syncStatus")
    var syncStatus: Int? = null,
    @SerializedName("syncRemarks")
    var syncRemarks: String? = null,
    @SerializedName("returnSyncStatus")
    var returnSyncStatus: Int? = null,
    @SerializedName("returnSyncRemarks")
    var returnSyncRemarks: String? = null,
    @SerializedName("companyCode")
    var companyCode: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("deliveredDateTime")
    var deliveredDateTime: String? = null

)
