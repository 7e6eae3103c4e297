/*
 * Runs the checkout step of a delivery: it sends a one-time code to the customer, checks the code
 * they give back, and reports the new delivery status. Each operation branches on
 * preferenceService.isConnectPlatform. When it is set, the call goes to connectApiRepo, otherwise
 * to api, and the two back ends report outcomes slightly differently. Requests subscribe on
 * scheduler.io(), deliver on scheduler.ui(), toggle loadingStatus around the call and publish
 * results through the LiveData fields. On the non-connect path the code is created here and held
 * in generatedOtp, so generateOtp must run before validateOtp.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.processErrorMsg
import com.rennero.gftdelivery.model.AlertResponse
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.SendSms
import com.rennero.gftdelivery.model.connect.AuthenticationOtpResponse
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService

import dagger.hilt.android.lifecycle.HiltViewModel

import java.security.SecureRandom

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val preferenceService: PreferenceService,
    private val api: Api,
    private val connectApiRepo: ConnectApiRepo

) : BaseViewModel() {

    /**
     * Set true when a request is subscribed and false after it terminates, whether it succeeded or
     * failed.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val showOtpDialog = MutableLiveData<Boolean>()
    /**
     * Filled only by the connect path of updateDeliveryStatus on an HTTP 409, in place of
     * deliveryStatusResponse.
     */
    val onSessionClosedError = MutableLiveData<String>()
    val deliveryStatusResponse = MutableLiveData<Response<DeliveryStatusResponse>>()
    /**
     * Carries the non-connect send result and the failures of both paths. A successful connect
     * send goes to showOtpDialog instead.
     */
    val generateSMSResponse = MutableLiveData<Response<AlertResponse>>()
    /**
     * otpVerificationResponse and errorResponse are the two possible outcomes of validateOtp.
     */
    val otpVerificationResponse = MutableLiveData<AuthenticationOtpResponse>()
    val errorResponse = MutableLiveData<String>()
    val imageUploadPosReponse = MutableLiveData<Boolean>()
    /**
     * Holds the code last made on the non-connect path. Each generateOtp call replaces it, and
     * validateOtp compares against it.
     */
    private var generatedOtp = ""

    /**
     * Sends a one-time code to customerMobile. On the connect platform the remote side creates the
     * code; otherwise it is created here and stored.
     */
    @SuppressLint("CheckResult")
    fun generateOtp(customerName: String, customerMobile: String) {
        if (preferenceService.isConnectPlatform) {
            //send otp to customer
            connectApiRepo.sendOtpToCustomer(customerName, customerMobile)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { loadingStatus.value = true }
                .doAfterTerminate { loadingStatus.value = false }
                .subscribe(
                    {
                        // Both HTTP success and the body's status flag must hold. Otherwise the
                        // message is built from the HTTP code alone.
                        if (it.isSuccessful && it.body()!!.status) {
                            showOtpDialog.value = true
                        } else {
                            generateSMSResponse.value =
                                Response(
                                    ResponseStatus.failureCode, null,
                                    getErrorMessage(it.code())
                                )
                        }
                    },
                    {
                        // Transport errors, such as a failed connection, arrive here rather than
                        // as an unsuccessful response.
                        generateSMSResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    }
                )

        } else {
            // five-digit random number, kept to check the one the customer reads out
            val otp = (SecureRandom().nextDouble() * 90000 + 10000).toString().slice(0..4).toInt()
            // nextDouble is in [0,1), so the value lands in [10000, 100000) and always has five
            // integer digits. For example, 0.5 gives 55000.0, whose first five characters "55000"
            // become 55000.
            generatedOtp = otp.toString()
            // The code travels inside the request, so checking it later needs no further call.
            val request = SendSms("https://alert.vendor.example/Alert/", customerMobile, customerName, otp.toString())

            api.generateOtp(request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { loadingStatus.value = true }
                .doAfterTerminate { loadingStatus.value = false }
                .subscribe(
                    {
                        // Only the HTTP status is checked here, and the body is passed on as it
                        // is.
                        if (it.isSuccessful) {
                            generateSMSResponse.value =
                                Response(ResponseStatus.successCode, it.body(), null)
                        } else {
                            generateSMSResponse.value =
                                Response(
                                    ResponseStatus.failureCode, null,
                                    getErrorMessage(it.code())
                                )
                        }
                    },
                    {
                        generateSMSResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    }
                )
        }
    }

    /**
     * Reports a delivery status change and publishes the outcome to deliveryStatusResponse, or to
     * onSessionClosedError on a connect-platform 409.
     */
    @SuppressLint("CheckResult")
    fun updateDeliveryStatus(request: DeliveryStatusRequest) {
        if (preferenceService.isConnectPlatform) {
            connectApiRepo.updateBillStatus(request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { loadingStatus.value = true }
                .doAfterTerminate { loadingStatus.value = false }
                .subscribe(
                    {
                        // On this path the message is parsed from the error body with
                        // processErrorMsg, whereas the non-connect path builds it from the HTTP
                        // code.
                        if (it.isSuccessful) {
                            deliveryStatusResponse.value =
                                Response(ResponseStatus.successCode, it.body(), null)
                        } else if (it.code() == 409) { // session conflict
                            // A 409 goes to its own LiveData so the screen can handle a closed
                            // session apart from an ordinary failure.
                            onSessionClosedError.value = processErrorMsg(it.errorBody()!!)
                        } else {
                            deliveryStatusResponse.value = Response(
                                ResponseStatus.failureCode, null,
                                processErrorMsg(it.errorBody()!!)
                            )
                        }
                    },
                    {
                        // The throwable is logged before the failure is published.
                        Timber.e("Error in exception ${it.message}", it)
                        deliveryStatusResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    }
                )

        } else {
            api.updateDeliveryStatus(request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { loadingStatus.value = true }
                .doAfterTerminate { loadingStatus.value = false }
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            deliveryStatusResponse.value =
                                Response(ResponseStatus.successCode, it.body(), null)
                        } else {
                            deliveryStatusResponse.value =
                                Response(ResponseStatus.failureCode, null, getErrorMessage(it.code()))
                        }
                    },
                    {
                        deliveryStatusResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    }
                )
        }
    }

    /**
     * Checks the code the customer gave. The connect path asks the server; the other path compares
     * against generatedOtp from the last generateOtp call.
     */
    @SuppressLint("CheckResult")
    fun validateOtp(otp: String, customerMobile: String) {
        if (preferenceService.isConnectPlatform) {
            connectApiRepo.validateAuthenticationOtp(otp, customerMobile)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { loadingStatus.value = true }
                .doAfterTerminate { loadingStatus.value = false }
                .subscribe(
                    { response ->
                        if (response.isSuccessful && response.body()!!.status) {
                            // postValue hands the value to the main thread asynchronously, unlike
                            // the .value assignments elsewhere, so observers may see it slightly
                            // later.
                            otpVerificationResponse.postValue(response.body()!!)
                        } else {
                            // A successful response whose status is false has no error body, so
                            // the fixed message is used in that case.
                            errorResponse.value = response.errorBody()?.let { processErrorMsg(it) } ?: "Invalid OTP"
                        }
                    },
                    { throwable ->
                        errorResponse.value = getErrorMessage(throwable!!)
                    }
                )
        } else if (otp == generatedOtp) {
            // This is a local check only: no request is made, so loadingStatus does not change.
            otpVerificationResponse.value = AuthenticationOtpResponse("OTP verified", true)
        } else {
            errorResponse.value = "Invalid OTP"
        }
    }
}
