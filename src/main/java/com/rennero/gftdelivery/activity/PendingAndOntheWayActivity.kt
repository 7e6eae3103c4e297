/*
 * Shows one delivery bill's customer and pickup store, and moves the bill to its next delivery
 * status using a location fix from the device. The bill comes from one of three places: ObjectBox
 * in demo mode, JSON passed in the intent, or a list fetch filtered by bill number whose result
 * arrives through the BillListViewModel observers. setUi fills the views, and when the directions
 * button is visible it asks for a first location fix that only shows the distance to the pickup
 * store. The action button runs processLocation, then fetchCurrentLocation, then
 * frameStatusUpdateRequest, which stores a DeliveryStatusRequest in
 * preferenceService.deliveredPostData for updateDeliveryStatus to submit. The fields selectedBill,
 * intentData, isUserIdEmpty and initailLocationRequest are shared across these steps and decide
 * which path a location fix takes.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.DeliveryDetailBinding
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.hasPermission
import com.rennero.gftdelivery.extensions.hide
import com.rennero.gftdelivery.extensions.showGPSDisabledAlertToUser
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.extensions.isValidMobileNo
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.GetBillDetailsRequestModel
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.services.OverLayService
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
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import timber.log.Timber
import java.util.Locale

/**
 * The activity is a Hilt entry point, so injection runs in onCreate before the body here. It also
 * implements OnMapReadyCallback, whose onMapReady adds one marker.
 */
@AndroidEntryPoint
class PendingAndOntheWayActivity: Hilt_PendingAndOntheWayActivity(), OnMapReadyCallback {
    /**
     * This binding is assigned in onCreate by setContentView. Every view helper below reads it, so
     * none of them may run before onCreate has set it.
     */
    lateinit var layoutWithpendigOnthewayBinding: DeliveryDetailBinding

    private lateinit var locationManager: LocationManager
    /**
     * This stays null until the demo query, the intent JSON or the single-bill fetch fills it.
     * frameStatusUpdateRequest, updateStatusDemo and the directions click all dereference it with
     * !!, so they rely on setUi having run with a loaded bill.
     */
    private var selectedBill : DeliveryBills? = null
    /**
     * These items are passed into every status request. An empty list sends 0 in the request's
     * return flag and a non-empty list sends 1. Within this class the list changes only through
     * setReturnItems.
     */
    private var returnItems : MutableList<DeliveryStatusRequest.ReturnItem> = ArrayList()
    private var billNo: String = ""
    /**
     * This is never changed inside this class, so requests carry 0 unless another caller changes
     * it first.
     */
    private var sessionId: Int = 0
    private var sessionDate: String = ""
    /**
     * The reason goes into the request only on the connect platform, and into the stored bill in
     * demo mode.
     */
    private var reason: String = ""
    private var billId: Int? = null
    private var reasonId: Int = 0
    /**
     * "0" is a placeholder with length 1. The length check in frameStatusUpdateRequest replaces it
     * with the current date-time on the first status request, and that value is then reused for
     * later requests.
     */
    private var selectedDate = "0"
    /**
     * setUi writes this from the bill's deliveryBoyId being 0, and getDeliveryBoyIdStatus rewrites
     * it when intentData is 0. getDeliveryStatus and the status message in updateDeliveryStatus
     * both read it.
     */
    private var isUserIdEmpty: Boolean = false
    private val PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * This is read from the "SelectedStatus" extra, with 0 as the default. It is copied into
     * intentData by setUi and used as an index into AppConstants.statusTag by updateStatusDemo.
     */
    private var selectedStatus: Int = -1

    private var currentLocation: Location? = null
    /**
     * Each location callback that has been registered but has not yet fired is kept here. This
     * lets onDestroy unregister callbacks that are still waiting for a fix.
     */
    private val locationCallbacks = ArrayList<LocationCallback>()
    /**
     * This holds the original tax label text, captured once. Later distance fixes then replace the
     * appended distance instead of stacking one distance onto another.
     */
    private var taxBaseText: String? = null
    /**
     * While this is true, the next location fix only updates the distance label.
     * frameStatusUpdateRequest sets it back to false, so the fix after that builds a status
     * request.
     */
    private var initailLocationRequest: Boolean = false
    private var normalBillsCall: Boolean = false
    /**
     * This is the status step copied from selectedStatus. In setUi, 0 labels the button "accept
     * bill" or "start to store" and 1 labels it "reached store". Any non-zero value makes
     * getDeliveryStatus return 6 and getDeliveryBoyIdStatus return "UD".
     */
    private var intentData: Int = 0

