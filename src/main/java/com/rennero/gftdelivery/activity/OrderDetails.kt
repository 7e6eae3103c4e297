/*
 * Shows one delivery bill with its items, customer and pickup details, and lets the user mark it
 * delivered or not delivered, or reschedule or cancel it, then sends that status. The bill comes
 * from the local ObjectBox store in demo mode, from BillListViewModel's fetched list when the
 * screen is opened from a notification, and from a JSON intent extra otherwise; setUi fills the
 * screen from it and wires the buttons. Every status action ends in processLocation, which checks
 * permission and location providers, waits for one fused location fix and hands it to
 * frameStatusUpdateRequest. That method builds a DeliveryStatusRequest, stores it in
 * preferenceService.deliveredPostData, and then opens proof-of-delivery upload, opens checkout, or
 * calls updateDeliveryStatus. Fields such as selectedStatus, selectedDate, reason, reasonId,
 * returnItems and collectedAmount carry the user's choices from dialogs to that request, so each
 * action must set them before it calls processLocation.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.callbacks.ReturnItemsListener
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.adapter.BottomDialogFragment
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.adapter.OrderDetailsAdapter
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.adapter.ReturnItemsPagerAdapter
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.bottomdialogfragment.ReScheduleScreenBottomSheet
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.formatStrings
import com.rennero.gftdelivery.extensions.fromISO8601BillDateForBill
import com.rennero.gftdelivery.extensions.fromISO8601Date
import com.rennero.gftdelivery.extensions.fromISO8601Dates
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.getTenderId
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.hasPermission
import com.rennero.gftdelivery.extensions.hide
import com.rennero.gftdelivery.extensions.isValidMobileNo
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.interfaces.DatePickerListener
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.Constants
import com.rennero.gftdelivery.view.CustomViewPager
import com.rennero.gftdelivery.view.DateTimePickerDialog
import com.rennero.gftdelivery.view.MultiLineRadioGroup
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.isMyServiceRunning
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
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import timber.log.Timber

/**
 * Hilt-injected activity that also receives return-item callbacks from the item adapter through
 * ReturnItemsListener and receives a GoogleMap through onMapReady. Its state lives in mutable
 * fields that setUi fills once the bill is known. All status flows converge on processLocation →
 * fetchCurrentLocation → frameStatusUpdateRequest. Results come back through LiveData observers
 * registered once in apiObserver, which either return to MainActivity with a cleared task or show
 * the error.
 */
@AndroidEntryPoint
open class OrderDetails : Hilt_OrderDetails(), ReturnItemsListener, OnMapReadyCallback {

    /**
     * Holds the static handlers for the remain-pass confirmation dialog. They take the activity as
     * a parameter, so they can write its private fields without capturing it.
     */
    companion object {
        private const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 100

        /**
         * Confirming the remain-pass warning takes the status from the tag of btn_rp_yes as found
         * in the activity's own view tree, not in the dialog. It stamps the current time as the
         * delivery date and starts the location-and-submit chain before it closes the dialog.
         */
        private fun onRemainPassConfirm(activity: OrderDetails,dialog: AlertDialog,view: View) {
            activity.selectedStatus = activity.findViewById<Button>(R.id.btn_rp_yes).getTag().toString().toInt()
            activity.selectedDate = currentDatetime()
            activity.processLocation()
            dialog.dismiss()
        }

        private fun onRemainPassCancel(dialog: AlertDialog,view: View) = dialog.dismiss()
    }

    /**
     * The RxJava scheduler pair used by search to filter items on the io thread and refresh the
     * list on the ui thread.
     */
    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Assigned in onCreate before setUi or any observer runs. Any access to binding before that
     * throws, because it is lateinit.
     */
    private lateinit var binding: DeliveryBillsBinding2
    lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>

