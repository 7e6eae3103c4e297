package com.rennero.gftdelivery.activity

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.adapter.OrderDetailsAdapter
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.app.ObjectBox
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.AppConstants
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import timber.log.Timber

@AndroidEntryPoint
open class OrderDetails : BaseActivity(), ReturnItemsListener, com.google.android.gms.maps.c {

    companion object {
        private const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 100
    }

    @Inject
    lateinit var scheduler: SchedulerProvider

    private lateinit var binding: DeliveryBillsBinding2
    lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>

    private var selectedBill: DeliveryBills? = null
    private var billId: Int? = null
    private var cancellationTokenSource: CancellationTokenSource? = null
    var collectedAmount: Double = 0.0
    private var currentLocation: Location? = null
    private var itemList: MutableList<Items>? = mutableListOf()
    private var mOrderDetailsAdapter: OrderDetailsAdapter? = null
    private var disposable: Disposable? = null
    private var currentStatus: Int = 0
    private var initialLocationRequest = false
    private lateinit var locationManager: LocationManager
    private var reason: String = ""
    private var reasonId: Int = 0
    private var isItemLoaded = false
    private var mDay: Int = 0
    private var mHour: Int = 0
    private var mMinute: Int = 0
    private var mMonth: Int = 0
    private var mYear: Int = 0
    lateinit var podAdapter: PodAdapter
    var returnAMountForAlreadyPaidBills = false
    private var returnAmoutOnlyForPayable: Double = 0.0
    private var selectedDate = "0"
    private var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = mutableListOf()
    private val orderDetailsViewModel by viewModels<OrderDetailsViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    private val billListViewModel by viewModels<BillListViewModel>()
    var arrayListPod = ArrayList<PodModelsObject>()
    private var arrayListNormalPod = ArrayList<PodModelsObject>()
    lateinit var fetchBillPodAdapter: FetchBillPodAdapter
    /**
     * The ObjectBox store must be initialised before this activity is constructed, because the
     * boxes are opened at field initialisation.
     */
    private var deliveryBillsBox: Box<DeliveryBills> = ObjectBox.boxStore.boxFor(DeliveryBills::class.java)
    private var itemsBox: Box<Items> = ObjectBox.boxStore.boxFor(Items::class.java)
    private var sessionId: Int = 0
    private var rsText: String = ""
    private val PERMISSIONS_REQUEST_LOCATION = 99
    private var returnTenderType: Int = 0
    private var podAdapterList = arrayListOf<PodInitalModel>()
    private var selectedStatus: Int? = null
    /**
     * Created lazily on first use, from the application context so the client does not hold this
     * activity.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }
    private var mTag = "OrderDetails"
    private var mCurrentItem = ""
    var returnAmounts: String = "0.00"
    private var normalDeliveryStatus = arrayListOf("IT", "RS")
    /**
     * "hh" with "a" gives a 12-hour clock with an AM/PM marker, formatted in the device locale.
     */
    private var formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault())
    /**
     * Interval values are in milliseconds: 10 s normal, 2 s fastest.
     */
    private val UPDATE_INTERVAL = 10000L
    private val FASTEST_INTERVAL = 2000L

    private fun apiObserver() {
        with(orderDetailsViewModel) {
            // -1000 shows the progress bar, -1001 hides it
            loader.observe(this@OrderDetails) { value ->
                when (value) {
                    -1000 -> showProgressbar()
                    -1001 -> hideProgressbar()
                }
            }
            // Null is treated like false and hides the progress bar.
            loadingStatus.observe(this@OrderDetails) { isLoading ->
                if (isLoading == true) showProgressbar() else hideProgressbar()
            }
            onUpdateStatusResponse.observe(this@OrderDetails) { response ->
                if (response != null && response.status == ResponseStatus.successCode) {
                    // Recorded before the status check so the bill number is available for the
                    // popup shown after returning.
                    Common.deliveryStatusAfterUpdate.add(
                        BillUpdateStausModelForApperance(
                            1,
                            Common.billNoForPopUp.toString()
                        )
                    )
                    // Status is compared case-insensitively against "success" or "true". The
                    // analytics event is sent only then, and it needs selectedStatus to be set.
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
                        )
                    )

                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    finish()
                } else {
                    // After the toast, only an error containing "Bill already assigned" closes the
                    // screen. Other errors leave it open for a retry.
                    showToast(this@OrderDetails, response!!.error!!, true)
                    if (response.error!!.contains("Bill already assigned")) {
                        finish()
                    }
                }
            }
            // A closed session clears the stored session id before leaving the screen.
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
                    // A failed POD fetch hides the section.
                    1002 -> {
                        binding.showPod = false
                    }

                    // The POD section shows only when the first response list is non-empty.
                    1001 -> {
                        binding.showPod =
                            listOfPodBills.value?.responseList?.get(0)?.isNotEmpty() ?: false
                        if (listOfPodBills.value?.status == true) {
                            listOfPodBills.value?.responseList?.get(0)?.let {
                                // Items are appended rather than replaced, so repeated 1001
                                // results add to the same list.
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
     * Works out the amount to collect and the amount to return for the selected bill from (total,
     * return) and shows them. Throws if no bill is selected.
     */
    private fun calculateAmt(amount: Pair<Double, Double>) {
        val totalAmount = amount.first
        val returnAmount = amount.second
        var amountToBeCollected = 0f
        var amountToBeReturned = 0f
        // When the two values match, the bill's payable amount is collected unchanged and nothing
        // is returned.
        if (totalAmount == returnAmount) {
            amountToBeCollected = selectedBill!!.amountPayable
        } else if (returnAmount > 0) {
            returnAmount.let {
                // Rounds the difference down when the bill total is below the passed total and up
                // when it is above. Example: 100.4 - 20 = 80.4 gives 80 against a bill total of
                // 100, or 81 against 101.
                amountToBeReturned = (if (selectedBill?.let { it.totalAmount - totalAmount }!! < 0) {
                    floor(totalAmount - returnAmount)
                } else if (selectedBill?.let { it.totalAmount - totalAmount }!! > 0) {
                    ceil(totalAmount - returnAmount)
                } else {
                    totalAmount - returnAmount
                }).toFloat()
                with(selectedBill!!) {
                    // Part of the bill not payable now. Example: bill total 500, payable 200,
                    // passed total 500, return 400. The return amount is 500 - 400 = 100 and the
                    // amount to collect is 500 - 300 - 100 = 100.
                    var restOfTheAmount =
                        this.totalAmount - this.amountPayable
                    amountToBeCollected =
                        totalAmount.toFloat() - restOfTheAmount - amountToBeReturned
                    // Clamped so the amount to collect is never negative.
                    if (amountToBeCollected < 0)
                        amountToBeCollected = 0f
                }
            }
        } else {
            // A return of zero or less means the whole bill total is returned and nothing is
            // collected.
            amountToBeReturned = selectedBill!!.totalAmount
        }
        with(binding) {
            Timber.d("Total amount is " + selectedBill?.totalAmount)
            Timber.d("Amount to be collected $amountToBeCollected||" + formatDecimal(amountToBeCollected))
            returnAmounts = amountToBeReturned.formatString()
            Timber.d("Return Amount is $amountToBeReturned || $amountToBeReturned")

            // First display shows the bill total. The label reads "to collect" unless nothing is
            // payable and the bill number does not start with "CR".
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
                // Nothing payable means money goes back to the customer, so the refund amount is
                // shown and the flag is set.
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
            // Parsed back from the formatted text so the stored amount matches the one on screen.
            this@OrderDetails.collectedAmount =
                formatDecimal(amountToBeCollected).toDouble()
        }
    }

    /**
     * Seeds the date and time fields with the current moment. Calendar.MONTH is zero-based, so
     * January is 0.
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
     * Confirms before opening the dialer for the customer's number.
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
        // The dialog is not cancelable, so only the two buttons close it.
        alertDialog.setCancelable(false)
        alertLayout.findViewById<TextView>(ViewIds.alertPositiveButton).apply {
            visibility = View.VISIBLE
            text = getString(R.string.alert_call)
            setOnClickListener {
                alertDialog.dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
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

}
