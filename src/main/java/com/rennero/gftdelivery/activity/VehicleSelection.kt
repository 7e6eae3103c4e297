/*
 * Loads a vehicle list through the view model, shows it in a data-bound layout or an empty-state
 * view, and returns a chosen vehicle to the launching screen. onCreate binds the layout, sets this
 * activity as the binding's handler, then starts the fetch. A selection arrives through
 * onVehicleSelected, which closes the activity with RESULT_OK.
 */
package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.VehicleListBinding
import com.rennero.gftdelivery.model.connect.VehicleList
import com.rennero.gftdelivery.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VehicleSelection : Hilt_VehicleSelection(), VehicleSelectionListener {
    private lateinit var binding: VehicleListBinding
    val vehicleSelectionViewModel: VehicleSelectionViewModel by viewModels()

    @Inject
    lateinit var scheduler: SchedulerProvider

    @SuppressLint("CheckResult")
    private fun getVehicleDetails() {
        // Fetch runs on the background scheduler, but results are observed on the main scheduler
        // because the callbacks touch views; doOnTerminate clears the loading flag after both
        // success and error.
        vehicleSelectionViewModel.getVehicleList()
            .subscribeOn(scheduler.backgroundScheduler())
            .observeOn(scheduler.mainScheduler())
            .doOnSubscribe { vehicleSelectionViewModel.loadingStatus.value = true }
            .doOnTerminate { vehicleSelectionViewModel.loadingStatus.value = false }
            .subscribe({
                // Non-empty list shows the swipe container and hides the empty text; an empty list
                // does the reverse.
                if (it.vehicleMaster.isNotEmpty()) {
                    binding.setVehicles(it.vehicleMaster)
                    // Applies the new list at once instead of waiting for the next frame.
                    binding.executePendingBindings()
                    findViewById<SwipeRefreshLayout>(ViewIds.vehicle_selection_container).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(ViewIds.no_vehicle_text).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(ViewIds.no_vehicle_text).visibility = View.VISIBLE
                    findViewById<SwipeRefreshLayout>(ViewIds.vehicle_selection_container).visibility =
                        View.GONE
                }

            }, {
                // Errors are only logged, so view visibility stays as it was.
                AppLogger.logMessage("Error", it.message.toString())
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before getVehicleDetails, since its success callback writes to
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_selection)
        binding.handler = this
        getVehicleDetails()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onVehicleSelected(vehicle: VehicleList.VehicleMaster) {
        val bundle = Bundle()
        // Caller reads the vehicle under "selectedVehicle"; the launching intent is reused as the
        // result, so its existing extras go back too.
        bundle.putSerializable("selectedVehicle", vehicle)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
}
