/*
 * Declares Retrofit endpoints for mobile login, OTP validation and an IP lookup, each wrapped in
 * Response so HTTP status codes reach the caller.
 */
package com.rennero.gftdelivery.remote

import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.OtpRequest
import com.rennero.gftdelivery.model.connect.OtpResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountsApi {
    @POST("/accounts/v1/delivery/mobile/login")
    fun doUserLogin(@Body loginRequest: LoginRequest): Observable<Response<LoginResponse>>

    @POST("/accounts/v1/delivery/validate-otp")
    fun validateOtp(@Body loginRequest: OtpRequest): Observable<Response<OtpResponse>>

    /**
     * A full URL overrides the base URL entirely, so this call goes to that host whatever service
     * it was built for.
     */
    @POST("https://iplocator.example/iplocator.php")
    fun getIpLocation(): Observable<Response<IPLocatorResponse>>

}
