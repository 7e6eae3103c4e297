/*
 * Runs the login, OTP resend and IP lookup requests for a login screen. Each request runs through
 * ConnectApiRepo on the IO scheduler and delivers its result on the main scheduler, with
 * loadingStatus raised for the request's lifetime. A successful login is routed by the response's
 * source. SAM accounts with an existing lead save their SAM data and emit loginResponse. SAM
 * accounts without a lead trigger a vertical picker fed by the returned verticals. Any other
 * source stores the customer id and emits loginResponse. Login failures go to errorMessage, while
 * the IP lookup reports both outcomes through ipLocationResponse.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.ProductVertical
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import rx.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val scheduler: SchedulerProvider,
                                          private val connectApiRepo: ConnectApiRepo, private val preferenceService: PreferenceService):BaseViewModel() {
    lateinit var disposable: Disposable
    /**
     * Set true when a request is subscribed and back to false after it succeeds or fails; all
     * three requests share it.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val showVerticalSelection = MutableLiveData<Boolean>()
    val loginResponse:MutableLiveData<Response<LoginResponse>> = MutableLiveData()
    val ipLocationResponse :MutableLiveData<Response<IPLocatorResponse>> = MutableLiveData()
    val verticalListResponse : MutableLiveData<List<ProductVertical>> = MutableLiveData()
    /**
     * A hot subject: only observers already subscribed when onNext runs get the message, and
     * earlier messages are not replayed.
     */
    val errorMessage : PublishSubject<String> = PublishSubject.create()
    /**
     * generateOtp and requestType go straight to doConnectLogin; onResendOtpClick runs the same
     * flow with generateOtp fixed to true.
     */
    @SuppressLint("CheckResult")
    fun doUserLogin(generateOtp : Boolean, requestType : String){
        connectApiRepo.doConnectLogin(generateOtp, requestType).subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainScheduler()).doOnSubscribe { loadingStatus.value =  true }
            .doAfterTerminate { loadingStatus.value =  false }.subscribe({response ->
                if(response.isSuccessful){
                    // The platform flag compares case-insensitively, but the SAM test below is
                    // case-sensitive. A source of "integrationportal" sets the flag true, while
                    // "sam" sets it false and falls through to the customer-id branch.
                    preferenceService.isConnectPlatform = response.body()!!.source.equals("IntegrationPortal", ignoreCase = true)
                    if(response.body()!!.source == "SAM"){
                        if(response.body()!!.isLeadExist){
                            preferenceService.saveSamInfo(response.body()!!.samAppRegisterResponse!!)
                            loginResponse.value  = Response(ResponseStatus.successCode, response.body()!!, null)
                        } else {
                            showVerticalSelection.postValue(true)
                            // Common.verticalList is shared state, so it is cleared before
                            // refilling, and a null vertical list leaves it empty.
                            Common.verticalList.clear()
                            Common.verticalList.addAll(response.body()?.productVerticals ?: emptyList())
                            verticalListResponse.postValue(response.body()!!.productVerticals)
                        }
                    } else {
                        // Non-SAM responses must carry a customerId, and it is saved before
                        // loginResponse fires, so it is already stored when observers react.
                        preferenceService.customerId = response.body()!!.customerId!!
                        loginResponse.value  = (Response(ResponseStatus.successCode, response.body()!!, null))
                    }
                }else {
                    // HTTP failures report a message derived from the status code, while the error
                    // callback below builds one from the thrown exception.
                    errorMessage.onNext(response.code().getErrorMessage())
                }
            },{
                errorMessage.onNext(it.getErrorMessage())
            })
    }

    @SuppressLint("CheckResult")
    fun getIpLocationDetails(){
        connectApiRepo.getIpLocation().subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainScheduler()).doOnSubscribe { loadingStatus.value =  true }
            .doAfterTerminate { loadingStatus.value =  false }.subscribe({response ->
                if(response.isSuccessful){
                    // A successful response may still carry a null body, so observers need to
                    // check the data as well as the status code.
                    ipLocationResponse.value = (Response(ResponseStatus.successCode, response.body(), null))
                }else {
                    ipLocationResponse.value = (Response(ResponseStatus.failureCode, null, response.code().getErrorMessage()))
                }
            }, { val error = it.getErrorMessage()
                ipLocationResponse.value = Response(ResponseStatus.failureCode, null,error)
            })
    }

    @SuppressLint("CheckResult")
    fun onResendOtpClick()
    {
        // A stored vertical means the user is registering rather than logging in
        val forVertical : String?
        forVertical = if(preferenceService.getString("KEY_VERTICAL").isNotEmpty()){
            "register"
        } else{
            "login"
        }
        // Unlike doUserLogin, the no-lead branch here posts the verticals without refreshing
        // Common.verticalList.
        connectApiRepo.doConnectLogin(true, forVertical).subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainScheduler()).doOnSubscribe { loadingStatus.value =  true }
            .doAfterTerminate { loadingStatus.value =  false }.subscribe({response ->
                if(response.isSuccessful){
                    preferenceService.isConnectPlatform = response.body()!!.source.equals("IntegrationPortal", ignoreCase = true)
                    if(response.body()!!.source == "SAM"){
                        if(response.body()!!.isLeadExist){
                            preferenceService.saveSamInfo(response.body()!!.samAppRegisterResponse!!)
                            loginResponse.value  = Response(ResponseStatus.successCode, response.body()!!, null)
                        } else {
                            showVerticalSelection.postValue(true)
                            verticalListResponse.postValue(response.body()!!.productVerticals)
                        }
                    } else {
                        preferenceService.customerId = response.body()!!.customerId!!
                        loginResponse.value  = (Response(ResponseStatus.successCode, response.body()!!, null))
                    }
                }else {
                    errorMessage.onNext(response.code().getErrorMessage())
                }
            },{
                errorMessage.onNext(it.getErrorMessage())
            })
    }
}
