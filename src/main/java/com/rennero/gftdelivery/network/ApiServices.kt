/*
 * Declares Retrofit endpoints for delivery sessions and bill status. Each call returns an
 * Observable of Response, so non-2xx replies arrive as values with their status codes, and only
 * transport failures are emitted as errors.
 */
package com.rennero.gftdelivery.network

import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.SessionPostRequest
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Sessions
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import java.util.ArrayList

interface ApiServices {

    @POST("deliveryapp/sessions")
    fun sessionPost(@Body postData: SessionPostRequest): Observable<Response<SessionPostResponse>>

    @GET("deliveryapp/sessions")
    fun getSessions(@Query("userId") userId: String): Observable<Response<ArrayList<Sessions>>>

    @POST("deliveryapp/deliveryBills")
    fun updateDeliveryStatus(@Body postData: DeliveryStatusRequest): Observable<Response<DeliveryStatusResponse>>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, replacing any path in
     * the base URL, while the other paths here are appended to it.
     */
    @PUT("/delivery-service/api/v1/update/bill-status")
    fun updateDeliveryStatusConnect(@Body postData: DeliveryStatusRequest): Observable<Response<DeliveryStatusResponse>>


}
