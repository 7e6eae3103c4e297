/*
 * Declares Retrofit endpoints for login, app version, sessions, OTP SMS, configurations, delivery
 * bills, dashboard counts, reasons, payment tenders and delivery-boy details. Several endpoints
 * appear twice: once as an RxJava Observable of Response and once as a suspend function returning
 * Response, so both styles of caller can hit the same path.
 */
package com.rennero.gftdelivery.remote

import com.rennero.gftdelivery.model.AlertResponse
import com.rennero.gftdelivery.model.Configurations
import com.rennero.gftdelivery.model.DeliveryBillRequest
import com.rennero.gftdelivery.model.DeliveryBillResponse
import com.rennero.gftdelivery.model.DeliveryBoyInfo
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.LoginInfoResponse
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.SendSms
import com.rennero.gftdelivery.model.SessionPostRequest
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.VersionResponse
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList
import java.util.HashMap

interface Api {

    /**
     * The fixed Requested-With header is sent together with the two per-call headers. The
     * encoded=true option makes Retrofit put the map's keys and values into the URL as given, so
     * callers must encode them first.
     */
    @Headers("Requested-With:538")
    @POST("WebReporter/mauth/login")
    fun getLoginInfo(@Header("Request-Type") requestType: String,
                     @Header("Reference-Key") referenceKey: String,@QueryMap(encoded = true) queryMapData: Map<String, String>): Observable<Response<LoginInfoResponse>>

    @GET("deliveryapp/version")
    fun getVersionDetails(): Observable<Response<VersionResponse>>

    @POST("deliveryapp/sessions")
    fun sessionPost(@Body postData: SessionPostRequest): Observable<Response<SessionPostResponse>>


    @GET("deliveryapp/sessions")
    fun getSessions(@Query("userId") userId: String): Observable<Response<ArrayList<Sessions>>>

    /**
     * Suspend form of getSessions for coroutine callers: it returns the Response directly, and
     * non-2xx statuses do not throw.
     */
    @GET("deliveryapp/sessions")
    suspend fun getSessionsforwithoutplatform(@Query("userId") userId: String): retrofit2.Response<ArrayList<Sessions>>

    @POST("deliveryapp/send-sms")
    fun generateOtp( @Body sendSms: SendSms): Observable<Response<AlertResponse>>

    @GET("deliveryapp/configurations")
    fun getConfigurations(): Observable<Response<ArrayList<Configurations>>>


    @POST("deliveryapp/deliveryBills")
    fun updateDeliveryStatus(@Body postData: DeliveryStatusRequest): Observable<Response<DeliveryStatusResponse>>

    @POST("deliveryapp/deliveryBillsWithConfiguration")
    fun getDeliveryBillsWithConfig(@Body request: DeliveryBillRequest): Observable<Response<DeliveryBillResponse>>

    /**
     * Coroutine twin of getDeliveryBillsWithConfig: same path and request body.
     */
    @POST("deliveryapp/deliveryBillsWithConfiguration")
    suspend fun getDeliveryBillsWithConfigration(@Body request: DeliveryBillRequest): retrofit2.Response<DeliveryBillResponse>

    @GET("deliveryapp/deliveryDashboardCount")
    fun getDashboardCount(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<DashboardCountResponse>>

    @GET("deliveryapp/deliveryDashboardCount")
    suspend fun getDashboardCounts(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): retrofit2.Response<DashboardCountResponse>

    @GET("deliveryapp/reasons")
    fun getReasons(): Observable<Response<ArrayList<ReasonMaster>>>

    @GET("deliveryapp/payments")
    fun getPaymentTenders(): Observable<Response<ArrayList<PaymentTenders>>>

    /**
     * The mobile number is sent as the "mobile" query parameter.
     */
    @GET("deliveryapp/deliveryBoyInfo")
    fun getDeliveryBoyInfo(@Query("mobile") mobileNo: String): Observable<Response<DeliveryBoyInfo>>
}
