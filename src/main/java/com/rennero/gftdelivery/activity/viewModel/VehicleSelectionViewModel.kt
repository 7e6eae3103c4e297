/*
 * Loads the vehicle list from the connect-platform repository and returns it to the caller as an
 * Observable. A rejected reply becomes an error whose message comes from getErrorMessage for the
 * status code.
 */
package com.rennero.gftdelivery.activity.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.model.connect.VehicleList
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class VehicleSelectionViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val api: Api,
    private val preferenceService: PreferenceService,
    private val connectApiRepo: ConnectApiRepo
): ViewModel() {
    val loadingStatus = MutableLiveData<Boolean>()
    lateinit var disposable: Disposable

    fun getVehicleList():Observable<VehicleList>{
        return connectApiRepo.getVehicleList().flatMap {
            // Because && binds tighter than ||, this accepts a successful 200 or any 201; for
            // example, a 404 fails both parts and becomes an error.
            if (it.isSuccessful && it.code() == 200 || it.code() == 201){
                // A null body makes !! throw inside flatMap, and RxJava delivers that exception to
                // the subscriber as an error.
                Observable.just(it.body()!!)
            } else {
                Observable.error(RuntimeException(getErrorMessage(it.code())))
            }
        }
    }

}
