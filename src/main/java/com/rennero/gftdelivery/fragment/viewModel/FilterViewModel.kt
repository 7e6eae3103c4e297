/*
 * Fetches the filter options from the repository on the IO dispatcher. The result is published
 * through filterResponseModel together with BaseViewModel's error and UI-state channels. The
 * loader is shown before the call and hidden on the success, failure and exception paths. A
 * success sets SHOW_FILTER_RESPONSE. A failed response or an exception posts an ErrorInfo with
 * code 1 and then sets SHOW_FILTER_RESPONSE_ERROR.
 */
package com.rennero.gftdelivery.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.BaseViewModel
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.ErrorInfo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.model.FilterModelResponses
import com.rennero.gftdelivery.model.FilterRequestModel
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val connectApiRepo: ConnectApiRepo,
    private val preferenceService: PreferenceService,
) : BaseViewModel() {
    /**
     * The value is updated with postValue because the fetch runs on Dispatchers.IO and not on the
     * main thread.
     */
    val filterResponseModel: MutableLiveData<FilterModelResponses> =
        MutableLiveData<FilterModelResponses>()

    fun getAllFilterForDeliveryBoy(filterRequestModel: FilterRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoader()
                val response = connectApiRepo.getAlltheFilters(filterRequestModel)
                // A successful HTTP code with a null body is treated as an error, and
                // response.message() becomes the error text.
                if (response.isSuccessful && response.body() != null) {
                    filterResponseModel.postValue(response.body())
                    setUi(SHOW_FILTER_RESPONSE)
                } else {
                    error.postValue(ErrorInfo(1, response.message()))
                    setUi(SHOW_FILTER_RESPONSE_ERROR)
                }
                hideLoader()
            } catch (e: Exception) {
                hideLoader()
                // If the exception has no message, toString on null produces the text "null".
                error.postValue(ErrorInfo(1, e.message.toString()))
                setUi(SHOW_FILTER_RESPONSE_ERROR)
            }
        }
    }

    companion object {
        /**
         * These UI-state codes are passed to setUi, one for success and one for failure.
         */
        val SHOW_FILTER_RESPONSE = 1001
        val SHOW_FILTER_RESPONSE_ERROR = 1002
    }
}
