/*
 * Sends the stored delivery-status update to one of two APIs and publishes the outcome through
 * LiveData, along with uploading delivery item images. A platform flag in PreferenceService
 * decides which API is called, and both calls send the same deliveredPostData. Both calls drive
 * the same loadingStatus flag. The status-update subscription is kept in a CompositeDisposable
 * that is cleared when the ViewModel is cleared. Three item lists are seeded together by init and
 * are otherwise left for callers to manage.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.processErrorMsg
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.DeliveryApi
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.SalesOrderEventData
import com.rennero.locationtracker.isMyServiceRunning
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class BillDetailsViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val preferenceService: PreferenceService,
    private val api: Api,
    private val deliveryApi: DeliveryApi,
    private val connectApiRepo: ConnectApiRepo
) : ViewModel() {

    /**
     * Set to true when either request is subscribed and to false after it terminates, whether it
     * succeeds or fails, so one flag covers both updateDeliveryStatus and
     * uploadDeliveryItemImages.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Set only when the connect-platform update returns HTTP 409. It carries the message taken
     * from the error body instead of a failure Response.
     */
    val onSessionClosedError = MutableLiveData<String>()
    /**
     * Receives a success Response with the body for codes 200 to 202. It receives a failure
     * Response with a message for other codes and for errors raised in the stream.
     */
    val onUpdateStatusResponse = MutableLiveData<Response<DeliveryStatusResponse>>()

    /**
     * All three lists start with the same items from init. Because init uses addAll, calling it
     * twice appends every item again.
     */
    val originalList = mutableListOf<Items>()
    val filteredItems = mutableListOf<Items>()
    val oldFilteredItems = mutableListOf<Items>()

    /**
     * Assigned on each updateDeliveryStatus call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: Disposable

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing disposes every subscription added to compositeDisposable, so a pending status
     * update stops delivering to LiveData once the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * With showBillToAll true and status "UD", the map is only {status=UD}. Otherwise it holds
     * userId and status, plus both dates when fromDate is non-empty. In that case toDate is added
     * even if it is empty.
     */
    private fun frameQueryParam(
        status: String,
        fromDate: String = "",
        toDate: String = ""
    ): HashMap<String, String> {
        val queryMap = hashMapOf<String, String>()
        if (preferenceService.showBillToAll && status == "UD") {
            queryMap["status"] = status
        } else {
            queryMap["userId"] = preferenceService.deliveryBoyId
            queryMap["status"] = status
            if (fromDate.isNotEmpty()) {
                queryMap["fromDate"] = fromDate
                queryMap["toDate"] = toDate
            }
        }
        return queryMap
    }

    fun init(itemsList: List<Items>) {
        filteredItems.addAll(itemsList)
        oldFilteredItems.addAll(itemsList)
        originalList.addAll(itemsList)
    }

    /**
     * Any exception thrown while building or subscribing is caught below. Errors emitted by the
     * stream go to the error callbacks instead.
     */
    fun updateDeliveryStatus(context: Context) {
        try {
            if (preferenceService.isConnectPlatform) {
                // The connect-platform branch posts to DeliveryApi and adds the 409 case that the
                // other branch lacks.
                disposable = deliveryApi.updateBillStatus(preferenceService.deliveredPostData)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.main())
                    .doOnSubscribe { loadingStatus.value = true }
                    .doAfterTerminate { loadingStatus.value = false }
                    .subscribe({
                        // Codes 200, 201 and 202 count as success. Code 409 routes to
                        // onSessionClosedError. Any other code is a failure whose message comes
                        // from the error body.
                        when (it.code()) {
                            200, 201, 202 -> {
                                onUpdateStatusResponse.value =
                                    Response(ResponseStatus.successCode, it.body(), null)
                            }
                            409 -> {
                                onSessionClosedError.value = it.errorBody()!!.processErrorMsg()
                            }
                            else -> {
                                onUpdateStatusResponse.value =
                                    Response(
                                        ResponseStatus.failureCode,
                                        null,
                                        it.errorBody()!!.processErrorMsg()
                                    )
                            }
                        }
                    }, {
                        // A thrown error, such as a network failure, is turned into a failure
                        // Response using getErrorMessage on the Throwable.
                        onUpdateStatusResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    })
            } else {
                // This branch posts to Api. Here non-success codes map to a message through
                // getErrorMessage on the status code rather than the error body.
                disposable = api.updateDeliveryStatus(preferenceService.deliveredPostData)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.main())
                    .doOnSubscribe { loadingStatus.value = true }
                    .doAfterTerminate { loadingStatus.value = false }
                    .subscribe({
                        when (it.code()) {
                            200, 201, 202 -> {
                                onUpdateStatusResponse.value =
                                    Response(ResponseStatus.successCode, it.body(), null)
                                // A tracking event is recorded only after a successful update, and
                                // only when a location tracker URL is set and
                                // LocationUpdatesService is running.
                                if (preferenceService.locationTrackerUrl.isNotEmpty() && isMyServiceRunning(
                                        context,
                                        LocationUpdatesService::class.java
                                    )
                                ) {
                                    // With billNo 12 and status "D" the description reads "Bill no
                                    // : 12.Status updated to D at " plus the current time.
                                    // currentDatetime() is called again for orderDate, so
                                    // the two times can differ.
                                    val event = Event(
                                        eventId = 5,
                                        eventName = "Bill Status",
                                        message = "Bill no : ${preferenceService.deliveredPostData.billNo}" +
                                                ".Status updated to ${preferenceService.deliveredPostData.deliveryStatus} at ${currentDatetime()}",
                                        salesOrderDetails = SalesOrderEventData(
                                            customerId = preferenceService.deliveredPostData.outletCustomerId,
                                            customerName = preferenceService.deliveredPostData.customerName,
                                            customerMobileNumber = preferenceService.deliveredPostData.customerMobileNumber,
                                            orderReferenceNumber = preferenceService.deliveredPostData.billNo.toString(),
                                            orderDate = currentDatetime(),
                                            toatalAmount = preferenceService.deliveredPostData.collectedAmount.toString()
                                        )
                                    )

                                    // The event is handed to LocationTrackerBox after the success
                                    // Response is already posted, so observers see success whether
                                    // or not this step runs.
                                    LocationTrackerBox.insertEvent(event, context)
                                }
                            }
                            else -> {
                                onUpdateStatusResponse.value =
                                    Response(
                                        ResponseStatus.failureCode,
                                        null,
                                        getErrorMessage(it.code())
                                    )
                            }
                        }
                    }, {
                        onUpdateStatusResponse.value =
                            Response(ResponseStatus.failureCode, null, getErrorMessage(it))
                    })
            }
            // Registering the subscription lets onCleared dispose it. This happens after
            // assignment, so it always adds the disposable just created.
            compositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, which the CheckResult suppression allows.
     * So this upload is not in compositeDisposable and is not disposed in onCleared.
     */
    @SuppressLint("CheckResult")
    fun uploadDeliveryItemImages(filePath: String) {
        connectApiRepo.uploadImage(filePath)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .doOnSubscribe { loadingStatus.value = true }
            .doAfterTerminate { loadingStatus.value = false }
            .subscribe({
                // The outcome is only logged, at error level for both branches under the same tag.
                // Apart from loadingStatus, no LiveData changes.
                if (it.isSuccessful) {
                    Timber.tag("uploadDeliveryImages").e("Upload success")
                } else {
                    Timber.tag("uploadDeliveryImages").e("Upload failed")
                }
            }, {
                // A thrown error is logged with its Throwable and otherwise not reported to
                // observers.
                Timber.e(it, "Upload failed")
            })
    }

}
