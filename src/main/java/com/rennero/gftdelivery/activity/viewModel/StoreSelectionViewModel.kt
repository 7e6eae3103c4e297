/*
 * Runs the setup that follows choosing a store and returns it as one Observable chain;
 * preferenceService.isConnectPlatform picks which of two sequences runs. The connect sequence
 * loads master details (and session details when sessions are available), then payment tenders.
 * The other sequence checks the app version, logs in, checks the delivery person, loads reasons,
 * tenders and configurations, and may load sessions. Each step writes its results into
 * PreferenceService before the next runs, so order matters: login stores the auth token, and the
 * delivery-person step stores the employeeId that getSession sends. A failed step emits a
 * RuntimeException with a readable message, which skips all later flatMap steps.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.getSession
import com.rennero.gftdelivery.model.Configurations
import com.rennero.gftdelivery.model.NotificationResponse
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.Tenders
import com.rennero.gftdelivery.model.connect.DeliveryBoySession
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.MasterDetails
import com.rennero.gftdelivery.model.connect.SessionDetails
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import java.util.HashMap
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Holds no result state of its own: every fetched value goes into preferenceService, and callers
 * subscribe to the Observable from confirmSelectedStore to run the work.
 */
@HiltViewModel
class StoreSelectionViewModel @Inject constructor
    (private val scheduler: SchedulerProvider,
     private val api: Api,
     private val preferenceService: PreferenceService,
     private val connectApiRepo: ConnectApiRepo
): BaseViewModel() {

    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    // Used as the Timber tag in getLogin.
    val TAG = "StoreSelectionViewModel"

    private fun doConnectLogin(): Observable<LoginResponse> {
        return Observable.error<LoginResponse>( RuntimeException("message"))
    }

    @SuppressLint("CheckResult")
    private fun  doNotificationRegister()
            : Observable<out Any> {

        return connectApiRepo.doNotificationRegister()
                .flatMap { response ->
                    if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                        if ((response.body() as NotificationResponse?)!!.userAuthToken != null) {
                            val notificationResponse = (response.body() as NotificationResponse?)!!
                            val auth = notificationResponse.userAuthToken!!
                            preferenceService.NSToken = auth
                        }
                        Observable.just(response.body()!!)
                    } else {
                        Observable.error<Any>(RuntimeException(response.code().getErrorMessage()))
                    }
                }
    }


    // Blowfish in ECB mode with PKCS5 padding, keyed by the UTF-8 bytes of key; the output is
    // Base64 with NO_WRAP so it has no line breaks. Blowfish uses 8-byte blocks, so "live" (4
    // bytes) pads to 8 bytes and encodes to 12 characters. A key length Blowfish does not accept
    // makes init throw, and because getLogin calls this outside flatMap, the throw happens when
    // getLogin is called, not as an onError.
    @SuppressLint("GetInstance")
    private fun encrypt(key: String, value: String): String {
        val skeySpec =  SecretKeySpec(key.toByteArray(), "Blowfish")
        val cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding")
        cipher?.init(Cipher.ENCRYPT_MODE, skeySpec)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    // Builds the form fields for the login call. With an empty appLicenseType the fixed number
    // replaces samInfo.mobileno; getDeliveryBoyInfo uses the same number under a matching rule, so
    // both calls identify the same user.
    private fun frameJsonData(samInfo: SamInfo,
                              selectedProduct: SamInfo.Product): HashMap<String, String> {
        val jsonParams = HashMap<String, String>()

        // Without a licence type a fixed mobile number is sent.
        if (selectedProduct.appLicenseType.isEmpty()) {
            jsonParams["emailId"] = ""
            jsonParams["mobileNo"] = "5987654321"
        } else {
            jsonParams["emailId"] = ""
            jsonParams["mobileNo"] = samInfo.mobileno
        }

        jsonParams["buildno"] = samInfo.buildNo
        jsonParams["customerId"] = selectedProduct.storeCustomerId
        jsonParams["skew"] = samInfo.skewCode
        jsonParams["username"] = selectedProduct.username
        jsonParams["version"]  = samInfo.version

        return jsonParams

    }

    // Saves the configuration list only on success, but always passes the Response on unchanged,
    // so a failed fetch does not stop the chain; processConfigurations then sees the failure and
    // just emits it.
    private fun getConfigurations(): Observable<Response<ArrayList<Configurations>>> {
        return api.getConfigurations()
                .flatMap { config: Response<ArrayList<Configurations>> ->
                    if (config.isSuccessful) {
                        val data = config.body()
                        preferenceService.configurations = data!!
                    }
                    Observable.just(config)
                }
    }

    // The fixed-number fallback here depends on preferenceService.licenseType, while getLogin and
    // frameJsonData check selectedProduct.appLicenseType.
    private fun getDeliveryBoyInfo(samInfo: SamInfo): Observable<SamInfo> {
        var phoneNo = preferenceService.mobileNo
        if(preferenceService.licenseType.isEmpty()){
            phoneNo = "5987654321"
        }
        return api.getDeliveryBoyInfo(phoneNo)
                .flatMap { DeliveryBoyInfo ->
                    if(DeliveryBoyInfo.isSuccessful){
                        // Status must equal "Active" exactly, case included; a null body or any
                        // other status rejects the user.
                        if(DeliveryBoyInfo.body() != null && DeliveryBoyInfo.body()!!.status == "Active")
                        {
                            preferenceService.deliveryBoyId = DeliveryBoyInfo.body()!!.deliveryboyid.toString()
                            // employeeId stored here is what getSession sends to api.getSessions
                            // later in the same chain.
                            preferenceService.employeeId = DeliveryBoyInfo.body()!!.employeeId.toString()
                            Observable.just(samInfo)
                        }
                        else{
                            Observable.error(RuntimeException("You are not an authorised user"))
                        }
                    }else{
                        Observable.error<SamInfo>(RuntimeException(DeliveryBoyInfo.code().getErrorMessage()))
                    }
                }
    }

    // Sends the user type as "live" when the product has no licence type, otherwise the product's
    // userType; both it and the fixed user name are encrypted with the store's customer id as key.
    // On success the body's xAuthToken is saved for later calls; a successful reply with no body
    // throws inside flatMap and reaches subscribers as onError.
    private fun getLogin(samInfo: SamInfo, selectedProduct: SamInfo.Product): Observable<SamInfo> {
        var entryType = selectedProduct.userType

        if (selectedProduct.appLicenseType.isEmpty() ) {
            entryType = "live"
        }
        val loginType = encrypt(selectedProduct.storeCustomerId, entryType)
        val userName = encrypt(selectedProduct.storeCustomerId, "ExampleVendor")
        return api.getLoginInfo( loginType , userName, frameJsonData(samInfo, selectedProduct))
            .flatMap { loginResponse ->
                if (loginResponse.isSuccessful) {
                    preferenceService.authToken = loginResponse.body()!!.xAuthToken
                    Timber.tag(TAG).d("getLogin: auth token saved")
                    Observable.just(samInfo)
                } else {
                    Observable.error<SamInfo>(RuntimeException(loginResponse.code().getErrorMessage()))
                }
            }
    }


    // Success means a 200 reply or any reply with code 201. Saved master details are followed by
    // getSessionDetails only when preferenceService.isSessionAvailable is set, so session ids
    // refresh in the same chain.
    private fun getMasterDetails(): Observable<Any> {
        return connectApiRepo.getMasterDetails()
            .flatMap { MasterDetails ->
                if((MasterDetails.isSuccessful && MasterDetails.code() == 200) || MasterDetails.code() == 201) {
                    preferenceService.saveConnectConfigurations(MasterDetails.body() as MasterDetails)
                    if(preferenceService.isSessionAvailable) {
                        getSessionDetails()
                    }else{
                        Observable.just(MasterDetails)
                    }
                }else{
                    // Tries to read the server's "message" field from a JSON error body; a missing
                    // body, non-JSON text or missing key throws, and the catch falls back to a
                    // message built from the status code.
                    try {
                        val errorBody = MasterDetails.errorBody()
                        val innitialerrorResponse = errorBody!!.string()
                        val errorResponse = JSONObject(innitialerrorResponse).getString("message")
                        Observable.error<Any>(RuntimeException(errorResponse))
                    } catch (ex: Exception) {
                        Observable.error<Any>(RuntimeException(MasterDetails.code().getErrorMessage()))
                    }
                }
            }
    }

    // Returns a cold Observable; nothing from the network runs until a caller subscribes.
    @SuppressLint("CheckResult")
    fun confirmSelectedStore(samInfo: SamInfo, selectedProduct: SamInfo.Product):Observable<Any>  {
        val tendersObservable: Observable<Any>
        if (preferenceService.isConnectPlatform) {

                //Just Clearing stored tendors
                preferenceService.tenderList = listOf<PaymentTenders>()
                preferenceService.isReturnSupportAdded = true

                val loginAndLoadCatalogObservable = Observable.just<SamInfo>(samInfo)

                // observeOn moves the flatMap steps, and so all network calls, onto the io
                // scheduler; the just value itself is emitted on the subscribing thread.
                tendersObservable = loginAndLoadCatalogObservable.observeOn(scheduler.io())
                    .flatMap{
                getMasterDetails()
            }.flatMap{
                    getPaymentTenders()
                }

        } else {
            // The emitted Pair is never read; each step uses the captured samInfo and
            // selectedProduct, and only the configuration Response is passed from one step into
            // the next.
            tendersObservable = Observable.just(Pair(samInfo,selectedProduct)).observeOn(scheduler.io())
                 .flatMap {
                     getVersion(samInfo)
                 }
                .flatMap {
                    getLogin(samInfo, selectedProduct)
                }
                .flatMap{
                    getDeliveryBoyInfo(samInfo)
                }
                .flatMap{
                    getReasons(samInfo)
                }
                .flatMap{
                    getPaymentTenders()
                }
                .flatMap{
                    getConfigurations()
                }
                .flatMap { config: Response<ArrayList<Configurations>> ->
                    processConfigurations(config)
                }
        }
        return tendersObservable
    }

    // Loads sessions only when the "SESSN" configuration is enabled and the app is not in demo mode.
    private fun processConfigurations(config: Response<ArrayList<Configurations>>): Observable<out Any> {
        // Only the first "SESSN" entry counts, and its value is compared with the Int 1. For
        // example, tags [{SESSN,1}] with isDemo false lead to getSession, while {SESSN,0}, a
        // missing tag or a failed reply just re-emit config.
        return if (config.isSuccessful) {
                val configurations = config.body()
                val isSessionAvailable = configurations!!.filter { it.tagId == "SESSN" }
                if (isSessionAvailable.isNotEmpty()) {
                    when (isSessionAvailable[0].value) {
                        1 -> {
                             if (preferenceService.isDemo) {
                                Observable.just(config)
                            } else{
                                getSession()
                            }
                        }
                        else -> {
                            Observable.just(config)
                        }
                    }
            } else{
                Observable.just(config)

            }
        } else{
            Observable.just(config)

        }
    }

    // Keeps tenders with status "A" whose type is "cash" (exact match, any case) or contains
    // "credit", "card" or "wallet". For example "Credit Card" and "CASH" are kept, but "Cash on
    // delivery" is dropped. Only the filtered list is stored; the emitted list is the full,
    // unfiltered body.
    private fun getPaymentTenders(): Observable<List<PaymentTenders>> {
        return if (preferenceService.isConnectPlatform) {
            connectApiRepo.getPaymentTenders().flatMap { tendersResponse ->
                if (tendersResponse.isSuccessful) {
                    val tenders: Tenders = tendersResponse.body()!!
                    val tenderList: List<PaymentTenders> = tenders.tenderList.filter { it.status == "A" }
                    val filterPaymentTenders = tenderList.filter { it.tenderType.equals("cash", ignoreCase = true) || it.tenderType.contains("credit", ignoreCase = true) || it.tenderType.contains("card", ignoreCase = true) || it.tenderType.contains("wallet", ignoreCase = true)}
                    preferenceService.tenderList = filterPaymentTenders
                    Observable.just(tendersResponse.body()!!.tenderList)
                } else {
                    // A failed tender fetch is not an error: it stores and emits an empty list, so
                    // the chain goes on.
                    preferenceService.tenderList = listOf<PaymentTenders>()
                    Observable.just(listOf<PaymentTenders>())
                }
            }
        } else {
            api.getPaymentTenders().flatMap { paymentTendersResponse ->
                if (paymentTendersResponse.isSuccessful) {
                    val tenderList = paymentTendersResponse.body()!!.filter { it.status == "A" }
                    val filterPaymentTenders = tenderList.filter { it.tenderType.equals("cash", ignoreCase = true) || it.tenderType.contains("credit", ignoreCase = true) || it.tenderType.contains("card", ignoreCase = true) || it.tenderType.contains("wallet", ignoreCase = true)}
                    preferenceService.tenderList = filterPaymentTenders
                    Observable.just(paymentTendersResponse.body()!!)
                } else {
                    preferenceService.tenderList = listOf<PaymentTenders>()
                    Observable.just(arrayListOf<PaymentTenders>())
                }
            }

        }
    }

    // Splits reasons by group after trimming and upper-casing with the English locale, so " rs "
    // counts as "RS" and "c" as "C"; any other group is kept in neither list. On success it also
    // clears isLoggedOut.
    private fun getReasons(samInfo: SamInfo) :  Observable<SamInfo>{
        return api.getReasons().flatMap { reasonMasters ->
            if (reasonMasters.isSuccessful) {
                val cancelReasons = reasonMasters.body()!!.filter { it.reasonGroup.trim().toString().uppercase(Locale.ENGLISH) == "C" }
                val rescheduleReasons = reasonMasters.body()!!.filter { it.reasonGroup.trim().toString().uppercase(Locale.ENGLISH) == "RS" }
                preferenceService.cancelReasons = cancelReasons
                preferenceService.rescheduleReasons = rescheduleReasons
                preferenceService.isLoggedOut = false
                Observable.just(samInfo)
            } else {
                Observable.error<SamInfo> (RuntimeException(reasonMasters.code().getErrorMessage()))
            }
        }
    }

    // Accepts 200, 201 or 202 and records the return-support flag before checking the version. A
    // null supportedAndroidVersion is read as "1" and passes; "50" is above 48, so it pushes true
    // to GFTApp.connectivitySubject and fails with "Update your app". A non-numeric version makes
    // toInt throw, which ends the chain as onError.
    private fun getVersion(samInfo: SamInfo): Observable<SamInfo> {
        return api.getVersionDetails().flatMap { versionResponse ->
            when (versionResponse.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_ACCEPTED -> {
                    val androidVersion = versionResponse.body()!!.supportedAndroidVersion
                    preferenceService.isReturnSupportAdded = versionResponse.body()!!.returnSupport
                    // 48 is the version of this app build.
                    if (48 < (androidVersion ?: "1").toInt()) {
                        GFTApp.connectivitySubject.onNext(true)
                        return@flatMap Observable.error<SamInfo>(RuntimeException("Update your app"))
                    }
                    Observable.just(samInfo)
                }
                else -> {
                    Observable.error<SamInfo>(RuntimeException(versionResponse.code().getErrorMessage()))
                }
            }
        }
    }

    // Subscribes straight away, off the main thread, with results delivered on the main thread;
    // success and failure are only logged and nothing is returned to the caller.
    fun doLogOut(loginRequest: LoginRequest) {
        connectApiRepo.doLogOut(loginRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe({ response ->
                   Timber.d("Logout responses is $response")
                }) {
                    Timber.e("Logout Error Response")
                }
    }

    lateinit var disposable: Disposable

    // On the connect platform this returns from the first branch; otherwise it asks for sessions
    // by the employeeId saved earlier by getDeliveryBoyInfo.
    fun getSession(): Observable<ArrayList<Sessions>> {
        if (preferenceService.isConnectPlatform) {
            return connectApiRepo.getSessionDetails().flatMap { sessionsConnectResponse ->
                if (sessionsConnectResponse.isSuccessful) {
                    val sessionDetailsList: List<DeliveryBoySession> = sessionsConnectResponse.body()!!.deliveryBoySession
                    // Type matching ignores case, so "New" and "COLLECT" both count; the first
                    // match supplies the session id, and with none the id is reset to 0.
                    val sessionDetails = sessionDetailsList.filter { it.type.lowercase() == "new" || it.type.lowercase() == "collect"  }

                    if (sessionDetails.isNotEmpty()) {
                        preferenceService.sessionId = sessionDetails[0].sessionId
                    } else {
                        preferenceService.sessionId = 0
                    }
                    Observable.just(sessionsConnectResponse.body()!!.getSessionDetails())
                } else {
                    Observable.error(RuntimeException(sessionsConnectResponse.code().getErrorMessage()))
                }
            }
        }
        return api.getSessions(preferenceService.employeeId).flatMap { sessions ->
            if (sessions.isSuccessful) {
                // An empty list resets the session id to 0; otherwise saveSessionId picks the id.
                if (sessions.body()!!.size > 0) {
                    saveSessionId(sessions.body()!!)
                } else {
                    preferenceService.sessionId = 0
                }
                Observable.just(sessions.body()!!.getSession())
            } else {
                Observable.error<ArrayList<Sessions>>(RuntimeException(sessions.code().getErrorMessage()))
            }
        }
    }

    // Takes the id of the first session whose status is the string "0", or stores 0 when none has
    // it.
    private fun saveSessionId(response: ArrayList<Sessions>) {
        val sessionDetails: List<Sessions> =
                response.filter { it.status == "0" }
        if (sessionDetails.isNotEmpty()) {
            preferenceService.sessionId = sessionDetails[0].id
        } else{
            preferenceService.sessionId = 0
        }

    }

    // Uses the same session-selection rule as the connect branch of getSession, but requires a 200
    // reply or code 201 and emits the raw Response rather than the converted list.
    private fun getSessionDetails(): Observable<Response<SessionDetails>> {
        return connectApiRepo.getSessionDetails().flatMap { sessionDetailsConnectResponse ->
            if ((sessionDetailsConnectResponse.isSuccessful && sessionDetailsConnectResponse.code() == 200) || sessionDetailsConnectResponse.code() == 201) {
                val sessionDetailsList : List<DeliveryBoySession> = sessionDetailsConnectResponse.body()!!.deliveryBoySession
                val sessionDetails = sessionDetailsList.filter { it.type.lowercase() == "new" || it.type.lowercase() == "collect"  }
                if (sessionDetails.isNotEmpty()) {
                    preferenceService.sessionId = sessionDetails[0].sessionId
                } else{
                    preferenceService.sessionId = 0
                }
                Observable.just(sessionDetailsConnectResponse)

            } else {
                Observable.error<Response<SessionDetails>>(RuntimeException(sessionDetailsConnectResponse.code().getErrorMessage()))
            }
        }
    }

}
