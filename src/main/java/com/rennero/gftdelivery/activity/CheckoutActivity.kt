/*
 * Confirms the delivery of one bill and records how it was paid or refunded. onCreate loads the
 * bill request from preferences and reads the intent extras. The view model's setUI value then
 * picks the step: 0 is the delivery summary, 1 the payment types, -1 the refund tender, 2 the cash
 * entry and 3 the OTP request. Each step stores a string tag in label2, and both the retry button
 * and back handling branch on it. Submitting may first request and verify an OTP.
 * onUpdateStatusClicked then rebuilds the payment list, and postBillDetails either updates the
 * local ObjectBox store (demo mode), opens the proof-of-delivery upload screen, or sends the
 * status to the server.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel
import com.rennero.gftdelivery.adapter.RecylerViewForTenderList
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForOtpValidation
import com.rennero.gftdelivery.databinding.CameraDialogBinding
import com.rennero.gftdelivery.databinding.DeliveryStatusBinding
import com.rennero.gftdelivery.extensions.*
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.ConfirmUiState
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.gftdelivery.model.Payments
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.TenderMasterModelClass
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.view.CustomViewPager
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.SalesOrderEventData
import com.rennero.locationtracker.model.BillItem
import com.rennero.locationtracker.model.DeliveryBilldetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import io.objectbox.Box

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), OtpAndStatusListener {
  @Inject
  lateinit var scheduler: SchedulerProvider

  private lateinit var binding: DeliveryStatusBinding
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
  var dialog: BottomSheetDialog? = null
  /**
   * Read from the "SelectedStatus" extra, defaulting to 1 when the extra is missing.
   */
  var currentStatus = 1
  var billNumber = ""
  var customerMobile = ""
  var customerName = ""
  private val checkoutViewModel: CheckoutViewModel by viewModels()
  /**
   * Copied from the bound status request in processIntentExtras; any value above zero makes
   * onUpdateStatusClicked add refund payment entries.
   */
  var returnItemsAmount = 0.0
  /**
   * Set in onCreate to true only outside demo mode when the bill has a collected amount above
   * zero; it turns on the tender checks in validateTender and the collected-payment branch of
   * onUpdateStatusClicked.
   */
  var showTender = false
  /**
   * Together with selectedTenderTypeId, set by the radio group listeners; 0 means no tender is
   * chosen yet, and validateTender rejects that while showTender is true.
   */
  var selectedTenderId = 0
  var selectedTenderTypeId = 0
  var showTenderForAlreadyPaidBills = false
  lateinit var recylerViewForTenderList: RecylerViewForTenderList
  var initialDataTranserver = false
  /**
   * Both boxes are opened from the shared box store when the activity is constructed; they are
   * read in demo mode in onCreate and written in updateStatusDemo.
   */
  var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
  var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
  /**
   * Any nonzero value means money is still due on the bill; it picks the summary texts and makes
   * the summary's retry button open the payment types step.
   */
  var amountPayabe = 0f
  /**
   * Refund tender id: seeded from the intent, reset to 0 by validateReturnTender and replaced when
   * a refund tender row is tapped.
   */
  var returnTenderType = 0
  var allowCredit = false
  var generatedOtp = ""
  /**
   * Parsed from the "returnAmount" string extra, so that extra must hold a number or toFloat
   * throws.
   */
  var returnAmountFromInten = 0f
  var returnAmoutOnlyForPayable = 0.0
  /**
   * Assigned at the end of onCreate and true only when alerts are on and the customer mobile is
   * valid; it decides whether submitting goes through the OTP screen.
   */
  var isAlrertAvailaible = false
  var selectedTender = ""
  /**
   * Bill request taken from preferences in onCreate; its payments list is cleared and refilled in
   * place before every submit.
   */
  lateinit var data: DeliveryStatusRequest
  /**
   * Assigned by postBillDetails before the upload screen opens, and sent again from
   * onActivityResult when UPLOAD_POD returns RESULT_OK.
   */
  lateinit var uploadBill: DeliveryStatusRequest
  val UPLOAD_POD = 1005
  /**
   * Mirrors binding.message; a value ending in "." gets a "0" appended, so "150." is stored as
   * "150.0" and parses as 150.0.
   */
  var receivedAmtForBillWhileSelectCash:String=""

  /**
   * Cash is checked first, so a short amount only shows a toast with the amount due, totalAmount
   * minus returnItemsAmount (for example 500 - 120 = 380). Connectivity and tender checks run only
   * after that passes, and the result of the OTP request arrives through generateSMSResponse.
   */
  private fun calltheOtpScreen() {
    if (validateCashReceivables()) {
      if (checkInternet(this) && validateTender())
        checkoutViewModel.generateOtp(customerName, customerMobile)
    } else {
      showToast(this, "You have not collected the full amount. Please collect the amount greater than or equal to Rs." + formatStrings(binding.statusRequest?.totalAmount!! - binding.statusRequest?.returnItemsAmount!!))
    }
  }

  /**
   * Builds a new OTP sheet on every call. Its resend callback repeats the cash, connectivity and
   * tender checks against the sheet's own view model and mobile number, and verification comes
   * back through otpVerificationResponse.
   */
  private fun initBottomSheet() {
    val bottomSheetForOtpValidation = BottomSheetForOtpValidation(0, checkoutViewModel, preferenceService, customerMobile)
    bottomSheetForOtpValidation.callBackFunction { }
    bottomSheetForOtpValidation.callOtpFunction {
      if (validateCashReceivables()) {
        if (bottomSheetForOtpValidation.checkInternet() && validateTender())
          bottomSheetForOtpValidation.checkoutViewModel?.generateOtp(customerName, bottomSheetForOtpValidation.customerMobile)
      } else {
        bottomSheetForOtpValidation.showToast("You have not collected the full amount. Please collect the amount greater than or equal to Rs." + formatStrings(binding.statusRequest?.totalAmount!! - binding.statusRequest?.returnItemsAmount!!))
      }

    }
    bottomSheetForOtpValidation.show(supportFragmentManager, null)
  }

  /**
   * The first group's checked button carries its tender type in its tag. Types other than cash and
   * credit sale that have matching tenders show the wallet group, and both ids are reset to 0 so a
   * second choice is needed. Otherwise both ids are taken straight from getTenderId for the type.
   */
  private fun initListeners() {
    binding.paymentRadioGroup.setOnCheckedChangeListener { _, button ->
      selectedTender = button?.tag.toString()
      val tenders = preferenceService.tenderList.filter {
        it.tenderType.equals(selectedTender, true)
      }
      // The received-amount row is shown only for the cash type, compared without regard to case.
      binding.llReceiveamount.visibleIf(selectedTender.equals("cash", true))
      // Clearing before adding stops buttons from an earlier type piling up when the user switches
      // types.
      binding.secondRadioGroup.removeAllButtons()
      if (tenders.isNotEmpty() && !selectedTender.equals("cash", true) && !selectedTender.equals("credit sale", true)) {
        binding.llWallet.visibleIf(true)
        selectedTenderId = 0
        selectedTenderTypeId = 0
        tenders.forEach {
          binding.secondRadioGroup.addButtons(it.tenderName)
        }
      } else {
        binding.llWallet.visibleIf(false)
        selectedTenderTypeId = preferenceService.getTenderId(selectedTender)
        selectedTenderId = selectedTenderTypeId

      }
    }
    // Looks up the tender whose name equals the tapped button's text and takes the first match;
    // the text must match a name in the tender list, because [0] throws on an empty result.
    binding.secondRadioGroup.setOnCheckedChangeListener { _, button ->
      val tender = preferenceService.tenderList.filter {
        it.tenderName == button?.text.toString()
      }[0]
      selectedTenderId = tender.tenderId
      selectedTenderTypeId = tender.tenderTypeId
    }
  }

  private fun initObservers() {
    // Seeding "0" makes the received amount start at zero, which validateCashReceivables treats as
    // no cash entered and lets through.
    binding.message = MutableLiveData<String>().apply {
      this.postValue("0")
    }
    checkoutViewModel.loadingStatus.observe(this) {
      hideKeyboard(this, binding.btnSubmit)
      // While loading, FLAG_NOT_TOUCHABLE stops touches on the whole window; the flag is cleared
      // again when loading turns false.
      binding.progressBar.visibility = when (it) {
        true -> {
          window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
          )
          View.VISIBLE
        }
        false -> {
          window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
          View.INVISIBLE
        }
      }
    }

    checkoutViewModel.showOtpDialog.observe(this) {
      hideKeyboard(this, binding.btnSubmit)
      when (it) {
        true -> {
          initBottomSheet()
        }
        false -> {
          dialog?.hide()
        }
        else -> {
        }
      }
    }

    // Each state sets the confirm state, writes the step tag read by onBackPressed and the retry
    // button, fills that step's views and sets the visible flag.
    checkoutViewModel.setUI.observe(this) {
      when (it) {
        0 -> {
          binding.confirmState = ConfirmUiState.DELIVERYDATA
          binding.label2.tag = "0"
          setUiforDeliveredData()
          binding.visible = true
        }
        1 -> {
          binding.confirmState = ConfirmUiState.DELIVERYMONEYTYPES
          binding.label2.tag = "1"
          setUiforMoneyTypes()
          binding.visible = false
        }
        -1 -> {
          binding.confirmState = ConfirmUiState.DELIVERYTENDER
          binding.visible = true
          binding.label2.tag = "-1"
          // The refund screen's title starts as the raw return amount;
          // setUiforTenderMasterForReturnItems then overwrites it with the formatted value.
          binding.statusTitle.text = Common.rupee + data.returnItemsAmount
          setUiforTenderMasterForReturnItems()
        }
        2 -> {
          binding.label2.tag = "2"
          binding.confirmState = ConfirmUiState.DELIVERYMONEYSUBMIT
          setUiforCalcualteMoney()
          binding.visible = true
        }
        3 -> {
          binding.label2.tag = "3"
          binding.confirmState = ConfirmUiState.DELIVERYMONEYSUBMIT
          binding.visible = true
          // State 3 has no view of its own; it goes straight into the OTP request with its checks.
          calltheOtpScreen()
        }
        -2 -> {
          binding.confirmState = ConfirmUiState.DELIVERYDATA
          binding.label2.tag = "-3"
          setUiforDeliveredData()
          binding.visible = true
        }
        -3->{
          binding.label2.tag = "-4"
          calltheOtpScreen()
        }
      }
    }
    binding?.message?.observe(this){s->
      receivedAmtForBillWhileSelectCash=s
      if (s.endsWith(".")){
        receivedAmtForBillWhileSelectCash=s+"0"
      }
    }
  }

  /**
   * The check applies only when a positive amount was entered; blank, non-numeric or zero input
   * passes. With a total of 500 and returns of 120, an entry of 380 passes and 379.5 fails.
   */
  private fun validateCashReceivables():Boolean{
    if((receivedAmtForBillWhileSelectCash.toDoubleOrNull() ?: 0.0)>0.0){
      return receivedAmtForBillWhileSelectCash.toDouble()>=(binding.statusRequest?.totalAmount!!.toDouble() - binding.statusRequest?.returnItemsAmount!!)
    }
    return true
  }

  private fun initTenderSelectionLayout() {
    // Adds one radio button per distinct tender type, ordered by type id. Credit sale is skipped
    // unless allowCredit is set, judged by the name of the first tender seen for each type. The
    // button id is the type id and the tag is the type string that initListeners reads.
    preferenceService.tenderList.distinctBy { it.tenderType }.sortedBy { it.tenderTypeId }.forEach {
      if (it.tenderName.equals("credit sale", true) && !allowCredit) {
      } else {
        val radioButton = LayoutInflater.from(this).inflate(R.layout.rounded_radio_button, null) as RadioButton
        radioButton.text = it.tenderType
        radioButton.id = it.tenderTypeId
        radioButton.tag = it.tenderType
        binding.paymentRadioGroup.addView(radioButton)
      }
    }
  }

  /**
   * Shows the upload sheet; the camera option starts captureImage in a coroutine and closes the
   * sheet at once, while the close button shows a cancel toast.
   */
  private fun intiBottomSheet() {
    dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    val uploadDialog = DataBindingUtil.inflate<CameraDialogBinding>(layoutInflater, R.layout.bottom_sheet_upload, null, false)
    dialog?.setContentView(uploadDialog.root)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(true)
    uploadDialog.cameraImageClick.setOnClickListener {
      GlobalScope.launch {
        captureImage()
      }
      dialog?.dismiss()
    }
    uploadDialog.collectionGallery.setOnClickListener {
      dialog?.dismiss()
    }
    uploadDialog.closeImage.setOnClickListener {
      showToast(this, "Pod upload cancelled...!")
      dialog?.dismiss()
    }
    dialog?.show()
  }

  private fun observeResponse() {
    checkoutViewModel.deliveryStatusResponse.observe(this) {
      // A null value or a non-success status code falls to the error branch, which reads the error
      // text with !!.
      if (it != null && it.status == ResponseStatus.successCode)
        processResponse(it.data!!)
      else
        showToast(this, it!!.error!!, true)
    }
    checkoutViewModel.onSessionClosedError.observe(this) {
      // When the session is reported closed, the stored session id is reset to 0, and the activity
      // finishes with RESULT_OK so the caller still refreshes.
      preferenceService.sessionId = 0
      showToast(this, it, true)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
    checkoutViewModel.errorResponse.observe(this) {
      showToast(this, it, true)
    }
    checkoutViewModel.generateSMSResponse.observe(this) {
      // On success the reason is cleared and the OTP sheet opens. On failure the remarks record
      // delivery without OTP, and the retry button text becomes deliver_without_otp, which the
      // retry handlers compare against to skip the OTP step.
      if (it.status == ResponseStatus.successCode) {
        showToast(this, it.data!!.message)
        data.reason=""
        initBottomSheet()
      } else {
        showToast(this, it.error!!, true)
        dialog?.hide()
        data.remarks="Bill delivered without otp authentication"
        binding.retryButton.text=getString(R.string.deliver_without_otp)
      }
    }
    // Any emission hides the dialog and goes straight to the status update; the value itself is
    // not inspected.
    checkoutViewModel.otpVerificationResponse.observe(this) {
      dialog?.hide()
      onUpdateStatusClicked()
    }
  }

  /**
   * Must run after binding.statusRequest is set, because returnItemsAmount is read from it with
   * !!; the billNumber, customerMobile and customerName extras are also required to be present.
   */
  private fun processIntentExtras() {
    currentStatus = intent.getIntExtra("SelectedStatus", 1)
    returnItemsAmount = binding.statusRequest?.returnItemsAmount!!
    allowCredit = intent.getBooleanExtra("allowCredit", false)
    amountPayabe = intent.getFloatExtra("amountPayable", 0f)
    returnTenderType = intent.getIntExtra("returnTenderType", 0)
    billNumber = intent.getStringExtra("billNumber")!!
    customerMobile = intent.getStringExtra("customerMobile")!!
    customerName = intent.getStringExtra("customerName")!!
    showTenderForAlreadyPaidBills = intent.getBooleanExtra("showTenderForAlradyPaidBill", false)
    returnAmountFromInten = "${intent.getStringExtra("returnAmount")}".toFloat()
  }

  @SuppressLint("CheckResult")
  private fun processResponse(response: DeliveryStatusResponse) {
    // The server status counts as success when it is "success" or "true", in any letter case.
    if (response.status.lowercase() == "success" || response.status.lowercase() == "true") {

      Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
      // Only when a tracker URL is set, the delivered bill is copied into tracker models (one
      // BillItem per item, the bill details and the sales order data) and stored as an event of
      // type 5.
      if (preferenceService.locationTrackerUrl.isNotEmpty()) {
        val billItems = ArrayList<BillItem>()
        preferenceService.deliveredPostData.itemsList.forEach {
          billItems.add(BillItem(it.id, it.billId, it.customerId, it.itemId, it.serialNo, it.itemPrice, it.itemNetAmount, it.itemName, it.itemQty, it.itemEANCode, it.returnItemQty, it.deliveredItemQty, it.delivered, it.batchNo, it.expiry, it.expiryDate, it.customerOffer, it.remainPass, it.qtyToDeliver, it.deliveredItemQty, it.checked, it.notDeliveredTag, it.position, 0.0))
        }
        val billDetails =
          DeliveryBilldetails(preferenceService.deliveredPostData.id, preferenceService.deliveredPostData.billNo.toInt(),
            Common.billNoForPopUp, preferenceService.deliveredPostData.collectedAmount.toFloat(), 1, preferenceService.deliveredPostData.deliveryDate,
            "Bill no : " + Common.billNoForPopUp + ".Status updated to " + preferenceService.deliveredPostData.deliveryStatus + " at " + currentDatetime(), currentDatetime(), 0, preferenceService.deliveredPostData.totalAmount, preferenceService.deliveredPostData.trayNo,
            preferenceService.deliveredPostData.customerId, preferenceService.deliveredPostData.customerName, preferenceService.deliveredPostData.customerAddress, preferenceService.deliveredPostData.customerMobileNumber,
            preferenceService.deliveredPostData.customerAddress, "", 0f, System.currentTimeMillis().toString(), true, "", preferenceService.deliveredPostData.shippingId, billItems, "",
            preferenceService.deliveredPostData.companyCode, preferenceService.deliveredPostData.collectedAmount, preferenceService.deliveredPostData.companyName ?: "", currentDatetime(), "", "", "",
            preferenceService.deliveredPostData.shippingId, preferenceService.deliveredPostData.customerAddress, preferenceService.deliveredPostData.customerMobileNumber)
        val salesOrderEventData = SalesOrderEventData(preferenceService.deliveredPostData.outletCustomerId, preferenceService.deliveredPostData.customerName, preferenceService.deliveredPostData.customerMobileNumber,
          Common.billNoForPopUp, currentDatetime(), preferenceService.deliveredPostData.collectedAmount.toString(), preferenceService.deliveredPostData.deliveryStatusLatitude,
          preferenceService.deliveredPostData.deliveryStatusLongitude, "", "", false, billDetails)
        LocationTrackerBox.insertEvent(Event(5,
          "Bill Status",
          "Bill no : " + Common.billNoForPopUp + ".Status updated to Delivered state at " + currentDatetime(), salesOrderDetails = salesOrderEventData), this)
      }
      // Queues the bill number with status code 3 in the shared update list; the same closing
      // sequence runs in updateStatusDemo.
      Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(3, Common.billNoForPopUp))
      startActivity(Intent(this, OrderDeliverySuccessActivity::class.java))
      val bundle = Bundle()
      bundle.putString("PaymentType", data.paymentMode)
      // The shared upload bill points at the delivered request so later screens can read it after
      // this activity finishes.
      Common.uploadBill=preferenceService.deliveredPostData
      bundle.putString("CustomerID", preferenceService.customerId)
      logFirebaseEvent("DELIVERED_BILLS", bundle)
      setResult(Activity.RESULT_OK, intent)
      finish()
    } else
      showToast(this, response.message)
  }

  /**
   * The amount due is total minus returns, rounded through formatStrings and parsed back, so 500 -
   * 120.5 gives 379.5. That value is handed to the text watcher and shown as the remaining
   * balance. The button label prefers OTP, then proof-of-delivery upload, then mark as delivered.
   */
  private fun setUiforCalcualteMoney() {
    binding.rupeeText.text = Common.rupee
    setUiforTitle(1)
    binding.label2.text = getString(R.string.text_total_amount) + ":" + formatStrings(Common.rupee + (data.totalAmount - data.returnItemsAmount))
    binding.editAmount.text = ""
    val amount = formatStrings(data.totalAmount - data.returnItemsAmount).toDouble()
    binding.editAmount.addTextChangedListener(
      AmountTextWatcher(
        binding,
        this, amount
      )
    )
    binding.label13.text = getString(R.string.still_remaining_bill_details) + Common.rupee + amount
    if (isAlrertAvailaible)
      binding.retryButton.text = getString(R.string.generate_otp)
    else if (preferenceService.uploadPod)
      binding.retryButton.text = getString(R.string.upload_pod)
    else
      binding.retryButton.text = getString(R.string.mark_as_delivered)
  }

  /**
   * The counts come from getDeliveredCount: line count, delivered quantity, returned line count
   * and returned quantity. When there are no returned lines, the screen shows the amount to
   * collect. With returns and nothing payable it offers a refund, otherwise it offers to proceed
   * to payment.
   */
  private fun setUiforDeliveredData() {
    binding.label8.text = getDeliveredCount(0)
    binding.label9.text = getDeliveredCount(1)
    binding.label2.text = getString(R.string.text_confirm_delivery)
    binding.label10.text = getDeliveredCount(2).toFloat().toString()
    binding.label11.text = getDeliveredCount(3).toFloat().toString()
    binding.label7.text = Common.rupee + formatStrings(data.totalAmount)
    binding.label1.text = Common.rupee + formatStrings(returnAmountFromInten)
    binding.label12.text = formatStrings(Common.rupee + (data.totalAmount - data.returnItemsAmount))
    binding.txtDeliveryBillStatus.showOrhide(amountPayabe != 0f)
    binding.bottomTextLayout.showOrhide(amountPayabe != 0f)
    if (binding.label10.text.toString().toDouble() == 0.0) {
      binding.statusSubtitle.text = getString(R.string.amount_to_collect)
      // The OTP label is used only when nothing is payable, because a payable bill moves on to the
      // payment types step first.
      binding.retryButton.text = if (isAlrertAvailaible && amountPayabe == 0f) getString(R.string.generate_otp) else getString(R.string.mark_as_delivered)
    } else {
      if (amountPayabe == 0f) {
        binding.statusSubtitle.text = getString(R.string.amount_paid_in_bill_details)
        binding.retryButton.text = getString(R.string.refund_amount_zakya)
      } else {
        binding.statusSubtitle.text = getString(R.string.amount_to_collect)
        binding.retryButton.text = getString(R.string.text_proceed_to_payment)
      }
    }
  }

  private fun setUiforMoneyTypes() {
    // The adapter gets the tenders grouped by type from setTenderArrayList, and MoneyTypeCallback
    // handles the user's choice.
    recylerViewForTenderList = RecylerViewForTenderList(setTenderArrayList(preferenceService.tenderList.toArrayList()))
    recylerViewForTenderList.callBackFunction(MoneyTypeCallback(binding, this))
    binding.itemList.adapter = recylerViewForTenderList
    setUiforTitle(0)
    binding.label4.text = Common.rupee + (data.totalAmount - returnItemsAmount)
    binding.retryButton.text = if (isAlrertAvailaible) getString(R.string.generate_otp) else getString(R.string.mark_as_delivered)
  }

  /**
   * The stored refund tenders are "first|second". The first fills label5, the second fills
   * photoHint, and the second row is hidden when it is missing or blank. Tapping either row stores
   * its tender id and marks it selected. The "-1" retry branch then needs photoLayout or the
   * second layout to have a tag other than "0".
   */
  private fun setUiforTenderMasterForReturnItems() {
    binding.imgFirstTenderOne.setOnClickListener {
      binding.photoLayout.tag = "1"
      returnTenderType = binding.label5.text.toString().getTenderId()
      settheSwitchIcon(binding.imgFirstTenderOne, binding.imgTenderTwo)
    }
    val tenderType = preferenceService.returnTenderType.split("|")
    binding.label2.text = getString(R.string.refund_modes)
    binding.label5.text = tenderType[0]
    if (tenderType.size > 1 && tenderType[1].isNotEmpty())
      binding.photoHint.text = tenderType[1]
    else
      binding.creditCardLayoutTenderLayoutTwo.gone()
    binding.photoLayout.setOnClickListener {
      binding.creditCardLayoutTenderLayoutTwo.tag = "1"
      returnTenderType = binding.label5.text.toString().getTenderId()
      settheSwitchIcon(binding.imgFirstTenderOne, binding.imgTenderTwo)
    }
    binding.creditCardLayoutTenderLayoutTwo.setOnClickListener {
      binding.creditCardLayoutTenderLayoutTwo.tag = "1"
      returnTenderType = binding.photoHint.text.toString().getTenderId()
      settheSwitchIcon(binding.imgTenderTwo, binding.imgFirstTenderOne)
    }
    binding.imgTenderTwo.setOnClickListener {
      binding.creditCardLayoutTenderLayoutTwo.tag = "1"
      returnTenderType = binding.photoHint.text.toString().getTenderId()
      settheSwitchIcon(binding.imgTenderTwo, binding.imgFirstTenderOne)
    }
    binding.statusTitle.text = Common.rupee + formatDecimal(returnItemsAmount)
    binding.retryButton.text = if (isAlrertAvailaible) getString(R.string.generate_otp) else getString(R.string.mark_as_delivered)
  }

  /**
   * Position 0 shows the payment method title with a close icon; position 1 only swaps the icon
   * for a back arrow.
   */
  private fun setUiforTitle(position: Int) {
    when (position) {
      0 -> {
        binding.label2.text = getString(R.string.select_payment_method)
        binding.label2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_vector_close_zakya), null, null, null)
      }
      1 -> {
        binding.label2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_back_zakya), null, null, null)
      }
    }
  }

  /**
   * The first argument gets the selected icon and the second the unselected one, so callers pass
   * the tapped row first.
   */
  private fun settheSwitchIcon(imgFirstTenderOne: ImageView, imgTenderTwo: ImageView) {
    imgFirstTenderOne.setImageResource(R.drawable.ic_number_select)
    imgTenderTwo.setImageResource(R.drawable.ic_number_unselect)
  }

  /**
   * Mode 0 counts lines. Mode 1 sums delivered quantities, falling back to qtyToDeliver when the
   * delivered quantity is zero (delivered 0 with 3 to deliver adds 3). Mode 2 counts returned
   * lines. Mode 3 sums returnItemCounts over the items, but only when returned lines exist.
   */
  private fun getDeliveredCount(isTotalItemDelivered: Int): String {
    var amount = 0.0
    when (isTotalItemDelivered) {
      0 -> amount = data.itemsList.size.toDouble()
      1 -> data.itemsList.forEach { item ->
        amount += item.deliveredItemQty.takeIf {
          it != 0.0f
        } ?: item.qtyToDeliver
      }
      2 -> if (data.returnItems.isNotEmpty())
        amount += data.returnItems.size
      3 -> if (data.returnItems.isNotEmpty()) {
        data.itemsList.forEach {
          if (it.returnItemCounts != 0.0f)
            amount += it.returnItemCounts
        }
      }
    }
    return formatDecimal(amount)
  }

  /**
   * Demo mode updates local state in place of the server. Payments that are not returns are added
   * to the session cash, credit or card totals for tender ids 1, 3 and 4; other ids change no
   * total. The demo session's payments are replaced by a single entry for the collected amount.
   */
  private fun updateStatusDemo() {
    checkoutViewModel.loadingStatus.value = true
    val demoSession = preferenceService.demoSession!!

    (data.payments as MutableList<DeliveryStatusRequest.PaymentType>).filter {
      it.returnTenderType == 0
    }.forEach { paymentType ->
      when (paymentType.id) {
        1 -> preferenceService.sessionCash = preferenceService.sessionCash + paymentType.amount.toFloat()
        3 -> preferenceService.sessionCredit = preferenceService.sessionCredit + paymentType.amount.toFloat()
        4 -> preferenceService.sessionCard = preferenceService.sessionCard + paymentType.amount.toFloat()
      }
    }

    val sessionBill = ArrayList<Sessions.Payments>()
    sessionBill.add(Sessions.Payments(data.collectedAmount, selectedTenderId, preferenceService.sessionId, selectedTender))
    demoSession.collectedAmount += data.collectedAmount
    demoSession.payments = sessionBill
    preferenceService.demoSession = demoSession

    // QuantityManage Start
    val bills = deliveryBillsBox.query().equal(DeliveryBills_.billId, data.billNo.toLong()).build().findFirst()!!
    val itemsBilled = itemsBox.query().equal(Items_.billId, bills.billId.toLong()).build().find()
    data.returnItems.forEach { returnedItems ->
      itemsBilled.filter { it.itemId == returnedItems.itemId && it.serialNo == returnedItems.serialNo }[0].let {
        // Delivered quantity is billed quantity minus returned quantity, for example 5 - 2 = 3.
        it.deliveredQuantity = it.itemQty - returnedItems.itemQty
        itemsBox.put(it)
      }
    }
    // "D" marks the bill as delivered in the local store.
    bills.deliveryStatus = "D"
    bills.returnItemNetAmt = returnItemsAmount.toString().toFloat()
    bills.reason = ""
    bills.deliveryDate = data.deliveredDate
    deliveryBillsBox.put(bills)
    // QuantityManage End
    Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(3, Common.billNoForPopUp))
    startActivity(Intent(this, OrderDeliverySuccessActivity::class.java))
    val bundle = Bundle()
    bundle.putString("PaymentType", data.paymentMode)
    Common.uploadBill=preferenceService.deliveredPostData
    bundle.putString("CustomerID", preferenceService.customerId)
    logFirebaseEvent("DELIVERED_BILLS", bundle)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Closes the dialog when return support is off, money was collected, the bill number starts with
   * "CR" or no first refund tender is set. Otherwise the two refund options are filled from the
   * "first|second" setting, with the first preselected when the second is empty.
   */
  private fun validateReturnTender(generateOptView: View, dialog: AlertDialog) {
    val tenderType = preferenceService.returnTenderType.split("|")
    if (!preferenceService.isReturnSupportAdded || data.collectedAmount > 0 || data.billNo.toString().startsWith("CR") || tenderType[0].isEmpty()) {
      dialog.dismiss()
    } else {
      generateOptView.findViewById<RadioButton>(ViewIds.rdb_tender1).text = tenderType[0]
      generateOptView.findViewById<RadioButton>(ViewIds.rdb_tender2).text = tenderType[1]
      generateOptView.findViewById<RadioButton>(ViewIds.rdb_tender2).visibleIf(tenderType[1].length > 0)
      if (tenderType[1].isEmpty())
        generateOptView.findViewById<RadioButton>(ViewIds.rdb_tender1).isChecked = true
      returnTenderType = 0
      generateOptView.findViewById<CustomViewPager>(ViewIds.tender_view_pager).visibility = View.GONE
      generateOptView.findViewById<Button>(ViewIds.btn_proceed).visibility = View.VISIBLE
      generateOptView.findViewById<Button>(ViewIds.btn_next).visibility = View.GONE
      generateOptView.findViewById<Button>(ViewIds.btn_cancel).visibility = View.VISIBLE
      if (preferenceService.isReturnSupportAdded && binding.statusRequest!!.collectedAmount <= 0.0) {
        generateOptView.findViewById<LinearLayout>(ViewIds.ll_return_tender).visibility = View.VISIBLE
      }
    }
  }

  /**
   * Only enforced when showTender is true: a payment type must be chosen, and then a concrete
   * tender id other than 0.
   */
  private fun validateTender(): Boolean {
    Timber.d("SelectedTender $selectedTender \n $selectedTenderId")
    if (showTender) {
      if (selectedTender.isEmpty()) {
        showToast(this, "Select the payment type")
        return false
      }
      if (selectedTenderId == 0) {
        showToast(this, "Select the tender type")
        return false
      }
    }
    return true
  }

  private fun createImageUploadLayout(photo: Bitmap?) {
    if (photo != null) {
      val view = layoutInflater.inflate(R.layout.layout_delivery_item_images, null)
      view.layoutParams = LinearLayout.LayoutParams(-1, -1)
      view.findViewById<ImageView>(ViewIds.img_delivery_item).tag = "img-1"
      view.findViewById<ImageView>(ViewIds.img_delivery_item).setImageBitmap(photo)
      view.findViewById<ImageView>(ViewIds.img_remove).visibility = View.VISIBLE
      view.findViewById<ImageView>(ViewIds.img_remove).setOnClickListener {
      }
      view.tag = imageFilePath
    }
  }

  /**
   * Request code 1001 with RESULT_OK finishes this activity. For the camera, the thumbnail in the
   * "data" extra is used when present; otherwise the full image is decoded from imageFilePath,
   * which captureImage set before launching.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1001 && resultCode == RESULT_OK) finish()
    if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
      var photo: Bitmap? = null
      if (data != null) {
        val extras = data.extras
        if (extras != null) photo = extras["data"] as Bitmap?
      }
      if (photo == null) photo = BitmapFactory.decodeFile(imageFilePath)
      createImageUploadLayout(photo)
    }
    // The images collected on the upload screen are attached to the saved upload request and then
    // sent for the status update.
    if (requestCode == UPLOAD_POD && resultCode == RESULT_OK) {
      uploadBill.imageListPod = Common.podAdapterList
      checkoutViewModel.updateDeliveryStatus(uploadBill)
    }
  }

  /**
   * Each step tag moves back one step. At the summary step ("0") the activity closes only when no
   * request is loading, so a submit in progress is not abandoned.
   */
  override fun onBackPressed() {
    when (binding.label2.tag) {
      "0" -> {
        if (checkoutViewModel.loadingStatus.value == null || !checkoutViewModel.loadingStatus.value!!) {
          dialog?.dismiss()
          finish()
        }
      }
      "1" -> {
        binding.confirmState = ConfirmUiState.DELIVERYDATA
        binding.label2.tag = "0"
        checkoutViewModel.setUi(0)
      }
      "-1" -> {
        binding.confirmState = ConfirmUiState.DELIVERYDATA
        binding.label2.tag = "0"
        checkoutViewModel.setUi(0)
      }
      "2" -> {
        binding.confirmState = ConfirmUiState.DELIVERYMONEYTYPES
        binding.label2.tag = "1"
        checkoutViewModel.setUi(1)
      }
      "3" -> {
        binding.confirmState = ConfirmUiState.DELIVERYMONEYSUBMIT
        binding.label2.tag = "2"
        checkoutViewModel.setUi(2)
      }
      "-2" -> {
        binding.confirmState = ConfirmUiState.DELIVERYTENDER
        binding.label2.tag = "-1"
        checkoutViewModel.setUi(-1)
      }
      "4" -> {
        binding.confirmState = ConfirmUiState.CHECKOUTSCREEN
        binding.label2.tag = "3"
        checkoutViewModel.setUi(3)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
    // statusRequest must be bound before processIntentExtras, which reads returnItemsAmount from
    // it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
    binding.statusRequest = preferenceService.deliveredPostData
    processIntentExtras()
    binding.handler = this
    binding.enabled = preferenceService.isAlertAvailable == true && customerMobile.isValidMobileNo()
    binding.photoIcon.setOnClickListener {
      finish()
    }
    data = preferenceService.deliveredPostData
    Timber.d("Delivery data is " + data.toString())
    Timber.d("Delivery Bill Details " + data.returnItems.toString())
    binding.label2.tag = "0"
    // In demo mode the bill's items are read from the local store in place of the stored request;
    // the bill must exist, because of the !! on bills.
    if (preferenceService.isDemo) {
      val bills = deliveryBillsBox.query().equal(DeliveryBills_.billId, data.billNo.toLong()).build().findFirst()
      if (binding.statusRequest != null)
        binding.statusRequest!!.itemsList = itemsBox.query().equal(Items_.billId, bills!!.billId.toLong()).build().find()
      data.itemsList = binding.statusRequest?.itemsList ?: listOf()
    }

    // LiveData delivers this value once the activity is started, so the step-0 views are filled
    // after isAlrertAvailaible is assigned at the end of onCreate, and the button label reflects
    // it.
    checkoutViewModel.setUi(0)
    showTender = !preferenceService.isDemo && data.collectedAmount > 0
    Timber.d("Data collected amount is " + data.collectedAmount)
    Timber.d("Data amount is " + data.toString())
    Timber.d("Show tender in  bill list $showTender")
    binding.titlePaymentType.visibleIf(data.collectedAmount > 0)
    binding.paymentRadioGroup.visibleIf(data.collectedAmount > 0)

    if (preferenceService.uploadPod) findViewById<Button>(ViewIds.btn_deliver).text = resources.getString(R.string.upload_pod)
    binding.label2.setOnClickListener {
      onBackPressed()
    }

    binding.retryButton.setOnClickListener {
      when (binding.label2.tag) {
        "0" -> {
          if (binding?.statusRequest?.billNoId?.startsWith("CR") == true) {
            if (isAlrertAvailaible && !binding.retryButton.text.toString().equals(getString(R.string.deliver_without_otp),true)) {
              calltheOtpScreen()
            } else {
              onUpdateStatusClicked()
            }
          } else if (amountPayabe != 0f) {
            checkoutViewModel.setUi(1)
          } else if (binding.statusRequest?.returnItems?.isEmpty() == true) {
            if (isAlrertAvailaible && !binding.retryButton.text.toString().equals(getString(R.string.deliver_without_otp),true)) {
              calltheOtpScreen()
            } else {
              onUpdateStatusClicked()
            }
          } else {
            checkoutViewModel.setUi(-1)
          }
        }
        "-1" -> {
          if (binding.photoLayout.tag == "0" && binding.creditCardLayoutTenderLayoutTwo.tag == "0")
            Toast.makeText(this, getString(R.string.please_select_a_tender), Toast.LENGTH_SHORT).show()
          else {
            if (isAlrertAvailaible && !binding.retryButton.text.toString().equals(getString(R.string.deliver_without_otp),true)) {
              calltheOtpScreen()
            } else {
              onUpdateStatusClicked()
            }
          }
        }
        "1" -> {
          if (isAlrertAvailaible && !binding.retryButton.text.toString().equals(getString(R.string.deliver_without_otp),true)) {
            calltheOtpScreen()
          } else {
            onUpdateStatusClicked()
          }
        }
        "2" -> {
          // The entered cash must be non-empty and parse to a nonzero number before submitting.
          if (binding.editAmount.text.toString().isNotEmpty() && (binding.editAmount.text.toString().toFloatOrNull() ?: 0f) != 0f) {
            if (isAlrertAvailaible && !binding.retryButton.text.toString().equals(getString(R.string.deliver_without_otp, true))) {
              calltheOtpScreen()
            } else {
              onUpdateStatusClicked()
            }
          } else {
            Toast.makeText(this, getString(R.string.please_enter_valid_money), Toast.LENGTH_SHORT).show()
          }
        }
      }
    }
    initListeners()
    initObservers()
    observeResponse()
    // Records in the remarks that OTP could not be used because the mobile number is missing or
    // invalid.
    if (preferenceService.isAlertAvailable && !customerMobile.isValidMobileNo()) {
      data.remarks = "Customer Mobile Number not available.Otp Authentication failed"
    }
    if (preferenceService.tenderList.isNotEmpty()) {
      initTenderSelectionLayout()
    }
    isAlrertAvailaible = preferenceService.isAlertAvailable&&customerMobile.isValidMobileNo()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (dialog != null && dialog!!.isShowing) dialog!!.cancel()
    // The proof-of-delivery image list is shared, so it is cleared here so the next bill starts
    // with none.
    Common.podAdapterList.clear()
  }

  /**
   * Callback from the OTP sheet; it runs the same checks and request as calltheOtpScreen.
   */
  override fun onGenerateOtpClicked() {
    if (validateCashReceivables()) {
      if (checkInternet(this) && validateTender())
        checkoutViewModel.generateOtp(customerName, customerMobile)
    } else {
      showToast(this, "You have not collected the full amount. Please collect the amount greater than or equal to Rs." + formatStrings(binding.statusRequest?.totalAmount!! - binding.statusRequest?.returnItemsAmount!!))
    }
  }

  override fun onPause() {
    super.onPause()
    networkManager.unregister()
  }

  override fun onResume() {
    super.onResume()
    setCurrentScreen(this.getSimpleClassName())
  }

  /**
   * The payment list is rebuilt from scratch on each call. With showTender, the collected amount
   * is one entry and any refund becomes a second entry whose refund tender is the selected tender
   * (id 3) or a computed one. Without showTender, only refund entries are written, or paymentMode
   * is cleared when there is nothing to refund.
   */
  override fun onUpdateStatusClicked() {
    if (validateCashReceivables()) {
      (data.payments as MutableList<Any>).clear()
      if (showTender) {
        if (validateTender()) {
          if (selectedTenderId == 3) {
            (data.payments as MutableList<Any>).add(
              framePaymentData(amount = data.collectedAmount, isCollected = 1)
            )
            if (returnItemsAmount > 0) {
              (data.payments as MutableList<Any>).add(
                framePaymentData(amount = returnItemsAmount, returnTenderType = selectedTenderId, isReturned = 1)
              )
            }
          } else {
            (data.payments as MutableList<Any>).add(
              framePaymentData(amount = data.collectedAmount, isCollected = 1)
            )
            if (returnItemsAmount > 0) {
              // Refund tender 3 is used when return support is off or money is payable; otherwise
              // the user's refund choice applies.
              val returnTender = if (!preferenceService.isReturnSupportAdded) 3 else {
                when {
                  amountPayabe > 0 -> 3
                  else -> returnTenderType
                }
              }
              // When return support is on and the connect platform is off, an extra tender-3 entry
              // for the refund amount comes before the refund entry.
              if (preferenceService.isReturnSupportAdded && !preferenceService.isConnectPlatform)
                (data.payments as MutableList<Any>).add(
                  framePaymentData(amount = returnItemsAmount, tenderId = 3, tendertypeId = 3)
                )
              (data.payments as MutableList<Any>).add(
                framePaymentData(amount = returnItemsAmount, tenderId = returnTender, tendertypeId = returnTender, returnTenderType = if (amountPayabe > 0) 3 else returnTender, isReturned = 1)
              )
            }
          }
          postBillDetails(data)
        }
      } else {
        if (returnItemsAmount > 0) {
          (data.payments as MutableList<Any>).clear()
          // Here the default is 0 when return support is off; with support, payable or "CR" bills
          // use 3. For example, a chosen tender 8 gives a tender id of 7, with type 8 and refund
          // type 8.
          val returnTender = if (!preferenceService.isReturnSupportAdded) 0 else {
            when {
              amountPayabe > 0 || billNumber.trim().toString().startsWith("CR") -> 3
              else -> returnTenderType
            }
          }
          val returnTenderId = if (returnTender == 8) 7 else returnTender //8 to 7
          (data.payments as MutableList<Any>).add(
            framePaymentData(amount = returnItemsAmount, tenderId = returnTenderId, tendertypeId = returnTender, returnTenderType = returnTender, isReturned = 1)
          )
          // Outside the connect platform, a second refund entry is added with the same ids but no
          // refund tender type.
          if (!preferenceService.isConnectPlatform && returnTenderId != -1) {
            (data.payments as MutableList<Any>).add(
              framePaymentData(amount = returnItemsAmount, tenderId = returnTenderId, tendertypeId = returnTender, isReturned = 1)
            )
          }
        } else
          data.paymentMode = ""
        postBillDetails(data)
      }
    } else {
      showToast(this, "You have not collected the full amount. Please collect the amount greater than or equal to ${Common.rupee}" + formatStrings(binding.statusRequest?.totalAmount!! - binding.statusRequest?.returnItemsAmount!!))
    }
  }

  private var imageFilePath = ""

  /**
   * Request code matched in onActivityResult for camera captures.
   */
  private val CAMERA_REQUEST = 1888

  /**
   * Request code used when asking for the camera permission.
   */
  private val CAMERA_PERMISSION_CODE = 100

  /**
   * With the camera permission granted, the full image is written through a FileProvider URI, and
   * its path is kept for decoding in onActivityResult. If the system asks for a rationale, a
   * dialog explains the need before asking again; otherwise the permission is requested directly.
   */
  suspend fun captureImage() {
    when {
      ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED -> {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
          this.createImageFile()?.also {
            imageFilePath = it.absolutePath
            val photoURI: Uri = FileProvider.getUriForFile(this, "com.rennero.gftdelivery.provider", it)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(intent, CAMERA_REQUEST)
          }
        }
      }
      ActivityCompat.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.CAMERA
      ) -> {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle("Camera Permission Needed")
        builder.setMessage("This app needs the camera permission for capturing the images")
        builder.setPositiveButton("OK") { dialog, _ ->
          ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_CODE
          )
          dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
      }
      else -> {
        ActivityCompat.requestPermissions(
          this,
          arrayOf(Manifest.permission.CAMERA),
          CAMERA_PERMISSION_CODE
        )
      }
    }
  }

  /**
   * Defaults follow the current tender selection. On the connect platform it builds a Payments
   * entry, mapping tender type 8 to tender 7 and looking the name up by the original tenderId.
   * Otherwise it builds a PaymentType with 0.0 in its fifth slot.
   */
  private fun framePaymentData(
    amount: Double,
    tenderId: Int = selectedTenderId,
    tendertypeId: Int = selectedTenderTypeId,
    returnTenderType: Int = 0,
    isCollected: Int = 0,
    isReturned: Int = 0,
  ): Any {
    return if (preferenceService.isConnectPlatform) {
      val tender = if (tendertypeId == 8) 7 else tenderId //8 to 7
      Payments(amount, data.billNo, tender, tendertypeId, returnTenderType, preferenceService.getTenderName(tenderId), isCollected, isReturned)
    } else
      DeliveryStatusRequest.PaymentType(data.billNo, tenderId, tendertypeId, amount, 0.0, returnTenderType)
  }

  private fun postBillDetails(data: DeliveryStatusRequest) {
    // Remarks are dropped when alerts are off, so OTP-related notes are sent only when OTP is in
    // use.
    if (!preferenceService.isAlertAvailable) data.remarks = ""
    if (preferenceService.isDemo)
      updateStatusDemo()
    else if (preferenceService.uploadPod) {
      val intent = Intent(this, UploadPrescription::class.java)
      intent.putExtra("lData", PodModels(data.integrationAccountId.toLong(), data.outletCustomerId.toString(), "", data.id.toLong(), data.billNoId))
      Common.uploadBill=data
      uploadBill=data
      startActivity(intent)
    } else checkoutViewModel.updateDeliveryStatus(data)
  }

  /**
   * Keeps active ("A") tenders only and emits one entry per tender type. Each entry carries every
   * tender of that type, compared without regard to case, in listOfTender. For example, Card/Visa,
   * Card/Master and Cash give two entries, with Card holding two tenders. Credit sale is left out
   * unless allowCredit is set.
   */
  fun setTenderArrayList(arrayList: ArrayList<PaymentTenders>): ArrayList<TenderMasterModelClass> {
    Timber.d("Tender List $arrayList")
    val tenderArrayList = ArrayList<TenderMasterModelClass>()
    val tendersAdded = ArrayList<String>()
    arrayList.forEachIndexed { index, paymentTenders ->
      if (paymentTenders.status.equals("A", true)) {
        if (index == 0) {
          if (paymentTenders.tenderName.equals("credit sale", true) && !allowCredit) {

          } else {
            tenderArrayList.add(
              TenderMasterModelClass(
                paymentTenders.tenderId,
                paymentTenders.tenderName,
                paymentTenders.tenderType,
                paymentTenders.tenderTypeId,
                paymentTenders.status.orEmpty(),
                isSelected = false,
                listOfTender = arrayList.filter {
                  it.tenderType.equals(
                    paymentTenders.tenderType,
                    true
                  )
                }.toArrayList()
              )
            )
            tendersAdded.add(paymentTenders.tenderType)
          }
        } else if (((!paymentTenders.tenderName.equals("credit sale", true)) || allowCredit) && (!tendersAdded.contains(paymentTenders.tenderType))) {
          tenderArrayList.add(
            TenderMasterModelClass(
              paymentTenders.tenderId,
              paymentTenders.tenderName,
              paymentTenders.tenderType,
              paymentTenders.tenderTypeId,
              paymentTenders.status.orEmpty(),
              isSelected = false,
              listOfTender = arrayList.filter {
                it.tenderType.equals(
                  paymentTenders.tenderType,
                  true
                )
              }.toArrayList()
            )
          )
          tendersAdded.add(paymentTenders.tenderType)
        }
      }
    }
    Timber.d("Inner Preference Array list $tenderArrayList")
    return tenderArrayList
  }
}
