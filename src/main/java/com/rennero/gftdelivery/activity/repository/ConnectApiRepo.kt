/*
 * Collects the app's remote calls into one injectable repository. Each method builds a request
 * from its arguments and from values read from PreferenceService, passes it to one of the injected
 * API interfaces, and returns that call's Observable or suspend result unchanged. Most query-map
 * calls start from getBasicParam, which seeds the integration account id and outlet customer id.
 * The two dashboard methods share state through Common.GET_THE_DATA_BASED_ON_COMPANY:
 * getDashboardCounts recomputes it from setPositon before use, while getDashboardCount only reads
 * the value last written there.
 */
package com.rennero.gftdelivery.activity.repository

import android.text.TextUtils
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.PostSettingChangesBody
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingsResponse
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingsStatus
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.getDaysAgo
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
import com.rennero.gftdelivery.model.NotificationRequest
import com.rennero.gftdelivery.model.NotificationResponse
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Tenders
import com.rennero.gftdelivery.model.connect.AuthenticationOtpResponse
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.MasterDetails
import com.rennero.gftdelivery.model.connect.OtpRequest
import com.rennero.gftdelivery.model.connect.OtpResponse
import com.rennero.gftdelivery.model.connect.SessionCreateRequest
import com.rennero.gftdelivery.model.connect.SessionDetails
import com.rennero.gftdelivery.model.connect.VehicleList
import com.rennero.gftdelivery.remote.AccountsApi
import com.rennero.gftdelivery.remote.DeliveryApi
import com.rennero.gftdelivery.remote.SamApi
import com.rennero.gftdelivery.remote.UploadPod
import com.rennero.gftdelivery.utils.PreferenceService
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import timber.log.Timber

/**
 * Holds no mutable state of its own. Every value other than the method arguments is read from
 * preferenceService at call time, so changed preferences take effect on the next call.
 */
