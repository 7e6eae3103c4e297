/*
 * Shows one delivery bill with its item lines and gives the driver actions for calling the
 * customer, getting directions and picking a vehicle. onCreate loads the bill either from the
 * local ObjectBox store (demo mode) or from JSON passed in the launching intent. It then binds the
 * bill to the data-bound layout and the item list to a RecyclerView adapter. It also copies the
 * customer name, mobile and location into fields that the click handlers read later. The layout
 * calls the public handlers through binding.selection. The vehicle bottom sheet is built once in
 * onCreate, and VehicleSelection returns its choice through onActivityResult with request code
 * 1002.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.BillListActions
import com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel
import com.rennero.gftdelivery.adapter.BillDetailsAdapter
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.BillDetailBinding
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.connect.VehicleList
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.utils.LineDividerDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Hilt injects scheduler before onCreate runs; the public methods taking a View are click handlers
 * wired from the layout.
 */
@AndroidEntryPoint
class BillDetail : Hilt_BillDetail(), BillListActions {

    private var mBillDetailsAdapter: BillDetailsAdapter? = null
    /**
     * Read from the "BillId" extra, defaulting to 0; only demo mode uses it, to look the bill up
     * in ObjectBox.
     */
    private var billId: Int? = null
    /**
     * Passed to the adapter, which receives this status from the "SelectedStatus" extra, default
     * 0.
     */
    private var currentStatus: Int = 0
    private var selectedBill: DeliveryBills? = null
    private lateinit var binding: BillDetailBinding
    private var disposable: Disposable? = null
    private var sessionId: Int = 0
    /**
     * The same list instance is handed to the adapter, so it is the list the RecyclerView
     * displays.
     */
    private var itemList: MutableList<Items>? = mutableListOf()

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Compared against the requestCode in onRequestPermissionsResult.
     */
    private val PERMISSIONS_REQUEST_LOCATION = 99
    private val billDetailsViewModel by viewModels<BillDetailsViewModel>()

    /**
     * Both boxes are opened when the activity object is constructed, so ObjectBoxHolder.boxStore
     * must already be initialised by then.
     */
    var deliveryBillsBox = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox = ObjectBoxHolder.boxStore.boxFor(Items::class.java)

    var rsText: String = ""
    var status: String = ""
    var location: String = ""
    var customerName: String = ""
    var customerMobileNo: String = ""
    /**
     * Both are created by initBottomSheet; showDialog and onActivityResult use them afterwards.
     */
    var modalBottomSheet: View? = null
    var dialog: BottomSheetDialog? = null

