/*
 * Loads delivery bills and dashboard counts and publishes them to the screen through LiveData.
 * Each fetch chooses between ConnectApiRepo (RxJava) and Api (RxJava, or a coroutine for the bill
 * lists), depending on preferenceService.isConnectPlatform. The fetch methods clear and refill the
 * shared deliveryBillsList, which filterBills, filterNormalBills and searchBill later narrow into
 * filteredPosts. The Connect query builder frameQueryParam also writes
 * Common.GET_THE_DATA_BASED_ON_COMPANY, and several response handlers read that value afterwards,
 * so a query must be built before its result is filtered. Bills are also cached in ObjectBox,
 * which saveAndGetBills, getDemoDashboardCount and getBillList use.
 */
package com.rennero.gftdelivery.fragment.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.getDaysAgo
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.frameDeliveryBillRequest
import com.rennero.gftdelivery.extensions.toLowerCase
import com.rennero.gftdelivery.model.DeliveryBillRequest
import com.rennero.gftdelivery.model.GetBillDetailsRequestModel
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument. scheduler provides the io and ui schedulers used by
 * each Rx chain, and preferenceService supplies the user, company and filter settings that every
 * request reads.
 */
@HiltViewModel
class BillListViewModel @Inject constructor(private val scheduler: SchedulerProvider,
                                            private val preferenceService: PreferenceService,
                                            private val api: Api,
                                            private val connectApiRepo: ConnectApiRepo): BaseViewModel() {
    /**
     * These codes are the values posted to setUI or passed to setUi. SHOW_RECYCLER and
     * HIDE_RECYCLER follow whether the resulting list is empty. The two POST_API codes belong to
     * the single-bill fetch, and NORMAL_API_ERROR marks a failed Connect call in fetchBillList.
     */
    companion object {
        const val SHOW_RECYCLER = 100
        const val HIDE_RECYCLER = 101
        const val POST_API_SUCESS_FOR_SINGLE = 102
        const val POST_API_SUCESS_FOR_FAILURE = 103
        const val NORMAL_API_ERROR = 104
    }

    /**
     * Three of the Connect bill fetches overwrite this field when they subscribe. Only the
     * subscription stored last is disposed in onCleared, and the dashboard subscriptions are never
     * stored here.
     */
    var disposable: Disposable? = null
    /**
     * Observers receive either deliveryBillsList or filteredPosts as the same list instance, not a
     * copy. That instance is later cleared and refilled in place by the fetch and filter methods.
     */
    val billsList = MutableLiveData<List<DeliveryBills>>()
    /**
     * Only fetchDeliverYBillListMarketPlace posts to this field, always with deliveryMyBillsList.
     */
    val billsListforSingleBill = MutableLiveData<List<DeliveryBills>>()
    val errorResponse = MutableLiveData<String?>()
    val successResponse = MutableLiveData<String?>()
    /**
     * Holds the result of the most recent filterBills, filterNormalBills or searchBill call. It is
     * cleared before each refill.
     */
    val filteredPosts: MutableList<DeliveryBills> = ArrayList()
    val oldFilteredPosts: MutableList<DeliveryBills> = ArrayList()
    /**
     * Set to true when a request subscribes or starts, and to false when it ends. The Rx dashboard
     * paths assign value on the ui scheduler, while the other paths use postValue.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    /**
     * The working list of the current screen. Each successful fetch clears it before adding the
     * new bills, so a failed fetch leaves the previous bills in place.
     */
    var deliveryBillsList: ArrayList<DeliveryBills> = arrayListOf()
    /**
     * Filled only by the single-bill marketplace fetch, so it stays separate from
     * deliveryBillsList.
     */
    var deliveryMyBillsList: ArrayList<DeliveryBills> = arrayListOf()
    /**
     * The box is opened when the ViewModel is built, so ObjectBoxHolder.boxStore must already be
     * initialised. Both boxes act as the local bill cache.
     */
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
    /**
     * Carries SUCCESS with the counts, or ERROR with a message and, for HTTP failures, the status
     * code.
     */
    val dashboardCountResponse = MutableLiveData<Response<DashboardCountResponse>>()
    val mTag = "BillListViewModel"

    /**
     * Returns a cold Observable, so nothing is requested until the caller subscribes and picks the
     * threads. On success, every returned bill and its items are written to ObjectBox. The stream
     * then emits everything in the box, not just this page. A non-success HTTP code becomes an
     * onError with a message derived from the code.
     */
    @SuppressLint("CheckResult")
    fun saveAndGetBills(pageIndex: Int = 1, status: String): Observable<MutableList<DeliveryBills>> {
        return if (preferenceService.isConnectPlatform) {
            // frameQueryParam also updates Common.GET_THE_DATA_BASED_ON_COMPANY as a side effect
            // of building this query.
            connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status))
                    .flatMap { response ->
                        if (response.isSuccessful) {
                            // If a successful response has a null body, the !! throws inside the
                            // flatMap mapper, and RxJava delivers that exception as onError.
                            response.body()!!.deliveryBills.forEach {
                                // On the Connect path the stored bill entity is marketPlaceModel.
                                // The other path stores billDetail instead.
                                val deliveryBills = it.marketPlaceModel
                                // ObjectBox put inserts an entity whose id is 0 and otherwise
                                // replaces the stored entity with the same id.
                                deliveryBillsBox.put(deliveryBills)
                                itemsBox.put(it.itemsList)
                            }
                            // deliveryBillsBox.all also includes bills stored by earlier calls for
                            // other statuses or pages.
                            return@flatMap Observable.just(deliveryBillsBox.all)
                        } else {
                            return@flatMap Observable.error(RuntimeException(getErrorMessage(response.code())))
                        }
                    }
        } else {
            // This path requests 250 bills per page, while the Connect query map asks for 100.
            return api.getDeliveryBillsWithConfig(DeliveryBillRequest(frameDeliveryBillRequest(preferenceService, status = status), pageIndex, "250".toInt()))
                    .flatMap { response ->
                        if (response.isSuccessful) {
                            response.body()!!.deliveryBills.forEach {
                                val deliveryBills = it.billDetail
                                deliveryBillsBox.put(deliveryBills)
                                itemsBox.put(it.itemsList)
                            }
                            return@flatMap Observable.just(deliveryBillsBox.all)
                        } else {
                            return@flatMap Observable.error(RuntimeException(getErrorMessage(response.code())))
                        }
                    }
        }
    }


    /**
     * Builds the filter pairs for addFilter's caller. With status "UD" and showBillToAll set, only
     * the companyCode pair is returned. In every other case the deliveryBoyId pair and the
     * companyCode pair are joined by a comma. The company code comes from the first
     * deliveryMasterIds entry, and becomes an empty string when that list is null.
     */
    private fun addFilter(status: String, deliveryBoyId: String): String {
        var addFilter = ""
        if (status == "UD") {
            if (preferenceService.showBillToAll) {
                addFilter = "${formatString("companyCode=%s", preferenceService.deliveryMasterIds?.get(0)?.companyCode.orEmpty())}"
            } else {
                addFilter = (formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.deliveryMasterIds?.get(0)?.companyCode.orEmpty()))
            }
        } else {
            addFilter = (formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.deliveryMasterIds?.get(0)?.companyCode.orEmpty()))
        }
        return addFilter
    }

    /**
     * Demo mode asks for every bill since the fixed date "1900-01-01" and sends
     * multipleDeliveryConfig as the Boolean false. Otherwise fromDate is getDaysAgo of the
     * selected filter window, and showBillToAll is sent as the string "true" or "false".
     */
    private fun frameDashboardQueryMap(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            if (preferenceService.isDemo) {
                put("deliveryBoyId", preferenceService.deliveryBoyId)
                put("fromDate", "1900-01-01")
                put("multipleDeliveryConfig", false)
            } else {
                put("deliveryBoyId", preferenceService.deliveryBoyId)
                put("fromDate", getDaysAgo(preferenceService.selectedBillDateToFilter))
                put("multipleDeliveryConfig", preferenceService.showBillToAll.toString())
            }
        }
    }


    /**
     * Runs the request on the io scheduler and handles the result on the ui scheduler. Success
     * posts the body wrapped as SUCCESS. An HTTP error posts ERROR with a message and the status
     * code, and a thrown error posts ERROR with a message only. showLoader runs before subscribing
     * and hideLoader runs in every outcome. The subscription is not kept in disposable.
     */
    @SuppressLint("CheckResult")
    fun fetchDashboardCount() {
        showLoader()
        if (preferenceService.isConnectPlatform) {
            connectApiRepo.getDashboardCount().subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).doOnSubscribe {
                        loadingStatus.value = true
                    }.doOnTerminate {
                        loadingStatus.value = false
                    }.subscribe({ response ->
                        if (response.isSuccessful) {
                            // A null body makes the !! throw inside onNext. RxJava's lambda
                            // observer then calls the error handler below, which posts an ERROR
                            // response.
                            dashboardCountResponse.value = Response(ResponseStatus.SUCCESS, response.body()!!, null)
                            hideLoader()
                        } else {
                            dashboardCountResponse.value = Response(ResponseStatus.ERROR, null, getErrorMessage(response.code()), response.code())
                            hideLoader()
                        }
                    }, {
                        Timber.e(it)
                        dashboardCountResponse.value = Response(ResponseStatus.ERROR, null, getErrorMessage(it))
                        hideLoader()
                    })
        } else {
            // The non-Connect service takes the query map built by frameDashboardQueryMap. The
            // Connect call takes no arguments.
            api.getDashboardCount(frameDashboardQueryMap()).subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).doOnSubscribe {
                        loadingStatus.value = true
                    }.doOnTerminate {
                        loadingStatus.value = false
                    }.subscribe({ response ->
                        if (response.isSuccessful) {
                            dashboardCountResponse.value = Response(ResponseStatus.SUCCESS, response.body()!!, null)
                            hideLoader()
                        } else {
                            dashboardCountResponse.value = Response(ResponseStatus.ERROR, null, getErrorMessage(response.code()), response.code())
                            hideLoader()
                        }
                    }, {
                        Timber.e(it)
                        dashboardCountResponse.value = Response(ResponseStatus.ERROR, null, getErrorMessage(it))
                        hideLoader()
                    })
        }

    }


    /**
     * Counts come from the ObjectBox cache whenever it holds at least one bill, so no network call
     * is made and the counts reflect whatever was stored earlier. Only an empty box triggers a
     * fetch of "UD" bills, and the counting then runs on everything saveAndGetBills emits.
     */
    fun getDemoDashboardCount() {
        if (deliveryBillsBox.count() > 0) {
            dashboardCountResponse.postValue(Response(ResponseStatus.SUCCESS, getDashboardCountResponse(deliveryBillsBox.all), null))
        } else {
            saveAndGetBills(status = "UD").subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                    .doOnSubscribe { loadingStatus.value = true }.doOnTerminate { loadingStatus.value = false }.subscribe({
                        dashboardCountResponse.postValue(Response(ResponseStatus.SUCCESS, getDashboardCountResponse(it), null))
                    }, {
                        dashboardCountResponse.postValue(Response(ResponseStatus.ERROR, null, getErrorMessage(it)))
                    })
        }
    }


    /**
     * Each count matches one exact status code, and bills with any other status are not counted at
     * all. For example, statuses UD, UD, D and X give unDelivered 2, delivered 1 and zero for the
     * rest, and X is ignored.
     */
    private fun getDashboardCountResponse(deliveryBills: MutableList<DeliveryBills>): DashboardCountResponse = DashboardCountResponse(unDelivered = deliveryBills.count {
        it.deliveryStatus == "UD"
    }, rescheduled = deliveryBills.count {
        it.deliveryStatus == "RS"
    }, delivered = deliveryBills.count {
        it.deliveryStatus == "D"
    }, inTransit = deliveryBills.count {
        it.deliveryStatus == "IT"
    }, cancelled = deliveryBills.count {
        it.deliveryStatus == "C"
    })


    /**
     * Runs only on the Connect platform; on the other platform the call does nothing. A non-empty
     * result sets POST_API_SUCESS_FOR_SINGLE. An empty result, an HTTP error or a thrown error
     * sets POST_API_SUCESS_FOR_FAILURE, and the two error cases also post errorResponse.
     */
    fun fetchDeliverYBillListMarketPlace(getBillDetailsRequestModel: GetBillDetailsRequestModel) {
        if (preferenceService.isConnectPlatform){
            connectApiRepo.getBillDetailsForMarketPlaceOneBill(getBillDetailsRequestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).doOnSubscribe {
                    showLoader()
                    loadingStatus.postValue(true)

                }.apply {
                    disposable = this.doOnError {
                        Timber.e(it)
                    }.doAfterTerminate {
                        hideLoader()
                        loadingStatus.postValue(false)

                    }.subscribe({
                        if (it.isSuccessful){
                            // The list is cleared only on HTTP success, so an error keeps the
                            // previously loaded bills.
                            deliveryMyBillsList.clear()
                            // This path reads the body with a safe call, so a null body yields an
                            // empty list and the failure UI code.
                            it.body()?.deliveryBills?.forEach { details ->
                                if (Common.intentDataFromDashboard == -1) {
                                    if (details.deliveryBoyId != 0) {
                                        deliveryMyBillsList.add(details.marketPlaceModel)
                                    }
                                } else {
                                    deliveryMyBillsList.add(details.marketPlaceModel)
                                }
                            }
                            billsListforSingleBill.postValue(deliveryMyBillsList)
                            if (deliveryMyBillsList.isEmpty()){
                                setUi(POST_API_SUCESS_FOR_FAILURE)
                            }else{
                                setUi(POST_API_SUCESS_FOR_SINGLE)
                            }
                        }else{
                            setUi(POST_API_SUCESS_FOR_FAILURE)
                            errorResponse.postValue(getErrorMessage(it.code()))
                        }
                    },{
                        Timber.e("Error in fetching bills ${it.message}",it)
                        setUi(POST_API_SUCESS_FOR_FAILURE)
                        errorResponse.postValue(getErrorMessage(it))
                    })
                }
        }
    }

    /**
     * Runs only on the Connect platform. On success it rebuilds deliveryBillsList with the same
     * dashboard rule used by the single-bill fetch, then posts the list, a SHOW or HIDE code and
     * "Success". An HTTP error or a thrown error posts only errorResponse and leaves the UI code
     * unchanged.
     */
    @SuppressLint("CheckResult")
    fun fetchBillListforMarketPlace(getBillDetailsRequestModel: GetBillDetailsRequestModel) {
        if (preferenceService.isConnectPlatform){
            connectApiRepo.getBillDetailsForMarketPlace(getBillDetailsRequestModel)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).doOnSubscribe {
                        showLoader()
                        loadingStatus.postValue(true)

                    }.apply {
                        disposable = this.doOnError {
                            Timber.e(it)
                        }.doAfterTerminate {
                            hideLoader()
                            loadingStatus.postValue(false)

                        }.subscribe({
                            if (it.isSuccessful){
                                deliveryBillsList.clear()
                                it.body()!!.deliveryBills.forEach { details ->
                                    if (Common.intentDataFromDashboard == -1) {
                                        if (details.deliveryBoyId != 0) {
                                            deliveryBillsList.add(details.marketPlaceModel)
                                        }
                                    } else {
                                        Timber.d("Delivery Bill list $details")
                                        Timber.d("Delivery Bill list ${details.marketPlaceModel}")
                                        deliveryBillsList.add(details.marketPlaceModel)
                                    }
                                }
                                deliveryMyBillsList.asReversed()
                                billsList.postValue(deliveryBillsList)
                                // This method does not call frameQueryParam, so the company index
                                // here is the value left by the last query built elsewhere.
                                // filterBills is called with an empty search, which re-posts the
                                // full list together with its own Success and UI code.
                                if (Common.GET_THE_DATA_BASED_ON_COMPANY != 0){
                                    filterBills(Common.companyCode,"")
                                }
                                if (deliveryBillsList.isEmpty()){
                                    setUI.postValue(HIDE_RECYCLER)
                                }else{
                                    setUI.postValue(SHOW_RECYCLER)
                                }
                                successResponse.postValue("Success")
                            }else{
                                Timber.d("Error in fetching bills ${it.code()}")
                                errorResponse.postValue(getErrorMessage(it.code()))
                            }
                        },{
                            Timber.e("Error in fetching bills ${it.message}",it)
                            errorResponse.postValue(getErrorMessage(it))
                        })
                    }
        }
    }


    /**
     * On the Connect platform, the query is built first, so the company index checked later
     * reflects this request. When that index is non-zero, the result is narrowed by
     * filterNormalBills. Failures there set NORMAL_API_ERROR without posting a message. On the
     * other platform a coroutine runs on Dispatchers.Default, and the result depends on whether
     * fromDate is empty, not on its value. toDate is used only by the Connect query.
     */
    @SuppressLint("CheckResult")
    fun fetchBillList(pageIndex: Int = 1, status: String, fromDate: String = "",toDate:String = "") {
        if (preferenceService.isConnectPlatform) {
            connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status,fromDate,toDate)).subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).doOnSubscribe {
                        showLoader()
                        loadingStatus.postValue(true)

                    }.apply {
                        disposable = this.doOnError { Timber.e(it) }
                                .doAfterTerminate {
                                    hideLoader()
                                    loadingStatus.postValue(false)

                                }.subscribe({
                                    // Unlike the other fetches, this path adds every bill
                                    // regardless of intentDataFromDashboard.
                                    if (it.isSuccessful) {
                                        deliveryBillsList.clear()
                                        it.body()!!.deliveryBills.forEach { details ->
                                                deliveryBillsList.add(details.marketPlaceModel)

                                        }
                                        Timber.d("Delivey Bill list is $deliveryBillsList")
                                        // When a company filter applies, the full list and then
                                        // the filtered list are both posted during one pass on the
                                        // ui scheduler. LiveData keeps only the latest pending
                                        // postValue, so observers normally see just the filtered
                                        // list.
                                        billsList.postValue(deliveryBillsList)
                                        if (Common.GET_THE_DATA_BASED_ON_COMPANY != 0) {
                                            filterNormalBills(preferenceService.companyCode)
                                        }
                                        else {
                                            successResponse.postValue("Success")
                                        setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
                                    }

                                } else {
                                        Timber.d("Result Response ${it.isSuccessful} \n ${it.code()}")
                                        // Only the UI code reports the failure here; errorResponse
                                        // is not posted.
                                        setUi(NORMAL_API_ERROR)
                                    }
                                }, {
                                    Timber.e("Throwable Error ${getErrorMessage(it)}", it)
                                    setUi(NORMAL_API_ERROR)
                                })
                    }
        } else {
            // Any exception thrown in the block below, including a failed request, ends in the
            // catch, which posts a message and hides the loader.
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    showLoader()
                    Timber.d("From data is $fromDate")
                    if(fromDate.isEmpty()) {

                                // Single-status mode sends one request with the whole status
                                // string and pageIndex, with 250 bills per page.
                                val request = DeliveryBillRequest(frameDeliveryBillRequest(preferenceService = preferenceService, status = status), pageIndex, "250".toInt())
                                val response = api.getDeliveryBillsWithConfigration(request)
                                if (response.isSuccessful) {
                                    // The shared list is cleared and refilled inside
                                    // withContext(Dispatchers.Main) rather than on the Default
                                    // dispatcher that made the request.
                                    withContext(Dispatchers.Main) {
                                        deliveryBillsList.clear()
                                        Timber.d("Data in the intentDashBoard ${Common.intentDataFromDashboard}")
                                        response.body()?.deliveryBills?.forEach {
                                            if (Common.intentDataFromDashboard == -1) {
                                                if (it.deliveryBoyId != 0) {
                                                    deliveryBillsList.add(it.billDetail)
                                                }
                                            } else {
                                                deliveryBillsList.add(it.billDetail)
                                            }
                                        }
                                        billsList.postValue(deliveryBillsList)
                                        setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
                                    }
                                } else {
                                    // An HTTP error leaves deliveryBillsList and the UI code
                                    // untouched and posts only the message.
                                    errorResponse.postValue(getErrorMessage(response.code()))
                                }
                            } else {
                                    // Date-range mode sends one request per comma-separated
                                    // status, one after another. For example, "D,RS" makes two
                                    // calls whose results are appended in that order. The list is
                                    // cleared when the first status returns. A failed status
                                    // posts an error but the loop continues with the rest.
                                    status.split(",").forEachIndexed { index, i ->
                                        val request = DeliveryBillRequest(frameDeliveryBillRequest(preferenceService = preferenceService, status = i), pageIndex, "250".toInt())
                                        val response = api.getDeliveryBillsWithConfigration(request)
                                        withContext(Dispatchers.Main) {
                                            if (index == 0) deliveryBillsList.clear()
                                            if (response.isSuccessful) {
                                                Timber.d("Data in the intentDashBoard ${Common.intentDataFromDashboard}")
                                                response.body()?.deliveryBills?.forEach {
                                                    if (Common.intentDataFromDashboard == -1) {
                                                        if (it.deliveryBoyId != 0) {
                                                            deliveryBillsList.add(it.billDetail)
                                                        }
                                                    } else {
                                                        deliveryBillsList.add(it.billDetail)
                                                    }
                                                }
                                            } else {
                                                errorResponse.postValue(getErrorMessage(response.code()))
                                            }
                                        }
                                    }
                                // The combined list is posted once, after every status has been
                                // requested. If every request failed, the list was still cleared,
                                // so HIDE_RECYCLER is posted alongside the errors.
                                billsList.postValue(deliveryBillsList)
                                setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
                            }
                    // Only reached when nothing threw; the catch below hides the loader on the
                    // failure path.
                    hideLoader()
                } catch (e: Exception) {
                    errorResponse.postValue(getErrorMessage(e))
                    hideLoader()
                }
            }
        }
    }

    /**
     * On the Connect platform, only bills with a delivery date are kept and loadingStatus is not
     * touched. On the other platform every returned bill is kept, fromDate and toDate are ignored,
     * and loadingStatus is set around the request. Neither path applies the
     * intentDataFromDashboard rule.
     */
    @SuppressLint("CheckBillResult")
    fun fetchMyDeliverBillList(pageIndex: Int = 1, status: String, fromDate: String = "",toDate:String = "") {
        Timber.tag("TAG").d("fetchMyDeliverBillList: checking")
        if (preferenceService.isConnectPlatform) {

            // Unlike the other Connect fetches, the subscription is assigned to disposable
            // directly, and the chain has no doOnError logging.
            disposable = connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status,fromDate,toDate))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).doOnSubscribe {
                        showLoader()
                    }.doAfterTerminate {
                        hideLoader()
                    }.subscribe({
                        if (it.isSuccessful){
                            deliveryBillsList.clear()
                            // Keeps only bills that have a delivery date. An exception thrown
                            // inside this onNext, such as a missing body,
                            // is routed by RxJava's lambda observer to the error handler below.
                            it.body()!!.deliveryBills.filter { bill ->
                                !bill.deliveryDate.isNullOrEmpty()
                            }.forEach { details ->
                                    deliveryBillsList.add(details.marketPlaceModel)
                                }

                            billsList.postValue(deliveryBillsList)
                            setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
                        }else{
                            errorResponse.postValue(getErrorMessage(it.code()))
                        }
                    },{
                        errorResponse.postValue(getErrorMessage(it))
                    })
        }else{
            viewModelScope.launch(Dispatchers.Default){
                showLoader()
                loadingStatus.postValue(true)
                try {
                    val request = DeliveryBillRequest(frameDeliveryBillRequest(preferenceService = preferenceService, status = status), pageIndex, "250".toInt())
                    val response = api.getDeliveryBillsWithConfigration(request)
                    if (response.isSuccessful) {
                        // This path clears and fills the shared list on Dispatchers.Default, not
                        // inside a Main context as fetchBillList does.
                        deliveryBillsList.clear()
                        response.body()?.deliveryBills?.forEach {
                                deliveryBillsList.add(it.billDetail)
                            }
                        billsList.postValue(deliveryBillsList)
                        setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
                    } else {
                        errorResponse.postValue(getErrorMessage(response.code()))
                    }
                    hideLoader()
                    loadingStatus.postValue(false)
                }catch (e:Exception){
                    errorResponse.postValue(getErrorMessage(e))
                    hideLoader()
                    loadingStatus.postValue(false)
                }
            }
        }
    }

    /**
     * An empty searchData restores the full list. Otherwise bills are matched on bill number
     * or on customer name, both ignoring case.
     */
    fun filterBills(companyCode: String, searchData: String){
        // Only the length of companyCode is used, as a check for whether it is empty. An empty
        // companyCode skips the company test, while a non-empty one also requires each bill's
        // companyCode to match exactly. For example, with companyCode "C1" and search "ab", a bill
        // "AB12" in company "C2" is excluded, and the same bill in "C1" is kept.
        val indexPositon = companyCode.length
        if (searchData.isEmpty()){
            filteredPosts.clear()
            filteredPosts.addAll(deliveryBillsList)
            billsList.postValue(deliveryBillsList)
            // successResponse and setUI are posted only for an empty search. Non-empty searches
            // post just the filtered list.
            successResponse.postValue("Success")
            setUI.postValue(if (deliveryBillsList.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
        }else {
            if (indexPositon>0){
                var unfilteredListSize = arrayListOf<DeliveryBills>()
                deliveryBillsList.forEach{ bills ->
                    if (bills.companyCode == companyCode){
                        // Both tests ignore case. A bill with a null customerName can match only
                        // on billNo.
                        if (bills.billNo.contains(searchData, true)
                            || bills.customerName?.toLowerCase()?.contains(searchData, true) == true) {
                            Timber.d("data Increments $companyCode || ${bills.companyCode}")
                            unfilteredListSize.add(bills)
                        }
                    }
                }
                filteredPosts.clear()
                filteredPosts.addAll(unfilteredListSize)
                // billsList now holds the filteredPosts instance, which the next filter or search
                // call will clear and refill.
                billsList.postValue(filteredPosts)
            }else {
                filteredPosts.clear()
                var unfilteredListSize = arrayListOf<DeliveryBills>()
                deliveryBillsList.forEach{ bills ->
                        if (bills.billNo.contains(searchData, true)
                            || bills.customerName?.toLowerCase()?.contains(searchData, true) == true) {
                            Timber.d("data Increments $companyCode || ${bills.companyCode}")
                            unfilteredListSize.add(bills)
                    }
                }
                filteredPosts.clear()
                filteredPosts.addAll(unfilteredListSize)
                billsList.postValue(filteredPosts)
            }
        }
    }

    /**
     * Keeps bills whose companyCode is non-empty and exactly equal to the argument, so an empty
     * argument keeps nothing and posts HIDE_RECYCLER. For example, with "C1", bills coded "C1",
     * "C2" and "" leave only the first.
     */
    fun filterNormalBills(companyCode:String){
            filteredPosts.clear()
            deliveryBillsList.forEach{  it ->
                if (it.companyCode.isNotEmpty() && it.companyCode == companyCode) {
                    filteredPosts.add(it)
                }
            }
            billsList.postValue(filteredPosts)
        successResponse.postValue("Success")
        Timber.d("Delivery Post Bill list $filteredPosts")
        setUI.postValue(if (filteredPosts.isEmpty()) HIDE_RECYCLER else SHOW_RECYCLER)
    }


    /**
     * Reads only the ObjectBox cache, with no network call. With isAllBills, the status string is
     * split on commas and each status's query results are appended in order. Otherwise the whole
     * string is matched as one status, so "UD,RS" would need a stored status literally equal to
     * "UD,RS". loadingStatus is set to false here but never set to true.
     */
    fun getBillList(status: String, isAllBills: Boolean) {
        deliveryBillsList.clear()
        if (isAllBills) {
            status.split(",").forEachIndexed() { index, s ->
                val data = deliveryBillsBox.query().apply(DeliveryBills_.deliveryStatus.equal(s))
                        .build().find()
                deliveryBillsList.addAll(data)
            }
            billsList.postValue(deliveryBillsList)
            loadingStatus.postValue(false)
        } else {
            val data = deliveryBillsBox.query().apply(DeliveryBills_.deliveryStatus.equal(status))
                    .build().find()
            deliveryBillsList.addAll(data)
            // This branch posts the query result list itself, while the other branch posts
            // deliveryBillsList.
            billsList.postValue(data)
            loadingStatus.postValue(false)
        }
    }

    /**
     * Matches on billNo or customerName after lowercasing both sides. Unlike filterBills, it
     * ignores company and never posts a UI code. An empty query restores the full list and posts
     * deliveryBillsList rather than filteredPosts.
     */
    fun searchBill(query: String) {
        if (query.isNotEmpty()) {
            deliveryBillsList.filter { bill ->
                bill.billNo.toLowerCase().contains(query.toLowerCase()) || bill.customerName?.toLowerCase()?.contains(query.toLowerCase()) == true
            }.toList().also {
                filteredPosts.clear()
                filteredPosts.addAll(it)
                billsList.postValue(filteredPosts)
            }
        } else {
            filteredPosts.clear()
            filteredPosts.addAll(deliveryBillsList)
            billsList.postValue(deliveryBillsList)
        }
    }


    /**
     * Coroutines launched in viewModelScope are cancelled by the library when the ViewModel is
     * cleared. Of the Rx subscriptions, only the one held in disposable is disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Every filter built here starts with the "UD" status pair and the bill-date window from
     * getDaysAgo. When isHomePage is false, the deliveryBoyId pair is appended after a comma only
     * if showBillToAll is false. Page size is fixed at 100.
     */
    private fun frameQueryParam(pageIndex: Int, isHomePage: Boolean): HashMap<String, Any> {
        var additionlFilter = ""
        val pending = formatString("deliveryStatus=%s", "UD") + "," + formatString("billDate>=%s", getDaysAgo(preferenceService.selectedBillDateToFilter))
        if(isHomePage) {
            additionlFilter = formatString("deliveryStatus=%s", "UD")
        } else if(preferenceService.showBillToAll && isHomePage) {
            additionlFilter = "," + formatString("deliveryBoyId=%s", preferenceService.deliveryBoyId)
        } else if(!preferenceService.showBillToAll) {
            additionlFilter = "," + formatString("deliveryBoyId=%s", preferenceService.deliveryBoyId)
        }
        return hashMapOf<String, Any>().apply {
            put("pageSize", 100)
            put("pageIndex", pageIndex)
            put("filter", pending + additionlFilter)
        }
    }

    /**
     * In each outer branch, only the last if/else determines the returned value. With company
     * index 0, the result is deliveryBoyId plus the first companyMaster's code when showBillToAll
     * is false and exactly one master exists; otherwise it is deliveryBoyId alone. With a non-zero
     * index, the single-master code is used under the same condition, and
     * preferenceService.companyCode is used otherwise.
     */
    private fun getDeliveryBoyIdandCompanyCode(status: String, deliveryBoyId: String) = if (Common.GET_THE_DATA_BASED_ON_COMPANY == 0) {
        if (preferenceService.companyMaster?.size == 1 && preferenceService.showBillToAll && status != "UD") {
            formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode.orEmpty())
        } else {
            formatString("deliveryBoyId=%s", deliveryBoyId)
        }

        if (preferenceService.showBillToAll == false) {
            if (preferenceService.companyMaster?.size == 1) {
                formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode.orEmpty())
            } else {
                formatString("deliveryBoyId=%s", deliveryBoyId)
            }
        } else {
            formatString("deliveryBoyId=%s", deliveryBoyId)
        }
    } else {

        if (preferenceService.companyMaster?.size == 1 && preferenceService.showBillToAll && status != "UD") {
            formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode.orEmpty())
        } else {
            formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyCode)
        }

        if (preferenceService.showBillToAll == false) {
            if (preferenceService.companyMaster?.size == 1) {
                formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode.orEmpty())
            } else {
                formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyCode)
            }
        } else {
            formatString("deliveryBoyId=%s", deliveryBoyId) + "," + formatString("companyCode=%s", preferenceService.companyCode)
        }
    }

    /**
     * Returns the mobileNo filter pair; the status argument is not read.
     */
    private fun getDeliveryBoyIdandCompanyCods(status: String) = formatString("mobileNo=%s", preferenceService.mobileNo)

    /**
     * Returns the 1-based position in companyMaster of the entry whose companyCode equals the
     * selected code. The result is 0 when the selected name is "All Company" in any case, when the
     * list is null or empty, or when nothing matches. For example, masters [A, B] with code B give
     * 2.
     */
    private fun setPositon():Int{
        var position = 0
        if (!preferenceService.nameForCompanyCode.equals("All Company",true)
            && preferenceService.companyMaster != null
            && preferenceService.companyMaster!!.isNotEmpty()) {
            preferenceService.companyMaster!!.forEach { modelPosition ->
                if (modelPosition.companyCode == preferenceService.companyCode) {
                    // indexOf returns the first equal element's position, and adding 1 keeps 0
                    // free to mean that no company is selected. If several entries match, the last
                    // one visited sets the result.
                    position = (preferenceService.companyMaster?.indexOf(modelPosition) ?: 0) + 1
                }
            }
        }
        Timber.d("Name of the company ${preferenceService.nameForCompanyCode} \n ${preferenceService.companyCode} \n $position")
        return position
    }






    /**
     * Builds the Connect bill query and, as a side effect, stores setPositon's result in
     * Common.GET_THE_DATA_BASED_ON_COMPANY for the response handlers. For example, with fromDate
     * empty, status "UD", one delivery master and showBillToAll set, the filter holds the status
     * pair, the bill-date pair and the companyCode pair. In that case sort is "deliveryDate asc"
     * and deliveryStatus is empty.
     */
    private fun frameQueryParam(pageIndex: Int, status: String, fromDate: String = "", toDate: String = "", billNo: String = "") : HashMap<String, Any> {
        var additionlFilter = ","
        Common.GET_THE_DATA_BASED_ON_COMPANY = setPositon()
        Timber.d("Common COmpany Code ${Common.GET_THE_DATA_BASED_ON_COMPANY}")
        //Based on the From status it will get the data
        val pending = if (fromDate.isEmpty()) {
            formatString("deliveryStatus=%s", status) + "," + formatString("billDate>=%s", getDaysAgo(preferenceService.selectedBillDateToFilter))
        } else {
            formatString("billDate>=%s", getDaysAgo(preferenceService.selectedBillDateToFilter))
        }

        // Elvis binds tighter than >, so a null list counts as size 0. With several delivery
        // masters and a selected company, the id comes from the master whose companyCode matches,
        // and is empty if none matches. Otherwise the stored deliveryBoyId is used.
        val deliveryBoyId = if (preferenceService.deliveryMasterIds?.size ?: 0 > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY != 0) {
            preferenceService.deliveryMasterIds?.let {
                var deliveryBoyId = ""
                it.forEach {
                    if (preferenceService.companyCode == it.companyCode) {
                        deliveryBoyId = it.deliverBoyId
                    }
                }
                deliveryBoyId
            } ?: ""
        } else {
            preferenceService.deliveryBoyId
        }
        // A non-empty toDate replaces the other filters with an id pair built from that value. If
        // neither branch runs, the filter keeps only the lone comma it started with.
        if (toDate.isNotEmpty()) {
            additionlFilter = "," + formatString("id=%s", toDate)
        } else if (preferenceService.deliveryMasterIds?.size ?: 0 <= 1 || Common.GET_THE_DATA_BASED_ON_COMPANY != 0) {
            additionlFilter = if (preferenceService.deliveryMasterIds?.size == 1) {
                "," + addFilter(status, deliveryBoyId)
            } else if (preferenceService.showBillToAll && status != "UD") {
                "," + getDeliveryBoyIdandCompanyCode(status, deliveryBoyId)
            } else if (!preferenceService.showBillToAll) {
                "," + getDeliveryBoyIdandCompanyCode(status, deliveryBoyId)
            } else {
                ""
            }
        }
        Timber.d("additional Filters: $additionlFilter")
        var hashMap = hashMapOf<String, Any>().apply {
            put("pageSize", 100)
            put("pageIndex", pageIndex)
            put("filter", pending + additionlFilter)
        }
        // mobileNo is sent only when there are several delivery masters, no company is selected
        // and the status is not "UD".
        if (preferenceService.deliveryMasterIds?.size ?: 0 > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0) {
            if (status != "UD")
                hashMap.put("mobileNo", preferenceService.mobileNo)
        }
        // Delivered bills ("D") sort newest delivery date first; every other status sorts oldest
        // first.
        hashMap.put("sort", if (status == "D") "deliveryDate desc" else "deliveryDate asc")
        hashMap.put("isMobile", true)
        hashMap.put("deliveryStatus", if (fromDate.isEmpty()) "" else status)
        Timber.tag(mTag).d("Hashmap data: $hashMap")

        return hashMap
    }

    private fun additonFilterForDE(status: String, deliveryBoyId: String) = ""


}
