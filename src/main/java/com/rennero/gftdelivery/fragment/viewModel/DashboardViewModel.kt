/*
 * Loads the dashboard's per-status bill counts and keeps local copies of delivery bills.
 * preferenceService.isConnectPlatform decides whether each request goes through connectApiRepo or
 * api. Query maps and filter strings are built from PreferenceService values, and frameQueryParam
 * first stores the company position in the shared Common.GET_THE_DATA_BASED_ON_COMPANY, which its
 * later branches then read. Count results go to dashboardCountResponse, and the loadingStatus and
 * loader calls are set around each request. In demo mode, counts are tallied from bills that
 * saveAndGetBills stores in ObjectBox.
 */
package com.rennero.gftdelivery.fragment.viewModel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.frameDeliveryBillRequest
import com.rennero.gftdelivery.extensions.getDaysAgo
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.model.DeliveryBillRequest
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.locationtracker.model.LocationModelDataFromBroadCost
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects the scheduler, preferences and both network sources; the two ObjectBox boxes below
 * are read from the global boxStore when the ViewModel is constructed.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val preferenceService: PreferenceService,
    private val api: Api,
    private val connectApiRepo: ConnectApiRepo
) : BaseViewModel() {

    lateinit var disposable: Disposable
    /**
     * Set to true when a request subscribes and to false when it ends; getDemoDashboardCount reads
     * it so it does not start a second fetch, and it treats the initial null as not loading.
     */
    val loadingStatus: MutableLiveData<Boolean?> = MutableLiveData()
    var mTag = "DashboardViewModel"
    /**
     * Holds the latest count result: a successful call carries the response body, and any other
     * HTTP status carries getErrorMessage for that code along with the code itself.
     */
    val dashboardCountResponse: MutableLiveData<Response<DashboardCountResponse>> =
        MutableLiveData()
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)

    /**
     * In demo mode the map uses a fixed fromDate and a Boolean false for multipleDeliveryConfig;
     * otherwise fromDate is getDaysAgo of the selected filter setting and multipleDeliveryConfig
     * is showBillToAll as a String.
     */
    private fun frameDashboardQueryMap(): HashMap<String, Any> {
        val queryParam: HashMap<String, Any> = HashMap()
        if (preferenceService.isDemo
        ) {
            queryParam["deliveryBoyId"] = preferenceService.deliveryBoyId
            queryParam["fromDate"] = "1900-01-01"
            queryParam["multipleDeliveryConfig"] = false
        } else {
            queryParam["deliveryBoyId"] = preferenceService.deliveryBoyId
            queryParam["fromDate"] = getDaysAgo(preferenceService.selectedBillDateToFilter)
            queryParam["multipleDeliveryConfig"] = preferenceService.showBillToAll.toString()
        }
        return queryParam
    }

    /**
     * Same layout as frameDashboardQueryMap, but endDate is added only outside demo mode and the
     * caller's start and end values take the place of the stored filter setting.
     */
    private fun frameDashboardQueryMaps(startTime: String, endTime: String): HashMap<String, Any> {
        val queryParam: HashMap<String, Any> = HashMap()
        if (preferenceService.isDemo) {
            queryParam["deliveryBoyId"] = preferenceService.deliveryBoyId
            queryParam["fromDate"] = "1900-01-01"
            queryParam["multipleDeliveryConfig"] = false
        } else {
            queryParam["deliveryBoyId"] = preferenceService.deliveryBoyId
            // Digit-only values are a number of days back, anything else is a date already
            queryParam["fromDate"] = if (TextUtils.isDigitsOnly(startTime)) getDaysAgo(startTime) else startTime
            queryParam["endDate"] = if (TextUtils.isDigitsOnly(endTime)) getDaysAgo(endTime) else endTime
            queryParam["multipleDeliveryConfig"] = preferenceService.showBillToAll.toString()
        }
        return queryParam
    }


    /**
     * Builds a paged bill query. The filter is a status and billDate prefix, followed by one extra
     * part: an id filter when billNo is given, a bare comma for several delivery masters with all
     * companies, addFilter for exactly one master, and otherwise getDeliveryBoyIdandCompanyCode,
     * unless showBillToAll is set and the status is "UD", in which case the extra part stays
     * empty.
     */
    private fun frameQueryParam(pageIndex: Int, status: String, fromDate: String = "",
                                toDate: String = "",billNo:String=""): HashMap<String, Any> {
        var addtionalFilter = ""
        var deliveryBoyId = ""
        // Must run before the checks below, because they read this shared value to tell "All
        // Company" (0) from a selected company.
        Common.GET_THE_DATA_BASED_ON_COMPANY = setPositon()
   var defaultFilter = (formatString("deliveryStatus=%s", status) + ",") +
            formatString("billDate>=%s",
                getDaysAgo(preferenceService.selectedBillDateToFilter)
            )
        Timber.tag(mTag).d(
            "frameQueryParam: $defaultFilter||${preferenceService.selectedBillDateToFilter}")
        Timber.tag(mTag).d("frameQueryParam: "+ Common.GET_THE_DATA_BASED_ON_COMPANY)
        Timber.tag(mTag).d("size of deleiverymaster: "+preferenceService.deliveryMasterIds?.size)

        // With several delivery masters and a selected company, the id comes from the master whose
        // companyCode matches; the last match wins, and if none match the id stays empty. In every
        // other case the stored deliveryBoyId is used.
        if ((preferenceService.deliveryMasterIds?.size?:0) > 1&&Common.GET_THE_DATA_BASED_ON_COMPANY!=0)
            preferenceService.deliveryMasterIds?.forEach {
                if (preferenceService.companyCode == it.companyCode) {
                    deliveryBoyId = it.deliverBoyId
                }
            }
        else
            deliveryBoyId = preferenceService.deliveryBoyId
        if (billNo.isNotEmpty()){
            addtionalFilter = (","+ formatString("id=%s", billNo))
        } else {
            if ((preferenceService.deliveryMasterIds?.size
                    ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0
            )
                // With several masters and all companies, no delivery boy or company is added;
                // mobileNo below narrows the query instead.
                addtionalFilter = ","
            else if ((preferenceService.deliveryMasterIds?.size ?: 0) == 1) {
                addtionalFilter = (","+ addFilter(status, deliveryBoyId))
            } else {
                // When showBillToAll is set and the status is "UD", neither branch runs, so only
                // the default filter is sent.
                if (preferenceService.showBillToAll && status != "UD")
                    addtionalFilter = (","+ getDeliveryBoyIdandCompanyCode(status, deliveryBoyId))
                else {
                    if (!preferenceService.showBillToAll) {
                        addtionalFilter = (","+ getDeliveryBoyIdandCompanyCode(status, deliveryBoyId))
                    }
                }
            }

        }
        Timber.tag(mTag).d("additional Filters: "+addtionalFilter)
        val queryParam: HashMap<String, Any> = HashMap()
        // The connect platform is paged 100 at a time, while the other source in saveAndGetBills
        // asks for 250.
        queryParam["pageSize"] = 100
        queryParam["pageIndex"] = pageIndex
        queryParam["filter"] = defaultFilter + addtionalFilter
        // mobileNo is sent only in the several-masters, all-companies case, and never for "UD".
        if ((preferenceService.deliveryMasterIds?.size
                ?: 0) > 1 && Common.GET_THE_DATA_BASED_ON_COMPANY == 0 && status != "UD"
        ) queryParam["mobileNo"] = preferenceService.mobileNo

        // Delivered bills are listed newest delivery first; every other status is listed oldest
        // first.
        queryParam["sort"] = if (status == "D") "deliveryDate desc" else "deliveryDate asc"
        Timber.tag(mTag).d("Hashmap data: $queryParam")
        return queryParam
    }

    /**
     * Used when there is exactly one delivery master. For "UD" with showBillToAll, only that
     * master's companyCode is returned; every other case returns deliveryBoyId and that master's
     * companyCode, joined by a comma. A null or missing master gives an empty code.
     */
    private fun addFilter(status:String,deliveryBoyId: String): String {
        var additionalQuery = ""
        if (status=="UD"){
            additionalQuery=if (preferenceService.showBillToAll) formatString("companyCode=%s",preferenceService.deliveryMasterIds?.get(0)?.companyCode?:"")
            else
                (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                        formatString("companyCode=%s",  preferenceService.deliveryMasterIds?.get(0)?.companyCode?:"")

        }else{
            additionalQuery = if (status=="IT") (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                    formatString("companyCode=%s",  preferenceService.deliveryMasterIds?.get(0)?.companyCode?:"")
            else
                (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                        formatString("companyCode=%s",  preferenceService.deliveryMasterIds?.get(0)?.companyCode?:"")
        }
        return  additionalQuery
    }

    /**
     * In each branch, the value that counts is the one from the last if/else, which overwrites
     * filters. When all companies are selected, a companyCode is added only if showBillToAll is
     * off and companyMaster has exactly one entry. When a specific company is selected, that sole
     * entry's code is used under the same condition, and preferenceService.companyCode is used
     * otherwise.
     */
    private fun getDeliveryBoyIdandCompanyCode(status: String, deliveryBoyId:String):String {
        var filters = ""
            if(Common.GET_THE_DATA_BASED_ON_COMPANY==0){

                filters = if (preferenceService.companyMaster?.size == 1 && preferenceService.showBillToAll && status != "UD") (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                        formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode ?: "")
                else
                    formatString("deliveryBoyId=%s", deliveryBoyId)

                if (!preferenceService.showBillToAll && preferenceService.companyMaster?.size == 1) {
                    filters = (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                            formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode ?: "")
                }
                else
                    filters = formatString("deliveryBoyId=%s", deliveryBoyId)

            }else{
                val previousFilters = if (preferenceService.companyMaster?.size == 1 && preferenceService.showBillToAll && status != "UD") (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                        formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode ?: "")
                else
                    ((formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                            formatString("companyCode=%s", preferenceService.companyCode))

                if (!preferenceService.showBillToAll && preferenceService.companyMaster?.size == 1)
                    filters = (formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                            formatString("companyCode=%s", preferenceService.companyMaster?.get(0)?.companyCode ?: "")
                else
                    ((formatString("deliveryBoyId=%s", deliveryBoyId) + ",") +
                            formatString("companyCode=%s", preferenceService.companyCode)).also {
                        filters = it
                    }
            }
    return filters
    }

    /**
     * Returns a cold Observable, so nothing runs until the caller subscribes, and the box writes
     * happen on whatever scheduler that caller picks. On success, each bill and its items are put
     * into ObjectBox. The Observable then emits every stored bill, not just this page. A
     * non-success status becomes a RuntimeException carrying getErrorMessage for that code.
     */
    @SuppressLint("CheckResult")
    fun saveAndGetBills(pageIndex: Int = 1, status: String): Observable<List<DeliveryBills>> {
        val observable: Observable<List<DeliveryBills>> = if(preferenceService.isConnectPlatform){
            // The connect response wraps each bill as marketPlaceModel, while the api response
            // below uses billDetail; both also carry an itemsList.
            connectApiRepo.getBillDetails(frameQueryParam(pageIndex, status)).flatMap {
                if (it.isSuccessful) {
                    it.body()!!.deliveryBills.forEach { deliveryBillsData ->
                        val bills = deliveryBillsData.marketPlaceModel
                        deliveryBillsBox.put(bills)
                        itemsBox.put(deliveryBillsData.itemsList)
                    }
                    // The emitted list includes bills kept from earlier fetches and other
                    // statuses, so anyone counting it counts the whole box.
                    Observable.just(deliveryBillsBox.all)
                } else {
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }
        }else {
            api.getDeliveryBillsWithConfig(
                DeliveryBillRequest(
                    frameDeliveryBillRequest(preferenceService, status),
                    pageIndex,
                    "250".toInt()
                )
            ).flatMap {
                if (it.isSuccessful) {
                    it.body()!!.deliveryBills.forEach { deliveryBillsData ->
                        val bills = deliveryBillsData.billDetail
                        deliveryBillsBox.put(bills)
                        itemsBox.put(deliveryBillsData.itemsList)
                    }
                    Observable.just(deliveryBillsBox.all)
                } else {
                    Observable.error(RuntimeException(getErrorMessage(it.code())))
                }
            }
        }
        return observable
    }


    companion object{
        /**
         * Passed to setUi after a location update has been posted.
         */
        const val LOCATION_SERVICE_RUNNING = 7002
    }

    /**
     * Fire-and-forget: the result and any error are only logged, and no LiveData is updated.
     */
    fun doLogOut(loginRequest: LoginRequest) {

        connectApiRepo.doLogOut(loginRequest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .doOnSubscribe { }
            .doAfterTerminate { }.subscribe(
                { response: Any? ->
                    Timber.d("Logout responses is $response")
                }
            ) { throwable: Throwable? ->
                Timber.e("Logout Error Response")
            }
    }


    /**
     * showLoader runs before the request, and hideLoader is called on success, on an HTTP error
     * and on a thrown error alike. loadingStatus is set directly with value in the subscribe and
     * terminate hooks, so those hooks rely on being called on the main thread.
     */
    @SuppressLint("CheckResult")
    fun fetchDashboardCount() {
        showLoader()
        if (preferenceService.isConnectPlatform){
            connectApiRepo.getDashboardCount()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe {
                    loadingStatus.value =true
                }
                .doOnTerminate {
                    loadingStatus.value =false
                }
                .subscribe({
                    // A successful call passes a non-null body straight into the response; a
                    // non-success status keeps its HTTP code as errorCode for the observer.
                    if (it.isSuccessful) {
                        dashboardCountResponse.value =
                            Response(ResponseStatus.failureCode, it.body()!!, null)
                        hideLoader()
                    } else {
                        dashboardCountResponse.value =
                            Response(
                                ResponseStatus.successCode,
                                null,
                                getErrorMessage(it.code()),
                                errorCode = it.code()
                            )
                        hideLoader()
                    }
                }, { throwable ->
                    Timber.e(throwable, "Dashboard count request failed")
                    hideLoader()
                })
        }else {
            // The non-connect path sends the query map built from the stored date filter, where
            // the connect call takes no arguments.
            api.getDashboardCount(frameDashboardQueryMap())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe {
                    loadingStatus.value =true
                }
                .doOnTerminate {
                    loadingStatus.value =false
                }
                .subscribe({
                    if (it.isSuccessful) {
                        dashboardCountResponse.value =
                            Response(ResponseStatus.failureCode, it.body()!!, null)
                        hideLoader()
                    } else {
                        dashboardCountResponse.value =
                            Response(
                                ResponseStatus.successCode,
                                null,
                                getErrorMessage(it.code()),
                                errorCode = it.code()
                            )
                        hideLoader()
                    }
                }, { throwable ->
                    Timber.e(throwable, "Dashboard count request failed")
                    hideLoader()
                })
        }
    }

    /**
     * Coroutine version that takes an explicit range. Because it runs on Dispatchers.IO, LiveData
     * is updated with postValue. The connect path gets the raw values, while the api path converts
     * digit-only values to getDaysAgo dates, so "7" becomes the date seven days back. Any
     * exception is logged and the loading state is cleared.
     */
    fun fetchDashboardCountsData(startTime:String, endDate:String){
        viewModelScope.launch(Dispatchers.IO) {
            showLoader()
            try {
                loadingStatus.postValue(true)
                var response: retrofit2.Response<DashboardCountResponse> =  if (preferenceService.isConnectPlatform){
                    connectApiRepo.getDashboardCounts(startTime,endDate)
                }else {
                    api.getDashboardCounts(frameDashboardQueryMaps(startTime, endDate))
                }
                if (response.isSuccessful) {
                    dashboardCountResponse.postValue(Response(ResponseStatus.failureCode, response.body()!!, null))
                } else {
                    dashboardCountResponse.postValue(Response(ResponseStatus.successCode, null, getErrorMessage(response.code()), errorCode = response.code()))
                }
                loadingStatus.postValue(false)
                hideLoader()
            } catch (e: Exception) {
                Timber.e("Exception is ${e.message}", e)
                loadingStatus.postValue(false)
                hideLoader()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getDemoDashboardCount() {
        // Demo counts come from stored bills when any exist. Otherwise page 1 of "UD" is fetched
        // and the whole box, as emitted, is counted; a fetch already running is not repeated, as
        // it would store each bill twice.
        if (deliveryBillsBox.count() > 0){
           // Counts are taken from every stored bill, whatever page or status fetched it.
           dashboardCountResponse.postValue(Response(ResponseStatus.failureCode, getDashboardCountResponse(deliveryBillsBox.all), null))
        }else if (loadingStatus.value != true) {
            saveAndGetBills(status = "UD")
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe {
                    loadingStatus.value =true
                }
                .doOnTerminate {
                    loadingStatus.value =false
                }
                .subscribe({
                    // The emitted list is the whole box, so the tally matches what the branch
                    // above would give on a later call.
                    dashboardCountResponse.postValue(Response(ResponseStatus.failureCode, getDashboardCountResponse(it), null))
                }, { throwable ->
                    Timber.e(throwable, "Demo bills fetch failed")
                })
        }
    }

    /**
     * Posts the broadcast location to locationMasterData and then signals LOCATION_SERVICE_RUNNING
     * through setUi, both from an IO coroutine; any exception is logged.
     */
    fun setTheLocationUpdates(locationModelDataFromBroadCost: LocationModelDataFromBroadCost) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                locationMasterData.postValue(locationModelDataFromBroadCost)
                setUi(LOCATION_SERVICE_RUNNING)
            } catch (
                e:Exception){
                Timber.e(e.message,e)
            }
        }
    }

    /**
     * Returns the 1-based position of the selected company in companyMaster, or 0 for "All
     * Company", for a null or empty list and for a code with no match.
     */
    private fun setPositon(): Int {
        var pos = 0
        if (!preferenceService.nameForCompanyCode.equals("All Company", ignoreCase = true)) {
            if (preferenceService.companyMaster?.isNotEmpty()==true)
                for (sd in preferenceService.companyMaster!!) {
                    if (sd.companyCode == preferenceService.companyCode) {
                        // Example: for company codes A, B, C with B selected, indexOf gives 1, so
                        // the position is 2. If a code appears more than once, the last matching
                        // element in the loop decides, using indexOf's first equal element.
                        pos =  (preferenceService.companyMaster?.indexOf(sd) ?: 0) + 1
                    }
                }
        }

        Timber.d("Name of the company ${preferenceService.nameForCompanyCode} \n ${preferenceService.companyCode} \n $pos")
        return pos
    }

    // Counts the locally stored bills per delivery status
    private fun getDashboardCountResponse(deliveryBills: List<DeliveryBills>): DashboardCountResponse {
        // Each status is counted by its own pass over the list; for example, bills with statuses
        // UD, UD, D give 2 undelivered and 1 delivered. Statuses outside these five are not
        // counted.
        val undeliveredCount = deliveryBills.filter { it.deliveryStatus == "UD" }.size
        val inTransitCount = deliveryBills.filter { it.deliveryStatus == "IT" }.size
        val cancelledCount = deliveryBills.filter { it.deliveryStatus == "C" }.size
        val rescheduledCount = deliveryBills.filter { it.deliveryStatus == "RS" }.size
        val deliveredCount = deliveryBills.filter { it.deliveryStatus == "D" }.size
        // Arguments go in by position in DashboardCountResponse's constructor; the zeros, empty
        // string and null fill fields that these local counts do not supply.
        return DashboardCountResponse(
            cancelledCount, 0, 0, inTransitCount, "", rescheduledCount,
            undeliveredCount, deliveredCount, 0, 0, 0, 0, null
        )
    }

    /**
     * Receives the location from setTheLocationUpdates through postValue, so observers get it on
     * the main thread.
     */
    var locationMasterData: MutableLiveData<LocationModelDataFromBroadCost> = MutableLiveData()

}
