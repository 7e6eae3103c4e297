package com.rennero.gftdelivery.activity

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.utils.Constants
import com.rennero.gftdelivery.view.MultiLineRadioGroup
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderDetails : BaseActivity(), ReturnItemsListener, com.google.android.gms.maps.c {

    private var returnAmounts: String = "0"
    private var selectedStatus: Int? = null
    private var selectedBill: DeliveryBills? = null
    private var returnAMountForAlreadyPaidBills: Boolean = false
    private var reason: String = ""
    private var reasonId: Int = 0
    private var selectedDate: String = "0"
    private var collectedAmount: Double = 0.0
    private var returnTenderType: Int = 0
    private var returnItems: List<DeliveryStatusRequest.ReturnItem> = ArrayList()
    private var sessionId: Int = 0
    private var currentStatus: Int = 0
    private var initialLocationRequest: Boolean = false
    private var mTag: String = OrderDetails::class.java.simpleName
    private lateinit var binding: DeliveryBillsBinding2

    private val orderDetailsViewModel by viewModels<OrderDetailsViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    private fun frameStatusUpdateRequest(returnItems: List<DeliveryStatusRequest.ReturnItem>, location: Location) {
        // With this flag set, the call only shows the distance to the customer and returns without
        // building a request. Clearing the flag at the end lets the next call go on to the status
        // update.
        if (initialLocationRequest) {
            var coordinates: List<String>? = null
            if (selectedBill?.customerLocation != null) {
                coordinates = selectedBill?.customerLocation!!.split(",")
            }
            // A customerLocation of at least two comma-separated parts wins over the shipping
            // fields. For example, "12.97,77.59" gives "12.97" and "77.59". Anything else falls
            // back to the shipping coordinates, then to "0.0".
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
            // Zero written as "0", "0.0" or "0.00" counts as an unknown position and hides both
            // distance labels. The distance is still computed and the label text set.
            val checkLatLong =
                lati == "0.0" || longi == "0.0" || lati == "0" || longi == "0" || lati == "0.00" || longi == "0.00"
            binding.txtDistanceNormalOne.showOrhide(!checkLatLong)
            binding.txtDistance.showOrhide(!checkLatLong)

            val distDouble = with(Common) {
                distanceInMeter(location.latitude, location.longitude, lati.isNullOrEmptys(location.latitude).toDouble(), longi.isNullOrEmptys(location.longitude).toDouble())
            }
            val distString = distDouble.formatDecimal() + " Km"

            binding.txtDistanceNormalOne.text = getString(R.string.distance_order_details) + distString
            // This appends to the label's current text, so whatever the label holds already acts
            // as the prefix.
            binding.txtDistance.text = binding.txtDistance.text.toString() + distString
            hideProgressbar()
            setInitialLocationRequest(false)
            return
        }

        // Set delivery date to current date and time if the user didn't select any date for delivery
        selectedDate = selectedDate.let {
            // selectedDate starts as "0", whose length of 1 marks "no date picked".
            if (selectedDate.length < 2) {
                currentDatetime()
            } else {
                it
            }
        }
        val customerId = selectedBill?.customerId.toString()
        // Fetching delivery boy ID
        val deliverBoyId = (if (preferenceService.getDeliveryMasterIds().isNullOrEmpty()) {
            preferenceService.getDeliveryBoyId()
        } else {
            // With several delivery masters, use the one whose companyCode matches the bill's,
            // ignoring case. If none match, or there is only one master, use the stored delivery
            // boy id.
            if ((preferenceService.getDeliveryMasterIds()?.size ?:0) > 1) {
                preferenceService.getDeliveryMasterIds()?.filter { master ->
                    master.companyCode.equals(selectedBill?.companyCode, ignoreCase = true)
                }.let { list ->
                    if (list.isNullOrEmpty()) {
                        preferenceService.getDeliveryBoyId()
                    } else {
                        list[0].deliverBoyId
                    }
                }
            } else {
                preferenceService.getDeliveryBoyId()
            }
        })
        // Fetching bill id
        val billId = selectedBill!!.billId
        // selectedStatus must be set before this call; the `!!` throws otherwise.
        val deliveryStatus = Constants.statusTag[selectedStatus!!]
        // toInt throws NumberFormatException if the stored id is not numeric.
        val deliveryBoy = deliverBoyId.toInt()
        // This rounds to four decimals, for example 12.971598 becomes "12.9716".
        val latitude = String.format("%.4f", location.latitude)
        val longitude = String.format("%.4f", location.longitude)
        val podList = ArrayList<PodModelsObject>()
        val shippingId = selectedBill!!.shippingId
        // This is 1 when any item is returned, 0 otherwise.
        val returnFlag = if (returnItems.isEmpty()) {
            0
        } else {
            1
        }
        // returnAmounts is kept as text because it is also passed to checkout as a string; it must
        // parse as a number here.
        val returnAMount = returnAmounts.toDouble()
        val customerMobile = selectedBill?.customerMobile ?: ""
        val customerName = selectedBill?.customerName ?: ""
        val outletCustomerId = preferenceService.getOutletCustomerId()
        val userBillId = selectedBill?.id ?: 0
        val trayNo = selectedBill?.trayNo ?: ""
        val billNo = selectedBill?.billNo ?: ""

        // If nothing was collected, the bill total is sent unless amountPayable is zero. For
        // example, collected 0.0, payable 150 and total 200 sends 200.0. A zero payable sends 0.0.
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
            selectedDate, deliveryOTP = "", amount, "", reasonId, returnFlag, shippingId,
            selectedBill!!.companyCode, returnItems, podList, 0, outletCustomerId, "", null,
            returnAMount, customerId, customerName, customerMobile, "", "", userBillId, selectedBill?.itemsList!!,
            customerName = selectedBill?.customerName, customerAddress = selectedBill?.customerAddress ?: "", trayNo = trayNo, deliveredDate = "",
            billNumber = billNo, orderTotalPrice = selectedBill?.totalAmount ?: 0.0F
        )

        // Only the connect platform gets reason, integration account and delivery date filled on
        // the request.
        if (preferenceService.isConnectPlatform()) {
            shippingBodyRequest.reason = reason
            shippingBodyRequest.integrationAccountId = preferenceService.getIntegrationId()
            shippingBodyRequest.outletCustomerId = preferenceService.getOutletCustomerId()
            shippingBodyRequest.deliveryDate = selectedDate
        }

        // The request is saved before branching, so it is stored on every path below.
        preferenceService.setDeliveredPostData(shippingBodyRequest)
        Timber.tag(mTag).d("frameStatusUpdateRequest: $selectedStatus")
        // Status 2 opens checkout for payment. Every other status either uploads proof of delivery
        // or updates the status directly.
        if (selectedStatus != 2) {
            val checkUploadPodService =
                if (preferenceService.isDemo()) {
                    false
                } else {
                    (preferenceService.isConnectPlatform() ||
                            preferenceService.isMarketPlace())
                            && preferenceService.getUploadPod()
                }
            if (checkUploadPodService) {
                val intent = Intent(this, UploadPrescription::class.java)
                intent.putExtra(
                    "lData", PodModels(
                        preferenceService.getIntegrationId().toLong(),
                        preferenceService.getOutletCustomerId().toString(),
                        "",
                        selectedBill?.id,
                        selectedBill?.billNo
                    )
                )
                // The intent carries only PodModels, so the full request is handed over through
                // Common before the upload screen starts.
                Common.setUploadBill(shippingBodyRequest)
                startActivity(intent)
            } else {
                updateDeliveryStatus()
            }
        } else {
            // Request code 1001 identifies the checkout result.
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
        val podDataList = ArrayList<PodModelsObject>()
        // This builds one entry per status name. The index serves as both position and statusId.
        // The bill number is "0" when no bill is selected.
        for (i in statusNames.indices) {
            podDataList.add(PodModelsObject(selectedBill?.billNo ?: "0", "", "", preferenceService.getDeliveryBoyId(), "",
                statusName = statusNames[i],
                i, preferenceService.getIntegrationId(), preferenceService.getOutletCustomerId().toString(), "", "",
                statusId = i, "Mobile", Common.getCurrentTimeNewWay(), "", false))
        }
        return podDataList
    }

    /*
    * Listeners redirect to GoogleMaps
    * */
    private fun getGoogleMapsListener(): DialogInterface.OnClickListener {
        // This opens the Maps listing through the market scheme and closes this screen.
        return DialogInterface.OnClickListener { dialogInterface, i ->
            val uri =
                "market://details?id=com.google.android.apps.maps"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
            finish()
        }
    }

    private fun hideProgressbar() {
        binding.contentLayout.alpha = 1.0f
        binding.progressBar.visibility = View.GONE
        // The touch-blocking flag is cleared so the window takes input again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun imageUploadFunction() {

        Timber.d("Delivered Bill size " + getPodAdapterList().size)

        if (Common.isNetworkAvailable(this)) {
            // More than 11 proof-of-delivery entries only shows a refusal message; nothing else
            // happens here.
            if (getPodAdapterList().size > 11) {
                showToast(getString(R.string.sorry_unable_to_upload))
            }
        } else {
            showToast(getString(R.string.please_check_internet))
        }
    }

    private fun initNoShowSubmitButton(
        dialogView: View,
        rescheduleReasons: List<ReasonMaster>,
        cancelReasons: List<ReasonMaster>,
        alert: AlertDialog
    ) {
        dialogView.findViewById<Button>(ViewIds.btn_submit).setOnClickListener {
            // The internet check runs first, so no selection is read while offline.
            if (!checkInternet()) {
                Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // One of the two status radios must be checked. Its tag must hold an integer string,
            // which becomes selectedStatus.
            if (dialogView.findViewById<RadioButton>(ViewIds.rdb_status_first).isChecked || dialogView.findViewById<RadioButton>(
                    ViewIds.rdb_status_second
                ).isChecked
            ) {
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
            // Reschedule needs a date. When reschedule reasons exist, it also needs a checked
            // reason. A failed check clears reason and keeps the dialog open.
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
                reasonId = if (rescheduleReasons.isNotEmpty()) {
                    if (dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId == -1) {
                        Toast.makeText(this, getString(R.string.error_select_reason), Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    } else {
                        // The checked radio button's id is used as reasonId.
                        dialogView.findViewById<MultiLineRadioGroup>(ViewIds.rg_reasons).checkedRadioButtonId
                    }
                } else {
                    0
                }
            }
            // Cancel follows the same reason rules as reschedule, without the date check.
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
            // The dialog is dismissed only after every check above has passed.
            alert.dismiss()
            processLocation()
        }
    }

}
