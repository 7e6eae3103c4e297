/*
 * Declares Retrofit endpoints for push-notification device registration, existing-lead lookup and
 * an IP lookup, each wrapped in Response so status codes reach the caller.
 */
package com.rennero.gftdelivery.remote

import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.LeadDetails
import com.rennero.gftdelivery.model.NotificationRequest
import com.rennero.gftdelivery.model.NotificationResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SamApi {
    /**
     * Both fixed headers are sent on every registration, and the token is supplied per call
     * through the X-Auth-Token parameter.
     */
    @Headers("Requested-With:538", "X-Requested-With:com.example.deliveryapp")
    @POST("push_notification/push_notification_register.php")
    fun registerDevice( @Header("X-Auth-Token") samToken: String, @Body notificationRequest: NotificationRequest): Observable<Response<NotificationResponse>>

    @GET("service/checkIsExistingLead.php")
    fun checkIsExistingLead(@QueryMap(encoded = true) queryMapData: Map<String, String>): Observable<Response<LeadDetails>>

    @POST("https://iplocator.example/iplocator.php")
    fun getIpLocation(): Observable<Response<IPLocatorResponse>>

}
