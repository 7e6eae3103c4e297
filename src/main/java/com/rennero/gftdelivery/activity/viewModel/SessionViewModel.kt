/*
 * Opens, updates and reads delivery cash sessions. Each call picks either the connect-platform
 * repository or the older Api, based on preferenceService.isConnectPlatform. The Rx methods return
 * Observables that turn an unsuccessful HTTP reply into an error carrying a message.
 * getSessionforPlatForm instead runs as a coroutine and reports its result through the LiveData
 * fields and setUi. Every successful read of the session list also writes the current session id
 * into preferenceService, so the stored id follows the most recent list that was read.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.ErrorInfo
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.getSession
import com.rennero.gftdelivery.extensions.processErrorMsg
import com.rennero.gftdelivery.model.SessionPostRequest
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.connect.DeliveryBoySession
import com.rennero.gftdelivery.model.connect.SessionDetails
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SessionViewModel @Inject constructor(
    private val preferenceService: PreferenceService,
    private val api: Api,
    private val connectApiRepo: ConnectApiRepo
) : BaseViewModel() {

    /**
     * Posted true when getSessionforPlatForm starts and false on every exit path, including the
     * exception path.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val sessionResponse = MutableLiveData<Response<SessionPostResponse>>()
    val sessionDetailsValue = MutableLiveData<ArrayList<Sessions>>()
    /**
     * Holds the HTTP code and message of a failed read, or 500 with the exception message when the
     * call throws.
     */
    val sessionErrorMessge = MutableLiveData<ErrorInfo>()
    lateinit var disposable: Disposable

    @SuppressLint("CheckResult")
    fun createSession(amount: Double, type: String, sessionId: Int?): Observable<SessionPostResponse> {

        // On the connect platform the create reply carries the new session id, so it is stored
        // straight away; the sessionId argument is not used on this path.
        if (preferenceService.isConnectPlatform) {
            return connectApiRepo.createSession(amount,type).flatMap {
                if (it.isSuccessful){
                    preferenceService.sessionId = it.body()!!.sessionId
                    Observable.just(it.body()!!)
                } else{
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }

        } else {
            // Observable.just(type) only starts the chain. processSession posts the session, then
            // getSession reloads the list so saveSessionId refreshes the stored id. The caller
            // finally gets an empty SessionPostResponse rather than the server's reply.
            return Observable.just(type).flatMap {
                processSession(amount, type, sessionId, "")
            }.flatMap {
                getSession()
            }.flatMap {
                Observable.just(SessionPostResponse())
            }
        }
    }

    fun getSession(): Observable<ArrayList<Sessions>> {

        if (preferenceService.isConnectPlatform) {
            return connectApiRepo.getSessionDetails().flatMap {
                if (it.isSuccessful) {
                    // The first session of type "new" or "collect" becomes the current one
                    val list = ArrayList<DeliveryBoySession>()
                    it.body()!!.deliveryBoySession.forEach { item ->
                        if (item.type.lowercase() == "new" || item.type.lowercase() == "collect") {
                            list.add(item)
                        }
                    }
                    // Example: for types [closed, Collect id 7, new id 9] the matches are [7, 9]
                    // and 7 is stored, because the comparison lowercases the type first.
                    if (list.isNotEmpty()) {
                        preferenceService.sessionId = list[0].sessionId
                    } else {
                        preferenceService.sessionId = 0
                    }
                    // The emitted list is built from the whole body, so it is not limited to the
                    // filtered "new"/"collect" sessions.
                    Observable.just(it.body()!!.getSessionDetails())
                } else {
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }
        } else {
            // On this path the current session is chosen by status rather than by type, through
            // saveSessionId.
            return api.getSessions(preferenceService.employeeId).flatMap {
                if (it.isSuccessful) {
                    saveSessionId(it.body()!!)
                    Observable.just(it.body()!!.getSession())
                } else {
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }
        }

    }

    fun getSessionforPlatForm() {
        // Runs on Dispatchers.IO, which is why every LiveData update uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingStatus.postValue(true)
                if (preferenceService.isConnectPlatform) {
                    val response = connectApiRepo.getSessionDetailsForPlatForm()
                    if (response.isSuccessful) {
                        val list = ArrayList<DeliveryBoySession>()
                        // Same first-"new"-or-"collect" rule as getSession, here applied to a
                        // suspend call instead of an Observable.
                        response?.body()?.deliveryBoySession?.forEach { item ->
                            if (item.type.lowercase() == "new" || item.type.lowercase() == "collect") {
                                list.add(item)
                            }
                        }
                        if (list.isNotEmpty()) {
                            preferenceService.sessionId = list[0].sessionId
                        } else {
                            preferenceService.sessionId = 0
                        }
                        sessionDetailsValue.postValue(response.body()?.getSessionDetails())
                        setUi(SHOW_SESSION_UI)
                    } else {
                        // The raw HTTP code and message are posted as they are, whereas the Rx
                        // paths map the code through getErrorMessage.
                        sessionErrorMessge.postValue(ErrorInfo(response.code(), response.message()))
                        setUi(SHOW_ERROR_MESSAGE)
                    }
                    loadingStatus.postValue(false)
                } else {
                    val response = api.getSessionsforwithoutplatform(
                        preferenceService.employeeId)
                    if (response.isSuccessful) {
                        saveSessionId(response.body()!!)
                        sessionDetailsValue.postValue(response.body()!!.getSession())
                        setUi(SHOW_SESSION_UI)
                    } else {
                        sessionErrorMessge.postValue(ErrorInfo(response.code(), response.message()))
                        setUi(SHOW_ERROR_MESSAGE)
                    }
                    loadingStatus.postValue(false)
                }
            } catch (e: Exception) {
                loadingStatus.postValue(false)
                // Any thrown exception is reported as code 500 with its message, after loading has
                // been cleared so observers see the request end.
                sessionErrorMessge.postValue(ErrorInfo(500,e.message.toString()))
                setUi(SHOW_ERROR_MESSAGE)
                Timber.e(e.message.toString(),e)

            }
        }
    }



    @SuppressLint("CheckResult")
    fun processSession(amount: Double, type: String, sessionId: Int?,discrepencyRemarks:String): Observable<SessionPostResponse> {

        if (preferenceService.isConnectPlatform){
            // Failures on the connect path take their message from the error body through
            // processErrorMsg, not from the status code.
            return connectApiRepo.updateSessionDetails(amount,type,discrepencyRemarks).flatMap {
                if (it.isSuccessful){
                    Observable.just(it.body()!!)
                } else {
                    Observable.error(RuntimeException(processErrorMsg(it.errorBody()!!)))
                }
            }
        }
        else{
            // sessionId may be null here; the two empty strings fill SessionPostRequest fields
            // that this call leaves unset.
            return api.sessionPost(SessionPostRequest(sessionId,preferenceService.employeeId,amount,type,"","",discrepencyRemarks)).flatMap {
                if (it.isSuccessful){
                    Observable.just(it.body()!!)
                } else {
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }
        }

    }

    // Stores the id of the first session with status "0", or 0 if there is none
    private fun saveSessionId(response: ArrayList<Sessions>) {
        val list = ArrayList<Sessions>()

        response.forEach { item ->
            if (item.status == "0") {
                list.add(item)
            }
        }

        if (list.isNotEmpty()) {
            // Example: for statuses ["1", "0" id 4, "0" id 6] the stored id is 4.
            preferenceService.sessionId = list[0].id
        } else {
            preferenceService.sessionId = 0
        }
    }

    companion object {
        /**
         * Passed to setUi so observers can tell whether to show the session list or the error.
         */
        const val SHOW_SESSION_UI = 301;
        const val SHOW_ERROR_MESSAGE = 302;
    }

}
