/*
 * Drives the OTP screen's two network calls and reports their outcomes through LiveData, each
 * wrapped in a Response with a success or failure code. verifyOtp validates the code through
 * ConnectApiRepo and, on success, saves the returned notificationToken as
 * preferenceService.samToken. registerDeviceInNotificationServer sends that samToken with the
 * device details to SamApi, so it relies on a successful verifyOtp happening first. Both calls
 * toggle loadingStatus around the request, run it on the io scheduler and observe on the main
 * thread.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.processErrorMsg
import com.rennero.gftdelivery.remote.SamApi
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import javax.inject.Inject

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val preferenceService: PreferenceService,
    private val connectApiRepo: ConnectApiRepo,
    private val samApi: SamApi
) : ViewModel() {

    lateinit var disposable: Disposable

    //loading
    val loadingStatus = MutableLiveData<Boolean>()

    //Live data to observe API responses
    val otpResponse =
        MutableLiveData<Response<com.rennero.gftdelivery.model.connect.OtpResponse>>()

    /**
     * Receives only verifyOtp failures; registration failures are reported through
     * notificationRegResponse instead.
     */
    val errorResponse = MutableLiveData<Response<String>>()

    //Live data to observe API responses
    val notificationRegResponse =
        MutableLiveData<Response<com.rennero.gftdelivery.model.NotificationResponse>>()

    @SuppressLint("CheckResult")
    fun registerDeviceInNotificationServer(androidId: String) {
        // The stored FCM token passes through Common.toNormalString before it goes into the
        // request, together with the stored mobile number and the fixed platform value "ANDROID".
        val deviceToken = Common.toNormalString( preferenceService.fcmDeviceToken)
        val deviceNo = preferenceService.mobileNo
        val notificationRequest =
            com.rennero.gftdelivery.model.NotificationRequest(androidId, "ANDROID", deviceNo, deviceToken)
        // Authorises with samToken, which verifyOtp stores. Calling this before verifyOtp succeeds
        // sends whatever token was saved earlier.
        samApi.registerDevice(preferenceService.samToken, notificationRequest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { loadingStatus.value = true }
            .doAfterTerminate { loadingStatus.value = false }
            .subscribe({ response ->

                if (response.isSuccessful && response != null) {

                    // setValue works here because observeOn has already moved delivery to the main
                    // thread.
                    notificationRegResponse.setValue(
                        Response(
                            ResponseStatus.getSuccessCode(),
                            response.body(),
                            null
                        )
                    )

                } else {


                    notificationRegResponse.setValue(
                        Response(
                            ResponseStatus.getFailureCode(),
                            null,
                            getErrorMessage(response.code())
                        )
                    )
                }

            }) {

                // Network or parsing failures are turned into a message by getErrorMessage from
                // the throwable, rather than from an HTTP code.
                notificationRegResponse.setValue(
                    Response(
                        ResponseStatus.getFailureCode(),
                        null,
                        getErrorMessage(it)
                    )
                )
            }
    }

    @SuppressLint("CheckResult")
    fun verifyOtp(
        otp: String
    ) {
        connectApiRepo.validateOtp(otp)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { loadingStatus.value = true }
            .doAfterTerminate { loadingStatus.value = false }
            .subscribe({ response ->
                if (response.isSuccessful && response != null) {
                    val otpResponse = response.body()!!
                    // The token is saved before otpResponse is published, so observers that react
                    // by registering the device already find it in preferences.
                    preferenceService.samToken = otpResponse.notificationToken
                    this.otpResponse.setValue(Response(ResponseStatus.getSuccessCode(),response.body(),null))
                } else {
                    val errorResponse1: ResponseBody? = response.errorBody()
                    // The error body is parsed by processErrorMsg; when there is no error body,
                    // the message is null.
                    this.errorResponse.setValue(Response(ResponseStatus.getFailureCode(),null, errorResponse1?.let { processErrorMsg(it) }))
                }
            }
            ) {
                this.errorResponse.setValue(Response(ResponseStatus.getFailureCode(),null,getErrorMessage(it)))
            }
    }


}
