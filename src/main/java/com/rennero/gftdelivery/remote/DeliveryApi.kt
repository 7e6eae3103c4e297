/*
 * Declares Retrofit endpoints for the delivery service: vehicles, OTP, sessions, masters, tenders,
 * bill status and details, dashboard counts, images and proof of delivery, settings, filters,
 * logout and payment polling. Most paths start with a slash and so resolve from the host root,
 * while the payment paths are relative and are appended to the base URL. Return types vary by
 * endpoint. Observable of Response passes HTTP errors through as values, a bare Observable or a
 * suspend function that returns the body signals them as errors, and a suspend function returning
 * Response hands back any status.
 */
package com.rennero.gftdelivery.remote

import com.rennero.gftdelivery.activity.viewModel.settingViewModels.PostSettingChangesBody
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingsResponse
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingsStatus
import com.rennero.gftdelivery.model.DeliveryBillsResponseMarketPlaceModel
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.FilterModelResponses
import com.rennero.gftdelivery.model.FilterRequestModel
import com.rennero.gftdelivery.model.GetBillDetailsRequestModel
import com.rennero.gftdelivery.model.GetPodResponse
import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.ImageUploadResponse
import com.rennero.gftdelivery.model.LogOutResponse
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.payment.PaymentStatusRequest
import com.rennero.gftdelivery.model.payment.PaymentLongPoolStatusRequest
import com.rennero.gftdelivery.model.payment.PaymentCodeRequest
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Tenders
import com.rennero.gftdelivery.model.connect.AuthenticationOtpResponse
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.model.connect.MasterDetails
import com.rennero.gftdelivery.model.connect.SessionCreateRequest
import com.rennero.gftdelivery.model.connect.SessionDetails
import com.rennero.gftdelivery.model.connect.VehicleList
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import java.util.HashMap

interface DeliveryApi {

    @GET("/delivery-service/api/v1/vehicle")
    fun getVehicleDetails(@QueryMap(encoded = true) queryMapData: HashMap<String,Any>): Observable<Response<VehicleList>>


    /**
     * Though these are POSTs, the OTP parameters travel in the query string, already encoded by
     * the caller because of encoded=true, not in a body.
     */
    @POST("/delivery-service/api/v1/trigger-otp")
    fun sentAuthenticationOtp(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<AuthenticationOtpResponse>>


    @POST("/delivery-service/api/v1/validate-otp")
    fun verifyAuthenticationOtp( @QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<AuthenticationOtpResponse>>


    /**
     * Create and update take the same request type and differ only in method and path.
     */
    @POST("/delivery-service/api/v1/create/sessions")
    fun createSession(@Body sessionRequest: SessionCreateRequest): Observable<Response<SessionPostResponse>>

    @PUT("/delivery-service/api/v1/update/sessions")
    fun updateSession(@Body sessionRequest: SessionCreateRequest): Observable<Response<SessionPostResponse>>

    @GET("/delivery-service/api/v1/get/sessions")
    fun getSessionDetails(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<SessionDetails>>

    /**
     * Coroutine twin of getSessionDetails: returns the Response, so the caller checks the status.
     */
    @GET("/delivery-service/api/v1/get/sessions")
    suspend fun getSessionDetailsForPlatform(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): retrofit2.Response<SessionDetails>

    @GET("/delivery-service/api/v1/master")
    fun getMasterDetails(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<MasterDetails>>

    @GET("/delivery-service/api/v1/get/tender-master")
    fun getPaymentTenders(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<Tenders>>


    @PUT("/delivery-service/api/v1/update/bill-status")
    fun updateBillStatus(@Body deliveryStatusRequest: DeliveryStatusRequest): Observable<Response<DeliveryStatusResponse>>

    @GET("/delivery-service/api/v1/get/bill-details")
    fun getBillDetails(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<DeliveryBillsResponseMarketPlaceModel>>

    /**
     * The v1 and v2 bill-detail calls take the same request body and return the same model, but
     * reach different paths.
     */
    @POST("/delivery-service/api/v1/get/bill-details/id")
    fun getDeliveryBillWhileRecived(@Body getBillDetailsRequestModel: GetBillDetailsRequestModel): Observable<Response<DeliveryBillsResponseMarketPlaceModel>>

    @POST("/delivery-service/api/v2/get/bill-details")
    fun getDeliverySlotBillDetails(@Body getBillDetailsRequestModel: GetBillDetailsRequestModel): Observable<Response<DeliveryBillsResponseMarketPlaceModel>>

    @GET("/delivery-service/api/v1/dashboard-count")
    fun getDashboardCount(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): Observable<Response<DashboardCountResponse>>

    @GET("/delivery-service/api/v1/dashboard-count")
    suspend fun getDashboardCounts(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): retrofit2.Response<DashboardCountResponse>

    /**
     * The single part is sent as multipart form data, and the caller builds the part with its own
     * name and media type.
     */
    @Multipart
    @POST("/delivery-service/api/v1/uploadImage")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<Response<ImageUploadResponse>>

    /**
     * This path lies under /accounts, not /delivery-service, yet resolves on the same host as the
     * rest of this interface.
     */
    @POST("/accounts/v1/logout")
    fun logoutApi(@Body loginRequest: LoginRequest): Observable<Response<LogOutResponse>>

    /**
     * Returns the parsed body directly, so a non-2xx reply makes the suspend call throw an
     * HttpException instead of returning.
     */
    @GET("/delivery-service/api/v1/get/delivery-configuration")
    suspend fun getAllTheSettingForUser(@QueryMap(encoded = true) queryMapData: HashMap<String, Any>): SettingsResponse


        /**
         * Without a Response wrapper, a non-2xx reply reaches subscribers as an HttpException
         * error rather than a value.
         */
        @POST("/delivery-service/api/v1/update/delivery-configuration")
    fun postalltheSettings(@Body postSettingChangesBody: PostSettingChangesBody): Observable<SettingsStatus>

    @POST("/delivery-service/api/v1/upload-pod")
    fun uploadPOD(@Body podModels: PodModels): Observable<ImageUploadResponse>

    @POST("/delivery-service/api/v1/delete-pod")
    fun doDeletePod(@Body podModels: PodModels): Observable<ImageUploadResponse>

    @POST("/delivery-service/api/v1/get-pod")
    fun getAlltheBillsPod(@Body podModels: PodModels): Observable<GetPodResponse>

    @POST("/delivery-service/api/v1/get-filter")
    suspend fun getAllFilters(@Body filterRequestModel: FilterRequestModel):retrofit2.Response<FilterModelResponses>



    /**
     * The X-Auth header is set per call from the caller's token. A body type of Any leaves the
     * shape of the reply to the caller.
     */
    @POST("payment/check-status")
    fun checkPaymentStatus(@Body request: PaymentStatusRequest, @Header("X-Auth") storeSelectionToken: String): Observable<Response<Any>>

    @POST("payment-long-pool/generate-code")
    fun sendPaytmRequest(@Body request: PaymentCodeRequest, @Header("X-Auth") storeSelectionToken: String): Observable<Response<Any>>

    /**
     * Uses the same request style as generate-code, under the long-poll path.
     */
    @POST("payment-long-pool/get-status")
    fun checkPaymentStatusLongPool(@Body request: PaymentLongPoolStatusRequest, @Header("X-Auth") storeSelectionToken: String): Observable<Response<Any>>

    /**
     * The full URL sends this request to that host whatever base URL the service uses.
     */
    @POST("https://iplocator.example/iplocator.php")
    fun getIpLocation(): Observable<Response<IPLocatorResponse>>

}
