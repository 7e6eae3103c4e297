package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.OrderDetailsAdapter
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.interfaces.DatePickerListener
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.view.DateTimePickerDialog
import com.rennero.gftdelivery.view.MultiLineRadioGroup
import com.google.android.gms.maps.c
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
open class OrderDetails : Hilt_OrderDetails(), ReturnItemsListener, c {

    private lateinit var binding: DeliveryBillsBinding
    private var reasonId: Int = 0
    private var reason: String = ""
    private var selectedBill: DeliveryBills? = null
    /**
     * This stays "0" until a picked date or the current time is set.
     */
    private var selectedDate = "0"
    private var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = ArrayList()
    private var mOrderDetailsAdapter: OrderDetailsAdapter? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var returnAmounts: String
    private lateinit var rsText: String
    /**
     * This stays null until a status button is handled.
     */
    private var selectedStatus: Int? = null

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCallCustomerClick(view: View) {
        // Nothing happens when the bill has no customer mobile.
        selectedBill?.customerMobile?.let { callCustomerDialog(selectedBill?.customerName ?: "", it) }
    }

    private fun onCallPickupClick(view: View) {
        val pickupMobileNo = selectedBill?.pickupAddressDetails!![0].mobileNo
        callCustomerDialog(selectedBill?.customerName ?: "", pickupMobileNo)
    }

    private fun onBottomSheetClick(view: View) {
        openBottomSheet()
    }

    private fun onDirectionsClick(view: View) {
        // Directions use only the first pickup address, and only when one exists.
        if (selectedBill?.pickupAddressDetails != null && selectedBill?.pickupAddressDetails!!.isNotEmpty()) {
            callTheDirection(selectedBill?.pickupAddressDetails!![0].shopAddress)
        }
    }

    private fun onCustomerDirectionClick(view: View) {
        // An empty location is passed when the customer has none.
        callTheDirection(selectedBill?.customerLocation ?: "")
    }

    @SuppressLint("SetTextI18n")
    private fun setupItemClick() {
        // throttleFirst keeps the first tap and ignores further taps for 1000 ms, so one quick
        // double tap submits a status once.
        com.jakewharton.rxbinding.view.a.a(binding.btnDelivered)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The status code is the button's tag parsed as an Int. The tag must hold an
                // integer string or this throws.
                selectedStatus = findViewById<Button>(R.id.btnDelivered).tag.toString().toInt()
                val itemList = validateItemList()
                // Return handling runs only when items are listed and editing is allowed.
                // Otherwise the status is sent with an empty return list.
                if (itemList.isNotEmpty() && preferenceService.isEditable) {
                    // With no return amount, the collected amount is the partial amount if one is
                    // set, else the full bill amount. rsText is stripped from the partial label
                    // before parsing, so a label of rsText followed by "0.00" copies the bill
                    // amount.
                    if (returnAmounts.toDouble() == 0.0) {
                        if (findViewById<TextView>(R.id.tvPartial).text.toString().replace(rsText, "").trim().toDouble() == 0.0) {
                            findViewById<TextView>(R.id.tvAmount).text = findViewById<TextView>(R.id.tvBillAmount).text
                        } else {
                            findViewById<TextView>(R.id.tvAmount).text = findViewById<TextView>(R.id.tvPartial).text
                        }
                    }
                    // When validateCheckBox fails, nothing is submitted and only the toast is
                    // shown.
                    if (validateCheckBox()) {
                        checkAndAddReturnItems(itemList)
                        // The current time overwrites any date picked earlier, including a
                        // reschedule date.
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
                    // This clears returns left from an earlier attempt so they are not sent with
                    // this status.
                    returnItems = ArrayList()
                    processLocation()
                }
            }

        com.jakewharton.rxbinding.view.a.a(binding.btnDeliveryFailed)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Failure can't be reported while checkForRemainPassItems returns text. That text
                // is shown for confirmation instead.
                val remainPassItems = checkForRemainPassItems()
                if (remainPassItems.isNotEmpty()) {
                    showRemainPassItemDialog(remainPassItems)
                } else {
                    selectedStatus = binding.btnDeliveryFailed.tag.toString().toInt()
                    selectedDate = currentDatetime()
                    processLocation()
                }
            }

