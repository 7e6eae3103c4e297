/*
 * Holds a shop's pickup location and contact details, keeping latitude and longitude as text.
 */
package com.rennero.gftdelivery.model

data class PickupAddressDetailsX(
    val integrationAccountId: Int,
    val latitude: String,
    val longitude: String,
    val mobileNo: String,
    val outletCustomerId: String,
    val shopAddress: String,
    val shopArea: String,
    val shopName: String
)