    /**
     * The bill this screen works on, assigned only in setUi. Most later methods dereference it
     * with !!, so they can run only after setUi has found a bill.
     */
    private var selectedBill: DeliveryBills? = null
    /**
     * Read from the BillId intent extra, with 0 when the extra is missing. It is used to find the
     * bill in ObjectBox or in the fetched bill list.
     */
    private var billId: Int? = null
    private var cancellationTokenSource: CancellationTokenSource? = null
    /**
     * The amount to collect as last computed by calculateAmt. A value of 0.0 makes
     * frameStatusUpdateRequest fall back to the bill total when the bill still has something
     * payable.
     */
    var collectedAmount: Double = 0.0
    /**
     * The last fix delivered by the fused location callback. frameStatusUpdateRequest reads it
     * with !!.
     */
    private var currentLocation: Location? = null
    /**
     * Working copy of the bill's items. The adapter and the validation helpers mutate their
     * checked, qtyToDeliver and notDeliveredTag fields in place.
     */
    private var itemList: MutableList<Items>? = mutableListOf()
    private var mOrderDetailsAdapter: OrderDetailsAdapter? = null
    private var disposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Guards apiObserver so its observers are registered only once, even though both onCreate and
     * setUi call it on the notification path.
     */
    private var isApiObserved = false
    /**
     * Index of the bill's status, taken from the SelectedStatus extra or from
     * AppConstants.statusCodes. It selects the updateUI branch and is passed to the adapter and to
     * CheckoutActivity.
     */
    private var currentStatus: Int = 0
    /**
     * When true, the next location fix is used only to show the distance to the customer, not to
     * submit a status. frameStatusUpdateRequest clears it after that one use.
     */
    private var initialLocationRequest = false
    private lateinit var locationManager: LocationManager
    /**
     * The reason text and id chosen in the no-show dialog. showNoShowDialog resets them to empty
     * and 0 each time it opens.
     */
    private var reason: String = ""
    private var reasonId: Int = 0
    /**
     * Latches to true after the first amount event that passes validateCheckBox. Later events
     * recalculate even when no checkbox is left checked.
     */
    private var isItemLoaded = false
    private var mDay: Int = 0
    private var mHour: Int = 0
    private var mMinute: Int = 0
    private var mMonth: Int = 0
    private var mYear: Int = 0
    lateinit var podAdapter: PodAdapter
    /**
     * Set by calculateAmt when a bill with nothing payable shows an amount to refund. It is
     * forwarded to CheckoutActivity as showTenderForAlradyPaidBill.
     */
    var returnAMountForAlreadyPaidBills = false
    private var returnAmoutOnlyForPayable: Double = 0.0
    /**
     * The delivery datetime sent with the status. The initial "0", or any string shorter than 2
     * characters, is replaced by the current datetime in frameStatusUpdateRequest.
     */
    private var selectedDate = "0"
    /**
     * Return lines sent with the status. They are rebuilt by checkAndAddReturnItems, edited one by
     * one through addReturnItems, and emptied by the no-show dialog, the delivery path without
     * returns and the return dialog's cancel button.
     */
    private var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = mutableListOf()
    private val orderDetailsViewModel by viewModels<OrderDetailsViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    private val billListViewModel by viewModels<BillListViewModel>()
    var arrayListPod = ArrayList<PodModelsObject>()
    private var arrayListNormalPod = ArrayList<PodModelsObject>()
    lateinit var fetchBillPodAdapter: FetchBillPodAdapter
    /**
     * ObjectBox boxes for bills and items. They are read in demo mode in setUi, and the bill box
     * is written back by updateStatusDemo.
     */
    private var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    private var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
    /**
     * Session id copied from preferenceService in onCreate and sent as the first field of each
     * DeliveryStatusRequest.
     */
    private var sessionId: Int = 0
    /**
     * The currency prefix, trimmed. It is stripped from displayed amounts before they are parsed
     * back to numbers in setupItemClick and updateStatusDemo.
     */
    private var rsText: String = ""
    /**
     * Request code that both checkLocationPermission and onRequestPermissionsResult use for the
     * fine-location prompt.
     */
    private val PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Tender id chosen for returned items, 0 when none has been chosen. It is sent to
     * CheckoutActivity as returnTenderType.
     */
    private var returnTenderType: Int = 0
    /**
     * Proof-of-delivery images shown by podAdapter. setUi recreates it, and the removal callback
     * filters it by file URL.
     */
    private var podAdapterList = arrayListOf<PodInitalModel>()
    /**
     * The status index for the action in progress, taken from a button or radio tag. It indexes
     * Constants.statusTag and AppConstants.statusNames, so it must be set before the submit chain
     * runs.
     */
    private var selectedStatus: Int? = null
    /**
     * Created lazily on first use, from the application context so that it does not hold the
     * activity.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    private var mTag = "OrderDetails"
    private var mCurrentItem = ""
    var returnAmounts: String = "0.00"
    /**
     * Statuses for which the customer map layout can show, outside the marketplace mode.
     */
    private var normalDeliveryStatus = arrayListOf("IT", "RS")
    /**
     * 12-hour display format with an AM/PM marker, used for the text the date picker writes into
     * the no-show dialog.
     */
    private var formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault())
    /**
     * Location request intervals in milliseconds: 10 seconds normally and no faster than 2
     * seconds. Only the first fix is used in any case.
     */
    private val UPDATE_INTERVAL = 10000L
    private val FASTEST_INTERVAL = 2000L

    /**
     * Registers the LiveData observers for the status update and the POD fetch. The isApiObserved
     * flag makes repeated calls harmless, which matters because the notification path reaches this
     * method twice.
     */
    private fun apiObserver() {
        if (isApiObserved) return
        isApiObserved = true
        with(orderDetailsViewModel) {
            // -1000 shows the progress bar, -1001 hides it
            loader.observe(this@OrderDetails) { value ->
                when (value) {
                    -1000 -> showProgressbar()
                    -1001 -> hideProgressbar()
                }
            }
            // Any loadingStatus other than true, including null, hides the progress overlay.
            loadingStatus.observe(this@OrderDetails) { isLoading ->
                if (isLoading == true) showProgressbar() else hideProgressbar()
            }
            // Success adds a marker for this bill to Common.deliveryStatusAfterUpdate and then
            // restarts MainActivity with a cleared task. The screen is therefore never returned to
            // after a successful update.
            onUpdateStatusResponse.observe(this@OrderDetails) { response ->
                if (response != null && response.status == ResponseStatus.successCode) {
                    Common.deliveryStatusAfterUpdate.add(
                        BillUpdateStausModelForApperance(
                            1,
                            Common.billNoForPopUp.toString()
                        )
                    )
                    // The analytics event is logged only when the server's inner status reads
                    // "success" or "true", compared case-insensitively. selectedStatus must still
                    // hold the submitted index here.
                    if (response.data?.status?.lowercase(Locale.ROOT) == "success" || response.data?.status?.lowercase(
                            Locale.ROOT
                        ) == "true"
                    ) {
                        logFirebaseEvent("BILL_STATUS", Bundle().apply {
                            putString(
                                "DeliveryStatus",
                                AppConstants.statusNames[selectedStatus!!]
                            )
                            putString(
                                "CustomerID",
                                preferenceService.customerId
                            )
                        })
                    }
                    startActivity(
                        Intent(
                            this@OrderDetails,
                            MainActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                } else {
                    // The failure branch assumes a non-null response with a non-null error string.
                    // Only an error containing "Bill already assigned" closes the screen; other
                    // errors leave it open for another try.
                    showToast(this@OrderDetails, response!!.error!!, true)
                    if (response.error!!.contains("Bill already assigned")) {
                        finish()
                    }
                }
            }
            // A closed session clears the stored session id before closing the screen, so the next
            // request does not reuse it.
            onSessionClosedError.observe(this@OrderDetails) { message ->
                preferenceService.sessionId = 0
                showToast(
                    this@OrderDetails,
                    message,
                    true
                )
                finish()
            }
        }
        // Handles the proof-of-delivery images that loadBillsHeader requests for delivered bills.
        with(settingViewModel) {
            loader.observe(this@OrderDetails) { value ->
                when (value) {
                    -1000 -> showProgressbar()
                    -1001 -> hideProgressbar()
                }
            }
            // 1001 means the POD list was fetched, 1002 means the call failed
            setUI.observe(this@OrderDetails) { value ->
                when (value) {
                    1002 -> {
                        binding.showPod = false
                    }

                    // Only the first inner list of responseList is used. The POD section shows
                    // when that list is non-empty, and its items are appended to arrayListPod only
                    // when the overall status is true.
                    1001 -> {
                        binding.showPod =
                            listOfPodBills.value?.responseList?.get(0)?.isNotEmpty() ?: false
                        if (listOfPodBills.value?.status == true) {
                            listOfPodBills.value?.responseList?.get(0)?.let {
                                arrayListPod.addAll(it)
                                fetchBillPodAdapter.refreshData(arrayListPod)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the adapter's (total, returned) pair into the amount to collect and the amount to
     * return, then updates the amount views and collectedAmount. Inside with(selectedBill), the
     * plain names totalAmount and returnAmount still refer to the local pair values, because
     * locals take precedence over receiver members; this.totalAmount is the bill's own total.
     */
    private fun calculateAmt(amount: Pair<Double, Double>) {
        val totalAmount = amount.first
        val returnAmount = amount.second
        var amountToBeCollected = 0f
        var amountToBeReturned = 0f
        // When both halves of the pair are equal, the bill's amountPayable is collected and
        // nothing is returned.
        if (totalAmount == returnAmount) {
            amountToBeCollected = selectedBill!!.amountPayable
        } else if (returnAmount > 0) {
            returnAmount.let {
                // The difference is rounded toward whole units depending on the sign of bill total
                // minus pair total. For bill total 500 and pair (480.3, 100.2), 500 − 480.3 = 19.7
                // > 0, so ceil(380.1) = 381 becomes amountToBeReturned; a zero difference keeps
                // the exact value.
                amountToBeReturned = (if (selectedBill?.let { it.totalAmount - totalAmount }!! < 0) {
                    floor(totalAmount - returnAmount)
                } else if (selectedBill?.let { it.totalAmount - totalAmount }!! > 0) {
                    ceil(totalAmount - returnAmount)
                } else {
                    totalAmount - returnAmount
                }).toFloat()
                with(selectedBill!!) {
                    var restOfTheAmount =
                        this.totalAmount - this.amountPayable
                    // Continuing the example with amountPayable 500: the already-settled part is
                    // 500 − 500 = 0, so the amount to collect is 480.3 − 0 − 381 = 99.3. A
                    // negative result is clamped to 0.
                    amountToBeCollected =
                        totalAmount.toFloat() - restOfTheAmount - amountToBeReturned
                    if (amountToBeCollected < 0)
                        amountToBeCollected = 0f
                }
            }
        } else {
            // Reached when the returned figure is zero or negative and differs from the total. The
            // whole bill total is then reported as returned and nothing is collected.
            amountToBeReturned = selectedBill!!.totalAmount
        }
        with(binding) {
            Timber.d("Total amount is " + selectedBill?.totalAmount)
            Timber.d("Amount to be collected $amountToBeCollected||" + formatDecimal(amountToBeCollected))
            returnAmounts = amountToBeReturned.formatString()
            Timber.d("Return Amount is $amountToBeReturned || $amountToBeReturned")

            // Common.firstForChange is set true in setUi, and onDestroy sets it false. While
            // isFirstForChange reports true, the header shows the bill total, and its label
            // depends on whether amountPayable is zero and whether the bill number starts with CR.
            if (Common.isFirstForChange()) {
                totalAmt.text = Common.rupee + selectedBill?.totalAmount
                if (selectedBill?.amountPayable == 0f) {
                    if (selectedBill?.billNo?.startsWith("CR") == true) {
                        tag.text = getString(R.string.amount_to_collect)
                    } else {
                        tag.text = getString(R.string.amount_paid_in_bill_details)
                    }
                } else {
                    tag.text = getString(R.string.amount_to_collect)
                }
            } else {
                // A bill with nothing payable shows the returned figure as the headline amount and
                // sets returnAMountForAlreadyPaidBills.
                if (selectedBill?.amountPayable == 0f) {
                    totalAmt.text = Common.rupee + amountToBeReturned.formatString()
                    this@OrderDetails.returnAMountForAlreadyPaidBills = true
                    tag.text = getString(R.string.amount_to_be_refunded)
                } else {
                    totalAmt.text = Common.rupee + amountToBeCollected.formatString()
                    tag.text = getString(R.string.amount_to_collect)
                }
            }
            this.returnAmount.text = String.format(getString(R.string.rs), amountToBeReturned)
            Timber.d("Amount to be Collected ${formatDecimal(amountToBeCollected)}")
            tv.text = String.format(getString(R.string.rs), formatDecimal(amountToBeCollected))
            // collectedAmount is the formatted text parsed back to a number, so it carries the
            // same rounding as what the user sees.
            this@OrderDetails.collectedAmount =
                formatDecimal(amountToBeCollected).toDouble()
        }
    }

    /**
     * Captures the current date and time fields in one Calendar snapshot.
     */
    private fun calendarInit() {
        with(Calendar.getInstance()) {
            mYear = get(Calendar.YEAR)
            mMonth = get(Calendar.MONTH)
            mDay = get(Calendar.DAY_OF_MONTH)
            mHour = get(Calendar.HOUR_OF_DAY)
            mMinute = get(Calendar.MINUTE)
        }
    }

    /**
     * Confirmation dialog before dialling a customer or shop. It cannot be dismissed by back or
     * outside taps, only by its two buttons.
     */
    private fun callCustomerDialog(customerName: String, mobileNo: String) {
        val alertLayout = layoutInflater.inflate(R.layout.dialog_alert, null)

        val title = alertLayout.findViewById<TextView>(ViewIds.alertTitle)
        title.text = getString(R.string.title_alert_confirmation)

        val message = alertLayout.findViewById<TextView>(ViewIds.alertMessage)
        message.text = String.format(getString(R.string.text_alert_call), customerName)

        val builder = AlertDialog.Builder(this).apply {
            setView(alertLayout)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertLayout.findViewById<TextView>(ViewIds.alertPositiveButton).apply {
            visibility = View.VISIBLE
            text = getString(R.string.alert_call)
            setOnClickListener {
                alertDialog.dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$mobileNo")
                }
                startActivity(callIntent)
            }
        }

        alertLayout.findViewById<TextView>(ViewIds.alertNegativeButton).apply {
            visibility = View.VISIBLE
            text = getString(R.string.alert_cancel)
            setOnClickListener {
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
    }


    /**
     * Opens turn-by-turn navigation to an address or "lat,lng" string. It first starts the overlay
     * service when the overlay preference equals 1.
     */
    private fun callTheDirection(location: String) {
        with(binding) {
            if (preferenceService.overLayPermission == 1) {
                startOverlayService()
            }
            try {
                // Spaces and commas are left unencoded so that both a coordinate pair and a plain
                // address stay readable in the query.
                val gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(location, " ,"))
                // getLaunchIntentForPackage returns null when that package has no launch activity.
                // The !! then throws, and the catch below shows the error toast instead of
                // crashing.
                val mapIntent =
                    packageManager.getLaunchIntentForPackage("com.google.android.apps.maps")!!
                mapIntent.apply {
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

    /**
     * Re-fetches bills for the notification path. Its result arrives through setObserver, where
     * code 100 runs setUi.
     */
    private fun calltheApi() {
        with(binding) {
            billId = intent.getIntExtra("BillId", 0)
            // The bill id read from the intent is passed as the toDate argument of the fetch,
            // together with the two status codes.
            billListViewModel.fetchBillList(status = "UD,RS", toDate = billId.toString())
        }
    }

    /**
     * Rebuilds returnItems from scratch with one return line for each given item, so earlier
     * per-item edits made through addReturnItems are discarded.
     */
    private fun checkAndAddReturnItems(itemsList: List<Items>) {
        this.returnItems = ArrayList()
        for (items in itemsList) {
            // If the undelivered remainder equals qtyToDeliver, that whole amount is returned;
            // otherwise the leftover is. With itemQty 10, delivered 0 and qtyToDeliver 10, the
            // line is 10; with qtyToDeliver 7, it is 10 − 0 − 7 = 3.
            val itemQty: Float = if (items.itemQty - items.deliveredItemQty == items.qtyToDeliver) {
                items.qtyToDeliver
            } else {
                items.itemQty - items.deliveredItemQty - items.qtyToDeliver
            }

            // The quantity is rounded to two decimals with Locale.US, so the formatted text always
            // uses a dot and parses back with toFloat.
            this.returnItems.add(
                DeliveryStatusRequest.ReturnItem(
                    this.selectedBill!!.billId, items.itemId, items.serialNo,
                    String.format(Locale.US, "%.2f", itemQty).toFloat(),
                    items.notDeliveredTag
                )
            )
        }
    }

    /**
     * Builds a warning that lists every item whose remainPass is not "N". It returns an empty
     * string when there are none, and the delivery-failed button uses that empty string to skip
     * the warning.
     */
    private fun checkForRemainPassItems(): String {
        var itemnames = ""
        var index = 0
        for (items in itemList!!
            .filter { items: Items -> items.remainPass != "N" }) {
            if (index == 0) itemnames =
                getString(R.string.info_remainder_items) + "\n- "
            itemnames = """$itemnames${items.itemName}
- """
            ++index
        }
        // Each item name is followed by a newline and "- ", so dropping the last two characters
        // removes the dangling bullet. For items A and B the text ends "- A\n- B\n". With no
        // items, dropLast on "" still gives "".
        itemnames = itemnames.dropLast(2)
        return itemnames
    }

    /**
     * Asks for fine location, with a rationale dialog first when the system advises one. When the
     * permission is already granted, it checks providers before submitting.
     */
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
            // This path shows the GPS alert when either provider is off, while processLocation
            // shows it only when both are off.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                showGPSDisabledAlertToUser()
            } else {
                processLocation()
            }
        }
    }

    /**
     * Starts the location fetch when fine or coarse location is granted; with neither granted it
     * does nothing. The else branch offers to install Maps or to submit with a 0,0 location.
     */
    private fun checkMapsAndFetchLocation() {
        if (isGoogleMapsInstalled()) {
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
            // Choosing to continue sends the status with latitude and longitude both 0.0, without
            // waiting for a fix.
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
            builder.setCancelable(false)
            builder.setPositiveButton("Install", getGoogleMapsListener())
            builder.setNegativeButton("Continue without location", continueToFetchData)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Requests high-accuracy updates and submits on the first result. The permission check at the
     * top lets the MissingPermission lint be suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {

        // With neither location permission granted, it returns without a toast or callback, so no
        // status is sent.
        if (!hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            &&
            !hasPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            return
        }
        // Only the distance-only run shows the overlay here; the submit run already showed the
        // loader through orderDetailsViewModel.showLoader in processLocation.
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
        // The callback removes itself on the first result, so each call produces at most one fix
        // and one frameStatusUpdateRequest. It is also kept in locationCallback so that onDestroy
        // can remove it if no fix arrived in time.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest,object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    currentLocation = locationResult.lastLocation

                    mFusedLocationClient.removeLocationUpdates(this)
                    frameStatusUpdateRequest(returnItems, currentLocation!!)
                }
            }.also { locationCallback = it }, Looper.myLooper()!!
        )
    }

    /**
     * Either shows the distance to the customer (distance-only mode) or turns the current choices
     * plus the location into a DeliveryStatusRequest and routes it onward. The same location fix
     * serves both modes, and only initialLocationRequest decides which one runs.
     */
    private fun frameStatusUpdateRequest(returnItems: List<DeliveryStatusRequest.ReturnItem>, location: Location) {
        if (initialLocationRequest) {
            var coordinates: List<String>? = null
            // customerLocation is expected as "lat,lng". When it is missing or has fewer than two
            // parts, the shipping latitude and longitude are used, and "0.0" when those are null.
            if (selectedBill?.customerLocation != null) {
                coordinates = selectedBill?.customerLocation!!.split(",")
            }
            val lati = if (coordinates != null) {
                if (coordinates.isNotEmpty() && coordinates.size > 1) {
                    coordinates[0]
                } else {
                    selectedBill?.shippinglatitude ?: "0.0"
                }
            } else {
                selectedBill?.shippinglatitude ?: "0.0"
            }
            val longi = if (coordinates != null) {
                if (coordinates.isNotEmpty() && coordinates.size > 1) {
                    coordinates[1]
                } else {
                    selectedBill?.shippinglongitude ?: "0.0"
                }
            } else {
                selectedBill?.shippinglongitude ?: "0.0"
            }
            // Any coordinate that reads as a zero string hides both distance views. The text is
            // still filled in below.
            val checkLatLong =
                lati == "0.0" || longi == "0.0" || lati == "0" || longi == "0" || lati == "0.00" || longi == "0.00"
            binding.txtDistanceNormalOne.showOrhide(!checkLatLong)
            binding.txtDistance.showOrhide(!checkLatLong)

            // isNullOrEmptys is given the current position as a fallback value for each target
            // coordinate.
            val distDouble = with(Common) {
                distanceInMeter(location.latitude, location.longitude, isNullOrEmptys(lati, location.latitude).toDouble(), isNullOrEmptys(longi, location.longitude).toDouble())
            }
            val distString = distDouble.formatDecimal() + " Km"

            binding.txtDistanceNormalOne.text = getString(R.string.distance_order_details) + distString
            // Appends to the existing text of txtDistance instead of replacing it, so each
            // distance-only run adds another figure.
            binding.txtDistance.text = binding.txtDistance.text.toString() + distString
            hideProgressbar()
            // Clearing the flag makes the next fix on this screen go down the submit path.
            initialLocationRequest = false
            return
        }

        // Set delivery date to current date and time if the user didn't select any date for delivery
        selectedDate = selectedDate.let {
            // The initial "0" fails the length check, so a delivery without a picked date gets the
            // current datetime. A date from the picker is kept as it is.
            if (selectedDate.length < 2) {
                currentDatetime()
            } else {
                it
            }
        }
        val customerId = selectedBill?.customerId.toString()
        // Fetching delivery boy ID
        val deliverBoyId = (if (preferenceService.deliveryMasterIds.isNullOrEmpty()) {
            preferenceService.deliveryBoyId
        } else {
            if ((preferenceService.deliveryMasterIds?.size ?:0) > 1) {
                preferenceService.deliveryMasterIds?.filter { master ->
                    master.companyCode.equals(selectedBill?.companyCode, ignoreCase = true)
                }.let { list ->
                    if (list.isNullOrEmpty()) {
                        preferenceService.deliveryBoyId
                    } else {
                        list[0].deliverBoyId
                    }
                }
            } else {
                preferenceService.deliveryBoyId
            }
        })
        // Fetching bill id
        val billId = selectedBill!!.billId
        // selectedStatus must be a valid index into Constants.statusTag, or this throws.
        val deliveryStatus = Constants.statusTag[selectedStatus!!]
        val deliveryBoy = deliverBoyId.toInt()
        // Coordinates are sent with four decimals and a dot separator whatever the device locale;
        // 12.345678 becomes "12.3457".
        val latitude = String.format(Locale.US, "%.4f", location.latitude)
        val longitude = String.format(Locale.US, "%.4f", location.longitude)
        val podList = ArrayList<PodModelsObject>()
        val shippingId = selectedBill!!.shippingId
        // The return flag is 1 whenever at least one return line exists, whatever its quantity.
        val returnFlag = if (returnItems.isEmpty()) {
            0
        } else {
            1
        }
        val returnAMount = returnAmounts.toDouble()
        val customerMobile = selectedBill?.customerMobile ?: ""
        val customerName = selectedBill?.customerName ?: ""
        val outletCustomerId = preferenceService.outletCustomerId
        val userBillId = selectedBill?.id ?: 0
        val trayNo = selectedBill?.trayNo ?: ""
        val billNo = selectedBill?.billNo ?: ""

        // If calculateAmt never produced a non-zero collection and the bill has something payable,
        // the bill total is sent. For a bill with payable 0, 0.0 is sent.
        val amount = if (collectedAmount == 0.0) {
            if (selectedBill?.amountPayable != 0.0F) {
                selectedBill?.totalAmount!!.toDouble()
            } else {
                collectedAmount
            }
        } else {
            collectedAmount
        }
        val shippingBodyRequest = DeliveryStatusRequest(
            sessionId, billId, deliveryBoy, deliveryStatus, latitude, longitude,
            selectedDate, paymentMode = "", amount, "", reasonId, returnFlag, shippingId,
            selectedBill!!.companyCode, returnItems, podList, 0, outletCustomerId, "", "0",
            returnAMount, customerId, customerName, customerMobile, "", "", userBillId, selectedBill?.itemsList!!,
            customerAddress = selectedBill?.customerAddress ?: "", trayNo = trayNo,
            billNoId = billNo, totalAmount = selectedBill?.totalAmount ?: 0.0F
        )

        if (preferenceService.isConnectPlatform) {
            shippingBodyRequest.reason = reason
            shippingBodyRequest.integrationAccountId = preferenceService.integrationId
            shippingBodyRequest.outletCustomerId = preferenceService.outletCustomerId
            shippingBodyRequest.deliveryDate = selectedDate
        }

        // updateDeliveryStatus and the tracker event read this stored copy rather than a local
        // variable, so it must be written before either runs.
        preferenceService.deliveredPostData = shippingBodyRequest
        Timber.tag(mTag).d("frameStatusUpdateRequest: $selectedStatus")
        // Status 2 hands over to CheckoutActivity with request code 1001, and onActivityResult
        // closes this screen on RESULT_OK. Every other status either uploads proof of delivery or
        // submits directly.
        if (selectedStatus != 2) {
            // Demo mode never uploads. Otherwise the upload screen is used only when POD upload is
            // on and the account is on the connect platform or the marketplace.
            val checkUploadPodService =
                if (preferenceService.isDemo) {
                    false
                } else {
                    (preferenceService.isConnectPlatform ||
                            preferenceService.isMarketPlace)
                            && preferenceService.uploadPod
                }
            if (checkUploadPodService) {
                val intent = Intent(this, UploadPrescription::class.java)
                intent.putExtra(
                    "lData", PodModels(
                        preferenceService.integrationId.toLong(),
                        preferenceService.outletCustomerId.toString(),
                        "",
                        selectedBill?.id,
                        selectedBill?.billNo
                    )
                )
                // The request is passed through Common for the upload screen, and only the
                // identifying fields go into the intent extra.
                Common.setUploadBill(shippingBodyRequest)
                startActivity(intent)
            } else {
                updateDeliveryStatus()
            }
        } else {
            startActivityForResult(
                Intent(
                    this,
                    CheckoutActivity::class.java
                ).putExtra("SelectedStatus", currentStatus)
                    .putExtra("allowCredit", if (selectedBill!!.allowCredit) true else false)
                    .putExtra("amountPayable", selectedBill!!.amountPayable)
                    .putExtra("customerMobile", selectedBill!!.customerMobile)
                    .putExtra("customerName", selectedBill!!.customerName)
                    .putExtra("returnTenderType", returnTenderType)
                    .putExtra("billNumber", selectedBill!!.billNo)
                    .putExtra("returnAmount", returnAmounts)
                    .putExtra(
                        "showTenderForAlradyPaidBill",
                        returnAMountForAlreadyPaidBills
                    ), 1001
            )
        }
    }

    /**
     *  Create Default POD Adapter
     */
    private fun getArrayList(statusNames: ArrayList<String>): ArrayList<PodModelsObject> {
        // Builds one PodModelsObject per image URL. The list index is used both as the id argument
        // and as rowSet, and the bill number defaults to "0".
        val podDataList = ArrayList<PodModelsObject>()
        for (i in statusNames.indices) {
            podDataList.add(PodModelsObject(selectedBill?.billNo ?: "0", "", "", preferenceService.deliveryBoyId, "",
                fileUrl = statusNames[i],
                i, preferenceService.integrationId, preferenceService.outletCustomerId.toString(), "", "",
                rowSet = i, "Mobile", Common.getCurrentTimeNewWay(), "", false))
        }
        return podDataList
    }

    /*
    * Listeners redirect to GoogleMaps
    * */
    private fun getGoogleMapsListener(): DialogInterface.OnClickListener {
        // Opens the store page for Google Maps and closes this screen, so the current status
        // action is dropped.
        return DialogInterface.OnClickListener { dialogInterface, i ->
            val uri =
                "market://details?id=com.google.android.apps.maps"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
            finish()
        }
    }

    /**
     * Undoes showProgressbar: full opacity, spinner hidden and touches accepted again. onResume
     * also calls it, so the overlay cannot stay on after returning to the screen.
     */
    private fun hideProgressbar() {
        binding.contentLayout.alpha = 1.0f
        binding.progressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Only shows messages. The limit message appears when more than 11 images are listed and the
     * network is up; otherwise the no-internet message appears.
     */
    private fun imageUploadFunction() {

        Timber.d("Delivered Bill size " + podAdapterList.size)

        if (Common.isNetworkAvailable(this)) {
            if (podAdapterList.size > 11) {
                showToast(getString(R.string.sorry_unable_to_upload))
            }
        } else {
            showToast(getString(R.string.please_check_internet))
        }
    }

    /**
     * Validates the no-show dialog and, when the choice is complete, closes the dialog and starts
     * the submit chain. Every failed check shows a toast and returns, leaving the dialog open.
     */
    private fun initNoShowSubmitButton(
        dialogView: View,
        rescheduleReasons: List<ReasonMaster>,
        cancelReasons: List<ReasonMaster>,
        alert: AlertDialog
    ) {
        dialogView.findViewById<Button>(ViewIds.btn_submit).setOnClickListener {
            // Connectivity is checked before anything else, so nothing in the dialog is read while
            // offline.
            if (!checkInternet()) {
                Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (dialogView.findViewById<RadioButton>(ViewIds.rdb_status_first).isChecked || dialogView.findViewById<RadioButton>(
                    ViewIds.rdb_status_second
                ).isChecked
            ) {
                // The status comes from the checked radio button's tag, parsed as an integer, so
                // each tag in the layout must be numeric.
                selectedStatus = if (dialogView.findViewById<RadioButton>(ViewIds.rdb_status_first).isChecked) {
                    dialogView.findViewById<RadioButton>(ViewIds.rdb_status_first).tag.toString().toInt()
                } else {
                    dialogView.findViewById<RadioButton>(ViewIds.rdb_status_second).tag.toString().toInt()
                }
            } else {
                Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Status 3 requires a picked datetime. When reschedule reasons exist, one of them must
            // also be picked.
            if (selectedStatus == 3) {
                val date = dialogView.findViewById<TextInputLayout>(ViewIds.edt_datetime).editText!!.text
                if (date.isEmpty()) {
                    Toast.makeText(this, "Select datetime to reschedule", Toast.LENGTH_SHORT)
                        .show()
                    reason = ""
                    return@setOnClickListener
                }
                reason = if (rescheduleReasons.isNotEmpty()) {
                    if (dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId == -1) {
                        Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                            .show()
                        reason = ""
                        return@setOnClickListener
                    } else {
                        dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons)
                            .getCheckedRadioButtonText().toString()
                    }
                } else {
                    ""
                }
                // The checked button id is the reason id, because showNoShowDialog gives each
                // reason button the reason's reasonId as its view id. With no reasons configured,
                // reasonId stays 0 and reason is empty.
                reasonId = if (rescheduleReasons.isNotEmpty()) {
                    if (dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId == -1) {
                        Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    } else {
                        dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId
                    }
                } else {
                    0
                }
            }
            // Status 4 needs the same reason check against the cancel list, and no datetime.
            if (selectedStatus == 4) {
                reason = if (cancelReasons.isNotEmpty()) {
                    if (dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId == -1) {
                        Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                            .show()
                        reason = ""
                        return@setOnClickListener
                    } else {
                        dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons)
                            .getCheckedRadioButtonText().toString()
                    }
                } else {
                    ""
                }
                reasonId = if (cancelReasons.isNotEmpty()) {
                    if (dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId == -1) {
                        Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    } else {
                        dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId
                    }
                } else {
                    0
                }
            }
            alert.dismiss()
            processLocation()
        }
    }

    /**
     * The view model must be initialised with the items before the adapter is built, because the
     * adapter is given its oldFilteredItems list.
     */
    private fun initRecyclerview() {
        orderDetailsViewModel.init(itemList!!)
        val manager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).layoutManager = manager
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).itemAnimator = DefaultItemAnimator()
        // Passes the view model's oldFilteredItems list itself; refreshSearchResults later clears
        // and refills that same list rather than replacing it.
        mOrderDetailsAdapter = OrderDetailsAdapter(
            orderDetailsViewModel.oldFilteredItems,
            this,
            currentStatus,
            preferenceService.isEditable,
            supportFragmentManager
        )
        findViewById<RecyclerView>(ViewIds.recyclerOrderDetails).adapter = mOrderDetailsAdapter
    }

    /**
     * Wires the item search field. Every keystroke and submit runs search, and closing the field
     * resets isSearch.
     */
    private fun initSearchView() {
        binding.run {
            // Returning false keeps the default SearchView close behaviour after the flag is
            // reset.
            mSearchView.setOnCloseListener {
                isSearch = false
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
        // The diff must be computed before oldFilteredItems is overwritten with the new results,
        // because it compares the two lists.
        val diffResult = DiffUtil.calculateDiff(
            ItemsDiffCallback(orderDetailsViewModel.oldFilteredItems, orderDetailsViewModel.filteredItems)
        )
        orderDetailsViewModel.oldFilteredItems.clear()
        orderDetailsViewModel.oldFilteredItems.addAll(orderDetailsViewModel.filteredItems)
        diffResult.dispatchUpdatesTo(mOrderDetailsAdapter!!)
        mOrderDetailsAdapter!!.notifyDataSetChanged()
        binding.txtNoItem.visibleIf(orderDetailsViewModel.oldFilteredItems.isEmpty())
        binding.recyclerOrderDetails.visibleIf(orderDetailsViewModel.oldFilteredItems.isNotEmpty())
    }

    /**
     * The return dialog's submit button works in two stages. With the tender layout hidden, it
     * records the current page's reason and checks whether a return tender is needed; with it
     * shown, it takes the chosen tender and submits.
     */
    private fun initSubmitButton(view: View, itemsList: MutableList<Items>, alert: AlertDialog) {
        // throttleFirst drops extra taps within one second, so a double tap cannot submit twice.
        RxView.clicks(view.findViewById<Button>(ViewIds.btnSubmit)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            if(view.findViewById<LinearLayout>(ViewIds.layoutReturnTender).visibility == View.GONE){
                val currentIndex = view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).currentItem
                val currentView = view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).getChildAt(currentIndex)

                if (currentView.findViewById<RadioButton>(ViewIds.radioItemDamaged).isChecked || currentView.findViewById<RadioButton>(ViewIds.radioItemMissing).isChecked) {
                    val reason = if (currentView.findViewById<RadioButton>(ViewIds.radioItemDamaged).isChecked) "Item Damaged" else "Item Missing"
                    // Only the item on the visible page gets a tag here; tags for earlier pages
                    // were set by the next button in showReturnItemsDialog.
                    itemsList[view.findViewById<CustomViewPager>(ViewIds.guide_CustomerLocation_CustomTabLayout).currentItem].notDeliveredTag = reason
                    checkAndAddReturnItems(itemsList)
                    selectedDate = currentDatetime()
                    validateReturnTender(view, alert)
                } else {
                    Toast.makeText(this@OrderDetails, "Select the reason", Toast.LENGTH_SHORT).show()
                }
            }else{
                if(view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).isChecked || view.findViewById<RadioButton>(ViewIds.radioReturnTenderSecond).isChecked){
                    // getTenderId turns the chosen radio button's label into the tender id that is
                    // later sent to checkout.
                    returnTenderType = if (view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).isChecked) view.findViewById<RadioButton>(ViewIds.radioReturnTenderFirst).text.toString().getTenderId() else view.findViewById<RadioButton>(ViewIds.radioReturnTenderSecond).text.toString().getTenderId()
                    alert.dismiss()
                    processLocation()
                }else{
                    Toast.makeText(this@OrderDetails,"Select tender type for return items", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Requests the bill's proof-of-delivery images. The answer comes back through
     * settingViewModel.setUI, where 1001 fills arrayListPod.
     */
    private fun loadBillsHeader() {
        settingViewModel.getAllBillPod(
            PodModels(
                preferenceService.integrationId.toLong(),
                preferenceService.outletCustomerId.toString(),
                null,
                null,
                selectedBill?.billNo,
                selectedBill?.companyCode.toString(),
                null,
                null,
                null,
                selectedBill?.billId.toString(),
                "mobile"
            )
        )
    }

    // Opens this app's system settings page so the location permission can be granted there.
    private fun openAppSettings(view: View) {
        // Opens this app's details page in system settings, named by a fixed package string.
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri: Uri = Uri.fromParts("package", "com.rennero.gftdelivery", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Recomputes amounts on every adapter amount event, but only for bills in IT or RS status. The
     * subscription is kept in disposable and disposed in onDestroy.
     */
    private fun observeAmtCalculation() {
        if(selectedBill!!.deliveryStatus == "IT" || selectedBill!!.deliveryStatus == "RS" ){
            disposable = mOrderDetailsAdapter!!.updateAmountEvent.subscribe { data ->
                if(isItemLoaded || validateCheckBox()) {
                    isItemLoaded = true
                    calculateAmt(data)
                }
                // Before any checked undelivered item exists, the return amount shown and stored
                // is reset to 0.00.
                if(!isItemLoaded) {
                    returnAmounts = "0.00"
                    findViewById<TextView>(ViewIds.txtReturnAmount).text = String.format(getString(R.string.rs), "0.00")
                }
            }
        }
    }

    /**
     * The bottom sheet reports "0" for one choice and anything else for the other; they open
     * RescheduleActivity and CancelOrderActivity, each with the bill as JSON and its status index.
     */
    private fun openBottomSheet() {
        val bottomSheet =
            ReScheduleScreenBottomSheet(0)
        bottomSheet.setAddNumberListener {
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

    /**
     * Entry point of the submit chain. Every status button, dialog confirm and permission grant
     * comes through here before a location fix is requested.
     */
    private fun processLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The GPS alert appears only when both GPS and network providers are off; with either
            // one on, the fetch goes ahead.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)  && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                showGPSDisabledAlertToUser()
                return
            }
            // The loader is shown before the fetch; updateDeliveryStatus hides it again through
            // hideLoader.
            orderDetailsViewModel.showLoader()
            checkMapsAndFetchLocation()
        } else {
            checkLocationPermission()
        }
    }

    /**
     * Notification path only: waits for the bill list fetch, builds the screen on success and
     * offers a retry that repeats calltheApi.
     */
    private fun setObserver() {
        val binding = binding
        billListViewModel.setUI.observe(this) {
            when (it) {
                // Code 100 means the list is loaded, so setUi can now find the bill by id in
                // billsList.
                100 -> {
                    setUi()
                }
                // Codes 101 and 104 show the error layout with a retry button; only the message
                // differs.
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

    private fun setShowOrhide(item: String) = (item == "0.0 Km" || item == "0.00 Km" || item == "0 Km")

    // Fills the bill screen from the selected bill and wires its click handlers.
    private fun setUi() {

        // A fresh image list and adapter are created on each setUi run, so a retried load does not
        // keep images from an earlier attempt.
        binding.rvFetchBillPod.apply {
            arrayListPod = arrayListOf()
            podAdapterList = arrayListOf()
            fetchBillPodAdapter = FetchBillPodAdapter(arrayListPod).apply {
                adapter = this
                showFullScreen { _, imageUrl ->
                    val bottomDialogFragment = BottomDialogFragment(this@OrderDetails, imageUrl)
                    bottomDialogFragment.show(supportFragmentManager, "EmailOrdersDialogFrag")
                }
            }
        }

        binding.setIsLoading(false)

        // locationManager is first set here, so processLocation and checkLocationPermission can
        // only run after setUi.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        billId = intent.getIntExtra("BillId", 0)

        currentStatus = intent.getIntExtra("SelectedStatus", 0)

        mCurrentItem = intent.getStringExtra("currentItem").toString()

        // Demo mode loads the bill and its items from ObjectBox by billId. The first match must
        // exist, because both lookups use !!.
        if (preferenceService.isDemo) {
            selectedBill = deliveryBillsBox.query().equal(DeliveryBills_.billId, billId!!.toLong())
                .build().findFirst()
            itemList = itemsBox.query().equal(Items_.billId, selectedBill!!.billId.toLong()).build()
                .find()
            binding.bill = selectedBill
        } else if (Common.isNotification) {
            selectedBill = billListViewModel.billsList.value?.find { it.billId == billId }
            itemList = selectedBill?.itemsList!!.toMutableList()
            if (!preferenceService.isEditable) {
                itemList?.forEach {
                    it.checked = true
                }
            }
            binding.bill = selectedBill
            Common.billNoForPopUp = selectedBill?.billNo ?: ""
            // indexOf returns -1 when the status is not in AppConstants.statusCodes, and that value
            // reaches updateUI unless the bill is delivered.
            currentStatus = AppConstants.statusCodes.indexOf(selectedBill?.deliveryStatus)
            // The flag is cleared once it has been used, so later openings of this screen take the
            // intent-extra path unless a new notification sets it.
            Common.isNotification = false
        } else {
            // The default path rebuilds the bill from the JSON string in the SelectedBill extra,
            // and its items come from the bill's own itemsList.
            selectedBill =
                Gson().fromJson(
                    intent.getStringExtra("SelectedBill"),
                    DeliveryBills::class.java
                )
            itemList = selectedBill?.itemsList!!.toMutableList()
            if (!preferenceService.isEditable) {
                itemList?.forEach {
                    it.checked = true
                }
            }
            binding.bill = selectedBill
        }
        binding.totalAMount.text = String.format(getString(R.string.rs), selectedBill!!.totalAmount)
        // For a null trayNo, toString() gives "null", so the row shows only when trayNo is
        // non-null and not empty.
        if (selectedBill!!.trayNo.toString().isNotEmpty() && selectedBill!!.trayNo != null) {
            findViewById<TextView>(ViewIds.txtTrayNo).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.txtTrayNo).text =
                String.format(getString(R.string.trayNo), selectedBill!!.trayNo.toString())
        } else {
            findViewById<TextView>(ViewIds.txtTrayNo).visibility = View.GONE
        }

        if (selectedBill?.deliveryDate.isNullOrEmpty().not()) {
            if (preferenceService.isDemo) {
                // In demo mode a delivery date containing 00:00 is replaced by the current time
                // before it is shown.
                selectedBill?.deliveryDate =
                    if (selectedBill?.deliveryDate?.contains("00:00") == true) Common.currentTimeNewWay else selectedBill?.deliveryDate
                binding.billNo.text =
                    "#" + selectedBill?.billNo + "\n " + getString(R.string.billed_on) + " " + selectedBill?.deliveryDate.fromISO8601BillDateForBill()
            } else if (preferenceService.isMarketPlace) {
                binding.billNo.text = "#" + selectedBill?.billNo + "\n " + getString(R.string.order_on) + " " + selectedBill?.billDate.fromISO8601BillDateForBill()
            } else {
                binding.billNo.text = "#" + selectedBill?.billNo + "\n " + getString(R.string.billed_on) + " " + selectedBill?.billDate.fromISO8601BillDateForBill()
            }
        } else {
            binding.billNo.text = "#${selectedBill?.billNo}"
        }

        // Proof-of-delivery images are fetched only for delivered bills outside demo mode on the
        // connect platform or the marketplace.
        if ((selectedBill?.deliveryStatus == "D") && !preferenceService.isDemo && (preferenceService.isConnectPlatform || preferenceService.isMarketPlace)) {
            loadBillsHeader()
        }
        binding.setIsEditing(false)
        binding.customerName.text = selectedBill?.customerName
        binding.tvcName.text = selectedBill?.customerName
        binding.layAdressMp1.text = selectedBill?.customerAddress
        binding.tvcAddress.text = selectedBill?.customerAddress
        binding.phoneNumber.text = selectedBill?.customerMobile

        // The call row shows only when the customer number passes isValidMobileNo.
        binding.llNavigateOptions.showOrhide(selectedBill?.customerMobile?.isValidMobileNo() == true)
        binding.llNavigateOptions.setOnClickListener { onCallCustomerClick(it) }

        binding.tvTotalItemCount.text =
            "${getString(R.string.totalItemCount)} (${selectedBill?.itemsList?.size})"
        binding.tvTotalCount.text = "${Common.rupee}${selectedBill?.totalAmount!!.formatStrings()}"
        binding.tvReturnedCount.text =
            "${Common.rupee}${selectedBill?.returnItemNetAmt!!.formatStrings()}"

        // The delivered figure is the total minus the returned net amount; 500 − 120 shows 380.
        binding.tvDeliveredCount.text =
            "${Common.rupee}${
                (selectedBill?.totalAmount!! - selectedBill?.returnItemNetAmt!!).formatStrings()
            }"
        binding.orderDetails.text = "${binding.orderDetails.text} #${selectedBill?.billNo}"
        binding.tvAmount.text = "${Common.rupee}${selectedBill?.totalAmount}"

        if (preferenceService.isConnectPlatform) {
            if (selectedBill?.deliveredDateTime.isNullOrEmpty()
                    .not()
            ) {
                binding.assignedDate.text =
                    "${binding.assignedDate.text} ${
                        selectedBill?.deliveredDateTime?.fromISO8601Dates()
                    }"
            }
        } else {
            if (selectedBill?.deliveryDate.isNullOrEmpty().not()) {
                // deliveryDate and deliveryTime are joined, and an occurrence of 00:0000:00 is
                // collapsed to 00:00 before the text is parsed as ISO-8601.
                binding.assignedDate.text =
                    "${binding.assignedDate.text} ${
                        selectedBill?.deliveryDate?.plus(
                            selectedBill?.deliveryTime?.replace(
                                "00:0000:00",
                                "00:00"
                            )
                        )?.fromISO8601Date()
                    }"
            }
        }

        binding.tvCallAdress.text = selectedBill?.customerMobile
        binding.paymentMode.text = "${Common.rupee}${selectedBill?.totalAmount}"
        binding.exchangeReason.text = selectedBill?.reason
        binding.tvCustomerName.text = selectedBill?.customerName
        binding.tvCustomerAddress.text = selectedBill?.customerAddress
        binding.phoneNum.text = selectedBill?.customerMobile
        binding.tvCallStore.setOnClickListener { onCallPickupClick(it) }

        binding.showingYetToPickUpList = !selectedBill?.pickUpImageList.isNullOrEmpty()
        Timber.d("Show Yet to PickUp List ${binding.showingYetToPickUpList} ")

        // Pickup images get their own adapter, built from the bill's pickUpImageList through
        // getArrayList.
        if (binding.showingYetToPickUpList) {
            FetchBillPodAdapter(
                getArrayList(selectedBill?.pickUpImageList!!.toArrayList())
            ).apply {
                binding.rvPickupImages.adapter = this
                showFullScreen { _, imageUrl ->
                    val bottomDialogFragment = BottomDialogFragment(this@OrderDetails, imageUrl)
                    bottomDialogFragment.show(
                        supportFragmentManager,
                        "EmailOrdersDialogFrag"
                    )
                }
            }
        }

        // Only the first pickup address is used for the shop name, the address and the call row.
        if (!selectedBill?.pickupAddressDetails.isNullOrEmpty()) {
            val list = selectedBill?.pickupAddressDetails!!
            val value = list[0]

            binding.shopName.text = value.shopName
            binding.shopAddrss.text = value.shopAddress

            binding.llNavigateOptionsStoreLayout.showOrhide(value.mobileNo.isValidMobileNo())
            binding.tvCallStore.text = value.mobileNo


            // The marketplace section shows for RS or IT status, with the case ignored, only in
            // marketplace mode.
            binding.layoutForMarketPlace.showOrhide((selectedBill?.deliveryStatus.equals("Rs", true) || selectedBill?.deliveryStatus.equals("IT", true)) && preferenceService.isMarketPlace)

            // Each of these branches starts a distance-only location run by setting
            // initialLocationRequest before processLocation. At most one branch runs.
            if (binding.layoutForMarketPlace.visibility == View.VISIBLE) {
                initialLocationRequest = true
                processLocation()
            } else if (preferenceService.isConnectPlatform && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            } else if (preferenceService.isMarketPlace && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            }

            // The pickup map shows only when the shop address is longer than 5 characters and the
            // bill is in RS or IT status.
            binding.mapsView.showOrhide(value.shopAddress.isNotEmpty() && value.shopAddress.length > 5 && (selectedBill?.deliveryStatus.equals("Rs", true) || selectedBill?.deliveryStatus.equals("IT", true)))
        } else {
            if (preferenceService.isConnectPlatform && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            }

            binding.layoutForMarketPlace.showOrhide(false)
        }

        // The customer map shows outside the marketplace mode, for IT or RS status, when
        // customerLocation has more than 5 characters; a null location becomes "null", which is
        // not.
        binding.mapViewLay.showOrhide(!preferenceService.isMarketPlace && normalDeliveryStatus.contains(
            selectedBill?.deliveryStatus
        ) && selectedBill?.customerLocation.toString().length > 5)

        PodAdapter(podAdapterList).apply {
            showFullScreen { _, imageUrl ->
                val bottomDialogFragment = BottomDialogFragment(this@OrderDetails, imageUrl)
                bottomDialogFragment.show(supportFragmentManager, "EmailOrdersDialogFrag")
            }
            // A true flag only triggers the upload messages. Otherwise every image whose fileUrl
            // equals the removed item is dropped, and the adapter is refreshed with the filtered
            // list.
            removedImagesFromList { flag, item ->
                if (flag) {
                    imageUploadFunction()
                } else {
                    val newList: ArrayList<PodInitalModel> = arrayListOf()
                    for (model in podAdapterList) {
                        if (model.fileUrl != item) {
                            newList.add(model)
                        }
                    }
                    podAdapterList.clear()
                    podAdapterList.addAll(newList)

                    podAdapter.refreshData(podAdapterList)

                    newList.clear()
                }
            }
            podAdapter = this
        }

        // Delivered bills choose the payment label by collectedAmount, and all other bills by
        // amountPayable. Zero in either case shows the label for payment received at billing.
        if (selectedBill?.deliveryStatus == "D") {
            if (selectedBill?.collectedAmount == 0F) {
                binding.tvCashOnDelivery.text =
                    "${binding.tvCashOnDelivery.text} ${getString(R.string.cash_recieved_while_billing)}"
                binding.tvCashRecieve.text =
                    " " + getString(R.string.cash_recieved_while_billing)
            } else {
                binding.tvCashOnDelivery.text =
                    "${binding.tvCashOnDelivery.text} ${selectedBill?.tenderName}"
                binding.tvCashRecieve.text =
                    " " + getString(R.string.cash_on_delivery_delivery_bills)
            }
        } else {
            if (selectedBill?.amountPayable == 0F) {
                binding.tvCashOnDelivery.text =
                    "${binding.tvCashOnDelivery.text} ${getString(R.string.cash_recieved_while_billing)}"
                binding.tvCashRecieve.text =
                    " " + getString(R.string.cash_recieved_while_billing)
            } else {
                binding.tvCashOnDelivery.text =
                    "${binding.tvCashOnDelivery.text} ${getString(R.string.cash)}"
                binding.tvCashRecieve.text =
                    " " + getString(R.string.cash_on_delivery_delivery_bills)
            }
        }

        binding.btnAction.setOnClickListener {
            onBottomSheetClick(it)
        }

        binding.distanceTextView.text = "0 Km"
        binding.btnDistance.setOnClickListener {
            onCustomerDirectionClick(it)
        }


        // Outside demo mode, delivered bills are always shown in the updateUI 2 layout, whatever
        // currentStatus says.
        if (selectedBill?.deliveryStatus == "D" && !preferenceService.isDemo) {
            binding.setIsDelivered(true)
            binding.setIsPending(false)
            binding.setShowPodDetails(true)
            updateUI(2)
        } else {
            updateUI(currentStatus)
        }
        // The adapter must exist before setupItemClick and observeAmtCalculation, because both use
        // mOrderDetailsAdapter with !!.
        initRecyclerview()

        setupItemClick()
        // Switches calculateAmt to the first-change display until onDestroy resets the flag.
        Common.firstForChange = true
        observeAmtCalculation()
        initSearchView()
        calendarInit()
        // Registers the status and POD observers; the guard in apiObserver keeps this a no-op on
        // the notification path.
        apiObserver()

        rsText = getString(R.string.text_rs).trim()

        if (!preferenceService.isMarketPlace) {
            binding.txtDistanceNormalOne.text = binding.txtDistanceNormalOne.text.toString() + " 0Km"
            binding.txtDistanceNormalOne.showOrhide(false)
        } else {
            binding.txtDistanceNormalOne.gone()
        }

        if (!selectedBill!!.trayNo.toString().isEmpty() && selectedBill!!.trayNo != null) {
            binding.txtTrayDetails.showOrhide(true)
            binding.txtTrayDetails.text =
                String.format(getString(R.string.trayNo), selectedBill!!.trayNo.toString())
        } else {
            binding.txtTrayDetails.gone()
        }
        Timber.d("Selected Bill id is ${selectedBill?.companyCode}")

        binding.mapsView.setOnClickListener {
            onDirectionsClick(it)
        }

        binding.mapViewLay.setOnClickListener {
            onCustomerDirectionClick(it)
        }
    }

    /**
     * Back navigation handler that runs the overridden onBackPressed, so the notification flag is
     * cleared as well.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCallCustomerClick(view: View) {
        selectedBill?.customerMobile?.let { callCustomerDialog(selectedBill?.customerName ?: "", it) }
    }

    /**
     * Assumes at least one pickup address; the call row it serves is set up only inside the branch
     * where that list is non-empty.
     */
    private fun onCallPickupClick(view: View) {
        val pickup = selectedBill?.pickupAddressDetails!![0]
        callCustomerDialog(pickup.shopName ?: "", pickup.mobileNo)
    }

    private fun onBottomSheetClick(view: View) {
        openBottomSheet()
    }

    /**
     * Navigates to the first pickup shop's address and does nothing when there is no pickup
     * address.
     */
    private fun onDirectionsClick(view: View) {
        if (selectedBill?.pickupAddressDetails != null && selectedBill?.pickupAddressDetails!!.isNotEmpty()) {
            callTheDirection(selectedBill?.pickupAddressDetails!![0].shopAddress)
        }
    }

    /**
     * A missing customer location sends an empty navigation query.
     */
    private fun onCustomerDirectionClick(view: View) {
        callTheDirection(selectedBill?.customerLocation ?: "")
    }

    /**
     * Wires the action buttons with one-second throttling against double taps. Each button sets
     * selectedStatus and selectedDate, or opens a dialog that does, before the submit chain
     * starts.
     */
    @SuppressLint("SetTextI18n")
    private fun setupItemClick() {
        RxView.clicks(binding.btnDelivered)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The delivered status index is stored as the button's tag in the layout.
                selectedStatus = binding.btnDelivered.tag.toString().toInt()
                val itemList = validateItemList()
                // The return path applies only when editing is allowed and at least one item has
                // return values. Otherwise the bill is submitted with no return lines.
                if (itemList.isNotEmpty() && preferenceService.isEditable) {
                    if (returnAmounts.toDouble() == 0.0) {
                        // When nothing is being returned, the amount view copies the bill amount,
                        // or the partial amount if that is non-zero. Both are read back from their
                        // text after the currency prefix is removed.
                        if (findViewById<TextView>(R.id.tvPartial).text.toString().replace(rsText, "").trim().toDouble() == 0.0) {
                            findViewById<TextView>(R.id.tvAmount).text = findViewById<TextView>(R.id.tvBillAmount).text
                        } else {
                            findViewById<TextView>(R.id.tvAmount).text = findViewById<TextView>(R.id.tvPartial).text
                        }
                    }
                    // At least one item must stay checked and undelivered; otherwise the
                    // submission is refused, so a bill cannot be returned in full this way.
                    if (validateCheckBox()) {
                        checkAndAddReturnItems(itemList)
                        selectedDate = currentDatetime()
                        processLocation()
                    } else {
                        Toast.makeText(
                            this,
                            "Returning all the items in a bill is not allowed",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    selectedDate = currentDatetime()
                    returnItems = ArrayList()
                    processLocation()
                }
            }

        RxView.clicks(binding.btnDeliveryFailed)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Items not marked remainPass "N" trigger a confirmation first; that dialog's
                // confirm handler sets the status and continues the chain.
                val remainPassItems = checkForRemainPassItems()
                if (remainPassItems.isNotEmpty()) {
                    showRemainPassItemDialog(remainPassItems)
                } else {
                    selectedStatus = binding.btnDeliveryFailed.tag.toString().toInt()
                    selectedDate = currentDatetime()
                    processLocation()
                }
            }

        RxView.clicks(binding.btnNoShow)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                showNoShowDialog()
            }

        // Opens the item search in place and focuses it so the keyboard appears.
        RxView.clicks(binding.btnSearchItemOrCode)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.isSearch = true
                binding.svItemCount.queryHint = getString(R.string.hint_search_item)
                binding.svItemCount.isFocusable = true
                binding.svItemCount.isIconified = false
                binding.svItemCount.requestFocusFromTouch()
            }

        RxView.clicks(binding.llReturnQty)
            .subscribe {
                // Checks or unchecks all items in the adapter to match the header checkbox.
                mOrderDetailsAdapter!!.selectAll(findViewById<CheckBox>(R.id.cbCheck).isChecked)
            }
    }

    /**
     * Shows the custom date-time picker and writes both the displayed text and selectedDate. Any
     * failure is only printed.
     */
    private fun showDateTimePickerDialog(editText: EditText) {
        try {
            val calendarListener: DatePickerListener<Calendar> = object : DatePickerListener<Calendar> {
                override fun onDateSelected(selectedDate1: Calendar) {
                    val displayDate = formatter.format(selectedDate1.time)
                    editText.setText(displayDate)

                    // Connect-platform accounts get a 24-hour machine format; others store the
                    // same 12-hour text that is displayed.
                    if (preferenceService.isConnectPlatform) {
                        selectedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(selectedDate1.time)
                    } else {
                        selectedDate = displayDate.toString()
                    }
                }
            }

            DateTimePickerDialog(this, calendarListener).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers to open the system location settings. Neither button resumes the submit chain; the
     * user has to press the action again.
     */
    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Settings"
            ) { dialog, id ->
                val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(callGPSSettingIntent)
            }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Builds the reschedule/cancel dialog. It fills the reason list from the stored reasons for
     * whichever option is selected, with reschedule selected first.
     */
    @SuppressLint("InflateParams")
    private fun showNoShowDialog() {
        try {
            // Clears earlier return lines and reasons, so a no-show submission never carries
            // values from a delivery attempt.
            returnItems = ArrayList()
            reason = ""
            reasonId = 0
            val dialogView = layoutInflater
                .inflate(R.layout.dialog_noshow, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)
            val dialog = dialogBuilder.create()

            dialogView.findViewById<RadioGroup>(R.id.reschedule_cancel_group)
                .check(dialogView.findViewById<RadioButton>(R.id.rdb_status_first).id)
            val reasonGroup = dialogView.findViewById<MultiLineRadioGroup>(R.id.rg_reasons)
            reasonGroup.maxInRow = 1
            dialogView.findViewById<TextView>(R.id.tvName).text = getString(R.string.billNo, selectedBill!!.billNo)
            val cancelReasonList = preferenceService.cancelReasons
            val cancelList = ArrayList<ReasonMaster>()
            // Cancel reasons are those whose group is C, and reschedule reasons those whose group
            // is RS, after trimming and uppercasing.
            for (cancel in cancelReasonList) {
                if (cancel.reasonGroup.trim().toUpperCase() == "C") {
                    cancelList.add(cancel)
                }
            }
            val rescheduleReasonList = preferenceService.rescheduleReasons
            val rescheduleList = ArrayList<ReasonMaster>()
            for (reschedule in rescheduleReasonList) {
                if (reschedule.reasonGroup.trim().toUpperCase() == "RS") {
                    rescheduleList.add(reschedule)
                }
            }

            if (cancelList.isEmpty() && rescheduleList.isEmpty()) {
                dialogView.findViewById<TextView>(R.id.tvReason).visibility = View.GONE
            } else {
                dialogView.findViewById<TextView>(R.id.tvReason).text =
                    String.format(getString(R.string.dialog_reason_title), getString(R.string.text_reschedule))
            }

            for ((index1, reschedule) in rescheduleList.withIndex()) {
                val radioButton = RadioButton(this)
                radioButton.text = reschedule.reasonName
                // Each reason button's view id is the reason id, which initNoShowSubmitButton
                // reads back as reasonId.
                radioButton.id = reschedule.reasonId
                radioButton.tag = reschedule.reasonGroup
                reasonGroup.addButton(index1, radioButton)
            }

            // Switching option removes all reason buttons and rebuilds the list for the new
            // choice. The datetime field shows only for reschedule.
            dialogView.findViewById<RadioGroup>(R.id.reschedule_cancel_group).setOnCheckedChangeListener { _, i ->
                dialogView.findViewById<MultiLineRadioGroup>(R.id.rg_reasons).removeAllButtons()
                if (i == dialogView.findViewById<RadioButton>(R.id.rdb_status_first).id) {
                    if (rescheduleList.isEmpty()) {
                        dialogView.findViewById<TextView>(R.id.tvReason).visibility = View.GONE
                    }
                    dialogView.findViewById<TextView>(R.id.tvReason).text =
                        String.format(getString(R.string.dialog_reason_title), getString(R.string.text_reschedule))

                    for ((index1, reschedule) in rescheduleList.withIndex()) {
                        val radioButton = RadioButton(this)
                        radioButton.text = reschedule.reasonName
                        radioButton.id = reschedule.reasonId
                        radioButton.tag = reschedule.reasonGroup
                        reasonGroup.addButton(index1, radioButton)
                    }
                    dialogView.findViewById<TextInputLayout>(R.id.edt_datetime).visibility = View.VISIBLE
                } else {
                    dialogView.findViewById<TextView>(R.id.tvReason).text = String.format(
                        getString(R.string.dialog_reason_title),
                        " " + getString(R.string.text_cancel_delivery)
                    )
                    if (cancelList.isEmpty()) {
                        dialogView.findViewById<TextView>(R.id.tvReason).visibility = View.GONE
                    }

                    for ((index1, cancel) in cancelList.withIndex()) {
                        val radioButton = RadioButton(this)
                        radioButton.text = cancel.reasonName
                        radioButton.id = cancel.reasonId
                        radioButton.tag = cancel.reasonGroup
                        reasonGroup.addButton(index1, radioButton)
                    }
                    dialogView.findViewById<TextInputLayout>(R.id.edt_datetime).visibility = View.GONE
                }
            }
            // Tapping the datetime field opens the picker instead of the keyboard text entry.
            dialogView.findViewById<TextInputLayout>(R.id.edt_datetime).editText!!.setOnClickListener {
                val editText = dialogView.findViewById<TextInputLayout>(R.id.edt_datetime).editText!!
                showDateTimePickerDialog(editText)
            }

            dialogView.findViewById<ImageView>(R.id.imgCancel).setOnClickListener {
                reason = ""
                dialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.bt_cancel).setOnClickListener {
                reason = ""
                dialog.dismiss()
            }
            // The submit handler gets both reason lists, so it knows whether a reason must be
            // picked.
            initNoShowSubmitButton(dialogView, rescheduleList, cancelList, dialog)

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks touches on the whole window while loading and dims the content. Every call must be
     * matched by hideProgressbar, or the screen stays untouchable.
     */
    private fun showProgressbar() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.contentLayout.alpha = 0.5F
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Lists the remain-pass items in the shared alert layout. The confirm and cancel buttons go to
     * the companion handlers.
     */
    private fun showRemainPassItemDialog(remainPassItems: String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val tvTitleDesc = dialogView.findViewById<TextView>(R.id.tvTitleDesc)
        tvTitleDesc.text = getString(R.string.title_alert)

        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        tvDialogMessage.text = remainPassItems
        tvDialogMessage.gravity = Gravity.START
        tvDialogMessage.textSize = 14.0f

        val tvDialogConfirm = dialogView.findViewById<TextView>(R.id.tvDialogConfirm)
        tvDialogConfirm.text = getString(R.string.alert_confirm)

        val tvDialogCancel = dialogView.findViewById<TextView>(R.id.tvDialogCancel)
        tvDialogCancel.text = getString(R.string.alert_cancel)

        tvDialogConfirm.setOnClickListener {
            onRemainPassConfirm(this, alertDialog, it)
        }

        tvDialogCancel.setOnClickListener {
            onRemainPassCancel(alertDialog, it)
        }

        alertDialog.show()
    }

    /**
     * One pager page per returned item; paging by swipe is turned off, and each page needs a
     * damaged or missing choice before it moves on.
     */
    @SuppressLint("InflateParams")
    private fun showReturnItemsDialog(itemsList: List<Items>) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_returnitems, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogView)
        val alertDialogViewpager: AlertDialog = alertDialog.create()
        alertDialogViewpager.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialogViewpager.setCanceledOnTouchOutside(false)
        val pagerAdapter = ReturnItemsPagerAdapter(itemsList)
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).adapter = pagerAdapter
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).setPagingEnabled(false)
        // Keeps every page alive so that each page's radio choice survives moving between pages.
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).offscreenPageLimit = itemsList.size

        // A single item goes straight to submit, without next or previous buttons.
        if (itemsList.size == 1) {
            dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.VISIBLE
            dialogView.findViewById<Button>(R.id.next).visibility = View.GONE
            dialogView.findViewById<Button>(R.id.prev).visibility = View.GONE
        }

        // Steps back one page only while layout_prev is hidden. When submit is showing, it resets
        // the buttons according to whether the current page is the last one.
        RxView.clicks(dialogView.findViewById<Button>(R.id.prev)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {

            if (dialogView.findViewById<LinearLayout>(R.id.layout_prev).visibility == View.GONE)
                dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).setCurrentItem(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem - 1, true)
            if (dialogView.findViewById<Button>(R.id.submitReturnItems).visibility == View.VISIBLE) {
                if (dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem == itemsList.size - 1) {
                    dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.VISIBLE
                    dialogView.findViewById<Button>(R.id.next).visibility = View.GONE
                    if (itemsList.size == 1) {
                        dialogView.findViewById<Button>(R.id.prev).visibility = View.GONE
                    }
                } else {
                    dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.GONE
                    dialogView.findViewById<Button>(R.id.next).visibility = View.VISIBLE
                    dialogView.findViewById<Button>(R.id.prev).visibility = View.VISIBLE
                }
                dialogView.findViewById<LinearLayout>(R.id.layout_prev).visibility = View.GONE
                dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).visibility = View.VISIBLE
            }

        }

        // Cancelling discards every return line built so far and closes the dialog.
        RxView.clicks(dialogView.findViewById<ImageView>(R.id.cancel_btn)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            returnItems = ArrayList<DeliveryStatusRequest.ReturnItem>()
            alertDialogViewpager.dismiss()
        }

        RxView.clicks(dialogView.findViewById<Button>(R.id.next)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {

            // The tag for the visible item comes from its page. The "delivered" radio maps to Item
            // Damaged, and the other radio to Item Missing.
            val listView = dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).getChildAt(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem)
            val deliveredRb = listView.findViewById<RadioButton>(R.id.return_delivered)
            val notdeliveredRb = listView.findViewById<RadioButton>(R.id.return_notdelivered)

            if (deliveredRb.isChecked || notdeliveredRb.isChecked) {
                val tag = if (deliveredRb.isChecked)
                    "Item Damaged"
                 else
                    "Item Missing"

                itemsList[dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem].notDeliveredTag = tag

                dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).setCurrentItem(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem + 1, true)

                // Reaching the last page swaps next for submit.
                if (dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem == itemsList.size - 1) {
                    dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.VISIBLE
                    dialogView.findViewById<Button>(R.id.next).visibility = View.GONE
                }
            } else {
                Toast.makeText(this@OrderDetails, "Select the reason", Toast.LENGTH_SHORT).show()
            }
        }

        initSubmitButton(dialogView, itemsList.toMutableList(), alertDialogViewpager)
        alertDialogViewpager.show()
    }

    private fun startOverlayService() {
        startService(Intent(this, OverLayService::class.java))
    }

    /**
     * Sends the stored request unless the device is offline, in which case it hides the loader and
     * shows a toast. Demo mode updates ObjectBox instead, and live mode may also log a tracker
     * event.
     */
    private fun updateDeliveryStatus() {
        if (checkInternet()) {
            orderDetailsViewModel.hideLoader()
            if (preferenceService.isDemo)
                updateStatusDemo()
            else {
                // The message says Intransitive only when the stored request's status is IT; every
                // other status is described as Delivered.
                var status = if (preferenceService.deliveredPostData.deliveryStatus == "IT")
                    "Bill updated to Intransitive state"
                else
                    "Bill updated to Delivered state"
                val statusMsg = if (preferenceService.deliveredPostData.deliveryStatus == "IT")
                    " updated to Intransitive state"
                else
                    " updated to Delivered state"

                // A tracker event is built only when a tracker URL is configured, and it is stored
                // only while LocationUpdatesService is running.
                if(preferenceService.locationTrackerUrl.isNotEmpty()) {
                    val deliveryBills = preferenceService.deliveredPostData
                    var billItems: ArrayList<com.rennero.locationtracker.model.BillItem> =
                        ArrayList<com.rennero.locationtracker.model.BillItem>()
                    // Copies each bill item into the tracker's BillItem model, passing
                    // deliveredItemQty twice and 0.0 as the last field.
                    for (item in deliveryBills.itemsList) {
                        billItems.add(
                            com.rennero.locationtracker.model.BillItem(
                                item.id, item.billId, item.customerId,
                                item.itemId, item.serialNo, item.itemPrice,
                                item.itemNetAmount, item.itemName, item.itemQty, item.itemEANCode,
                                item.returnItemQty,
                                item.deliveredItemQty, item.delivered, item.batchNo, item.expiry,
                                item.expiryDate, item.customerOffer,
                                item.remainPass, item.qtyToDeliver, item.deliveredItemQty,
                                item.checked, item.notDeliveredTag, item.position,0.0
                            )
                        )
                    }

                    var event = com.rennero.locationtracker.entity.Event(
                        eventId = 5,
                        eventName = "Bill No:" + Common.billNoForPopUp + " " + statusMsg,
                        message = status,
                        salesOrderDetails = com.rennero.locationtracker.entity.SalesOrderEventData(
                            deliveryBills.customerId.toInt(),
                            preferenceService.deliveredPostData.customerName,
                            preferenceService.deliveredPostData.customerMobileNumber,
                            Common.billNoForPopUp,
                            currentDatetime(),
                            deliveryBills.totalAmount.toString(),
                            deliveryBills.deliveryStatusLatitude,
                            deliveryBills.deliveryStatusLongitude,
                            "",
                            "",
                            deliveryBills = com.rennero.locationtracker.model.DeliveryBilldetails(
                                deliveryBills.id,
                                deliveryBills.billNo, billNo =
                                    Common.billNoForPopUp,
                                deliveryBills.collectedAmount.toFloat(),
                                1,
                                deliveryBills.deliveryDate,
                                status,
                                currentDatetime(), 0, deliveryBills.totalAmount,
                                deliveryBills.trayNo,
                                deliveryBills.customerId,
                                deliveryBills.customerName,
                                deliveryBills.customerAddress,
                                deliveryBills.customerMobileNumber,
                                deliveryBills.customerAddress,
                                "",
                                0f,
                                System.currentTimeMillis().toString(),
                                true,
                                "",
                                deliveryBills.shippingId,
                                itemsList = billItems,
                                "",
                                deliveryBills.companyCode,
                                deliveryBills.collectedAmount,
                                deliveryBills.companyName ?: "",
                                currentDatetime(), deliveryLatitude = "", deliveryLongitude = "",
                                digitalSignature = "", deliveryBills.shippingId,
                                deliveryBills.customerAddress,
                                deliveryBills.customerMobileNumber
                            ),
                        )
                    )
                    Timber.tag("TAG").e("observeResponse: $event")
                    if (isMyServiceRunning(this,LocationUpdatesService::class.java)) {
                        LocationTrackerBox.insertEvent(event, this)
                    }
                }

                // The result of this call reaches onUpdateStatusResponse or onSessionClosedError,
                // both registered in apiObserver.
                orderDetailsViewModel.updateDeliveryStatus(this@OrderDetails)
            }
        } else {
            orderDetailsViewModel.hideLoader()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun updateStatusDemo() {
        selectedBill!!.deliveryStatus = AppConstants.statusCodes[selectedStatus!!]
        // The returned amount is parsed from the displayed text after the currency prefix is
        // removed, so that text must hold a plain number.
        selectedBill!!.returnItemNetAmt = findViewById<TextView>(R.id.txt_returnItemsCost).text.toString().replace(rsText, "").trim().toFloat()
        selectedBill!!.reason = reason
        // Every status except 1 overwrites the bill's delivery date with selectedDate.
        if (selectedStatus == null || selectedStatus!! != 1) {
            selectedBill!!.deliveryDate = selectedDate
        }
        deliveryBillsBox.put(selectedBill!!)
        Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(1, "" + Common.billNoForPopUp))
        val bundle = Bundle()
        bundle.putString("DeliveryStatus", AppConstants.statusNames[selectedStatus!!])
        bundle.putString("CustomerID", preferenceService.customerId)
        logFirebaseEvent("BILL_STATUS", bundle)

        startActivity(Intent(this@OrderDetails, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    /**
     * Switches the layout mode for a status index. Values outside 0 to 4, such as the −1 that
     * indexOf can yield, match no branch and leave the layout as it was.
     */
    private fun updateUI(status: Int) {

        when (status) {
            // Status 0 shows the action buttons with items read-only, and payment state chosen by
            // whether anything is payable.
            0 -> {
                binding.isPendingMode = true
                findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.GONE
                findViewById<Button>(R.id.btnProceedDelivery).visibility = View.GONE
                findViewById<Button>(R.id.btnCompleteDelivery).visibility = View.GONE

                if (preferenceService.isMarketPlace) {
                    binding.uploadImagesText.text = getString(R.string.upload_images)
                }

                findViewById<CheckBox>(R.id.item_checkbox).visibility = View.INVISIBLE

                if (selectedBill?.amountPayable == 0.toFloat()) {
                    binding.paymentStatusText.text = getString(R.string.paid_in_bills)
                    binding.paymentStatusText.setTextColor(ContextCompat.getColor(this, R.color.green))
                    binding.paymentStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.green))
                    binding.amountCollectedLabel.text = getString(R.string.text_amount_collected)
                    binding.cashLabel.text = getString(R.string.cash_recieved_while_billing)
                } else {
                    binding.paymentStatusText.text = getString(R.string.unpaid_in_bills)
                }

                binding.isActionsVisible = true
            }
            // Statuses 1 and 3 share the in-progress layout. Item checkboxes and the return amount
            // row show only when editing is allowed, and returned and cash figures start at zero.
            1,
            3 -> {
                findViewById<Button>(R.id.btnProceed).visibility = View.GONE
                findViewById<Button>(R.id.btnProceedDelivery).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnCompleteDelivery).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.item_checkbox).visibleIf(preferenceService.isEditable)
                findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAmountPayable).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llEditLedtoLAyout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_returnAmt).visibleIf(preferenceService.isEditable)
                findViewById<TextView>(R.id.amountPayableCount).text =
                    String.format(getString(R.string.rs),formatDecimal(selectedBill!!.amountPayable))
                findViewById<TextView>(R.id.returnAmountCount).text =
                    String.format(getString(R.string.rs), getString(R.string.zero))
                findViewById<TextView>(R.id.cashAmountCount).text =
                    String.format(getString(R.string.rs), getString(R.string.zero))

                if (selectedBill?.amountPayable == 0.toFloat()) {
                    binding.paymentStatusText.text = getString(R.string.paid_in_bills)
                    binding.paymentStatusText.setTextColor(ContextCompat.getColor(this, R.color.green))
                    binding.paymentStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.green))
                    binding.amountCollectedLabel.text = getString(R.string.text_amount_collected)
                    binding.cashLabel.text = getString(R.string.cash_recieved_while_billing)
                } else {
                    binding.paymentStatusText.text = getString(R.string.unpaid_in_bills)
                    binding.cashLabel.text = getString(R.string.cash_on_delivery_delivery_bills)
                }

                binding.isActionsVisible = true
            }
            // Status 2 shows the completed layout. The returned-items section stays only when
            // something was returned and editing is allowed; otherwise the bottom layout is
            // hidden.
            2 -> {
                findViewById<TextView>(R.id.tvDeliveryStages).text = getString(R.string.text_delivered)
                findViewById<LinearLayout>(R.id.llBottomSheetExpandItems).visibility = View.GONE
                findViewById<CheckBox>(R.id.item_checkbox).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llAmountPayable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_returnAmt).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llEditLedtoLAyout).visibility = View.GONE
                findViewById<TextView>(R.id.viewOrderCancelledLabelHeader).text = getString(R.string.text_amount_collected)
                if (selectedBill!!.returnItemNetAmt > 0 && preferenceService.isEditable) {
                    findViewById<LinearLayout>(R.id.ll_returnAmt).visibility = View.VISIBLE
                    binding.returnAmountLabel.text = getString(R.string.text_returned_item_amounts)
                    findViewById<TextView>(R.id.returnAmountCount).text =
                        String.format(getString(R.string.rs), formatString(selectedBill!!.returnItemNetAmt))
                    findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.VISIBLE
                } else {
                    binding.llBottomLayout.hide()
                }
                binding.isCompletedMode = true
                binding.isActionsVisible = false
                binding.isFooterVisible = true
            }
            // Status 4 shows the cancelled layout with items and actions hidden.
            4 -> {
                findViewById<LinearLayout>(R.id.llBottomSheetExpandItems).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.GONE
                findViewById<CheckBox>(R.id.item_checkbox).visibility = View.INVISIBLE
                binding.isCancelledMode = true
                binding.isFooterVisible = true
                binding.isActionsVisible = false
            }
        }
    }

    fun checkInternet(): Boolean {
        return Common.isNetworkAvailable(applicationContext)
    }


    /**
     * True when at least one item is checked and not yet delivered. An empty list gives false.
     */
    private fun validateCheckBox(): Boolean {
        if (itemList!!.isNotEmpty()) {
            for (items in itemList!!) {
                if (items.checked && items.delivered == 0) {
                    return true

                }
            }

        }
        return false
    }

    /**
     * Sets each item's qtyToDeliver to its quantity minus returned units; itemQty 10 with 3
     * returned gives 7, and none returned gives 10. It returns only the items that have return
     * values.
     */
    private fun validateItemList(): MutableList<Items> {
        itemList?.forEach { items ->
            items.qtyToDeliver = if (items.returnItemCounts != 0.toFloat()) (items.itemQty - items.returnItemCounts) else items.itemQty
        }
        return itemList!!.filter { item -> item.returnValues.length > 0 }.toMutableList();
    }

    /**
     * Decides whether returned items need a return tender. If so, it switches the dialog to the
     * tender step; otherwise it closes the dialog and submits at once.
     */
    private fun validateReturnTender(v: View, dialog: AlertDialog) {
        // The stored tender setting is a "|"-separated pair: the first part names the first
        // option, and an empty second part hides the second option and preselects the first.
        val returnTenderType = preferenceService.returnTenderType.split("|")
        // A tender is asked for only when return support is on, nothing is payable, the bill
        // number does not start with CR and a first tender name exists.
        if (preferenceService.isReturnSupportAdded && selectedBill!!.amountPayable <= 0
            && !selectedBill!!.billNo.trim().startsWith("CR") && returnTenderType[0].isNotEmpty()) {
            v.findViewById<RadioButton>(R.id.tvpayemtTypeOne).text = returnTenderType[0]
            v.findViewById<RadioButton>(R.id.rdb_tender2).text = returnTenderType[1]
            v.findViewById<RadioButton>(R.id.rdb_tender2).visibleIf(returnTenderType[1].isNotEmpty())
            if (returnTenderType[1].isEmpty()) {
                v.findViewById<RadioButton>(R.id.tvpayemtTypeOne).isChecked = true
            }
            // The chosen tender resets to 0 until initSubmitButton reads the user's pick.
            this.returnTenderType = 0
            v.findViewById<CustomViewPager>(R.id.tender_type).visibility = View.GONE
            v.findViewById<Button>(R.id.dialog_btn_go_back).visibility = View.VISIBLE
            v.findViewById<Button>(R.id.tv_text_done).visibility = View.GONE
            v.findViewById<Button>(R.id.dialog_btn_add).visibility = View.VISIBLE

            if (preferenceService.isReturnSupportAdded && selectedBill!!.amountPayable <= 0) v.findViewById<LinearLayout>(R.id.llInvoiceSplitUp).visibility = View.VISIBLE


        } else {

            dialog.dismiss()
            processLocation()

        }
    }

    /**
     * CheckoutActivity returns on request code 1001; only RESULT_OK closes this screen, and a
     * cancelled checkout leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Clears the shared notification flag after the system back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Common.setNotification(false)
    }

    /**
     * Adapter callback for one item's return quantity, keyed by item id and reason. A zero
     * quantity removes the matching line, another quantity updates it, and with no match a new
     * line is added.
     */
    override fun addReturnItems(pos: Int, itemQty: Float, reason: String) {
        val items = itemList!![pos]


        // Lines with the same item but a different reason are kept separate, so one item can be
        // returned under several reasons.
        val listQueryResult = returnItems.filter { it.itemId == items.itemId && it.status == reason }

        if (listQueryResult.isNotEmpty()) {
            val item = listQueryResult[0]
            if (itemQty == 0.0.toFloat()) {
                returnItems.remove(item)
            } else {
                item.itemQty = itemQty
                returnItems[returnItems.indexOf(item)] = item
            }


        } else {
            returnItems.add(DeliveryStatusRequest.ReturnItem(selectedBill!!.billId, itemList!![pos].itemId, items.serialNo, itemQty, reason))

        }
    }

    /**
     * Inflates the data-binding layout and then builds the screen. On the notification path the
     * bill must be fetched first, so setUi runs later from setObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.handler = this
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)

        // The session id is read once, so a session closed during this screen's life is only seen
        // through onSessionClosedError.
        sessionId = preferenceService.sessionId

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

    /**
     * Stops any pending location request and disposes the Rx subscriptions, so no callback reaches
     * a destroyed activity. It also resets the first-change flag for the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancellationTokenSource?.cancel()
        locationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
        Common.firstForChange = false
        disposable?.dispose()
        searchDisposable?.dispose()

    }


    /**
     * Marks the customer on the map only when customerLocation splits into two parts that both
     * parse as numbers; anything else adds no marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("On Map Ready: ${selectedBill?.customerLocation}")
        val coOrdinates = selectedBill?.customerLocation?.split(",")
        val lat = coOrdinates?.getOrNull(0)?.trim()?.toDoubleOrNull()
        val lng = coOrdinates?.getOrNull(1)?.trim()?.toDoubleOrNull()
        if (lat != null && lng != null) {
            val customerLatLng = MarkerOptions().position(LatLng(lat, lng))
            googleMap.addMarker(customerLatLng)
        }
    }



    /**
     * The toolbar home button closes the screen directly, without the back-press flag handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops network monitoring while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }




    /**
     * A grant restarts the submit chain that was waiting for permission. A denial offers a
     * shortcut to the app's settings page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    processLocation()
                }
            } else {
                Snackbar.make(
                    binding.rootLayout,
                    R.string.fine_permission_denied_explanation,
                    Snackbar.LENGTH_LONG
                )
                    .setAction(R.string.settings) { openAppSettings(it) }
                    .show()
            }
        }
    }

    /**
     * Reports the screen name and clears any overlay left from before the screen went to the
     * background, such as after the settings or navigation apps.
     */
    override fun onResume() {
        super.onResume()
        setCurrentScreen(getSimpleClassName(this))
        hideProgressbar()
    }


    override fun onNetworkUpdate(isOnline: Boolean) {}



    /**
     * Checks that each item's return lines add up to the expected return quantity before
     * submitting. Each mismatching item shows its own toast, and any mismatch stops the submit.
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
            // The expected quantity is worked out as in checkAndAddReturnItems: itemQty 10,
            // delivered 2 and qtyToDeliver 8 expects 8, while qtyToDeliver 5 expects 3.
            if (item.itemQty - item.deliveredItemQty == item.qtyToDeliver) {
                returnQty = item.qtyToDeliver
            } else {
                returnQty = item.itemQty - item.deliveredItemQty - item.qtyToDeliver

            }

            if (sameItems.isNotEmpty()) {
                if (selectedItemQty == returnQty) {
                    // Okay proceed
                } else {
                    canProceedForReturn = false
                    showToast("Mismatch in returned qty and entered qty")
                    // This return only skips to the next item, so the loop goes on checking the
                    // rest.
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

    /**
     * Filters items on the io scheduler and refreshes the list on the ui scheduler. The select-all
     * checkbox is disabled while a query is typed.
     */
    @SuppressLint("CheckResult")
    fun search(query: String) {
        findViewById<CheckBox>(R.id.selectAllCheckBox).isEnabled = query.isEmpty()
        // Disposing the previous search first means only the latest query can refresh the list.
        searchDisposable?.dispose()
        searchDisposable = orderDetailsViewModel.search(query)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe {
                refreshSearchResults()
            }
    }

    override fun showDirections(destination: String) {
        super.showDirections(destination)
    }

    /**
     * Returns true on every call, so checkMapsAndFetchLocation always goes to the permission check
     * and the location fetch.
     */
    private fun isGoogleMapsInstalled(): Boolean {

        return true
    }
}