class ConnectApiRepo @Inject constructor(
        private val samApi: SamApi,
        private val accountsApi: AccountsApi,
        private val deliveryApi: DeliveryApi,
        private val uploadPod: UploadPod,
        private val preferenceService: PreferenceService,
) {

    /**
     * Returns a new map on every call, so callers can add or overwrite keys without affecting each
     * other's requests.
     */
    private fun getBasicParam(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["integrationAccountId"] = preferenceService.integrationId
        hashMap["outletCustomerId"] = preferenceService.outletCustomerId
        return hashMap
    }

    /**
     * Returns the 1-based position of the stored companyCode within companyMaster. It returns 0
     * when the chosen name is "All Company" in any case, when the list is null or empty, or when
     * no entry matches. Example: codes A, B, C with companyCode B give indexOf 1, plus one, so 2.
     * Zero therefore means that no single company is selected, and the dashboard methods test
     * against it.
     */
    private fun setPositon(): Int {
                var positionToStart = 0

        if (!preferenceService.nameForCompanyCode.equals("All Company", ignoreCase = true) && preferenceService.companyMaster?.isEmpty() == false) {
            preferenceService.companyMaster?.forEach {

                if (it.companyCode == preferenceService.companyCode) {
                    // Adding one keeps 0 free to mean no company. If several entries match, the
                    // last match sets the value.
                    positionToStart = (preferenceService.companyMaster?.indexOf(it) ?: 0) + 1

                 }
            }
        } else {
            positionToStart = 0
        }
        Timber.d("Name of the company ${preferenceService.nameForCompanyCode} \n ${preferenceService.companyCode} \n ${positionToStart}")
        return positionToStart
    }

    /**
     * The stored deliveryBoyId is a string and must parse as an Int. Otherwise toInt throws
     * NumberFormatException before any request is built.
     */
    fun createSession(amount : Double, type: String): Observable<Response<SessionPostResponse>> {
        return deliveryApi.createSession(SessionCreateRequest(amount,preferenceService.deliveryBoyId.toInt(),preferenceService.sessionId, preferenceService.integrationId, preferenceService.outletCustomerId, "", type = type))
    }

    fun doConnectLogin(generateOtp: Boolean, requestType: String): Observable<Response<LoginResponse>> {
        // Sends fixed version, platform and code strings with the stored country, email, mobile,
        // state and device id. verticalId is read through the generic getString lookup under
        // KEY_VERTICAL. Only generateOtp and requestType come from the caller.
        return accountsApi.doUserLogin(LoginRequest("2.0.7", preferenceService.countryCode, preferenceService.countryName, preferenceService.email, generateOtp, preferenceService.mobileNo, "538", requestType, deviceUid = preferenceService.deviceId, installedByContact = "", mobileOs = "Android", stateName = preferenceService.stateName, verticalId = preferenceService.getString("KEY_VERTICAL")))
    }

    fun doDeletePod(podModels: PodModels): Observable<ImageUploadResponse> {
        return deliveryApi.doDeletePod(podModels)
    }

    fun doLogOut(loginRequest: LoginRequest): Observable<Response<LogOutResponse>> {
        return deliveryApi.logoutApi(loginRequest)
    }

    fun doNotificationRegister(): Observable<Response<NotificationResponse>> {
        // Sends whatever samToken, FCM token and selected customer id are stored at call time.
        return samApi.registerDevice(preferenceService.samToken, NotificationRequest(preferenceService.deviceId, "ANDROID", preferenceService.mobileNo, preferenceService.fcmDeviceToken, preferenceService.selectedCustomerId))
    }

    fun doUploadPost(podModels: PodModels): Observable<ImageUploadResponse> {
        return deliveryApi.uploadPOD(podModels)
    }

    fun getAlltheBillsPod(podModels: PodModels): Observable<GetPodResponse> {
        return deliveryApi.getAlltheBillsPod(podModels)
    }

    suspend fun getAlltheFilters(filterRequestModel: FilterRequestModel): Response<FilterModelResponses> {
        return deliveryApi.getAllFilters(filterRequestModel)
    }

   /**
    * Starts from the basic map but replaces both seeded ids with the arguments, so the request
    * carries the caller's ids rather than the stored ones.
    */
   suspend fun getAlltheSettings(integrationAccountId: Int, outletCustomerId: Int, deliveryBoyId: Int): SettingsResponse {
        val hashMap = getBasicParam()
       hashMap["integrationAccountId"] = integrationAccountId
       hashMap["outletCustomerId"] = outletCustomerId
        return deliveryApi.getAllTheSettingForUser(hashMap)
    }

    fun getBillDetails(queryMapData: HashMap<String, Any>): Observable<Response<DeliveryBillsResponseMarketPlaceModel>> {
        // Mutates the caller's map. The two basic keys are added, and any values the caller had
        // under those keys are overwritten by the stored ones.
        queryMapData.putAll(getBasicParam())
        return deliveryApi.getBillDetails(queryMapData)
    }

    fun getBillDetailsForMarketPlace(billDetailsRequestModel: GetBillDetailsRequestModel): Observable<Response<DeliveryBillsResponseMarketPlaceModel>> {
        return deliveryApi.getDeliverySlotBillDetails(billDetailsRequestModel)
    }

    fun getBillDetailsForMarketPlaceOneBill(billDetailsRequestModel: GetBillDetailsRequestModel): Observable<Response<DeliveryBillsResponseMarketPlaceModel>> {
        return deliveryApi.getDeliveryBillWhileRecived(billDetailsRequestModel)
    }

    fun getDashboardCount(): Observable<Response<DashboardCountResponse>> {
        // Chooses the delivery boy id, the company code and which query keys to send, based on the
        // number of delivery masters and the stored company position. Example: three masters with
        // position 0 send mobileNo only. Three masters with position 2 send the code and id of the
        // entry matching companyCode. One master sends that entry's code with the stored
        // deliveryBoyId.
        var deliveryBoyId = ""
        var companyCode = ""

        // With several delivery masters and a specific company chosen, the delivery boy id is
        // taken from the entry whose companyCode matches the chosen company. If no entry matches,
        // it stays "".
        if ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY != 0) {
            preferenceService.deliveryMasterIds?.forEachIndexed { index, deliveryBoyCompanyIds ->
                if (preferenceService.companyCode == deliveryBoyCompanyIds.companyCode)
                    deliveryBoyId = deliveryBoyCompanyIds.deliverBoyId
            }
        } else {
            deliveryBoyId = preferenceService.deliveryBoyId
        }


        when {
            (preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY != 0 -> {
                preferenceService.deliveryMasterIds?.forEachIndexed { index, deliveryBoyCompanyIds ->
                    if (preferenceService.companyCode == deliveryBoyCompanyIds.companyCode)
                        companyCode = deliveryBoyCompanyIds.companyCode
                }
            }
            (preferenceService.deliveryMasterIds?.size ?: 0) == 1 -> {
                // A single master fixes the company code to its own entry, whatever companyCode is
                // stored. The delivery boy id still comes from preferences because the first
                // branch above did not apply.
                companyCode = preferenceService.deliveryMasterIds?.get(0)?.companyCode ?: ""
            }
            ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0).not() -> {
                // Reached only when the master list is null or empty. The earlier branches cover
                // every other case except more than one master with position 0; there companyCode
                // stays empty and is not sent.
                companyCode = preferenceService.companyCode
            }
        }

        val param = getBasicParam()
        // The start bound comes from the stored bill date filter through getDaysAgo. This variant
        // sends no endDate.
        val getDaysAgo = getDaysAgo(preferenceService.selectedBillDateToFilter)
        param["startDate"] = getDaysAgo
        param["multipleDeliveryConfig"] = preferenceService.showBillToAll.toString()
        // With more than one master and no single company chosen, the query identifies the user by
        // mobile number instead of by company and delivery boy id.
        if ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0) {
            param["mobileNo"] = preferenceService.mobileNo
        } else {
            param["companyCode"] = companyCode
            param["deliveryBoyId"] = deliveryBoyId
        }
        return deliveryApi.getDashboardCount(param)
    }

    suspend fun getDashboardCounts(startTime: String, endDate: String): Response<DashboardCountResponse> {
        // Recomputes the shared company position first, so the branching below and any later
        // getDashboardCount call both see the current selection.
        Common.GET_THE_DATA_BASED_ON_COMPANY = setPositon()
        var deliveryBoyId = ""
        var companyCode = ""

        // Uses the same branching as getDashboardCount.
        if ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY != 0) {
            preferenceService.deliveryMasterIds?.forEachIndexed { index, deliveryBoyCompanyIds ->
                if (preferenceService.companyCode == deliveryBoyCompanyIds.companyCode)
                    deliveryBoyId = deliveryBoyCompanyIds.deliverBoyId
            }
        } else {
            deliveryBoyId = preferenceService.deliveryBoyId
        }


        when {
            (preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY != 0 -> {
                preferenceService.deliveryMasterIds?.forEachIndexed { index, deliveryBoyCompanyIds ->
                    if (preferenceService.companyCode == deliveryBoyCompanyIds.companyCode)
                        companyCode = deliveryBoyCompanyIds.companyCode
                }
            }
            (preferenceService.deliveryMasterIds?.size ?: 0) == 1 -> {
                companyCode = preferenceService.deliveryMasterIds?.get(0)?.companyCode ?: ""
            }
            ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0).not() -> {
                companyCode = preferenceService.companyCode
            }
        }

        val param = getBasicParam()
        // Each bound goes through getDaysAgo only when it consists of digits alone. Any other
        // text, such as one containing a dash, is sent unchanged.
        val getDaysAgo = if (TextUtils.isDigitsOnly(startTime)) { getDaysAgo(startTime)}  else { startTime }
        param["startDate"] = getDaysAgo
        param["endDate"] = if (TextUtils.isDigitsOnly(endDate)) { getDaysAgo(endDate)}  else { endDate }
        param["multipleDeliveryConfig"] = preferenceService.showBillToAll.toString()
        if ((preferenceService.deliveryMasterIds?.size ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0) {
            param["mobileNo"] = preferenceService.mobileNo
        } else {
            param["companyCode"] = companyCode
            param["deliveryBoyId"] = deliveryBoyId
        }
        return deliveryApi.getDashboardCounts(param)
    }

    fun getIpLocation(): Observable<Response<IPLocatorResponse>> {
        return accountsApi.getIpLocation()
    }

    fun getMasterDetails(): Observable<Response<MasterDetails>> {
        val basicParam = getBasicParam()
        // This endpoint takes the stored number under the key mobile, not the mobileNo key used by
        // the dashboard and OTP calls.
        basicParam["mobile"] = preferenceService.mobileNo
        return deliveryApi.getMasterDetails(basicParam)
    }

    fun getPaymentTenders(): Observable<Response<Tenders>> {
        return deliveryApi.getPaymentTenders(getBasicParam())
    }

    fun getSessionDetails(): Observable<Response<SessionDetails>> {
        val basicParam = getBasicParam()
        // The filter applies formatString to a %s template with the stored deliveryBoyId. The sort
        // value requests descending sessionId order.
        basicParam["filter"] = "deliveryBoyId=%s".formatString(preferenceService.deliveryBoyId)
        basicParam["sort"] = "sessionId desc"
        return deliveryApi.getSessionDetails(basicParam)
    }

    suspend fun getSessionDetailsForPlatForm(): Response<SessionDetails> {
        val basicParam = getBasicParam()
        // Sends the same query as getSessionDetails, through the suspend endpoint instead of an
        // Observable.
        basicParam["filter"] = "deliveryBoyId=%s".formatString(preferenceService.deliveryBoyId)
        basicParam["sort"] = "sessionId desc"
        return deliveryApi.getSessionDetailsForPlatform(basicParam)
    }

    fun getVehicleList(): Observable<Response<VehicleList>> {
        val basicParam = getBasicParam()
        return deliveryApi.getVehicleDetails(basicParam)
    }

    fun postAlltheSettings(postSettingChangesBody: PostSettingChangesBody): Observable<SettingsStatus> {
        return deliveryApi.postalltheSettings(postSettingChangesBody)
    }

    fun sendOtpToCustomer(customerName: String, customerMobile: String): Observable<Response<AuthenticationOtpResponse>> {
        val basicParam = getBasicParam()
        // Adds the customer's mobile and name to the basic keys. validateAuthenticationOtp reuses
        // the same mobileNo key and pairs it with the entered otp.
        basicParam["mobileNo"] = customerMobile
        basicParam["customerName"] = customerName
        return deliveryApi.sentAuthenticationOtp(basicParam)
    }

    fun updateBillStatus(deliveryStatusRequest: DeliveryStatusRequest): Observable<Response<DeliveryStatusResponse>> {
        return deliveryApi.updateBillStatus(deliveryStatusRequest)
    }

    fun updateSessionDetails(amount : Double, type: String, discepremcy: String): Observable<Response<SessionPostResponse>> {
        // Builds the same request as createSession plus the discrepancy reason, so the same
        // numeric deliveryBoyId requirement applies.
        return deliveryApi.updateSession(SessionCreateRequest(amount,preferenceService.deliveryBoyId.toInt(),preferenceService.sessionId, preferenceService.integrationId, preferenceService.outletCustomerId, "", type = type , discrepancyReason = discepremcy ))
    }

    fun uploadFileContent(uploadModels: PodModels): Observable<ImageUploadResponse> {
        // Goes through the separate uploadPod client, whereas doUploadPost sends the same model
        // type through deliveryApi.uploadPOD.
        return uploadPod.uploadPOD(uploadModels)
    }

    fun uploadImage(filePath: String): Observable<Response<ImageUploadResponse>> {
        val file = File(filePath)
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // Sent as the multipart field named file, carrying the file's own name.
        val body: MultipartBody.Part =  MultipartBody.Part.createFormData("file", file.name, requestFile)
        return deliveryApi.uploadImage(body)
    }

    fun validateAuthenticationOtp(otp: String, customerMobile: String): Observable<Response<AuthenticationOtpResponse>> {
        val basicParam = getBasicParam()
        basicParam["mobileNo"] = customerMobile
        basicParam["otp"] = otp
        return deliveryApi.verifyAuthenticationOtp(basicParam)
    }

    fun validateOtp(otp: String): Observable<Response<OtpResponse>> {
        val customerId = preferenceService.customerId
        val last10Digits = preferenceService.mobileNo
        val fcmDeviceToken = preferenceService.fcmDeviceToken
        val deviceId = preferenceService.deviceId
        // The stored FCM token fills two argument slots, and the stored customerId, mobile number
        // and deviceId complete the request. Only otp comes from the caller.
        return accountsApi.validateOtp(OtpRequest(customerId, otp, preferenceService.mobileNo, true, deviceId, "ANDROID", last10Digits, fcmDeviceToken, "538", preferenceService.fcmDeviceToken))
    }
}
