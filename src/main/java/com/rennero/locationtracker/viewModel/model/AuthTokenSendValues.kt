package com.rennero.locationtracker.viewModel.model

import com.google.gson.annotations.SerializedName

/**
 * Values sent to get the auth token from server
 */
data class AuthTokenSendValues(
    @SerializedName("userId")
    private var userId: Int,
    @SerializedName("posAuthToken")
    private var posAuthToken: String? = null,
    @SerializedName("salesManId")
    private var salesManId: String,
    @SerializedName("outletCustomerId")
    private var outletCustomerId: String,
    @SerializedName("skewCode")
    private var skewCode: String
)
