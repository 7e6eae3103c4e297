package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.hasPermission
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.OnMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class OrderDetails : BaseActivity(), ReturnItemsListener, OnMapReadyCallback {

    private var itemList: MutableList<Items>? = ArrayList()

    private var initialLocationRequest = false

    private var billId: Int? = null

    private lateinit var binding: DeliveryBillsBinding2

    var currentLocation: Location? = null

    private lateinit var locationManager: LocationManager

    private var selectedBill: DeliveryBills? = null

    var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = ArrayList()

    private val PERMISSIONS_REQUEST_LOCATION = 1

    /**
     * Both intervals are 2000 ms.
     */
    private val UPDATE_INTERVAL = (2 * 1000).toLong()
    private val FASTEST_INTERVAL: Long = 2000

    companion object

    private fun callTheDirection(location: String) {
        with(binding) {
            // The overlay is started before Maps comes to the front.
            if (preferenceService.overLayPermission == 1) {
                startOverlayService()
            }
            try {
                val gmmIntentUri = Uri.parse("google.navigation:q=$location")
                // The !! throws when Maps has no launch intent, and the catch below turns that
                // into a toast.
                val mapIntent =
                    packageManager.getLaunchIntentForPackage("com.google.android.apps.maps")!!
                mapIntent.apply {
                    // Opens Maps in its own task and clears any task it already had, so navigation
                    // starts fresh.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    action = Intent.ACTION_VIEW
                    data = gmmIntentUri
                }
                startActivity(mapIntent)
            } catch (e: Exception) {

                showToast(this@OrderDetails, "Error in open google navigation", true)
            }
        }
    }

    private fun calltheApi() {
        with(binding) {
            // Defaults to 0 when the extra is missing.
            billId = intent.getIntExtra("BillId", 0)
            billListViewModel.fetchBillList(searchKey = "", status = "UD,RS", billId = billId.toString())
        }
    }

    private fun checkAndAddReturnItems(itemsList: List<Items>) {
        // Starts a new list each call, so items from an earlier call are not carried over.
        this.returnItems = ArrayList()
        for (items in itemsList) {
            // If the quantity still open (itemQty minus deliveredItemQty) equals qtyToDeliver,
            // that whole amount is used. Otherwise the remainder after this delivery is used.
            // Example: 10 ordered, 2 delivered, 3 to deliver gives 5; with 8 to deliver it gives
            // 8. The Float comparison is exact.
            val itemQty: Float = if (items.itemQty - items.deliveredItemQty == items.qtyToDeliver) {
                items.qtyToDeliver
            } else {
                items.itemQty - items.deliveredItemQty - items.qtyToDeliver
            }

            this.returnItems.add(
                DeliveryStatusRequest.ReturnItem(
                    this.selectedBill!!.billId, items.itemId, items.serialNo,
                    String.format("%.2f", itemQty).toFloat(),
                    items.notDeliveredTag
                )
            )
        }
    }

    private fun checkForRemainPassItems(): String {
        var itemnames = ""
        var index = 0
        // Items whose remainPass is null or anything other than "N" are listed.
        for (items in itemList!!
            .filter { items: Items -> items.remainPass != "N" }) {
            if (index == 0) itemnames =
                getString(R.string.info_remainder_items) + "\n- "
            itemnames = """$itemnames${items.itemName}
- """
            ++index
        }
        // Every name is followed by "\n- ", so dropping two characters removes the last "- " and
        // keeps a trailing newline. Example: items A and B give "header\n- A\n- B\n". With no
        // matching items the string stays empty.
        itemnames = itemnames.dropLast(2)
        return itemnames
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) { // Location permission has not been granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) { // Provide an additional rationale to the user.
                val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.AlertDialogTheme)
                alertDialogBuilder.setTitle("Location Permission Needed")
                alertDialogBuilder.setMessage("This app needs the Location permission, please accept to use location functionality")
                alertDialogBuilder.setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                    ActivityCompat.requestPermissions(
                        this@OrderDetails, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), PERMISSIONS_REQUEST_LOCATION
                    )
                    dialog.dismiss()
                }
                alertDialogBuilder.create().show()
            } else { // Location permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            // Both GPS and network providers must be on; if either is off, the user is asked to
            // enable them.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                showGPSDisabledAlertToUser()
            } else {
                processLocation()
            }
        }
    }

    private fun checkMapsAndFetchLocation() {
        if (isGoogleMapsInstalled()) {
            // Either fine or coarse permission is enough. With neither, nothing is fetched and
            // nothing is requested.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {


                fetchCurrentLocation()
            }
        } else {
            val continueToFetchData: DialogInterface.OnClickListener =
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Proceed with a placeholder location at 0,0
                        val location = Location("")
                        location.latitude = 0.0
                        location.longitude = 0.0
                        frameStatusUpdateRequest(returnItems, location)
                    }
                }
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Install Google Maps")
            // The dialog cannot be dismissed, so the user must pick install or continue.
            builder.setCancelable(false)
            builder.setPositiveButton("Install", getGoogleMapsListener())
            builder.setNegativeButton("Continue without location", continueToFetchData)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {

        // Returns without any message when no location permission is held.
        if (!hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            &&
            !hasPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            return
        }
        if (initialLocationRequest) {
            showProgressbar()
        }

        Toast.makeText(this, "Fetching location..Please wait...", Toast.LENGTH_SHORT).show()

        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = UPDATE_INTERVAL
        mLocationRequest.fastestInterval = FASTEST_INTERVAL
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
        // Looper.myLooper() is asserted non-null, so this must run on a thread with a Looper.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest,object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    currentLocation = locationResult.lastLocation

                    // Updates stop after the first result, so each fetch sends at most one status
                    // request.
                    mFusedLocationClient.removeLocationUpdates(this)
                    // Throws if the result has no last location.
                    frameStatusUpdateRequest(returnItems, currentLocation!!)
                }
            }, Looper.myLooper()!!
        )
    }
}
