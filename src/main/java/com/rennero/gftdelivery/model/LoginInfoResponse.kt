/*
 * Holds the login reply as Gson maps it: an auth token, customer id, expiry details, shop name and
 * location, and a status string.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * expiredIn is parsed as an Int, while expiryDate stays a raw string.
 */
data class LoginInfoResponse(
    @SerializedName("X-Auth-Token")
    val xAuthToken: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("expiredIn")
    val expiredIn: Int,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("expiryMessage")
    val expiryMessage: String,
    @SerializedName("shopLocation")
    val shopLocation: String,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("status")
    val status: String
)