    /**
     * Builds a confirmation dialog from R.layout.dialog_alert, with the customer name formatted
     * into the message.
     */
    private fun callCustomerDialog(customerName: String, mobileNo: String) {
        val customLayout = layoutInflater.inflate(R.layout.dialog_alert, null)
        val title = customLayout.findViewById<TextView>(ViewIds.alertTitle).also {
            it.text = getString(R.string.title_alert_confirmation)
        }
        val msg = customLayout.findViewById<TextView>(ViewIds.alertMessage).also {
            it.text = String.format(getString(R.string.text_alert_call), customerName)
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(this).apply {
            this.setView(customLayout)
        }
        val alertDialog = builder.create()

        // Back presses and outside taps cannot close it; only the two buttons dismiss it.
        alertDialog.setCancelable(false)

        customLayout.findViewById<TextView>(ViewIds.alertPositive).visibility = View.VISIBLE
        customLayout.findViewById<TextView>(ViewIds.alertNegative).visibility = View.VISIBLE

        customLayout.findViewById<TextView>(ViewIds.alertPositive).text = getString(R.string.alert_call)
        customLayout.findViewById<TextView>(ViewIds.alertNegative).text = getString(R.string.alert_cancel)

        customLayout.findViewById<TextView>(ViewIds.alertPositive).setOnClickListener {
            alertDialog.dismiss()
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$mobileNo")
            }
            startActivity(intent)
        }
        customLayout.findViewById<TextView>(ViewIds.alertNegative).setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Inflates the vehicle sheet and wraps it in a BottomSheetDialog that taps outside or back can
     * dismiss.
     */
    private fun initBottomSheet() {
        modalBottomSheet =
            layoutInflater.inflate(R.layout.bottom_sheet_vehicle_details, null, false)
        dialog = BottomSheetDialog(this, R.style.BottomDialogStyle).also {
            it.setContentView(modalBottomSheet!!)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        modalBottomSheet!!.findViewById<Button>(ViewIds.vehicleSubmit).setOnClickListener {
        }
        // Uses the same request code, 1002, as navigateSelectVehicle, so both routes land in the
        // same onActivityResult branch.
        modalBottomSheet!!.findViewById<TextView>(ViewIds.vehicleNumber).setOnClickListener {
            startActivityForResult(Intent(this, VehicleSelection::class.java), 1002)
        }

    }

    fun navigateSelectVehicle(view: View) {
        startActivityForResult(Intent(this, VehicleSelection::class.java), 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK under code 1001 closes this screen as well.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Reads the chosen vehicle from the "selectedVehicle" extra and writes its number into
            // the sheet's text view.
            val selectedVehicle =
                data?.extras?.get("selectedVehicle") as VehicleList.VehicleMaster
            modalBottomSheet!!.findViewById<TextView>(ViewIds.vehicleNumber)
                .setText(selectedVehicle.vehicleNumber)
            showToast("Vehicle Selection is back")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail)
        // Exposes this activity to the layout so its click attributes can reach the public
        // handlers.
        binding.selection = this

        billId = intent.getIntExtra("BillId", 0)
        currentStatus = intent.getIntExtra("SelectedStatus", 0)
        selectedBill =
            Gson().fromJson(
                intent.getStringExtra("SelectedBill"),
                DeliveryBills::class.java
            )
        // Demo mode takes the bill from ObjectBox by billId converted to Long. It then queries
        // that bill's items and attaches them to the bill, so the bound bill and the adapter see
        // the same items.
        if (preferenceService.isDemo) {
            selectedBill =
                deliveryBillsBox.query().equal(DeliveryBills_.billId, billId!!.toLong()).build()
                    ?.findFirst()
            itemList = itemsBox.query().equal(Items_.billId, selectedBill!!.billId.toLong()).build()?.find()

            selectedBill?.itemsList = itemList!!
        } else {
            // Outside demo mode, the items come from the JSON bill and are copied into a mutable
            // list for the adapter.
            selectedBill =
                Gson().fromJson(
                    intent.getStringExtra("SelectedBill"),
                    DeliveryBills::class.java
                )
            itemList = selectedBill?.itemsList!!.toMutableList()
        }
        binding.deliveryBills = selectedBill
        // Missing fields become empty strings, so callCustomer's length check sees 0 and shows the
        // invalid-number toast.
        customerName = selectedBill?.customerName ?: ""
        customerMobileNo = selectedBill?.customerMobile ?: ""
        location = selectedBill?.customerLocation ?: ""
        findViewById<RecyclerView>(ViewIds.billItemsList).addItemDecoration(LineDividerDecoration(this))
        // The adapter gets the current status and the editable preference along with the items.
        mBillDetailsAdapter = BillDetailsAdapter(
            itemList as MutableList<Items>,
            this,
            currentStatus,
            preferenceService.isEditable
        )
        findViewById<RecyclerView>(ViewIds.billItemsList).adapter = mBillDetailsAdapter
        rsText = getString(R.string.text_rs).trim()
        // Runs last so that dialog and modalBottomSheet exist before any handler or result
        // callback uses them.
        initBottomSheet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any subscription held in disposable when the screen goes away.
        disposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow closes the screen; the item still goes on to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the network listener whenever the screen leaves the foreground.
        networkManager.unregister()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_LOCATION -> {

                // An interrupted request arrives with empty grantResults and takes the else path.
                // Only the first result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    // On denial, opens this app's system settings page through a package: URI and
                    // explains why in a long toast.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    Toast.makeText(
                        this,
                        "Permission denied.Enable the location permission from settings.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("InflateParams")
    fun showDialog(view: View) {
        try {
            // Any exception thrown while showing the sheet is printed and swallowed, so the tap
            // has no visible effect.
            dialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun callCustomer(view: View) {
        // Accepts 8 to 15 characters inclusive: a 10-digit number opens the dialog, while a
        // 7-character or empty one shows the toast.
        if (customerMobileNo.length in 8..15) {
            //call only when the mobile number is of valid length
            callCustomerDialog(this.customerName, this.customerMobileNo)
        } else {
            showToast(getString(R.string.invalid_mobileno))
        }
    }

    fun showDirections(view: View) {
        // Uri.encode leaves spaces and commas as they are, so "A&B, Town" becomes "A%26B, Town" in
        // the navigation query.
        val destination = "google.navigation:q=" + Uri.encode(location, " ,")
        // Reuses the maps app's launch intent but swaps its action and data for the navigation
        // URI. The intent is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is set.
        val mapIntent =
            GFTApp.context!!.packageManager.getLaunchIntentForPackage("com.google.android.apps.maps")!!
        mapIntent.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_VIEW
            data = Uri.parse(destination)
            GFTApp.context!!.startActivity(this)
        }
    }

}
