package com.rennero.locationtracker.viewModel.locationTrackingAuth

import com.rennero.locationtracker.viewModel.model.AuthTokenResponseFromServer
import com.rennero.locationtracker.viewModel.model.AuthTokenSendValues
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Tracker login: the key is Base64 of the outlet and auth token (GoDeliver: also salesman and skew
 * code); the answer carries the x_auth_token for post-location.
 */
interface APICAll {

    @POST("location-tracker/v1/login")
    fun getLoginInfo(
        @Header("X-Mobile-Token") key: String,
        @Body body: AuthTokenSendValues
    ): Call<AuthTokenResponseFromServer>

    @POST("location-tracker/v1/go-deliver/login")
    fun getLoginInfos(
        @Header("X-Mobile-Token") key: String,
        @Body body: AuthTokenSendValues
    ): Call<AuthTokenResponseFromServer>
}
