/*
 * One sales order mapped to and from JSON with Gson: each property names its key in its
 * annotation, so renaming a property keeps the key, which must stay spelled as given to match the
 * other side.
 */
package com.rennero.locationtracker.entity

import com.rennero.locationtracker.model.DeliveryBilldetails
import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin without them, the coordinates and bills are null and status false; coordinates
 * are strings, not numbers.
 */
data class SalesOrderEventData(
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("customerMobileNumber")
    val customerMobileNumber: String,
    @SerializedName("orderReferenceNumber")
    val orderReferenceNumber: String,
    @SerializedName("orderDate")
    val orderDate: String,
    @SerializedName("toatalAmount")
    val toatalAmount: String,
    @SerializedName("intransitLatitude")
    val intransitLatitude: String? = null,
    @SerializedName("inTransitLongitude")
    val inTransitLongitude: String? = null,
    @SerializedName("deliveryLatitiude")
    val deliveryLatitiude: String? = null,
    @SerializedName("deliveryLongitude")
    val deliveryLongitude: String? = null,
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("deliveryBills")
    val deliveryBills: DeliveryBilldetails? = null
)
