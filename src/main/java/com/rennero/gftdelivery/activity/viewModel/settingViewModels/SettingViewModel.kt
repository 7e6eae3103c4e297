/*
 * Drives the settings and proof-of-delivery screens: it loads app settings, lists bills, uploads
 * and deletes proof-of-delivery images, and posts setting changes through ConnectApiRepo. Each
 * call starts on an IO coroutine. The Rx calls are subscribed on the scheduler's io thread and
 * observed on its ui thread, while the settings fetch calls the repository directly and reads its
 * status. Results land in settingsData, imageUrlFromPod or listOfPodBills. The UI learns the
 * outcome through setUi codes and the BaseViewModel loader and error signals, and should read the
 * matching field after the code arrives.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.ErrorInfo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.model.GetPodResponse
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val connectApiRepo: ConnectApiRepo,
    private val preferenceService: PreferenceService

) : BaseViewModel() {
    /**
     * Only getAllTheAppSettings writes this list, on the Main dispatcher, and it leaves the list
     * with at most one entry.
     */
    var settingsData = mutableListOf<AppSettings>()
    var mTag = "SettingViewModel"
    /**
     * These codes are passed to setUi to say which outcome the screen should show; they run from
     * 100 to 106.
     */
    companion object{
        const val API_SHOW_SETTING = 100
        const val API_DATA_NOT_FOUND = 101
        const val API_DATA_UPLOADING_SUCESS = 102
        const val API_DATA_UPLOADING_FAILURE = 103
        const val API_DATA_REMOVED_SUCESS = 104
        const val API_DATA_REMOVED_FAILURE = 105
        const val API_DATA_UPLOADING_LARGE_FAILURE = 106
    }
    /**
     * After a successful upload this holds exactly one entry, built from the returned image URL
     * with empty file content and source type "mobile".
     */
    var imageUrlFromPod:MutableList<PodInitalModel> = mutableListOf()
    /**
     * It is filled with postValue, which may be called from any thread.
     */
    val listOfPodBills =  MutableLiveData<GetPodResponse>()


    /**
     * isShow gates only the success signal; a failed request reports API_DATA_REMOVED_FAILURE
     * whatever isShow is. The catch below sees only errors thrown while building or subscribing,
     * while request errors reach the second lambda.
     */
    fun deletePod(podModels: PodModels,isShow:Boolean){
        viewModelScope.launch(Dispatchers.IO){
            try {

                val postTheSettingChanges = connectApiRepo.doDeletePod(podModels).
                subscribeOn(scheduler.io()).
                observeOn(scheduler.ui())
                postTheSettingChanges.subscribe({
                    Timber.tag(mTag).d("deletePod response is: $it")
                    if(isShow) setUi(API_DATA_REMOVED_SUCESS)
                }, {
                    Timber.tag(mTag).e(it, "Exception in delete pod: ${it.message}")
                    setUi(API_DATA_REMOVED_FAILURE)
                })

            }catch (e:Exception){
                Timber.tag(mTag).e(e, "Exception in delete pod: ${e.message}")
            }

        }
    }

    /**
     * The loader is shown before the request and hidden in both Rx callbacks. The list is posted
     * before setUi(1001), so the UI can read listOfPodBills when that code arrives.
     */
    fun getAllBillPod(podModels:PodModels){
        viewModelScope.launch(Dispatchers.IO) {

            try {
                showLoader()
                val getAllTheNoToDeliverBills = connectApiRepo.getAlltheBillsPod(podModels).
                subscribeOn(scheduler.io()).
                observeOn(scheduler.ui())
                getAllTheNoToDeliverBills.subscribe({
                    listOfPodBills.postValue(it)
                    setUi(1001)
                    hideLoader()
                }, {
                    setUi(1002)
                    hideLoader()
                    Timber.tag("OrderDetailsViewModel").e(it, "getAllBillPod: ${it.message}")
                })

            }catch (e:Exception){
                Timber.tag("OrderDetailsViewModel").e(e, "getAllBillPod: ${e.message}")
            }

        }
    }

    /**
     * The list is cleared on Main before the request, so a failed fetch leaves it empty rather
     * than stale.
     */
    fun getAllTheAppSettings(integrationAccountId:Int,outletCustomerId:Int,deliveryBoyId:Int){
        viewModelScope.launch(Dispatchers.IO) {

                try {
                    showLoader()
                    withContext(Dispatchers.Main) { settingsData.clear() }
                    val work1 = async {
                        connectApiRepo.getAlltheSettings(integrationAccountId, outletCustomerId, deliveryBoyId)
                    }

                    // Awaiting at once makes the async block a child call that runs in sequence,
                    // not in parallel.
                    val result1 = work1.await()
                    // The comparison with true sends a null status down the not-found path, the
                    // same as false. A true status with null appSettings still reports
                    // API_SHOW_SETTING, but leaves the list empty.
                    if (result1.status == true) {
                        withContext(Dispatchers.Main) {
                            settingsData.clear()
                            result1.appSettings?.let { settingsData.add(it) }
                        }
                        setUi(API_SHOW_SETTING)
                    } else {
                        setUi(API_DATA_NOT_FOUND)
                    }
                } catch (e: Exception) {
                    setUi(API_DATA_NOT_FOUND)
                } finally {
                    // The finally block hides the loader on success, not-found and exception
                    // alike.
                    hideLoader()
                }
        }
    }

    fun postPODImage(podModels: PodModels){

        viewModelScope.launch(Dispatchers.IO) {
            try{
                // The loader is hidden in each branch below, including the catch path.
                showLoader()
                    val postAlltheSettings = connectApiRepo.doUploadPost(podModels).
                    subscribeOn(scheduler.io()).
                    observeOn(scheduler.ui())

                postAlltheSettings.subscribe({
                    if(it.status){
                        imageUrlFromPod.clear()
                        imageUrlFromPod.add(PodInitalModel(fileContent = "", fileUrl = it.imageUrl.toString(),
                            billNo = podModels.billNo.toString(), sourceType = "mobile"))
                        setUi(API_DATA_UPLOADING_SUCESS)
                    }else {
                        setUi(API_DATA_UPLOADING_FAILURE)
                    }
                    hideLoader()
                }, {
                    Timber.tag(mTag).e(it, "exception while sending data: ${it.message}")
                    hideLoader()
                    // An error whose message contains "HTTP 413" maps to
                    // API_DATA_UPLOADING_LARGE_FAILURE. Every other error, and any null message,
                    // maps to API_DATA_UPLOADING_FAILURE.
                    if (it.message?.contains("HTTP 413")==true) {
                        setUi(API_DATA_UPLOADING_LARGE_FAILURE)
                    }else
                        setUi(API_DATA_UPLOADING_FAILURE)
                })

            }catch (e:Exception){
                Timber.tag(mTag).e(e, "postPODImage: ${e.message}")
                hideLoader()
                setUi(API_DATA_UPLOADING_FAILURE)
            }
        }
    }
    /**
     * No loader or setUi code is used here. Success is only logged, and a failure is turned into
     * text by getErrorMessage and posted to the error LiveData with code 100.
     */
    fun postTheSettingChanges(postSettingChangesBody: PostSettingChangesBody){
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val postTheSettingChanges = connectApiRepo.postAlltheSettings(postSettingChangesBody).
            subscribeOn(scheduler.io()).
            observeOn(scheduler.ui())
            postTheSettingChanges.subscribe({
                Timber.tag(mTag).d("postTheSettingChanges: $it")
                it.status
            }, {
                val errorInfo:String=getErrorMessage(it)
                error.postValue(ErrorInfo(code = 100, errorMessage = errorInfo))

            })

            }catch (e:Exception){
                e.printStackTrace()
                Timber.tag(mTag).d("postTheSettingChanges: $Unit")
            }

        }
        
    }

}
