/*
 * Lets a delivery user pick a reason and submit a status change for one bill, with the device's
 * location attached. onCreate loads the bill in one of two ways: from local ObjectBox storage in
 * demo mode, or from a JSON intent extra otherwise. setUi then wires up the reason list and the
 * submit button, and setObserver listens to the view model. Submitting runs a chain of steps:
 * reason and status checks, then location permission and provider checks, then a single
 * fused-location fix, then building a DeliveryStatusRequest that is stored in
 * preferenceService.deliveredPostData. That request is then either applied locally in demo mode or
 * sent through the view model, whose response decides between returning to MainActivity and
 * showing the error.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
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
import com.rennero.gftdelivery.databinding.ListBinding
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.fromISO8601Date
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
class CancelOrderActivity : Hilt_CancelOrderActivity() {

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    /**
     * The bill being changed; most later steps dereference it with !!, so it must be set by
     * onCreate before submit is pressed.
     */
    var selectedBill: DeliveryBills? = null
    private var itemList: List<Items>? = ArrayList()
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    /**
     * Only the values 1 and 3 let initNoShowSubmitButton continue; any other value makes submit do
     * nothing after validation.
     */
    var selectedStatus: Int = -1
    var sessionDate = ""
    private var billId: Int? = null
    private var sessionId: Int = 0
    private var reasonId = 0
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
    private lateinit var locationManager: LocationManager
    private var reason = ""
    /**
     * Starts as "0" so that frameStatusUpdateRequest, which treats any value shorter than two
     * characters as unset, replaces it with the current date-time.
     */
    private var selectedDate = "0"
    var currentLocation: Location? = null
    lateinit var rescheduleAdapter: RescheduleAdapter
    lateinit var cancelOrderBinding: ListBinding
    var reasonMaster: ReasonMaster? = null
    var changeDateForBillRescheduleModel: ChangeDateForBillRescheduleModel? = null
    /**
     * Kept as a field so the callback can be removed both after the first fix and in onDestroy.
     */
    private var locationCallback: LocationCallback? = null
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            applicationContext
        )
    }

    /**
     * Sent as the request's return items; when the list is empty, the request's return flag is 0.
     */
    var returnItems: List<DeliveryStatusRequest.ReturnItem> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelOrderBinding = DataBindingUtil.setContentView(this, R.layout.cancel_order)

        // The bill id defaults to 0 when the extra is absent; it is used only by the demo lookup
        // below.
        billId = intent.getIntExtra("billId", 0)
        selectedStatus = intent.getIntExtra("SelectedStatus", 0)
        if (intent.extras != null) {
            if (preferenceService.isDemo) {
                // In demo mode the bill and its items come from local ObjectBox boxes; if no
                // stored bill matches billId, findFirst returns null and the !! on the next line
                // throws.
                selectedBill = deliveryBillsBox.query().equal(DeliveryBills_.billId, billId!!.toLong()).build().findFirst()
                itemList = itemsBox.query().equal(Items_.billId, selectedBill!!.billId.toLong()).build().find()
            } else {
                // Outside demo mode the whole bill is passed as a JSON string and rebuilt with
                // Gson, so no local lookup happens.
                selectedBill = Gson().fromJson(intent.getStringExtra("SelectedBill"), DeliveryBills::class.java)
                selectedStatus = intent.getIntExtra("SelectedStatus", 0)
            }
        }

        // setUi must run before anything reads locationManager, because that lateinit field is
        // assigned there.
        setUi()
        setObserver()
    }

    /**
     * Entry point of the location step: without fine-location permission it goes to
     * checkLocationPermission; with it, it needs at least one of the GPS or network providers
     * enabled before showing the loader and fetching.
     */
    private fun processLocation(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
            ) {
                showGPSDisabledAlertToUser(this)
            } else {
                orderDetailsViewModel.showLoader()
                checkMapsAndFetchLocation()
            }
        } else {
            checkLocationPermission()
        }
    }
    /**
     * Check location permission if it is granted fetch current location else prompt a permission dialog.
     */
    private fun checkLocationPermission() {

        // Asks for fine location, first showing an explanation dialog when the platform says a
        // rationale is due; the result comes back under PERMISSIONS_REQUEST_LOCATION.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                //Show an explanation to the user *asynchronously* -- don't block
                //this thread waiting for the user's response! After the user
                //sees the explanation, try again to request the permission.
                val alertBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                alertBuilder.setTitle("Location Permission Needed")
                alertBuilder.setMessage("This app needs the Location permission, please accept to use location functionality")
                alertBuilder.setPositiveButton("OK") { dialogInterface, i ->
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String>(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), PERMISSIONS_REQUEST_LOCATION
                    )
                    dialogInterface.dismiss()
                }
                val alert = alertBuilder.create()
                alert.show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            //if permission is already granted then if gps and network are turned on fetch current location else show gps is disabled alert
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER)
            ) {
                // Already granted and both providers on, so control goes back to processLocation,
                // which this time passes its permission check.
                processLocation()

            } else {
                showGPSDisabledAlertToUser(this)
            }

        }
    }

    private fun checkMapsAndFetchLocation() {
        if (isGoogleMapsInstalled()) {
            // Either fine or coarse permission is enough here, matching the guard inside
            // fetchCurrentLocation.
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
               fetchCurrentLocation()
            }
        } else {
            val alertDialog = AlertDialog.Builder(this)
                .setMessage("Install Google Maps")
                .setCancelable(false)
                .setPositiveButton("Install", getGoogleMapsListener())
                .setNegativeButton("Continue without location") { dialog, which ->
                    val location = Location("")
                    location.latitude = 0.0
                    location.longitude = 0.0
                    frameStatusUpdateRequest(returnItems, location)
                }.create()
            alertDialog.show()
        }
    }
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        // Returns silently when neither fine nor coarse permission is held, so no request is built
        // in that case.
        if (hasPermission(applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION).not() &&
            hasPermission(applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION).not()) {
            return
        }
        Toast.makeText(
            this@CancelOrderActivity,
            "Fetching location..Please wait...",
            Toast.LENGTH_SHORT
        )
            .show()
        // High accuracy with a 10 s interval and a 2 s fastest interval; only the first delivered
        // result is used.
        val mLocationRequest = LocationRequest()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mLocationRequest.setInterval(UPDATE_INTERVAL)
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest: LocationSettingsRequest = builder.build()
        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient.checkLocationSettings(locationSettingsRequest)
        // On the first result the callback stores the location, unregisters itself so no further
        // fixes arrive, and builds and sends the request with that location.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val loc = locationResult.lastLocation
                currentLocation = loc
            mFusedLocationClient.removeLocationUpdates(this)
            frameStatusUpdateRequest(returnItems, currentLocation!!)
            }
        }
        // Results are delivered on the calling thread's looper, here the main thread, so the
        // callback can touch UI state directly.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback!!, Looper.myLooper()!!)
    }

    private fun frameStatusUpdateRequest(returnItems: List<DeliveryStatusRequest.ReturnItem>, location: Location) {

        // A value shorter than two characters, such as the initial "0", counts as no date chosen;
        // the current date-time is used in its place.
        if (selectedDate.length < 2) {
            selectedDate = currentDatetime()

        }
         // The delivery boy id is chosen as follows: when more than one delivery master id is
         // stored, Common.gettheDeliveryBoyId resolves it from the bill's company code; otherwise
         // the single preferenceService.deliveryBoyId is used. Either value then goes through
         // Integer.parseInt, which throws on a non-numeric string. The coordinates are formatted
         // with Locale.US to four decimals, so 12.971598 becomes "12.9716" with a dot separator
         // under any device locale.
         val deliveryStatusRequest =  DeliveryStatusRequest(sessionId, selectedBill!!.billId,
             Integer.parseInt(if (!preferenceService.deliveryMasterIds.isNullOrEmpty() && (preferenceService.deliveryMasterIds?.size ?:0) > 1) Common.gettheDeliveryBoyId(selectedBill?.companyCode, preferenceService.deliveryMasterIds?:emptyList()) else preferenceService.deliveryBoyId),
             AppConstants.statusCodes[4], String.format(Locale.US, "%.4f", location.latitude), String.format(Locale.US, "%.4f", location.longitude),
             selectedDate, "",
            0.0,"", reasonId, if (returnItems.isNotEmpty()) 1 else 0,
            selectedBill!!.shippingId, selectedBill!!.companyCode, returnItems, ArrayList(), 0,
             preferenceService.outletCustomerId, "",
            "0", 0.0  , selectedBill?.customerId.toString(), selectedBill?.customerName?:"", selectedBill?.customerMobile?:"","","",selectedBill?.id?:0, selectedBill?.itemsList!!, "", selectedBill?.customerName,null,null,null,"",selectedBill?.trayNo?:"", selectedBill?.customerAddress?:"", selectedBill?.totalAmount?:"0.0".toFloat(),selectedBill?.billNo?:"", "", "", ArrayList(), ArrayList())


        // On the connect platform the reason text, integration account, outlet customer and
        // delivery date are also copied onto the request.
        if (preferenceService.isConnectPlatform) {
            deliveryStatusRequest.reason = reason
            deliveryStatusRequest.integrationAccountId = preferenceService.integrationId
            deliveryStatusRequest.outletCustomerId = preferenceService.outletCustomerId
            deliveryStatusRequest.deliveryDate = selectedDate
        }
        // The request is stored in preferences before sending, because updateDeliveryStatus and
        // the view model read it back from there rather than taking it as an argument.
        preferenceService.deliveredPostData = deliveryStatusRequest
        updateDeliveryStatus()



    }

    private fun getGoogleMapsListener(): DialogInterface.OnClickListener {
        // Opens the Play Store page for Google Maps and finishes this screen, so the user does not
        // come back to a half-submitted cancel.
        return DialogInterface.OnClickListener { dialogInterface, i ->
            val launchIntent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.apps.maps")
            )
            startActivity(launchIntent)
            this@CancelOrderActivity.finish()
        }
    }

    private fun setObserver() {
        /**Cancel Bill Observer**/

        orderDetailsViewModel.loader.observe(this) {
            when (it) {
                -1000 -> {
                }
                else -> {
                    it?.let {
                    }
                }
            }
        }

        // Dims and blocks touches on the screen while the view model reports loading, and restores
        // it otherwise.
        orderDetailsViewModel.loadingStatus.observe(this) {
            if (it == true) {
                showProgressbar()
            }
            else {
                hideProgressbar()
            }
        }

        // A success code records the bill in Common.deliveryStatusAfterUpdate and restarts
        // MainActivity as a fresh task; the analytics event is logged only when the response
        // body's status is "success" or "true", ignoring case.
        orderDetailsViewModel.onUpdateStatusResponse.observe(this) {
            when {
                (it?.status == ResponseStatus.successCode) -> {

                    Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(4, selectedBill?.billNo.toString()))

                    if ((it.data as DeliveryStatusResponse?)?.status?.lowercase(
                            Locale.ROOT) == "success"
                        || (it.data as DeliveryStatusResponse?)?.status?.lowercase(Locale.ROOT) == "true") {
                        val bundle = Bundle()
                        bundle.putString("DeliveryStatus", AppConstants.statusNames[4])
                        bundle.putString("CustomerID", preferenceService.customerId)
                        logFirebaseEvent("BILL_STATUS", bundle)
                    }

                    startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    finish()
                }
                else -> {
                    // A failure shows the error text, and both !! operators throw if the response
                    // or its error is null; only an error containing "Bill already assigned" also
                    // closes this screen.
                    showToast(this, it!!.error!!, true)
                    if (it.error!!.contains("Bill already assigned")) {
                        finish()
                    }
                }
            }
        }
    }


    private fun setUi() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        this.window?.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        sessionId = preferenceService.sessionId
        // The adapter reports the tapped reason through this callback; submit refuses to continue
        // until reasonMaster is set here.
        rescheduleAdapter = RescheduleAdapter(preferenceService.cancelReasons)
        rescheduleAdapter.callTheMenusFunction { _, reasoons, _ ->
            reasonMaster = reasoons
        }
        cancelOrderBinding.reasonList.adapter = rescheduleAdapter
        cancelOrderBinding.submitButton.setOnClickListener {
            // Validation order: connectivity first, then the session date against today's date
            // from Common.currentTimeNewWay, then a chosen reason; only when all three pass does
            // the submit flow start.
            if (!checkInternet(this)) {
                Toast.makeText(this, getString(R.string.please_check_internet), Toast.LENGTH_SHORT)
                    .show()
            } else if(sessionDate == Common.currentTimeNewWay.fromISO8601Date().toString()){
                Toast.makeText(this, getString(R.string.choose_a_diffent_date), Toast.LENGTH_SHORT)
                    .show()
            } else if (reasonMaster == null) {
                Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                    .show()
            } else {
                initNoShowSubmitButton()
            }
        }

        cancelOrderBinding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initNoShowSubmitButton() {
        // Statuses 1 and 3 copy the chosen reason's name and id, defaulting to "" and 0, and start
        // the location step.
        when (selectedStatus) {
            1, 3 -> {
                reason = reasonMaster?.reasonName ?: ""
                reasonId = reasonMaster?.reasonId ?: 0
                processLocation()
            }

        }
    }

    /**
     * These are instance properties, so they are already initialised when fetchCurrentLocation
     * runs, even though they are declared after it.
     */
    private val UPDATE_INTERVAL = (10000 /* 10 secs */).toLong()
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */

    private fun showProgressbar() {
        // FLAG_NOT_TOUCHABLE stops the window from receiving touches, which prevents a second
        // submit while a request is in flight; hideProgressbar clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        cancelOrderBinding.contentLayout.alpha = 0.5f
        cancelOrderBinding.progressBar.visibility = View.VISIBLE

    }


    private fun hideProgressbar() {
        cancelOrderBinding.contentLayout.alpha = 1f
        cancelOrderBinding.progressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The connection is checked again here because the location fix can take time after the
     * submit-time check.
     */
    private fun updateDeliveryStatus() {
        if (checkInternet(this)) {
            orderDetailsViewModel.hideLoader()
            if (preferenceService.isDemo) {
                updateStatusDemo()
            } else {
                // When a tracker URL is configured, the stored request is mirrored as a tracker
                // Event whose SalesOrderEventData and DeliveryBilldetails are copied field by
                // field from deliveredPostData.
                if (preferenceService.locationTrackerUrl.isNotEmpty()) {
                val itemList = ArrayList<BillItem>()
                    preferenceService.deliveredPostData.let {
                        it.itemsList.forEach { item ->
                            itemList.add(BillItem(item.id, item.billId, item.customerId, item.itemId, item.serialNo, item.itemPrice, item.itemNetAmount, item.itemName, item.itemQty, item.itemEANCode, item.returnItemQty, item.deliveredItemQty, item.delivered, item.batchNo, item.expiry, item.expiryDate, item.customerOffer, item.remainPass, item.qtyToDeliver, item.deliveredItemQty, item.checked, item.notDeliveredTag, item.position, 0.toDouble()))
                        }
                        // Integer.valueOf throws if the request's customerId is not numeric, which
                        // would stop the send below.
                        val salesEventData = SalesOrderEventData(Integer.valueOf(it.customerId), preferenceService.deliveredPostData.customerName, preferenceService.deliveredPostData.customerMobileNumber, Common.billNoForPopUp, currentDatetime(), it.totalAmount.toString(), it.deliveryStatusLatitude, it.deliveryStatusLongitude, deliveryBills = DeliveryBilldetails(
                            it.id, it.billNo, Common.billNoForPopUp, it.collectedAmount.toFloat(), 1, it.deliveryDate, "Bill updated to Cancel state", currentDatetime(), 0, it.totalAmount, it.trayNo, it.customerId, it.customerName, it.customerAddress, it.customerMobileNumber, it.customerAddress, "", 0.0f, System.currentTimeMillis().toString(), true, "", it.shippingId, itemList, "", it.companyCode, it.collectedAmount, it.companyName ?: "", currentDatetime(), "", "", "", it.shippingId, it.customerAddress, it.customerMobileNumber
                        ))
                        val sampleEvent = Event(
                            eventId = 5,
                            eventName = "Bill No:" + Common.billNoForPopUp + "  updated to Cancel state",
                            message = "Bill updated to Cancel state",
                            salesOrderDetails = salesEventData
                        )
                        Timber.e("observeResponse: $sampleEvent")

                        // The event is stored only while LocationUpdatesService is running;
                        // otherwise it is logged and dropped.
                        if (isMyServiceRunning(this, LocationUpdatesService::class.java)) {
                            LocationTrackerBox.insertEvent(sampleEvent, this)
                        }
                    }
                }
                // The view model sends the status change, and its reply arrives through
                // onUpdateStatusResponse in setObserver.
                orderDetailsViewModel.updateDeliveryStatus(this)
            }
        } else {
            orderDetailsViewModel.hideLoader()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Demo mode applies the change directly to the ObjectBox bill with status "C", a zero return
     * amount and the reason text. It also mirrors the same bookkeeping, analytics event and
     * navigation as a successful network response.
     */
    private fun updateStatusDemo() {
        selectedBill!!.deliveryStatus = "C"
        selectedBill!!.returnItemNetAmt = 0f
        selectedBill!!.reason = reason
        // The delivery date is overwritten only for status 3, since status 1 keeps the bill's
        // stored date.
        if (selectedStatus != 1) {
            selectedBill!!.deliveryDate = selectedDate
        }
        Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(4, selectedBill?.billNo.toString()))
        val bundle = Bundle()
        bundle.putString("DeliveryStatus", AppConstants.statusNames[4])
        bundle.putString("CustomerID", preferenceService.customerId)
        logFirebaseEvent("BILL_STATUS", bundle)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        // The changed bill is written back to the box before finish, so the list screen reads the
        // new status.
        deliveryBillsBox.put(selectedBill!!)
        finish()
    }

    private fun isGoogleMapsInstalled(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Stops pending updates if the activity closes before the first fix, so the callback
        // cannot fire against a destroyed screen.
        locationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
        super.onDestroy()
    }


    companion object {

        /**
         * Request code passed with the fine-location permission request, so the result can be
         * matched to it.
         */
        private const val PERMISSIONS_REQUEST_LOCATION = 99
    }

}
