/*
 * Fetches proof-of-delivery bills, filters a delivery's item list by name, and sends a bill's
 * delivery status to one of two backends, reporting results through LiveData for the screen to
 * observe. Rx subscriptions end up in a shared CompositeDisposable that onCleared disposes. Item
 * search works on three lists that init fills: originalList stays as given, and filteredItems is
 * rebuilt from it on each search. The status update reads its request body from
 * PreferenceService.deliveredPostData. On the non-connect path, a success can also record a "Bill
 * Status" event in LocationTrackerBox when a tracker URL is set.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.processErrorMsg
import com.rennero.gftdelivery.extensions.toLowerCase
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.GetPodResponse
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.DeliveryApi
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.SalesOrderEventData
import com.rennero.locationtracker.model.BillItem
import com.rennero.locationtracker.model.DeliveryBilldetails
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val preferenceService: PreferenceService,
    private val api: Api,
    private val deliveryApi: DeliveryApi
) : BaseViewModel() {
    /**
     * Reassigned by each updateDeliveryStatus call, and only there. It holds the latest
     * subscription so it can be added to orderDetailsDisposables.
     */
    lateinit var disposable: Disposable
    /**
     * Set true when the status update subscribes and false after it succeeds or fails. Only
     * updateDeliveryStatus drives it.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Posted only by the connect-platform branch when the server answers 409. It carries the
     * message parsed from the error body.
     */
    val onSessionClosedError = MutableLiveData<String>()
    /**
     * Carries a success Response with the body, or a failure Response with a message, from either
     * branch of updateDeliveryStatus.
     */
    val onUpdateStatusResponse = MutableLiveData<Response<DeliveryStatusResponse>>()
    /**
     * The full item list from init. search never changes it, and an empty query restores
     * filteredItems from it.
     */
    val originalList: MutableList<Items> = mutableListOf()
    /**
     * The current search result. It is cleared and refilled in place, so anything holding a
     * reference sees the new contents.
     */
    val filteredItems: MutableList<Items> = mutableListOf()
    /**
     * Filled only by init, never changed afterwards in this class.
     */
    val oldFilteredItems: MutableList<Items> = mutableListOf()
    /**
     * Posted with postValue because the response can arrive off the main thread.
     */
    val listOfPodBills = MutableLiveData<GetPodResponse>()
    /**
     * Every subscription made here is added to this, so onCleared can stop all of them together.
     */
    private val orderDetailsDisposables = CompositeDisposable()

    /**
     * Builds query parameters for a bill request. Example: with showBillToAll true and status
     * "UD", the map is just {status=UD}. With any other status, or showBillToAll false, it gets
     * userId (the deliveryBoyId) and status. fromDate and toDate are added only when fromDate is
     * non-empty, and toDate is then copied even if it is empty.
     */
    private fun frameQueryParam(status: String, fromDate: String = "", toDate: String = ""): HashMap<String, String> {
        var queryMap = HashMap<String, String>()
        if (preferenceService.showBillToAll && status == "UD") {
            queryMap["status"] = status
        } else {
            queryMap["userId"] = preferenceService.deliveryBoyId
            queryMap["status"] = status;
            if (fromDate.isNotEmpty()) {
                queryMap["fromDate"] = fromDate
                queryMap["toDate"] = toDate
            }
        }
        return queryMap
    }

    /**
     * Requests POD bills for podModels and publishes them through listOfPodBills plus a success or
     * failure code given to setUi. The coroutine only starts the Rx chain; the network work runs
     * on scheduler.io() and the callbacks on scheduler.ui().
     */
    fun getAllBillPod(podModels: PodModels) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoader()
                // Keeping the subscription in the composite lets onCleared cancel a pending
                // request.
                orderDetailsDisposables.add(deliveryApi.getAlltheBillsPod(podModels)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe({ billsResponse ->
                        listOfPodBills.postValue(billsResponse)
                        // Signals the screen with the success code after the data has been posted.
                        setUi(API_GET_ALL_POD_SUCCESS)
                        hideLoader()
                    }, { error ->
                        setUi(API_GET_ALL_POD_FAILURE)
                        // The loader is hidden on failure too, so it does not stay visible after
                        // an error.
                        hideLoader()
                        Timber.tag(TAG).e(error, "getAllBillPod: ${error.message}")
                    }))
            } catch (e: Exception) {
                // This catch only sees exceptions thrown while building or subscribing the chain.
                // Request errors go to the subscribe error callback instead.
                Timber.tag(TAG).e(e, "getAllBillPod: ${e.message}")
            }
        }
    }

    /**
     * TAG tags log lines. The two codes are the values passed to setUi for the POD request result.
     */
    companion object {
        const val TAG = "OrderDetailsViewModel"
        const val API_GET_ALL_POD_SUCCESS = 1001
        const val API_GET_ALL_POD_FAILURE = 1002
    }

    /**
     * Disposing the composite cancels in-flight requests, so their callbacks do not touch LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        orderDetailsDisposables.dispose()
        super.onCleared()
    }

    /**
     * Returns a lazy Completable, so filtering happens only when it is subscribed, and again on
     * each subscription. It completes without emitting once filteredItems is updated.
     */
    fun search(query: String): Completable {
        return Completable.create {
            val filteredModelList: MutableList<Items> = ArrayList()
            // Example: with query "Ab" and items named "abc" and "xyz", both sides pass through
            // the toLowerCase extension, "abc" contains "ab", and filteredItems becomes [abc].
            if (query.isNotEmpty()) {
                for (items in originalList) {
                    val text = items.itemName.toLowerCase()
                    if (text.contains(query.toLowerCase())) {
                        filteredModelList.add(items)
                    }
                }
                // Results are gathered in a separate list first, so filteredItems is cleared and
                // refilled in one step.
                filteredModelList.toList().let { list ->
                    filteredItems.clear()
                    filteredItems.addAll(list)
                }
            } else {
                // An empty query shows every item again, copied from originalList.
                filteredItems.clear()
                filteredItems.addAll(originalList)
            }
            // The Completable always completes and has no error path.
            it.onComplete()
        }
    }

    /**
     * Appends without clearing first, so calling init twice leaves every item in all three lists
     * twice.
     */
    fun init(itemsList: List<Items>) {
        filteredItems.addAll(itemsList)
        oldFilteredItems.addAll(itemsList)
        originalList.addAll(itemsList)
    }

    /**
     * Sends deliveredPostData to the backend. isConnectPlatform picks deliveryApi.updateBillStatus
     * or api.updateDeliveryStatus. Results go to onUpdateStatusResponse, and on the connect path a
     * 409 goes to onSessionClosedError. Both branches toggle loadingStatus with setValue, which
     * LiveData accepts only on the main thread.
     */
    fun updateDeliveryStatus(context: Context) {
        try {
            // In the connect branch, codes 200 to 202 count as success, 409 counts as a closed
            // session, and any other code becomes a failure whose message comes from the error
            // body.
            if (preferenceService.isConnectPlatform) {
                disposable = deliveryApi.updateBillStatus(preferenceService.deliveredPostData)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .doOnSubscribe { loadingStatus.setValue(true) }
                    .doAfterTerminate { loadingStatus.setValue(false) }
                    .subscribe({ response ->
                        if (response.code() == 409) {
                            onSessionClosedError.setValue(processErrorMsg(response.errorBody()!!))
                        } else {
                            // response.body() is passed through for 200, 201 and 202. All other
                            // non-409 codes fall to the failure case.
                            when (response.code()) {
                                200, 201, 202 -> {
                                    onUpdateStatusResponse.setValue(
                                        Response(
                                            ResponseStatus.successCode,
                                            response.body(),
                                            null
                                        )
                                    )
                                }
                                else -> {
                                    onUpdateStatusResponse.setValue(
                                        Response(
                                            ResponseStatus.failureCode,
                                            null,
                                            processErrorMsg(response.errorBody()!!)
                                        )
                                    )
                                }
                            }
                        }
                    }, { error ->
                        onUpdateStatusResponse.setValue(
                            Response(
                                ResponseStatus.failureCode,
                                null,
                                error.getErrorMessage()
                            )
                        )
                    })
            } else {
                // The other branch reports non-2xx codes through code.getErrorMessage() rather
                // than the error body, and it never checks for 409.
                val isIntransitstatus =
                    preferenceService.deliveredPostData.deliveryStatus.equals("IT", true)
                // Same request body as the connect branch, sent through Api instead of
                // DeliveryApi.
                disposable = api.updateDeliveryStatus(preferenceService.deliveredPostData)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .doOnSubscribe { loadingStatus.setValue(true) }
                    .doAfterTerminate { loadingStatus.setValue(false) }
                    .subscribe({ response ->
                        when (response.code()) {
                            200, 201, 202 -> {
                                onUpdateStatusResponse.setValue(
                                    Response(
                                        ResponseStatus.successCode,
                                        response.body(),
                                        null
                                    )
                                )
                                // The comparison is case-sensitive: only exactly "IT" gives the
                                // first message. Any other status, including "it", is reported as
                                // delivered.
                                val eventName = if (preferenceService.deliveredPostData.deliveryStatus == "IT") {
                                    "Bill updated to Intransitive state"
                                } else {
                                    "Bill updated to Delivered state"
                                }
                                // The tracker event is built and stored only when a location
                                // tracker URL is configured. Otherwise a success just updates
                                // onUpdateStatusResponse.
                                if (preferenceService.locationTrackerUrl.isNotEmpty()) {
                                    val dummyBillItems = preferenceService.deliveredPostData
                                    // Each posted item is copied into a BillItem in positional
                                    // argument order, with a trailing 0.0 as the final argument.
                                    val billItems = dummyBillItems.itemsList.map { items ->
                                        BillItem(
                                            items.id, items.billId, items.customerId, items.itemId, items.serialNo,
                                            items.itemPrice, items.itemNetAmount, items.itemName, items.itemQty,
                                            items.itemEANCode, items.returnItemQty, items.deliveredItemQty,
                                            items.delivered, items.batchNo, items.expiry,
                                            items.expiryDate, items.customerOffer, items.remainPass,
                                            items.qtyToDeliver, items.deliveredItemQty, items.checked,
                                            items.notDeliveredTag, items.position, 0.0
                                        )
                                    }
                                    // currentDatetime() is called separately for orderDate,
                                    // deliveryTime and deliveredDateTime, so the three values
                                    // can differ slightly.
                                    val salesOrderDetails = SalesOrderEventData(
                                        customerId = dummyBillItems.customerId.toInt(),
                                        customerName = preferenceService.deliveredPostData.customerName,
                                        customerMobileNumber = preferenceService.deliveredPostData.customerMobileNumber,
                                        orderReferenceNumber = preferenceService.deliveredPostData.billNo.toString(),
                                        orderDate = currentDatetime(),
                                        toatalAmount = dummyBillItems.totalAmount.toString(),
                                        deliveryBills = DeliveryBilldetails(
                                            id = dummyBillItems.id,
                                            billId = dummyBillItems.billNo,
                                            billNo = dummyBillItems.billNo.toString(),
                                            amountPayable = dummyBillItems.collectedAmount.toFloat(),
                                            sessionId = 1,
                                            deliveryDate = dummyBillItems.deliveryDate,
                                            deliveryStatus = eventName,
                                            deliveryTime = currentDatetime(),
                                            deliveryBoyId = 0,
                                            totalAmount = dummyBillItems.totalAmount,
                                            trayNo = dummyBillItems.trayNo,
                                            customerId = dummyBillItems.customerId,
                                            customerName = dummyBillItems.customerName,
                                            customerAddress = dummyBillItems.customerAddress,
                                            customerMobile = dummyBillItems.customerMobileNumber,
                                            customerLocation = dummyBillItems.customerAddress,
                                            reason = "",
                                            returnItemNetAmt = 0f,
                                            timeStamp = System.currentTimeMillis().toString(),
                                            allowCredit = true,
                                            paymentRefNo = "",
                                            shippingId = dummyBillItems.shippingId,
                                            itemsList = billItems,
                                            vehicleList = "",
                                            companyCode = dummyBillItems.companyCode,
                                            collectedAmount = dummyBillItems.collectedAmount,
                                            companyName = dummyBillItems.companyName ?: "",
                                            deliveredDateTime = currentDatetime(),
                                            deliveryLatitude = dummyBillItems.deliveryStatusLatitude,
                                            deliveryLongitude = dummyBillItems.deliveryStatusLongitude,
                                            digitalSignature = "",
                                            shippingAddress = dummyBillItems.shippingId,
                                            shippingLocation = dummyBillItems.customerAddress,
                                            shippingMobileNo = dummyBillItems.customerMobileNumber
                                        )
                                    )
                                    // Records the event in LocationTrackerBox with the context
                                    // passed to updateDeliveryStatus. This runs after
                                    // onUpdateStatusResponse has already been set to success.
                                    LocationTrackerBox.insertEvent(
                                        data = Event(
                                            eventId = 5,
                                            eventName = "Bill Status",
                                            message = eventName,
                                            salesOrderDetails = salesOrderDetails
                                        ), context
                                    )
                                }
                            }
                            else -> {
                                // The failure message here comes from the status code, not from
                                // the response body.
                                onUpdateStatusResponse.setValue(
                                    Response(
                                        ResponseStatus.failureCode,
                                        null,
                                        response.code().getErrorMessage()
                                    )
                                )
                            }
                        }
                    }, { error ->
                        onUpdateStatusResponse.setValue(
                            Response(
                                ResponseStatus.failureCode,
                                null,
                                error.getErrorMessage()
                            )
                        )
                    })
            }
            // Reached only after one branch has assigned disposable. If anything above throws, the
            // catch skips this add.
            orderDetailsDisposables.add(disposable)
        } catch (exp: Exception) {
            // Exceptions thrown while setting up the request are only printed. No LiveData is
            // updated, and loadingStatus keeps whatever value it had.
            exp.printStackTrace()
        }
    }
}
