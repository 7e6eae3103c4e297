/*
 * Holds the LiveData a screen observes: errors, a loader signal and a UI state number. Every
 * helper uses postValue, so it may be called off the main thread.
 */
package com.rennero.gftdelivery.activity.viewModel.baseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** An error a screen shows once; consume() marks it handled. */
open class AppError {
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}

data class ErrorInfo(val code: Int, val errorMessage: String) : AppError()

abstract class BaseViewModel : ViewModel() {
    val error = MutableLiveData<AppError>()
    val loader = MutableLiveData<Int>()
    val setUI = MutableLiveData<Int>()

    fun setUi(state: Int) = setUI.postValue(state)
    /**
     * Quick successive posts can coalesce: showLoader then hideLoader before dispatch delivers
     * only -1001.
     */
    fun showLoader() = loader.postValue(-1000)
    fun hideLoader() = loader.postValue(-1001)
}
