package com.rennero.gftdelivery.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.OrderDetailsAdapter
import com.rennero.gftdelivery.bottomdialogfragment.ReScheduleScreenBottomSheet
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.getTenderId
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.view.CustomViewPager
import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OrderDetails : BaseActivity(), ReturnItemsListener, com.google.android.gms.maps.c {
    private lateinit var locationManager: LocationManager
    private lateinit var returnAmounts: String
    private var disposable: Disposable? = null
    private var isItemLoaded = false
    private var selectedDate: String = "0"
    private var currentStatus: Int = 0
    private var returnTenderType: Int = 0
    private var selectedBill: DeliveryBills? = null
    private var mOrderDetailsAdapter: OrderDetailsAdapter? = null
    private var itemList: MutableList<Items>? = mutableListOf()
    private lateinit var binding: DeliveryBillsBinding2

    companion object

    private fun initRecyclerview() {
        // itemList starts as an empty list and must not be null by the time this runs.
        orderDetailsViewModel.init(itemList!!)
        val manager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).layoutManager = manager
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).itemAnimator = DefaultItemAnimator()
        mOrderDetailsAdapter = OrderDetailsAdapter(
            orderDetailsViewModel.oldFilteredItems,
            this,
            currentStatus,
            preferenceService.isEditable,
            supportFragmentManager
        )
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).adapter = mOrderDetailsAdapter
    }

    private fun initSearchView() {
        binding.run {
            mSearchView.setOnCloseListener {
                setSearchOpen(false)
                false
            }
            (mSearchView.findViewById<View>(R.id.search_src_text) as EditText).textSize = 14f
            mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    search(query)
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    search(query)
                    return false
                }
            })
        }
    }

    // Moves the filtered items into the list shown and toggles the empty view.
    private fun refreshSearchResults() {
        // The diff must be computed before oldFilteredItems is overwritten, because it compares
        // the list the adapter currently shows against the new filter result.
        val diffResult = DiffUtil.calculateDiff(
            ItemsDiffCallback(orderDetailsViewModel.oldFilteredItems, orderDetailsViewModel.filteredItems)
        )
        // The list is cleared and refilled in place rather than replaced. The adapter was built
        // around this same instance, so a new list would never reach it.
        orderDetailsViewModel.oldFilteredItems.clear()
        orderDetailsViewModel.oldFilteredItems.addAll(orderDetailsViewModel.filteredItems)
        diffResult.dispatchUpdatesTo(mOrderDetailsAdapter!!)
        mOrderDetailsAdapter!!.notifyDataSetChanged()
        binding.txtNoItem.visibleIf(orderDetailsViewModel.oldFilteredItems.isEmpty())
        binding.recyclerOrderDetails.visibleIf(orderDetailsViewModel.oldFilteredItems.isNotEmpty())
    }

    private fun initSubmitButton(view: View, itemsList: MutableList<Items>, alert: AlertDialog) {
        // throttleFirst ignores any further taps for one second after a tap, so a quick double tap
        // submits only once.
        RxView.clicks(view.findViewById<Button>(ViewIds.btnSubmit)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // A hidden tender layout means the dialog is still on the reason step. Once the tender
            // layout is visible, the same button confirms the return tender instead.
            if(view.findViewById<LinearLayout>(ViewIds.layoutReturnTender).visibility == View.GONE){
                val currentIndex = view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).currentItem
                val currentView = view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).getChildAt(currentIndex)

                if (currentView.findViewById<RadioButton>(ViewIds.radioItemDamaged).isChecked || currentView.findViewById<RadioButton>(ViewIds.radioItemMissing).isChecked) {
                    val reason = if (currentView.findViewById<RadioButton>(ViewIds.radioItemDamaged).isChecked) "Item Damaged" else "Item Missing"
                    // The pager's current page index is used as the position in itemsList, so
                    // every page must have a matching entry in the list.
                    itemsList[view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).currentItem].notDeliveredTag = reason
                    checkAndAddReturnItems(itemsList)
                    // The submit time is recorded once a reason is accepted. Until then
                    // selectedDate holds "0".
                    selectedDate = currentDatetime()
                    validateReturnTender(view, alert)
                } else {
                    Toast.makeText(this@OrderDetails, "Select the reason", Toast.LENGTH_SHORT).show()
                }
            }else{
                if(view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).isChecked || view.findViewById<RadioButton>(ViewIds.radioReturnTenderSecond).isChecked){
                    // The tender id comes from the label of the chosen radio button, so the label
                    // text must be one that getTenderId recognises.
                    returnTenderType = if (view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).isChecked) view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).text.toString().getTenderId() else view.findViewById<RadioButton>(ViewIds.radioReturnTenderSecond).text.toString().getTenderId()
                    // The dialog is closed before the location check, which may show its own
                    // permission or GPS prompt.
                    alert.dismiss()
                    processLocation()
                }else{
                    Toast.makeText(this@OrderDetails,"Select tender type for return items", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun loadBillsHeader() {
        settingViewModel.getAllBillPod(
            PodModels(
                preferenceService.integrationId,
                preferenceService.outletCustomerId.toString(),
                null,
                null,
                selectedBill?.billNo,
                selectedBill?.companyCode.toString(),
                null,
                null,
                null,
                selectedBill?.billId.toString(),
                "mobile",
                460,
                null
            )
        )
    }

    // Opens this app's system settings page so the location permission can be granted there.
    private fun openAppSettings(view: View) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The settings page is opened for this fixed package id, not for whatever package is
        // currently running.
        val uri: Uri = Uri.fromParts("package", "com.rennero.gftdelivery", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun observeAmtCalculation() {
        // Amount updates are only watched for bills with status "IT" or "RS". For any other status
        // nothing subscribes and disposable stays null.
        if(selectedBill!!.deliveryStatus == "IT" || selectedBill!!.deliveryStatus == "RS" ){
            disposable = mOrderDetailsAdapter!!.updateAmountEvent.subscribe { data ->
                if(isItemLoaded || validateCheckBox()) {
                    isItemLoaded = true
                    calculateAmt(data)
                }
                if(!isItemLoaded) returnAmounts = "0.00"
                findViewById<TextView>(ViewIds.txtReturnAmount).text = String.format(getString(R.string.rs), "0.00")
            }
        }
    }

    private fun openBottomSheet() {
        val bottomSheet =
            ReScheduleScreenBottomSheet(0)
        bottomSheet.setAddNumberListener {
            // A listener value of "0" opens rescheduling. Any other value opens cancellation.
            if (it == "0") {
                startActivity(
                    Intent(this, RescheduleActivity::class.java)
                        .putExtra("SelectedBill", Gson().toJson(selectedBill))
                        .putExtra("billId", selectedBill?.billId)
                        .putExtra("selectedBillAddress", selectedBill?.customerAddress)
                        .putExtra("SelectedStatus", AppConstants.statusCodes.indexOf(selectedBill?.deliveryStatus))
                )
            }else{
                startActivity(
                    Intent(this, CancelOrderActivity::class.java)
                        .putExtra("SelectedBill", Gson().toJson(selectedBill))
                        .putExtra("billId", selectedBill?.billId)
                        .putExtra("selectedBillAddress", selectedBill?.customerAddress)
                        .putExtra("SelectedStatus", AppConstants.statusCodes.indexOf(selectedBill?.deliveryStatus))
                )
            }


        }
        bottomSheet.show(supportFragmentManager, null)
    }

    private fun processLocation() {
        // Permission is checked first. Without it, the permission flow runs and no provider check
        // happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // If both the GPS and network providers are off, the user is sent to the GPS alert and
            // the loader is never shown.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)  && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                showGPSDisabledAlertToUser()
                return
            }
            orderDetailsViewModel.showLoader()
            checkMapsAndFetchLocation()
        } else {
            checkLocationPermission()
        }
    }

    private fun setObserver() {
        val binding = binding
        // 100 builds the screen, 101 means no bills were found, and 104 means the fetch failed.
        // Both error cases offer a retry that calls the API again. Other codes are ignored.
        billListViewModel.setUI.observe(this) {
            when (it) {
                100 -> {
                    setUi()
                }
                101 -> {
                    binding.setShowError(true)
                    binding.retry.showOrhide(true)
                    binding.txtErrorMessage.text = getString(R.string.no_bills_found)
                    binding.retry.visibility = View.VISIBLE
                    binding.retry.setOnClickListener {
                        calltheApi()
                    }
                }
                104 -> {
                    binding.setShowError(true)
                    binding.retry.showOrhide(true)
                    binding.retry.visibility = View.VISIBLE
                    binding.retry.setOnClickListener { calltheApi() }
                    binding.txtErrorMessage.text = getString(R.string.error_in_fetching_data)

                }
            }
        }
        billListViewModel.loader.observe(this) {
            when (it) {
                -1000 -> {
                    showProgressbar()
                }
                -1001 -> {
                    hideProgressbar()
                }
            }
        }
        billListViewModel.loadingStatus.observe(this) {
            if (it == true) showProgressbar() else hideProgressbar()
        }
    }

    /**
     * Matches only these three exact strings. A distance such as "0.000 Km", or one without the
     * space, gives false.
     */
    private fun setShowOrhide(item: String) = (item == "0.0 Km" || item == "0.00 Km" || item == "0 Km")
}
