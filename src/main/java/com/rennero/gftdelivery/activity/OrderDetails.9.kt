package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class OrderDetails : BaseAppCompat(), ReturnItemsListener, OnMapReadyCallback {

    companion object {
    }

    @Inject
    lateinit var scheduler: SchedulerProvider

    private lateinit var binding: DeliveryBillsBinding

    lateinit var deliveryBillsBox: Box<DeliveryBills>
    lateinit var itemsBox: Box<Items>

    private var sessionId: Int = 0

    private var itemList: MutableList<Items>? = mutableListOf()

    lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>

    lateinit var arrayListPod: ArrayList<PodModelsObject>

    lateinit var arrayListNormalPod: ArrayList<PodModelsObject>

    /**
     * Return item params
     */
    var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.handler = this
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)

        sessionId = preferenceService.sessionId

        // When opened from a notification, the bill is loaded through the API with a progress bar
        // showing. Otherwise the UI is built directly.
        if (Common.isNotification) {
            showProgressbar()
            apiObserver()
            calltheApi()
            setObserver()
        } else {
            setUi()
        }

    }

    override fun onDateClicked(v: View) {
        super.onDateClicked(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancellationTokenSource?.cancel()
        // Resets the shared flag so the next screen does not inherit it.
        Common.firstForChange = false
        // Disposing the search subscription stops its callback from updating the adapter after the
        // screen is destroyed.
        disposable?.dispose()

    }


    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("On Map Ready: ${selectedBill?.customerLocation}")
        val coOrdinates = selectedBill?.customerLocation?.split(",")
        val customerLatLng = MarkerOptions().position(LatLng(12.841094240137707, 80.15137223526835))
        googleMap.addMarker(customerLatLng)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Network callbacks are only wanted while the screen is in the foreground.
        networkManager.unregister()
    }




    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            // An empty grantResults array means the request was cancelled, so it counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before touching location.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    processLocation()
                }
            } else {
                // On denial, the Snackbar's action opens the app's settings so the permission can
                // be granted there.
                Snackbar.make(
                    binding.rootLayout,
                    R.string.fine_permission_denied_explanation,
                    Snackbar.LENGTH_LONG
                )
                    .setAction(R.string.settings) { startInstalledAppDetailsActivity(this@OrderDetails) }
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(this.getSimpleClassName())
        // Clears any progress bar left showing when the screen returns to the front.
        hideProgressbar()
    }


    override fun onNetworkUpdate(isOnline: Boolean) {}



    /**
     * A return can proceed only if, for every item with entries in returnItems, the entered
     * quantities add up exactly to the expected return quantity. Items with no entries are not
     * checked.
     */
    fun onReturnItemsSelected(v: View) {
        var canProceedForReturn = true
        itemList?.forEach { item ->
            var selectedItemQty = 0F
            var returnQty = 0F
            val sameItems = returnItems.filter {
                it.itemId == item.itemId
            }
            if (sameItems.isNotEmpty()) {
                sameItems.forEach {
                    selectedItemQty += it.itemQty
                }
            } else {
                selectedItemQty = 0F
            }
            // If the whole undelivered remainder is marked to deliver, the full qtyToDeliver is
            // expected back. Otherwise the expected return is what is left after it: itemQty 10,
            // delivered 2, qtyToDeliver 5 gives 10 - 2 - 5 = 3.
            if (item.itemQty - item.deliveredItemQty == item.qtyToDeliver) {
                returnQty = item.qtyToDeliver
            } else {
                returnQty = item.itemQty - item.deliveredItemQty - item.qtyToDeliver

            }

            if (sameItems.isNotEmpty()) {
                // The totals are compared as Float with exact equality.
                if (selectedItemQty == returnQty) {
                    // Okay proceed
                } else {
                    canProceedForReturn = false
                    showToast("Mismatch in returned qty and entered qty")
                    // This skips only the current item, so a toast can appear for each mismatched
                    // item, and the final flag stays false.
                    return@forEach
                }
            }
        }
        if (canProceedForReturn) {
            processLocation()
        }
    }


    override fun refreshBillList() {
        super.refreshBillList()
    }

    @SuppressLint("CheckResult")
    fun search(query: String) {
        // Select-all is only enabled while no search filter is active.
        findViewById<CheckBox>(R.id.selectAllCheckBox).isEnabled = query.isEmpty()
        disposable = orderDetailsViewModel.search(query)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe {
                podAdapter.updateBills(arrayListPod)
            }
    }

    override fun showDirections(destination: String) {
        super.showDirections(destination)
    }

    private fun isGoogleMapsInstalled(): Boolean {

        return true
    }

    lateinit var fetchBillPodAdapter: FetchBillPodAdapter

    lateinit var podAdapter: PodAdapter


    var currentLocation: Location? = null

    var cancellationTokenSource: CancellationTokenSource? = null
        set(value) {}

    private var disposable: Disposable? = null

    private var selectedBill: DeliveryBills? = null

    var returnAmoutOnlyForPayable = 0.0

    /**
     * Return item params
     */
    var returnAmounts : String = ""

    var returnTenderType = 0

    var returnAMountForAlreadyPaidBills = false

    var normalDeliveryStatus : ArrayList<String> = ArrayList<String>()

    var podAdapterList: ArrayList<PodInitalModel> = ArrayList<PodInitalModel>()

    lateinit var rsText: String

    /**
     * This request code must match the one used when requesting location permission, or the result
     * handler ignores the grant.
     */
    private val PERMISSIONS_REQUEST_LOCATION = 0

    var isItemLoaded = false

    var initialLocationRequest = false

    var collectedAmount = 0.00

    internal lateinit var formatter: SimpleDateFormat

    var mTag = "OrderDetails >"

    var mCurrentItem = "No Location"

}
