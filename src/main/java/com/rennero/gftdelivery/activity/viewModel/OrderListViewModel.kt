/*
 * Loads delivery bills page by page from one of two backends, chosen by
 * preferenceService.isConnectPlatform, and keeps them in in-memory lists for a list screen to
 * observe. On the Connect path, frameQueryParam turns a status, date range or bill number into a
 * filter string and a sort order. The other path builds a DeliveryBillRequest through
 * frameDeliveryBillRequest. Both getBillList overloads append each page's bills to the shared
 * deliveryBillsList: one pushes it through billsList LiveData, and the other emits it from an
 * Observable. search narrows deliveryBills into filteredPosts, and onCleared disposes the
 * subscriptions collected in compositeDisposable.
 */
package com.rennero.gftdelivery.activity.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.getDaysAgo
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.frameDeliveryBillRequest
import com.rennero.gftdelivery.extensions.toLowerCase
import com.rennero.gftdelivery.model.DeliveryBillRequest
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(
        private val scheduler: SchedulerProvider, private val preferenceService: PreferenceService,
        private val api: Api, private val connectApiRepo: ConnectApiRepo
) : ViewModel() {

    /**
     * Holds the subscription from the latest getBillList call. Each call overwrites it and also
     * adds it to compositeDisposable, so earlier requests are still disposed in onCleared.
     */
    lateinit var disposable: Disposable
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposes every request still running when the ViewModel is destroyed, so their callbacks
        // stop posting to LiveData whose screen is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    //loading
    val loadingStatus = MutableLiveData<Boolean>()

    //Live data to observe API responses
    val billListResponse = MutableLiveData<Response<List<DeliveryBills>>>()

    //Search-filtered bills list
    val filteredPosts = mutableListOf<DeliveryBills>()

    val oldFilteredPosts = mutableListOf<DeliveryBills>()

    //Actual List
    val deliveryBills = mutableListOf<DeliveryBills>()

    //For Updating Data Changes
    var deliveryBillsList: ArrayList<DeliveryBills> = ArrayList<DeliveryBills>()

    //For Displaying New data to Live
    val billsList: MutableLiveData<List<DeliveryBills>> = MutableLiveData()

    val errorResponse = MutableLiveData<String>()
    val successResponse = MutableLiveData<String>()

    val showEmptyList = MutableLiveData<String>()

    private fun frameQueryParam(pageIndex: Int, status: String, fromDate: String = "", toDate: String = "", billNo: String = ""):
            HashMap<String, Any> {
        val q = formatString("deliveryStatus=%s", status)
        /**
         * Query Param Formation
         * 1. try search with from and to date entries
         * 2. else search by bill number
         * 3. else filter by delivery boy, unless showBillToAll is set and the status is "UD"
         * 4. else filter by bill date, unless the status is "D"
         */
        var q1: String = ""
        // The branches are exclusive and checked in order. A non-empty fromDate wins even when
        // billNo is also given, and toDate is used only in this branch.
        if (fromDate.isNotEmpty()) {
            q1 = "," + formatString("deliveryDate>=%s", fromDate) + "," + formatString("deliveryDate<=%s", toDate)

        } else if (billNo.isNotEmpty()) {
            q1 = "," + formatString("id=%s", billNo)

        } else if (preferenceService.showBillToAll && status != "UD") {

            // With showBillToAll set, bills are still limited to the current delivery boy for
            // every status except "UD". Without it, the next branch limits them for all statuses.
            q1 = "," + formatString("deliveryBoyId=%s", preferenceService.deliveryBoyId)

        } else if (!preferenceService.showBillToAll) {

            q1 = "," + formatString("deliveryBoyId=%s", preferenceService.deliveryBoyId)

        } else if (status != "D") {

            // Reached only when showBillToAll is set and status is "UD". Instead of filtering by
            // delivery boy, bills are bounded below by the date that getDaysAgo derives from
            // selectedBillDateToFilter.
            q1 = "," + formatString("billDate>=%s", getDaysAgo(preferenceService.selectedBillDateToFilter))
        }

        // Query param map
        val map = HashMap<String, Any>()
        // Connect pages hold 50 bills, while the other backend's request in getBillList asks for
        // 250.
        map["pageSize"] = 50
        map["pageIndex"] = pageIndex
        // For status "D" with no dates or bill number and showBillToAll unset, the filter is the
        // "deliveryStatus=%s" clause with "D", followed by ",deliveryBoyId=%s" with the stored id.
        // The leading comma in q1 joins the two clauses, and when no branch matches, q1 stays
        // empty.
        map["filter"] = q + q1
        // Delivered ("D") bills come with the oldest delivery date first, and every other status
        // comes newest first.
        map["sort"] = if(status == "D") "deliveryDate asc" else  "deliveryDate desc"
        return map
    }

    @SuppressLint("CheckResult")
    fun getBillList(pageIndex: Int = 1, status: String, fromDate: String = "", toDate: String = "") {
        // Both branches share the same loading, success and error wiring. Only the request and the
        // per-item field (marketPlaceModel or billDetail) differ.
        if (preferenceService.isConnectPlatform) {
            disposable = connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status, fromDate, toDate))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.mainThread())
                    .doOnSubscribe { loadingStatus.value = true }
                    .doAfterTerminate { loadingStatus.value = false }
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            // A null body throws inside the success consumer, which RxJava routes
                            // to the error consumer, so errorResponse receives the exception's
                            // message.
                            val details = response.body()!!
                            val deliveryBills1 = details.deliveryBills
                            for (billModel in deliveryBills1) {
                                // Appends rather than replaces: deliveryBillsList is not cleared
                                // anywhere in this class, so page 2 is added to page 1 and the
                                // whole accumulated list is posted.
                                deliveryBillsList.add(billModel.marketPlaceModel)
                            }
                            billsList.postValue(deliveryBillsList)
                            successResponse.postValue("Success")
                        } else {
                            // Non-successful HTTP responses are mapped from the status code by
                            // getErrorMessage. Transport failures, in the next consumer, report
                            // the throwable's own message.
                            errorResponse.postValue(getErrorMessage(response.code()))
                        }
                    }, { error -> errorResponse.postValue(error.message) })
        } else {
            disposable = api.getDeliveryBillsWithConfig(DeliveryBillRequest(frameDeliveryBillRequest(preferenceService, status, fromDate, toDate), pageIndex, "250".toInt()))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.mainThread())
                    .doOnSubscribe { loadingStatus.value = true }
                    .doAfterTerminate { loadingStatus.value = false }
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            val deliveryBillsResponse = response.body()!!
                            val deliveryBills1 = deliveryBillsResponse.deliveryBills
                            for (billModel in deliveryBills1) {
                                deliveryBillsList.add(billModel.billDetail)
                            }
                            billsList.postValue(deliveryBillsList)
                            successResponse.postValue("Success")
                        } else {
                            errorResponse.postValue(getErrorMessage(response.code()))
                        }
                    }, { error -> errorResponse.postValue(error.message) })
        }
        // Runs after either branch has assigned disposable, so the lateinit field is initialised
        // by this point.
        compositeDisposable.add(disposable)
    }

    /**
     * Returns a cold Observable with no schedulers and no loading updates, so the caller picks the
     * threads and subscribes, and nothing runs until then. It emits the same shared
     * deliveryBillsList instance that the other overload fills. A failed HTTP status becomes
     * onError with a RuntimeException carrying getErrorMessage's text. Dates are not passed, so
     * frameQueryParam uses its empty defaults.
     */
    @SuppressLint("CheckResult")
    fun getBillList(pageIndex: Int = 1, status: String): Observable<List<DeliveryBills>> {
        return if (preferenceService.isConnectPlatform) {
            connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status))
                    .flatMap { response ->
                        if (response.isSuccessful) {
                            val details = response.body()!!
                            val deliveryBills1 = details.deliveryBills
                            for (billModel in deliveryBills1) {
                                deliveryBillsList.add(billModel.marketPlaceModel)
                            }
                            Observable.just(deliveryBillsList)
                        } else {
                            Observable.error(RuntimeException(getErrorMessage(response.code())))
                        }
                    }
        } else {
            api.getDeliveryBillsWithConfig(DeliveryBillRequest(frameDeliveryBillRequest(preferenceService, status), pageIndex, "250".toInt()))
                    .flatMap { response ->
                        if (response.isSuccessful) {
                            val deliveryBillsResponse = response.body()!!
                            val deliveryBills1 = deliveryBillsResponse.deliveryBills
                            for (billModel in deliveryBills1) {
                                deliveryBillsList.add(billModel.billDetail)
                            }
                            Observable.just(deliveryBillsList)
                        } else {
                            Observable.error(RuntimeException(getErrorMessage(response.code())))
                        }
                    }
        }
    }

    /**
     * Filters deliveryBills, not the paged deliveryBillsList, into filteredPosts. The work runs
     * synchronously on whichever thread subscribes, and callers learn that the new contents are
     * ready only through completion.
     */
    fun search(query: String): Completable {
        return Completable.create { emitter ->
            if (query.isNotEmpty()) {
                val filteredBillsTemp = mutableListOf<DeliveryBills>()
                for (billsList in deliveryBills) {
                    // A bill matches when its bill number or customer name contains the query,
                    // with both sides passed through toLowerCase. If that lowercases, query "ab"
                    // matches bill number "AB-12". A null customerName throws here, and
                    // Completable.create turns that into onError.
                    if (billsList.billNo.toLowerCase().contains(query.toLowerCase()) ||
                            billsList.customerName!!.toLowerCase().contains(query.toLowerCase())) {
                        filteredBillsTemp.add(billsList)
                    }
                }
                // Matches are collected in a temporary list first, so filteredPosts is cleared
                // only after the loop has finished without throwing.
                val filteredBills = filteredBillsTemp.toList()
                filteredPosts.clear()
                filteredPosts.addAll(filteredBills)
            } else { //If the query is empty, reset the filtered Bills list
                filteredPosts.clear()
                filteredPosts.addAll(deliveryBills)
            }
            emitter.onComplete()
        }
    }
}
