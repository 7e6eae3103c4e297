/*
 * Lets a delivery user move a bill to a new date with a reason, then submits that change with the
 * device's current position. onCreate loads the bill, from ObjectBox in demo mode or otherwise
 * from a JSON extra, and setUi wires the date sheet, the reason list and the submit checks. A
 * passing submit runs initNoShowSubmitButton, processLocation, checkMapsAndFetchLocation and
 * fetchCurrentLocation in turn, and the first fix reaches frameStatusUpdateRequest. That builds a
 * DeliveryStatusRequest, stores it in preferenceService and calls updateDeliveryStatus, which
 * saves locally in demo mode or sends through the view model. The steps share mutable fields such
 * as selectedBill, selectedDate and reason, and each is set before it is read.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.adapter.RescheduleAdapter
import com.rennero.gftdelivery.adapter.changeDeliveryDate.ChangeDateForBillRescheduleModel
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.ChangeDeliveryDataAndTimeBottomSheet
import com.rennero.gftdelivery.databinding.ListScreenBinding
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.hasPermission
import com.rennero.gftdelivery.extensions.showGPSDisabledAlertToUser
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.SalesOrderEventData
import com.rennero.locationtracker.isMyServiceRunning
import com.rennero.locationtracker.model.BillItem
import com.rennero.locationtracker.model.DeliveryBilldetails
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import io.objectbox.Box

import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class RescheduleActivity : Hilt_RescheduleActivity() {
    lateinit var rescheduleActivityBinding: ListScreenBinding
    lateinit var rescheduleAdapter: RescheduleAdapter
    private lateinit var locationManager: LocationManager
    private var currentStatus = 0
    private var billId: Int? = null
    /**
     * Taken from the "SelectedStatus" extra, which gives 0 when that extra is absent but other
     * extras exist, and left at -1 when there are no extras at all. updateStatusDemo overwrites
     * the bill's delivery date only when this is not 1.
     */
    var selectedStatus = -1
    /**
     * Filled with the bill's items only in demo mode, by an ObjectBox query on Items.billId.
     */
    private var itemList: List<Items>? = ArrayList()
    /**
     * Display form of the date chosen in the bottom sheet, falling back to currentDatetime() when
     * the sheet gives no customerDate.
     */
    var sessionDate: String = ""
    var selectedBill: DeliveryBills? = null
    var currentLocation: Location? = null
    /**
     * Both boxes are opened when the activity object is constructed, so ObjectBoxHolder.boxStore
     * must already be initialised by then. deliveryBillsBox is read in onCreate and written in
     * updateStatusDemo.
     */
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
    /**
     * Passed as the starting model to every new date bottom sheet opened from rescheduleTime.
     */
    var changeDateForBillRescheduleModel: ChangeDateForBillRescheduleModel? = null
    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    /**
     * Lazy, so applicationContext is read only when location is first requested or removed, which
     * happens after the activity has a context.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    /**
     * Holds the pending location callback so onDestroy can unregister it if no fix arrived before
     * the screen closed; the callback also removes itself after its first result.
     */
    private var activeLocationCallback: LocationCallback? = null
    private val PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * reason and reasonId are set by initNoShowSubmitButton right before processLocation, and are
     * read later by frameStatusUpdateRequest and updateStatusDemo.
     */
    private var reason: String = ""
    private var sessionId = 0
    private var reasonId = 0
    /**
     * Passed to frameStatusUpdateRequest; an empty list sets the request's return flag to 0 and a
     * non-empty one sets it to 1.
     */
    var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = arrayListOf()
    var reasonMaster: ReasonMaster? = null
    var otherReason: String = ""
    /**
     * Starts as the sentinel "0". frameStatusUpdateRequest replaces any value shorter than two
     * characters with currentDatetime(), so a date is always sent.
     */
    private var selectedDate = "0"

    /**
     * Order matters: the binding must exist before setUi and setObserver use it, and setUi creates
     * the locationManager that the submit checks need.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rescheduleActivityBinding = DataBindingUtil.setContentView(this, R.layout.reschedule_activity)

        // How the bill is loaded depends on the mode. Demo mode queries ObjectBox by the "billId"
        // extra (0 if absent) and then loads that bill's items. Other modes deserialize the
        // "SelectedBill" JSON extra with Gson. With no extras, selectedBill stays null.
        if (intent.extras != null) {
            billId = intent.getIntExtra("billId", 0)
            currentStatus = intent.getIntExtra("SelectedStatus", 0)
            selectedStatus = intent.getIntExtra("SelectedStatus", 0)
            if (preferenceService.isDemo) {
                // findFirst returns null when no stored bill matches; selectedBill!! in the items
                // query on the next lines then throws.
                selectedBill = deliveryBillsBox.query().equal(DeliveryBills_.billId, billId!!.toLong()).build().findFirst()
                Timber.d("Selected Bill Id $selectedBill")
                itemList = itemsBox.query().equal(Items_.billId, selectedBill!!.billId.toLong()).build().find()
            }
            else selectedBill=Gson().fromJson(intent.getStringExtra("SelectedBill"), DeliveryBills::class.java)
        }

        setUi()
        setObserver()
    }

    /**
     * Unregisters a still-pending location request so its callback stops reaching this destroyed
     * activity.
     */
    override fun onDestroy() {
        activeLocationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallback = null
        super.onDestroy()
    }

    /**
     * Wires the view model outputs: loadingStatus drives the blocking overlay, and
     * onUpdateStatusResponse ends the flow after a server update.
     */
    private fun setObserver() {
        rescheduleActivityBinding.run {
            orderDetailsViewModel.apply {
                loader.observe(this@RescheduleActivity) {
                    if (it != null && it != -1000) {
                    }
                }
                // true shows the overlay and blocks touches; false or null hides it.
                loadingStatus.observe(this@RescheduleActivity) {
                    if (it == true) showProgressbar() else hideProgressbar()
                }
                // A success status records the bill in Common.deliveryStatusAfterUpdate with code
                // 3, logs an analytics event when the body also reports success, and restarts
                // MainActivity. Any other result shows its error text, and an error containing
                // "Bill already assigned" also closes this screen.
                onUpdateStatusResponse.observe(this@RescheduleActivity) { result ->
                    if (result != null && result.status == ResponseStatus.successCode) {
                        Common.deliveryStatusAfterUpdate.add(
                            BillUpdateStausModelForApperance(
                                3,
                                selectedBill?.billNo.toString()
                            )
                        )
                        // The body's status is compared case-insensitively, so "Success",
                        // "SUCCESS" or "True" all log the BILL_STATUS event. Any other value skips
                        // the logging but still navigates.
                        if ((result.data as DeliveryStatusResponse?)?.status?.lowercase() == "success" || (result.data as DeliveryStatusResponse?)?.status?.lowercase() == "true") {
                            val bundle = Bundle()
                            bundle.putString(
                                "DeliveryStatus",
                                AppConstants.statusNames[3]
                            )
                            bundle.putString("CustomerID", preferenceService.customerId)
                            this@RescheduleActivity.logFirebaseEvent("BILL_STATUS", bundle)
                        }
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so
                        // MainActivity becomes the only activity and back does not return here.
                        startActivity(Intent(this@RescheduleActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                        finish()
                    } else {
                        showToast(this@RescheduleActivity, result!!.error!!, true)
                        if (result.error!!.contains("Bill already assigned")) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * locationManager must be set before any submit tap, since isLocationNotEnabled and
     * processLocation read it. sessionId is read once here and sent in every request built later.
     */
    private fun setUi() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        sessionId = preferenceService.sessionId
        rescheduleActivityBinding.run {
            // Each tap opens a new bottom sheet. Its callback updates the visible date text, which
            // the submit check compares to the placeholder, and also sets sessionDate and
            // selectedDate, each falling back to currentDatetime() when the sheet leaves that
            // value null.
            rescheduleTime.setOnClickListener {
                val sheet = ChangeDeliveryDataAndTimeBottomSheet(
                    selectedBill?.customerAddress, changeDateForBillRescheduleModel
                )
                sheet.setAddNumberListener {
                    rescheduleDate.text = it.customerDate
                    sheet.changeDateForBillRescheduleModel = it
                    sessionDate = it.customerDate ?: currentDatetime()
                    selectedDate = it.normalDate ?: currentDatetime()
                    Timber.d("Selected Date $selectedDate")
                }
                sheet.show(supportFragmentManager, null)
            }

            // The adapter reports the chosen ReasonMaster and any text typed for the "Others"
            // entry; both are only stored here and are checked on submit.
            rescheduleAdapter = RescheduleAdapter(this@RescheduleActivity.getArrayListwithOthers())
            rescheduleAdapter.callTheMenusFunction { _, reasons, otherReasonSelected ->
                reasonMaster = reasons
                otherReason = otherReasonSelected
            }
            // Keyboard requests from the adapter are forwarded to callTheInputMethod.
            rescheduleAdapter.showTheKeyBoard { showTheScrren ->
                callTheInputMethod(showTheScrren)
            }
            recyclerView.adapter = rescheduleAdapter

            // Checks run in order and the first failing one shows its message. The order is
            // internet, then at least one location provider, then a date other than the
            // placeholder text (compared ignoring case), then a chosen reason. Only when all pass
            // does the flow continue.
            submitButton.setOnClickListener {
                when {
                    !checkInternet(this@RescheduleActivity) -> {
                        Toast.makeText(this@RescheduleActivity, getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show()
                    }

                    isLocationNotEnabled() -> {
                        Toast.makeText(this@RescheduleActivity, getString(R.string.please_enable_locations), Toast.LENGTH_SHORT).show()
                        showGPSDisabledAlertToUser(this@RescheduleActivity)
                    }

                    rescheduleDate.text.toString().equals(
                        getString(R.string.choose_a_date),
                        ignoreCase = true
                    ) -> {
                        Toast.makeText(this@RescheduleActivity, getString(R.string.choose_a_diffent_date), Toast.LENGTH_SHORT).show()
                    }

                    reasonMaster==null -> {
                        Toast.makeText(this@RescheduleActivity, getString(R.string.error_select_reason), Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        // Location is checked once more just before continuing;
                        // initNoShowSubmitButton then validates the text for the Others reason.
                        if (!isLocationNotEnabled()) {
                            this@RescheduleActivity.initNoShowSubmitButton()
                        }
                    }
                }
            }
            crossImageView.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * On API 30 and above the flag goes to setDecorFitsSystemWindows. Below that, false selects
     * ADJUST_RESIZE and true selects ADJUST_PAN as the soft input mode.
     */
    private fun callTheInputMethod(showTheScrren: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(showTheScrren)
        } else {
            if (!showTheScrren) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    /**
     * Without fine location permission, this either shows an explanation dialog whose OK button
     * requests the permission or requests it directly, both with request code 99. With permission,
     * it moves on to processLocation only when both the GPS and network providers are on; if
     * either is off, it shows the GPS alert.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                alertDialogBuilder.setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK") { dialog, id ->
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            PERMISSIONS_REQUEST_LOCATION
                        )
                        dialog.dismiss()
                    }.create().show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_LOCATION)
            }
        } else {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                processLocation()
            } else showGPSDisabledAlertToUser(this)
        }
    }

    // Google Maps is always treated as installed.
    private fun isGoogleMapsInstalled(): Boolean {
        return true
    }

    /**
     * Opens the store page of the Maps app through a market: URI, then closes this screen.
     */
    private fun getGoogleMapsListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, id ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.maps")
                )
            )
            finish()
        }
    }

    /**
     * Returns without fetching when neither fine nor coarse location is granted; otherwise it asks
     * fetchCurrentLocation for a fix.
     */
    private fun checkMapsAndFetchLocation() {
        if (isGoogleMapsInstalled()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            fetchCurrentLocation()
        } else {
            val alert: Dialog = AlertDialog.Builder(this)
                .setMessage("Install Google Maps")
                .setCancelable(false)
                .setPositiveButton("Install", getGoogleMapsListener())
                .setNegativeButton("Continue without location", DialogInterface.OnClickListener { p0, p1 ->
                    val location = Location("")
                    location.latitude = 0.0
                    location.longitude = 0.0
                    frameStatusUpdateRequest(returnItems, location)
                }).create()
            alert.show()
        }
    }

    /**
     * The missing-permission lint warning is suppressed because the method returns early unless
     * fine or coarse permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        if (!hasPermission(
                applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) && !hasPermission(
                applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            return
        }
        Toast.makeText(this, "Fetching location..Please wait...", Toast.LENGTH_SHORT).show()

        // High-accuracy request with a 10 s interval and a 2 s fastest interval. Only the first
        // result is used, because the callback unregisters itself.
        val locationRequest = LocationRequest()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(UPDATE_INTERVAL)
        locationRequest.setFastestInterval(FASTEST_INTERVAL)

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        // Used to check if user on device is in correct location settings state.
        val settingsClient = LocationServices.getSettingsClient(this)

        settingsClient.checkLocationSettings(locationSettingsRequest)

        // On the first result, the callback stores lastLocation, unregisters itself so that only
        // one status request is built, and hands the fix to frameStatusUpdateRequest.
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // required location
                currentLocation = locationResult.lastLocation
                mFusedLocationClient.removeLocationUpdates(this)
                frameStatusUpdateRequest(returnItems, currentLocation!!)
            }
        }

        activeLocationCallback = locationCallback
        // Looper.myLooper() is non-null here because the call chain starts from a click listener
        // on the main thread, so results are delivered on the main thread.
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()!!)
    }

    /**
     * Builds the status request from the selected bill, the chosen date and reason and the given
     * location, then stores it and triggers the update.
     */
    private fun frameStatusUpdateRequest(returnItems: MutableList<DeliveryStatusRequest.ReturnItem>, location: Location) {
        // For example, selectedDate "0" has length 1 and becomes currentDatetime(); any real date
        // string passes unchanged.
        if (selectedDate.length < 2) {
            selectedDate = currentDatetime()
        }
        val customerCode = selectedBill?.customerId.toString()
        val deliveryMasterIds = preferenceService.deliveryMasterIds
        // With more than one delivery master id, the id is looked up by the bill's company code
        // through Common.gettheDeliveryBoyId. With null, zero or one id, the stored deliveryBoyId
        // is used. For example, ids [7] use deliveryBoyId, while ids [7, 9] use the lookup.
        var deliveryBoyId = if (deliveryMasterIds != null && deliveryMasterIds.isNotEmpty()) {
            if ((preferenceService.deliveryMasterIds
                    ?.size ?: 0) > 1
            ) Common.gettheDeliveryBoyId(
                selectedBill?.companyCode, preferenceService.deliveryMasterIds
            ?: emptyList()
            )
            else preferenceService.deliveryBoyId
        } else preferenceService.deliveryBoyId
        // Arguments are positional, so their order must match the DeliveryStatusRequest
        // constructor. Coordinates use Locale.US with four decimals, so 12.971598 becomes
        // "12.9716" and the separator is always a dot. The status code is entry 3 of
        // AppConstants.statusCodes.
        var request = DeliveryStatusRequest(
            sessionId,
            selectedBill!!.billId,
            deliveryBoyId.toInt(),
            AppConstants.statusCodes[3],
            String.format(Locale.US, "%.4f", location.latitude),
            String.format(Locale.US, "%.4f", location.longitude),
            selectedDate,
            "",
            0.0,
            "",
            reasonId,
            if (returnItems.isNotEmpty()) 1 else 0,
            selectedBill!!.shippingId,
            selectedBill!!.companyCode,
            returnItems, arrayListOf(),
            0,
            preferenceService.outletCustomerId,
            "",
            "0",
            0.0,
            customerCode,
            selectedBill?.customerName ?: "",
            selectedBill?.customerMobile ?: "",
            "",
            "",
            selectedBill?.id ?: 0L,
            selectedBill?.itemsList!!,
            "",
            selectedBill?.customerName,
            null,
            null,
            null,
            "",
            selectedBill?.trayNo ?: "",
            selectedBill?.customerAddress ?: "",
            (selectedBill?.totalAmount ?: "0.0".toFloat()),
            selectedBill?.billNo ?: ""
        )
        // For connect-platform accounts, the reason text, integration id, outlet customer id and
        // delivery date are set on the request after it is constructed.
        if (preferenceService.isConnectPlatform) {
            request.reason = reason
            request.integrationAccountId = preferenceService.integrationId
            request.outletCustomerId = preferenceService.outletCustomerId
            request.deliveryDate = selectedDate
        }
        // The request is stored before updateDeliveryStatus runs, because that method reads it
        // back from preferenceService.deliveredPostData instead of taking it as a parameter.
        preferenceService.deliveredPostData = request
        this.updateDeliveryStatus()
    }

    /**
     * A reason named "Others", in any case, needs typed text; without it the toast shows and
     * nothing is sent. Otherwise, the typed text or the reason's name becomes reason ("" when
     * null), reasonId defaults to 0, and processLocation starts the location step.
     */
    private fun initNoShowSubmitButton() {
        val reason = reasonMaster
        val isOthers = reason?.reasonName.equals("Others", true) == true
        if (isOthers && otherReason.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT).show()
        } else {
            val expReason = if (isOthers) {
                otherReason
            } else {
                reason?.reasonName
            } ?: ""
            this.reason = expReason
            reasonId = reason?.reasonId ?: 0
            processLocation()
        }
    }

    /**
     * Appends an "Others" entry after the stored reschedule reasons, with an id one past their
     * count; for example, 4 stored reasons give Others the id 5. With no stored reasons, the list
     * stays empty and no Others entry is added.
     */
    private fun getArrayListwithOthers(): MutableList<ReasonMaster> {
        val venue_calc_data_List = ArrayList<ReasonMaster>()
        if (preferenceService.rescheduleReasons.isNotEmpty()) {
            venue_calc_data_List.addAll(preferenceService.rescheduleReasons)
            venue_calc_data_List.add(
                (ReasonMaster(
                    "Others", "Others", preferenceService.rescheduleReasons.size + 1,
                    false
                ))
            )
            return venue_calc_data_List
        }
        return venue_calc_data_List
    }

    /**
     * When online, this hides the loader and then either saves locally in demo mode or sends the
     * stored request. If a location tracker URL is set, a tracker event mirroring the request is
     * queued first, but only while LocationUpdatesService is running; the view model update
     * happens either way. When offline, it hides the loader and shows a toast without sending.
     */
    private fun updateDeliveryStatus() {
        if (checkInternet(this)) {
            orderDetailsViewModel.hideLoader()
            if (preferenceService.isDemo) {
                this.updateStatusDemo()
            } else {
                if (preferenceService.locationTrackerUrl.isNotEmpty()) {
                    val deliveredData = preferenceService.deliveredPostData
                    // Copies each item of the stored request into the tracker's BillItem type,
                    // field by field in constructor order, with 0.0 as the last value.
                    val billItems = mutableListOf<BillItem>()
                    deliveredData.itemsList.forEach {
                        billItems.add(
                            BillItem(
                                it.id,
                                it.billId,
                                it.customerId,
                                it.itemId,
                                it.serialNo,
                                it.itemPrice,
                                it.itemNetAmount,
                                it.itemName,
                                it.itemQty,
                                it.itemEANCode,
                                it.returnItemQty,
                                it.deliveredItemQty,
                                it.delivered,
                                it.batchNo,
                                it.expiry,
                                it.expiryDate,
                                it.customerOffer,
                                it.remainPass,
                                it.qtyToDeliver,
                                it.deliveredItemQty,
                                it.checked,
                                it.notDeliveredTag,
                                it.position,
                                0.0
                            )
                        )
                    }
                    // Event type 5 carries the bill number from Common.billNoForPopUp, the
                    // customer, the amounts, the request's coordinates and selectedDate; the
                    // stored request supplies the remaining fields.
                    val event = Event(
                        5,
                        "Bill No:${Common.billNoForPopUp} Bill updated to Reschedule state",
                        "Bill updated to Reschedule state",
                        salesOrderDetails = SalesOrderEventData(
                            deliveredData.customerId.toInt(),
                            preferenceService.deliveredPostData.customerName,
                            preferenceService.deliveredPostData.customerMobileNumber,
                            Common.billNoForPopUp,
                            currentDatetime(),
                            deliveredData.totalAmount.toString(),
                            deliveredData.deliveryStatusLatitude,
                            deliveredData.deliveryStatusLongitude,
                            deliveryBills = DeliveryBilldetails(
                                deliveredData.id,
                                deliveredData.billNo,
                                Common.billNoForPopUp,
                                deliveredData.collectedAmount.toFloat(),
                                1,
                                deliveredData.deliveryDate, "Bill updated to Reschedule state",
                                selectedDate,
                                0,
                                deliveredData.totalAmount,
                                deliveredData.trayNo,
                                deliveredData.customerId,
                                deliveredData.customerName,
                                deliveredData.customerAddress,
                                deliveredData.customerMobileNumber,
                                deliveredData.customerAddress,
                                "",
                                0.0f,
                                System.currentTimeMillis().toString(),
                                true,
                                "",
                                deliveredData.shippingId,
                                billItems,
                                "",
                                deliveredData.companyCode,
                                deliveredData.collectedAmount,
                                deliveredData.companyName.orEmpty(),
                                currentDatetime(),
                                "",
                                "",
                                "",
                                deliveredData.shippingId,
                                deliveredData.customerAddress,
                                deliveredData.customerMobileNumber
                            )
                        )
                    )
                    Timber.tag("TAG").e("observeResponse: $event")
                    if (this.isMyServiceRunning(LocationUpdatesService::class.java))
                        LocationTrackerBox.insertEvent(event, this)
                }
                orderDetailsViewModel.updateDeliveryStatus(this)
            }
        } else {
            orderDetailsViewModel.hideLoader()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Demo mode writes the change straight to the local bill: status "RS", a zero return amount,
     * the chosen reason and, unless selectedStatus is 1, the new delivery date. Calling put on
     * this existing entity updates its record. The method then records the change, logs the same
     * event as the online path and restarts MainActivity.
     */
    private fun updateStatusDemo() {
        selectedBill!!.apply {
            this.deliveryStatus = "RS"
            this.returnItemNetAmt = 0.0f
            this.reason = this@RescheduleActivity.reason
            if (selectedStatus != 1) this.deliveryDate =
                selectedDate
        }
        deliveryBillsBox.put(selectedBill!!)
        Common.deliveryStatusAfterUpdate.add(
            BillUpdateStausModelForApperance(
                3,
                selectedBill?.billNo.toString()
            )
        )
        val bundle = Bundle()
        bundle.putString(
            "DeliveryStatus",
            AppConstants.statusNames[3]
        )
        bundle.putString("CustomerID", preferenceService.customerId)
        this@RescheduleActivity.logFirebaseEvent("BILL_STATUS", bundle)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    /**
     * Restores full opacity, hides the spinner and clears FLAG_NOT_TOUCHABLE so the window accepts
     * touches again.
     */
    private fun hideProgressbar() {
        rescheduleActivityBinding.run {
            constraintParent.alpha = 1f
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches while loading, and the dimmed layout
     * shows that input is blocked.
     */
    private fun showProgressbar() {
        rescheduleActivityBinding.run {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            constraintParent.alpha = 0.5f
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * True only when both the GPS and network providers are off; one enabled provider is enough to
     * pass.
     */
    private fun isLocationNotEnabled(): Boolean {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return true
        else return false
    }

    /**
     * Entry point of the location step. With fine permission and at least one provider on, it
     * shows the loader and fetches a fix. With permission but no provider, it shows the GPS alert.
     * Without fine permission, it goes to checkLocationPermission, which calls back here only when
     * permission exists and both providers are on.
     */
    private fun processLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) showGPSDisabledAlertToUser(this)
            else {
                orderDetailsViewModel.showLoader()
                checkMapsAndFetchLocation()
            }
        } else {
            checkLocationPermission()
        }
    }

    /**
     * Intervals in milliseconds for the location request built in fetchCurrentLocation.
     */
    private val UPDATE_INTERVAL: Long = 10000 /* 10 secs */
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */
}