    /**
     * Both boxes are opened from the shared ObjectBoxHolder store when the activity is
     * constructed. The setters let another caller swap them out.
     */
    private var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)

    private var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()

    private val billistViewModel: BillListViewModel by viewModels()

    private var itemList: MutableList<Items?>? = ArrayList()
    /**
     * These intervals only shape the request. The callback unregisters itself on the first result,
     * so later updates are never consumed.
     */
    private val UPDATE_INTERVAL = (10000).toLong() /* 10 secs */
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */

    /**
     * The client is created lazily, with the application context, on first use. onDestroy iterates
     * an empty list when no fetch ever ran, so in that case it never creates the client.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    /**
     * With no extras nothing is loaded, and the layout keeps its default content. Only the
     * non-demo branch registers the observers and the refresh button, so demo mode never receives
     * list results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutWithpendigOnthewayBinding = DataBindingUtil.setContentView(this, R.layout.layout_withpendig_ontheway)
        if (window != null) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        }
        layoutWithpendigOnthewayBinding.apply {
            // This is assigned before setUi can run, because setUi may call processLocation, which
            // reads locationManager straight away.
            locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager


            if (intent.extras != null) {

                if (preferenceService.isDemo) {
                    // findFirst returns null when no bill matches the "BillId" extra (default 0).
                    // The !! in the items query below then throws.
                    this@PendingAndOntheWayActivity.selectedBill =
                        getDeliveryBillsBox().query().equal(DeliveryBills_.billId, intent.getIntExtra("BillId", 0).toLong())
                            .build()
                            .findFirst()
                    itemList = getItemsBox().query()
                        .equal(Items_.billId, this@PendingAndOntheWayActivity.selectedBill!!.billId.toLong())
                        .build()
                        .find()
                    selectedStatus = intent.getIntExtra("SelectedStatus", 0)
                    setUi()

                } else {

                    // true means the full bill arrives as JSON in "SelectedBill". false means it
                    // is fetched from the server by billNo.
                    normalBillsCall = intent.getBooleanExtra("normalBills", true)
                    selectedStatus = intent.getIntExtra("SelectedStatus", 0)
                    // A missing extra gives null, and Kotlin's null.toString() turns that into the
                    // text "null", which would then be sent as the bill-number filter.
                    billNo = intent.getStringExtra("billNo").toString()


                    if (normalBillsCall)
                    {

                        selectedBill =  Gson().fromJson(
                            intent.getStringExtra("SelectedBill"),
                            DeliveryBills::class.java
                        )


                        setUi()
                    } else{

                        // The result comes back through the setUI observer registered below.
                        // LiveData hands the latest value to an observer once it becomes active,
                        // so a response that lands before the observer is added is not lost.
                        setApiCall()

                    }
                    refreshButton.setOnClickListener {
                        setApiCall()
                    }
                    subtitleText.setOnClickListener { onBackPressed() }

                    setObserver()

                }
            }

        }

    }

    /**
     * These accessors expose the activity's state. Inside this class, getSelectedStatus,
     * getBillNo, getDeliveryBillsBox, getItemsBox and getInitailLocationRequest are the ones
     * actually read.
     */
    fun getNormalBillsCall() = normalBillsCall

    fun setNormalBillsCall(normalBillsCall: Boolean) {
        this.normalBillsCall = normalBillsCall
    }

    fun getSelectedStatus() = selectedStatus

    fun setSelectedStatus(selectedStatus: Int) {
        this.selectedStatus = selectedStatus
    }

    fun setSessionDate(sessionDate: String) {
        this.sessionDate = sessionDate
    }

    fun getSessionDate() = sessionDate

    fun getDeliveryBillsBox() = deliveryBillsBox

    fun setDeliveryBillsBox(deliveryBillsBox: Box<DeliveryBills>) {
        this.deliveryBillsBox = deliveryBillsBox
    }

    fun getItemsBox() = itemsBox

    fun setItemsBox(itemsBox: Box<Items>) {
        this.itemsBox = itemsBox
    }

    fun getReturnItems(): MutableList<DeliveryStatusRequest.ReturnItem> {
        return returnItems
    }

    fun setReturnItems(returnItems: MutableList<DeliveryStatusRequest.ReturnItem>) {
        this.returnItems = returnItems
    }

    fun getCurrentLocation(): Location? {
        return currentLocation
    }

    fun setCurrentLocation(currentLocation: Location?) {
        this.currentLocation = currentLocation
    }

    fun setInitailLocationRequest(initailLocationRequest: Boolean) {
        this.initailLocationRequest = initailLocationRequest
    }

    fun getInitailLocationRequest(): Boolean {
        return initailLocationRequest
    }

    fun setUserIdEmpty(boolean: Boolean) {
        isUserIdEmpty = boolean
    }

    fun isUserIdEmpty() = isUserIdEmpty

    fun setIntentData(intentData: Int){
        this.intentData = intentData
    }

    fun getIntentData():Int{
        return intentData
    }

    fun getBillNo(): String {
        return billNo
    }

    fun setBillNo(billNo: String){
        this.billNo = billNo
    }

    /**
     * Requests pending ("PEN") bills, newest first ("DESC"), filtered by the current bill number,
     * with the literal values 1 and 100 passed before it. The delivery boy id becomes 0 when
     * showBillToAll is set, and the stored deliveryBoyId otherwise.
     */
    private fun setApiCall()
    {
        layoutWithpendigOnthewayBinding.apply {
            billistViewModel.fetchDeliverYBillListMarketPlace(GetBillDetailsRequestModel(
                if(preferenceService.showBillToAll)0 else preferenceService.deliveryBoyId.toInt(),
                preferenceService.filterDateTimeSelection, "PEN",
                preferenceService.filterTimeSlotSelection, preferenceService.integrationId,
                (preferenceService.outletCustomerId).toString(),
                preferenceService.filterShippingArea,
                "", "DESC", "",
                1, 100, getBillNo()))
        }
    }



    /**
     * Wires the list fetch and the status update to the UI. It must be called only once per
     * activity, because every call adds another set of observers.
     */
    private fun setObserver()
    {
        layoutWithpendigOnthewayBinding.apply {

            billistViewModel.apply {
                // These loading flags drive showProgressbar and hideProgressbar, which also block
                // and unblock touches.
                loadingStatus.observe(this@PendingAndOntheWayActivity){
                    if (it == true){
                        showProgressbar()
                    } else
                    {
                        hideProgressbar()
                    }
                }

                // Code 102 with a non-empty list makes its first entry the selected bill and
                // builds the screen. Code 102 with an empty list, or code 103, switches the layout
                // to totals only, without details.
                setUI.observe(this@PendingAndOntheWayActivity){
                    when (it) {
                        102 -> {
                            if (!billsListforSingleBill.value.isNullOrEmpty()) {
                                this@PendingAndOntheWayActivity.selectedBill = billsListforSingleBill.value?.get(0)
                                setUi()
                            } else {
                                setShowTotals(true)
                                setShowDetails(false)
                            }
                        }

                        103 -> {
                            setShowTotals(true)
                            setShowDetails(false)
                        }

                        else -> {}
                    }
                }
            }

            orderDetailsViewModel.apply {

                loader.observe(this@PendingAndOntheWayActivity){
                    when(it) {
                        -1000 -> {

                        }
                    }
                }

                loadingStatus.observe(this@PendingAndOntheWayActivity){
                    if (it == true)
                        showProgressbar()
                    else hideProgressbar()
                }

                // This branch runs only when the response status equals
                // ResponseStatus.successCode. Every other response goes to the else branch, which
                // needs a non-null error text.
                onUpdateStatusResponse.observe(this@PendingAndOntheWayActivity) {
                    val dataFailure =
                        it != null && it.status == ResponseStatus.successCode
                    if (dataFailure) {
                        Timber.d("Delivery data is $")
                        // Records the numeric status and the bill number in the shared
                        // Common.deliveryStatusAfterUpdate list. getDeliveryStatus reads
                        // intentData and isUserIdEmpty as getDeliveryBoyIdStatus left them when
                        // this request was framed.
                        Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(getDeliveryStatus(),selectedBill?.billNo.toString()))
                        val status =
                            (it.data as DeliveryStatusResponse?)?.status?.lowercase(
                                Locale.ROOT
                            )
                        // Both strings are lowercased with Locale.ROOT, so a response status of
                        // "SUCCESS" or "True" still passes the comparison below.
                        val constatus = status ?: (it.data as DeliveryStatusResponse?)?.status?.lowercase(
                            Locale.ROOT
                        )
                        if (status == "success" || constatus == "true") {

                                val logData = Bundle()
                                // The analytics event records statusNames[2] when intentData is
                                // non-zero and statusNames[5] otherwise, along with the stored
                                // customer id.
                                logData.putString(
                                    "DeliveryStatus",
                                    if (intentData != 0) AppConstants.statusNames[2]
                                    else  AppConstants.statusNames[5]
                                )
                                logData.putString("CustomerID", this@PendingAndOntheWayActivity.preferenceService.customerId)
                                logFirebaseEvent("BILL_STATUS", logData)

                        }
                        // MainActivity is restarted with CLEAR_TASK and NEW_TASK for any response
                        // that matches successCode, whether or not the body status said "success".
                        // The back stack is cleared, so Back cannot return to this bill.
                        startActivity(Intent(this@PendingAndOntheWayActivity,MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                        finish()

                    } else {
                        // The error text is shown for any response that did not match successCode.
                        showToast(it!!.error!!, true)
                        // Only a "Bill already assigned" error closes the screen. Any other error
                        // leaves it open, so the user can press the action button again.
                        if (it.error!!.contains("Bill already assigned")) finish()
                    }
                }

            }
        }
    }

    /**
     * Maps the current step to the numeric status kept in Common. For example, intentData 0 with
     * an unassigned bill gives 8, intentData 0 with an assigned bill gives 5, and intentData 1
     * gives 6.
     */
    private fun getDeliveryStatus(): Int {
        return if(intentData == 0){
            if (isUserIdEmpty){
                8
            }else{
                5
            }
        }else{
            6
        }
    }

    // Decides the status code sent to the server and remembers whether the bill is still unassigned
    private fun getDeliveryBoyIdStatus(): String {
        // Traced examples: deliveryBoyId 0 with intentData 0 gives "PEN" and sets isUserIdEmpty
        // true. deliveryBoyId 7 with intentData 0 gives "OTW". A null selectedBill also gives
        // "OTW", because null == 0 is false. Any non-zero intentData gives "UD" and leaves
        // isUserIdEmpty unchanged.
        return if((selectedBill?.deliveryBoyId == 0) == true && intentData == 0){
            intentData = 0
            isUserIdEmpty = true
            "PEN"
        }else if((selectedBill?.deliveryBoyId == 0).not() && intentData == 0){
            intentData = 0
            isUserIdEmpty = false
            "OTW"
        }else{
            "UD"
        }
    }

    /**
     * Shows a confirm dialog that cannot be cancelled, so only its two buttons close it. Call
     * opens the dialer with the number already filled in via ACTION_DIAL, which needs no call
     * permission. The number is not checked here; the callers hide the trigger views when the
     * number fails isValidMobileNo.
     */
    private fun callCustomerDialog(customerName:String,mobileNo:String)
    {
        val alertLayout = layoutInflater.inflate(R.layout.dialog_alert, null)
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertLayout.findViewById<TextView>(R.id.alertTitle).setText(getString(R.string.title_alert_confirmation))
        alertLayout.findViewById<TextView>(R.id.alertMessage).text = String.format(getString(R.string.text_alert_call),customerName)

        alertDialogBuilder.run {
            setView(alertLayout)
            // The buttons are found on alertLayout, the same view instance given to setView. That
            // is why listeners attached after create() still reach the dialog's buttons.
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setCancelable(false)

            val btnOk = alertLayout.findViewById<TextView>(R.id.alertPositive).apply {
                visibility = View.VISIBLE
            }
            val btnCancel = alertLayout.findViewById<TextView>(R.id.alertNegative).apply {
                visibility = View.VISIBLE
            }
            btnOk.text = getString(R.string.alert_call)
            btnCancel.text = getString(R.string.alert_cancel)


            btnOk.setOnClickListener {
                alertDialog.dismiss()
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mobileNo")
                startActivity(callIntent)
            }

            btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideProgressbar clears it.
     * Every show therefore needs a matching hide, or the screen stays frozen.
     */
    private fun showProgressbar()
    {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        layoutWithpendigOnthewayBinding.apply {
            scrollView.alpha = 0.5f
            loadingBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgressbar()
    {
        layoutWithpendigOnthewayBinding.apply {
            scrollView.alpha = 1f
            loadingBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * When overLayPermission is 1, the overlay service is started before navigation opens. The
     * address is encoded with spaces and commas left readable, and passed as a google.navigation
     * query. getLaunchIntentForPackage returns null when Google Maps is not installed; the !! then
     * throws, and the catch shows the error toast.
     */
    private fun callTheDirection(location: String) {
        layoutWithpendigOnthewayBinding.apply {
            if(preferenceService.overLayPermission == 1) {
                startOverlayService()
            }

            try {
                val url = "google.navigation:q=" + Uri.encode(location, " ,")
                var packageManager = packageManager.getLaunchIntentForPackage("com.google.android.apps.maps")!!.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                }
                startActivity(packageManager)

            } catch (e: Exception) {
                showToast("Error in open google navigation",true)
            }
        }
    }

    /**
     * Needs the fine-location permission and at least one enabled provider, GPS or network, before
     * showing the loader and fetching a fix. A disabled provider gives a toast plus the settings
     * alert. A missing permission goes to checkLocationPermission.
     */
    private fun processLocation()
    {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ){
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER))
            {
                orderDetailsViewModel.showLoader()
                checkMapsAndFetchLocation()

            } else
            {
                val locationMessage = getString(R.string.please_enable_locations)
                Toast.makeText(this, locationMessage, Toast.LENGTH_SHORT).show()
                showGPSDisabledAlertToUser(this)
            }
        } else checkLocationPermission()

    }

    /**
     * Returns without any feedback when neither fine nor coarse location is granted. The "Continue
     * without location" choice frames the status request directly with latitude and longitude 0.0.
     */
    private fun checkMapsAndFetchLocation()
    {
        if (isGoogleMapsInstalled()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return
            }
            fetchCurrentLocation()
        } else {
            val dialog = AlertDialog.Builder(this).apply {
                setMessage("Install Google Maps")
                setCancelable(false)
                setPositiveButton("Install", getGoogleMapsListener())

                setNegativeButton(
                    "Continue without location"
                ) { _, _ ->
                    val location = Location("")
                    location.latitude = 0.0
                    location.longitude = 0.0
                    frameStatusUpdateRequest(returnItems, location)
                }
            }.create()
            dialog.show()
        }
    }

    private fun startOverlayService(){
        startService(Intent(this,OverLayService::class.java))
    }

    /**
     * When permission is missing, the rationale dialog or the system prompt asks for it with
     * request code 99. When permission is granted, the GPS alert appears unless both the GPS and
     * network providers are enabled; only then does processLocation run.
     */
    private fun checkLocationPermission()
    {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            {
                val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
                    setTitle("Location Permission Needed")
                    setMessage("This app needs the Location permission, please accept to use location functionality")
                    setPositiveButton(
                        "OK"
                    ) { dialogInterface, _ ->
                        ActivityCompat.requestPermissions(
                            this@PendingAndOntheWayActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            PERMISSIONS_REQUEST_LOCATION
                        )
                        dialogInterface.dismiss()
                    }
                }
                builder.create().show()
                return
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    (Manifest.permission.ACCESS_FINE_LOCATION)
                ),
                PERMISSIONS_REQUEST_LOCATION
            )
        } else {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {

                showGPSDisabledAlertToUser(this)
            } else {
                processLocation()
            }
        }
    }
    /**
     * Opens the Play Store page for Google Maps through the market: scheme, then closes this
     * screen.
     */
    private fun getGoogleMapsListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.apps.maps")))
            finish()
        }
    }

    private fun isGoogleMapsInstalled(): Boolean {
        return true
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation(){
        if (!hasPermission(applicationContext,Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(applicationContext,Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            return
        }else{
            if (initailLocationRequest)
            {
                showProgressbar()
            }
            Toast.makeText(
                this,
                "Fetching location..Please wait...",
                Toast.LENGTH_SHORT
            ).show()

            // High accuracy, with a 10 s interval and a 2 s fastest interval. These are also
            // wrapped in a LocationSettingsRequest for the settings check.
            val mLocationRequest = LocationRequest()
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            mLocationRequest.setInterval(UPDATE_INTERVAL)
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL)

            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest)
            val locationSettingsRequest = builder.build()

            val settingsClient = LocationServices.getSettingsClient(this)
            settingsClient.checkLocationSettings(locationSettingsRequest)
            // A single fix is enough, so updates are removed on the first result
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,object :
                LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    currentLocation = locationResult.lastLocation
                    mFusedLocationClient.removeLocationUpdates(this)
                    locationCallbacks.remove(this)
                    frameStatusUpdateRequest(returnItems, currentLocation!!)
                }
            }.also { locationCallbacks.add(it) }, Looper.myLooper()!!)
        }
    }

    /**
     * One routine with two modes, chosen by initailLocationRequest. The first fix after setUi only
     * writes the distance to the pickup store. Later fixes build the full status request and
     * submit it.
     */
    private fun frameStatusUpdateRequest(
        currentReturnItems: MutableList<DeliveryStatusRequest.ReturnItem>,
        currentLocation: Location
    ) {
        if (getInitailLocationRequest()){
            // The first fix only shows the distance to the pickup store
            layoutWithpendigOnthewayBinding.apply {
                if (taxBaseText == null) taxBaseText = taxText.text.toString()
                taxText.text = (taxBaseText + " " +
                        Common.distanceInMeter(
                    currentLocation.latitude,
                    currentLocation.longitude,
                    selectedBill?.pickupAddressDetails!![0].latitude.toDouble(),
                    selectedBill?.pickupAddressDetails!![0].longitude.toDouble()
                )).formatString() + " Km"

                // This hides the progress bar shown by fetchCurrentLocation for the initial fetch,
                // and clears the flag so that the next fix becomes a status update.
                hideProgressbar()
                setInitailLocationRequest(false)
                timeText.hide()
            }
        }
        else {
            // The "0" placeholder has length 1, so the first request stamps the current date-time
            // here.
            if (selectedDate.length < 2)
                selectedDate = currentDatetime()

            val customerId = selectedBill?.customerId.toString()
            // With no master ids, or with exactly one, the stored deliveryBoyId is used. With two
            // or more, Common.gettheDeliveryBoyId chooses one for the bill's companyCode.
            val deliveryBoyId = if (preferenceService.deliveryMasterIds.isNullOrEmpty())
                preferenceService.deliveryBoyId
            else if (preferenceService.deliveryMasterIds?.size?:0 > 1) {
                Common.gettheDeliveryBoyId(
                    selectedBill?.companyCode,
                    preferenceService.deliveryMasterIds ?: emptyList()
                )
            } else {
                preferenceService.deliveryBoyId
            }
            val billNoId = selectedBill!!.billId.toInt()
            val sessionId = sessionId
            // This must run before updateDeliveryStatus, because it also resets intentData and
            // isUserIdEmpty, and the message text and getDeliveryStatus read those values.
            val status = getDeliveryBoyIdStatus()

            val deliveryDate = selectedDate
            val assignedDeliveryBoyId = deliveryBoyId.toInt()

            // String.format with Locale.ROOT always uses a dot as the decimal separator. For
            // example, 12.841094 becomes "12.8411".
            val currentLatitude = String.format(Locale.ROOT, "%.4f",currentLocation.latitude)
            val currentLongitude = String.format(Locale.ROOT, "%.4f",currentLocation.longitude)

            val itemsList: List<Items> = ArrayList<Items>()
            val reasonId = reasonId
            val shippingId = selectedBill!!.shippingId
            val companyCode = selectedBill!!.companyCode
            // A non-empty return list sends 1 and an empty one sends 0.
            val status1 = if(currentReturnItems.isEmpty())0
            else 1
            // Arguments are positional, so their order must match the DeliveryStatusRequest
            // constructor exactly. The bill's itemsList goes in with !!, which throws for a bill
            // without items. A missing totalAmount falls back to 0.0.
            val deliveryStatusRequest =  DeliveryStatusRequest(sessionId,billNoId,assignedDeliveryBoyId,
                status,currentLatitude,currentLongitude,deliveryDate,"",0.0,"",reasonId,
                status1,shippingId,companyCode,currentReturnItems,itemsList,0,
                preferenceService.outletCustomerId,
                "", "0", 0.0,customerId,selectedBill?.customerName.orEmpty(),
                selectedBill?.customerMobile.orEmpty(),"","",selectedBill?.id?:0,selectedBill?.itemsList!!,
                "", selectedBill?.customerName,
                null,null,null,"",selectedBill?.trayNo.orEmpty(),
                selectedBill?.customerAddress.orEmpty(),
                selectedBill?.totalAmount?:"0.0".toFloat(),selectedBill?.billNo.orEmpty(),
                "", "", ArrayList(), ArrayList()
            )
            // Connect-platform accounts also send the reason text, the integration account, the
            // outlet customer and the chosen delivery date.
            if (preferenceService.isConnectPlatform)
            {
                deliveryStatusRequest.reason = this@PendingAndOntheWayActivity.reason
                deliveryStatusRequest.integrationAccountId = preferenceService.integrationId
                deliveryStatusRequest.outletCustomerId = preferenceService.outletCustomerId
                deliveryStatusRequest.deliveryDate = selectedDate
            }
            // The request is stored in preferences instead of being passed along, and
            // updateDeliveryStatus reads it back from there.
            preferenceService.deliveredPostData = deliveryStatusRequest
            updateDeliveryStatus()
        }
    }

    /**
     * Without internet, the loader is hidden and a toast is shown; nothing is submitted. Demo mode
     * writes the bill locally instead of calling the server.
     */
    private fun updateDeliveryStatus() {
        if (checkInternet(this)) {
            orderDetailsViewModel.hideLoader()
            if (preferenceService.isDemo) {
                updateStatusDemo()
            } else {
                // The message depends on isUserIdEmpty as set by getDeliveryBoyIdStatus just
                // before. Any status other than "PEN" or "OTW" gets the last text.
                val statusMessage = if (preferenceService.deliveredPostData.deliveryStatus == "PEN" && isUserIdEmpty) {
                    "Bill updated to My Delivery State"
                } else if (preferenceService.deliveredPostData.deliveryStatus == "OTW" && !isUserIdEmpty) {
                    "Bill updated to On The Way State"
                } else {
                    "Bill updated to Intransitive state"
                }
                // The status change is also recorded for the location tracker when it is configured
                if (preferenceService.locationTrackerUrl.isNotEmpty()) {
                    val deliveredPostData = preferenceService.deliveredPostData
                    val billItems = ArrayList<BillItem>()
                    // Each request item is copied field by field into a tracker BillItem.
                    // deliveredItemQty fills two positions, and the final value is always 0.0.
                    for (items in deliveredPostData.itemsList) {
                        billItems.add(
                            BillItem(
                                items.id, items.billId, items.customerId, items.itemId, items.serialNo,
                                items.itemPrice, items.itemNetAmount, items.itemName, items.itemQty,
                                items.itemEANCode, items.returnItemQty, items.deliveredItemQty, items.delivered,
                                items.batchNo, items.expiry, items.expiryDate, items.customerOffer,
                                items.remainPass, items.qtyToDeliver, items.deliveredItemQty, items.checked,
                                items.notDeliveredTag, items.position, 0.0
                            )
                        )
                    }
                    // For example, billNoId 4521 on an unassigned pending bill gives "Bill No:4521
                    // Bill updated to My Delivery State".
                    val eventMessage = "Bill No:" + deliveredPostData.billNoId + " " + statusMessage
                    // Integer.valueOf needs a numeric customerId string; anything else throws
                    // NumberFormatException here, before the server call below.
                    val customerId = Integer.valueOf(deliveredPostData.customerId)
                    val customerName = preferenceService.deliveredPostData.customerName
                    val customerMobileNumber = preferenceService.deliveredPostData.customerMobileNumber
                    val billNoText = preferenceService.deliveredPostData.billNo.toString()
                    // The event, bill and status date-times are each read separately, so they can
                    // differ slightly.
                    val eventDateTime = currentDatetime()
                    val totalAmountText = deliveredPostData.totalAmount.toString()
                    val billDateTime = currentDatetime()
                    val statusDateTime = currentDatetime()
                    val billDetails = DeliveryBilldetails(
                        deliveredPostData.id, deliveredPostData.billNo, deliveredPostData.billNoId,
                        deliveredPostData.collectedAmount.toFloat(), 1, deliveredPostData.deliveryDate,
                        statusMessage, statusDateTime, 0, deliveredPostData.totalAmount, deliveredPostData.trayNo,
                        deliveredPostData.customerId, deliveredPostData.customerName,
                        deliveredPostData.customerAddress, deliveredPostData.customerMobileNumber,
                        deliveredPostData.customerAddress, "", 0.0f, System.currentTimeMillis().toString(), true,
                        "", deliveredPostData.shippingId, billItems, "", deliveredPostData.companyCode,
                        deliveredPostData.collectedAmount, deliveredPostData.companyName ?: "", billDateTime,
                        "", "", "", deliveredPostData.shippingId, deliveredPostData.customerAddress,
                        deliveredPostData.customerMobileNumber
                    )
                    val salesOrderEventData = SalesOrderEventData(
                        customerId, customerName, customerMobileNumber, billNoText, eventDateTime,
                        totalAmountText, deliveredPostData.deliveryStatusLatitude,
                        deliveredPostData.deliveryStatusLongitude, "", "", false, billDetails
                    )
                    val event = Event(5, eventMessage, statusMessage, null, salesOrderEventData)
                    Timber.tag("TAG").e("observeResponse: $event")
                    // The event is stored only while LocationUpdatesService is running; otherwise
                    // it is dropped. The status update below is sent either way.
                    if (isMyServiceRunning(this, LocationUpdatesService::class.java)) {
                        LocationTrackerBox.insertEvent(event, this)
                    }
                }
                orderDetailsViewModel.updateDeliveryStatus(this)
            }
        } else {
            orderDetailsViewModel.hideLoader()
            val internetMessage = getString(R.string.no_internet_connection)
            Toast.makeText(this, internetMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Demo updates write straight to ObjectBox. put on the loaded bill replaces the stored row
     * that has the same id. selectedStatus must be a valid index into AppConstants.statusTag.
     * Status 1 keeps the bill's existing delivery date.
     */
    private fun updateStatusDemo() {
        selectedBill!!.deliveryStatus = AppConstants.statusTag[selectedStatus]
        selectedBill!!.returnItemNetAmt = 0.0f
        selectedBill!!.reason = reason
        if (selectedStatus != 1) {
            selectedBill!!.deliveryDate = selectedDate
        }
        deliveryBillsBox.put(selectedBill!!)
        showToast("Bill Status updated successfully")
        finish()
    }

    /**
     * Fills the customer and pickup views from selectedBill and sets isUserIdEmpty and intentData.
     * It then decides whether the directions button shows and, if it does, starts the distance
     * fetch. Phone rows are shown only for numbers that pass isValidMobileNo.
     */
    private fun setUi() {
        layoutWithpendigOnthewayBinding.apply {
            setShowDetails(true)
            amountText.text = selectedBill?.customerName
            dateText.text = selectedBill?.customerAddress
            setShowTotals(false)
            countText.showOrhide(selectedBill?.customerMobile != null && selectedBill?.customerMobile!!.isValidMobileNo())
            countText.text = selectedBill?.customerMobile
            subtitleText.text = "#${selectedBill?.billNo}"
            if (selectedBill?.pickupAddressDetails !=null && selectedBill?.pickupAddressDetails?.isNotEmpty() == true)
            {
                selectedBill?.pickupAddressDetails?.get(0)?.let { pickupAddress ->
                    noteText.text = pickupAddress.shopName
                    discountText.text = pickupAddress.mobileNo
                    totalText.text  = pickupAddress.shopAddress
                    footerLayout.setOnClickListener {
                        callCustomerDialog(pickupAddress.shopName.orEmpty(),pickupAddress.mobileNo)
                    }
                    footerLayout.showOrhide(pickupAddress.mobileNo.isValidMobileNo())
                }

            }

            noteLayout.setOnClickListener { callCustomerDialog(selectedBill?.customerName.orEmpty(),selectedBill?.customerMobile.orEmpty()) }
            isUserIdEmpty = selectedBill?.deliveryBoyId == 0
            Timber.d("User id is ${isUserIdEmpty()}")
            subtitleText.setOnClickListener { onBackPressed() }
            amountText.text = selectedBill?.customerName
            dateText.text = selectedBill?.customerAddress
            noteLayout.showOrhide(selectedBill?.customerMobile != null && selectedBill?.customerMobile!!.isValidMobileNo())
            countText.text = selectedBill?.customerMobile
            setIntentData(getSelectedStatus())
            // The button appears only when the first pickup address is longer than five
            // characters. For example, "12 Main" (7 characters) shows it and "Shop" (4) hides it.
            // A null or empty list stops at the first test, before any !! is reached.
            buttonLayout.showOrhide(selectedBill?.pickupAddressDetails?.isNotEmpty() == true &&
                    selectedBill?.pickupAddressDetails?.get(0)?.shopAddress?.length!! > 0 &&
                    selectedBill?.pickupAddressDetails?.get(0)?.shopAddress?.length!! > 5)
            buttonLayout.setOnClickListener {
                callTheDirection(selectedBill?.pickupAddressDetails!![0].shopAddress)
            }
            // A visible directions button means a pickup address exists, so a first fix is taken
            // here to fill the distance label.
            if (buttonLayout.visibility == View.VISIBLE) {
                setInitailLocationRequest(true)
                processLocation()
            }

            Timber.d("Selected bill is ${selectedBill?.deliveryBoyId}")
            // Values other than 0 and 1 keep the button text from the layout.
            when(intentData){
                0 ->{
                    if (selectedBill?.deliveryBoyId != 0){
                        actionButton.text = getString(R.string.start_to_Store)
                    }else{
                        actionButton.text = getString(R.string.accept_bill)
                    }
                }
                1 ->{
                    actionButton.text = getString(R.string.reached_store)
                }
            }

            // Every press registers its own location callback. A fix that arrives while
            // initailLocationRequest is still true only updates the distance, and the fix after it
            // submits the status.
            actionButton.setOnClickListener {
                if (!Common.isNetworkAvailable(actionButton.context)) {
                    Toast.makeText(
                        this@PendingAndOntheWayActivity,
                        getString(R.string.please_check_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                } else processLocation()
            }

            headerLayout.setOnClickListener { onBackPressed() }

        }
    }

    /**
     * Unregisters callbacks still waiting for a fix, so none of them can run against this
     * destroyed activity.
     */
    override fun onDestroy() {
        locationCallbacks.forEach { mFusedLocationClient.removeLocationUpdates(it) }
        locationCallbacks.clear()
        super.onDestroy()
    }

    /**
     * The marker position comes from the literal coordinates, not from the bill; customerLocation
     * is only logged.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("On Map Ready: ${selectedBill?.customerLocation}")
        selectedBill?.customerLocation?.split(",")
        val sydney = LatLng(12.841094240137707, 80.15137223526835)

        val markerOptions = MarkerOptions().position(sydney)
        googleMap.addMarker(markerOptions)
    }

}