        com.jakewharton.rxbinding.view.a.a(binding.btnNoShow)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                showNoShowDialog()
            }

        com.jakewharton.rxbinding.view.a.a(binding.btnSearchItemOrCode)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.isSearch = true
                binding.svItemCount.queryHint = getString(R.string.hint_search_item)
                binding.svItemCount.isFocusable = true
                binding.svItemCount.isIconified = false
                binding.svItemCount.requestFocusFromTouch()
            }

        // There is no throttle here. All rows follow the current state of cbCheck.
        com.jakewharton.rxbinding.view.a.a(binding.llReturnQty)
            .subscribe {
                mOrderDetailsAdapter!!.selectAll(findViewById<CheckBox>(R.id.cbCheck).isChecked)
            }
    }

    private fun showDateTimePickerDialog(editText: EditText) {
        try {
            val calendarListener: DatePickerListener<Calendar> = object : DatePickerListener<Calendar> {
                override fun onDateSelected(selectedDate1: Calendar) {
                    val displayDate = formatter.format(selectedDate1.time)
                    editText.setText(displayDate)

                    // On the connect platform the date is stored as "yyyy-MM-dd HH:mm:ss".
                    // Otherwise the same text shown in the field is stored.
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

    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // The dialog can't be dismissed by back or outside taps. One of the two buttons must be
        // chosen.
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

    @SuppressLint("InflateParams")
    private fun showNoShowDialog() {
        try {
            // This resets state from a previous no-show dialog so an old reason or return list is
            // not reused.
            returnItems = ArrayList()
            reason = ""
            reasonId = 0
            val dialogView = layoutInflater
                .inflate(R.layout.dialog_noshow, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)
            val dialog = dialogBuilder.create()

            // Reschedule is checked before the listener below is attached, so the listener does
            // not run for this first selection. That is why the reschedule buttons are also added
            // by hand just below.
            dialogView.findViewById<RadioGroup>(R.id.reschedule_cancel_group)
                .check(dialogView.findViewById<RadioButton>(R.id.radio_reschedule).id)
            val reasonGroup = dialogView.findViewById<MultiLineRadioGroup>(R.id.reasonGroup)
            reasonGroup.maxInRow = 1
            dialogView.findViewById<TextView>(R.id.tvName).text = getString(R.string.billNo, selectedBill!!.billNo)
            val cancelReasonList = preferenceService.cancelReasons
            val cancelList = ArrayList<ReasonMaster>()
            for (cancel in cancelReasonList) {
                // Only reasons whose group, trimmed and upper-cased, is "C" are offered for
                // cancellation.
                if (cancel.reasonGroup.trim().toUpperCase() == "C") {
                    cancelList.add(cancel)
                }
            }
            val rescheduleReasonList = preferenceService.rescheduleReasons
            val rescheduleList = ArrayList<ReasonMaster>()
            for (reschedule in rescheduleReasonList) {
                // Only the "RS" group is offered for rescheduling.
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
                // Each button's id is the reason id itself, so the checked id in the group is the
                // chosen reasonId.
                radioButton.id = reschedule.reasonId
                // The tag keeps the reason group ("RS" or "C") on each button.
                radioButton.tag = reschedule.reasonGroup
                reasonGroup.addButton(index1, radioButton)
            }

            dialogView.findViewById<RadioGroup>(R.id.reschedule_cancel_group).setOnCheckedChangeListener { _, i ->
                dialogView.findViewById<MultiLineRadioGroup>(R.id.reasonGroup).removeAllButtons()
                if (i == dialogView.findViewById<RadioButton>(R.id.radio_reschedule).id) {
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
                    // The reschedule date field is shown only for reschedule and hidden for
                    // cancel.
                    dialogView.findViewById<TextInputLayout>(R.id.etRescheduleDate).visibility = View.VISIBLE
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
                    dialogView.findViewById<TextInputLayout>(R.id.etRescheduleDate).visibility = View.GONE
                }
            }
            dialogView.findViewById<TextInputLayout>(R.id.etRescheduleDate).editText!!.setOnClickListener {
                val editText = dialogView.findViewById<TextInputLayout>(R.id.etRescheduleDate).editText!!
                showDateTimePickerDialog(editText)
            }

            dialogView.findViewById<ImageView>(R.id.imgCancel).setOnClickListener {
                // Closing the dialog clears the reason so no half-made choice remains.
                reason = ""
                dialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.bt_cancel).setOnClickListener {
                reason = ""
                dialog.dismiss()
            }
            initNoShowSubmitButton(dialogView, rescheduleList, cancelList, dialog)

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showProgressbar() {
        // Touches on the whole window are ignored until this flag is cleared again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.loaderLayout.alpha = 0.5F
        binding.progressBar.visibility = View.VISIBLE
    }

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
        // setTextSize(float) takes sp units.
        tvDialogMessage.textSize = 14.0f

        val tvDialogConfirm = dialogView.findViewById<TextView>(R.id.tvDialogConfirm)
        tvDialogConfirm.text = getString(R.string.alert_confirm)

        val tvDialogCancel = dialogView.findViewById<TextView>(R.id.tvDialogCancel)
        tvDialogCancel.text = getString(R.string.alert_cancel)

        tvDialogConfirm.setOnClickListener {
            onRemainPassConfirmClick(alertDialog, it)
        }

        tvDialogCancel.setOnClickListener {
            onRemainPassCancelClick(alertDialog, it)
        }

        alertDialog.show()
    }

    companion object
}
