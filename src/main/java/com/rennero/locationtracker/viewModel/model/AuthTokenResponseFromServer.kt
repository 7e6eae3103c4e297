package com.rennero.locationtracker.viewModel.model

import com.google.gson.annotations.SerializedName

/**
 * Serves to receive auth token response from server
 */
data class AuthTokenResponseFromServer(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    private var message: String,
    @SerializedName("x_auth_token")
    var x_auth_token: String
)
