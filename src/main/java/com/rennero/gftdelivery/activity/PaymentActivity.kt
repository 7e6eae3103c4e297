/*
 * Collects payment for a delivered bill and posts its delivery status. The pending request comes
 * from preferences and the bill details come from intent extras. Expanding a tender card fills its
 * spinner, and the spinner choice sets the selected tender ids. Typed text updates the received
 * amount. onUpdateStatusClicked checks the amount and tender, rebuilds data.payments and hands the
 * request to postBillDetails. That request goes either to the view model or, in demo mode, into
 * local ObjectBox storage. When alerts are on and the mobile number is valid, an OTP bottom sheet
 * sits in front of submission, and the view model's LiveData results finish the activity with
 * RESULT_OK.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.DeliveryStatusBinding2
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.createImageFile
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.getTenderName
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.isValidMobileNo
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.extensions.toSpannedString
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.extensions.visible
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.model.AlertResponse
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.Payments
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.Tender
import com.rennero.gftdelivery.view.ExpandableCardView
import com.rennero.gftdelivery.view.OtpView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import java.io.File
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), OtpAndStatusListener {
  /**
   * Read from the "amountPayable" extra. When it is above zero, return entries use tender 3 in
   * place of returnTenderType.
   */
  var amountPayabe: Float = 0.toFloat()
  /**
   * Return tender used for returns when return support is on and nothing is payable, unless the
   * bill number starts with "CR".
   */
  var returnTenderType: Int = 0
  var allowCredit: Boolean = false
  var showTender = false
  var currentStatus = 1
  /**
   * Copied from the bound request in processIntentExtras. Any positive value adds a return entry
   * to the payments.
   */
  var returnItemsAmount: Double= 0.0
  /**
   * Read from preferences again after binding. This object is the one changed (payments, remarks,
   * reason, paymentMode) and posted, while validation and the shortfall toast read collectedAmount
   * from the bound request.
   */
  lateinit var data: DeliveryStatusRequest
  private lateinit var binding: DeliveryStatusBinding2
  /**
   * Set only by the received-amount text stream, which passes positive values only.
   * validateCashReceivables compares it with the amount to collect.
   */
  private var receivedAmt: Double = 0.0
  var billNumber: String = ""
  var customerMobile = ""
  var customerName = ""
  @Inject
  lateinit var scheduler: SchedulerProvider

  private val checkoutViewModel: CheckoutViewModel by viewModels()
  /**
   * Both boxes are read and written only by updateStatusDemo.
   */
  var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
  var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)
  /**
   * OTP sheet, created only by initBottomSheet. While it is null, every dialog?. call does
   * nothing.
   */
  var dialog: BottomSheetDialog? = null
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

  /**
   * Compared with the entered OTP only when the connect platform is off.
   */
  var generatedOtp = ""


  /**
   * Label picked in the active tender spinner. An empty value makes validateTender ask for a
   * payment type.
   */
  var selectedTender = ""
  /**
   * Layout id of the card expanded last. It is 0 until a card opens, and hideOtherView skips 0.
   */
  private var tenderLayoutId = 0
  /**
   * Both ids are 0 when the picked label matches no tender, and validateTender rejects an id of 0.
   */
  var selectedTenderId: Int = 0
  var selectedTenderTypeId: Int = 0
  private val CAMERA_REQUEST = 1888
  private val CAMERA_PERMISSION_CODE = 100
  private var imageFilePath = ""

  /**
   * With camera permission, it creates an image file and exposes it through the FileProvider
   * authority. It then starts the camera with EXTRA_OUTPUT so the photo is written to that file,
   * and keeps the path for onActivityResult. Without permission, it requests permission, first
   * showing a rationale dialog whose OK button makes the request when the system asks for one.
   */
  @Throws(IOException::class)
  private fun captureImage() {
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // If no app can handle the capture intent, nothing is launched.
      if (callCameraIntent.resolveActivity(packageManager) != null) {
        val photoFile: File? = createImageFile(this)

        // If createImageFile returns null, no path is stored and the camera is not started.
        photoFile?.let {
          imageFilePath = it.absolutePath

          val photoURI = FileProvider.getUriForFile(
            this, "com.rennero.gftdelivery.provider",
            it
          )

          callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
          startActivityForResult(
            callCameraIntent,
            CAMERA_REQUEST
          )
        }
      }

    } else {

      if (ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission
            .CAMERA
        )
      ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle("Camera Permission Needed")
        builder.setMessage("This app needs the camera permission for capturing the images")
        builder.setPositiveButton(
          "OK"
        ) { dialog, _ ->
          ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_CODE
          )
          dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
      } else ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        CAMERA_PERMISSION_CODE
      )
    }

  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
    // This must happen before processIntentExtras, which reads returnItemsAmount from the bound
    // request.
    binding.deliveryStatusRequest = preferenceService.deliveredPostData
    processIntentExtras()

    binding.setPresenter(this)
    // Uses the same condition that decides below whether the OTP sheet is built.
    binding.setLoading(
      preferenceService.isAlertAvailable && customerMobile.isValidMobileNo())

    data = preferenceService.deliveredPostData

    // check for amount to be collected..
    binding.layoutTender.visibleIf(data.collectedAmount > 0)

    // When this is false, onUpdateStatusClicked skips tender validation and posts only a return
    // entry, or no entry at all.
    showTender = (preferenceService.deliveredPostData.collectedAmount > 0)
    initListeners()
    initObservers()
    observeResponse()

    // With alerts on but an invalid mobile number, no sheet is built and the remark records the
    // failed OTP step. postBillDetails clears remarks when alerts are off.
    if (preferenceService.isAlertAvailable)
      if (customerMobile.isValidMobileNo()) {
        initBottomSheet()
      } else
        data.remarks = "Customer Mobile Number not available.Otp Authentication failed"

    val tenderList = preferenceService.tenderList
    // Tender cards and their listeners are set up only when preferences hold at least one tender.
    if(tenderList.isNotEmpty()) {
      binding.txtTenderHeading.visible()
      initTenderSelectionLayout()
      initClickListener()
    }

  }

  /**
   * Builds one payment entry in the shape the platform expects, which is why it returns Any. On
   * the connect platform, tender type 8 forces id 7; for example, tenderId 12 with typeId 8 gives
   * id 7. The isCollected and isReturned flags are used only on that path. Otherwise a PaymentType
   * is built with a fixed 0.0 in its fifth argument.
   */
  private fun framePaymentData(
    amount: Double, tenderId: Int, tendertypeId: Int,
    returnTenderType: Int, isCollected: Int, isReturned: Int
  ): Any {
    return if (preferenceService.isConnectPlatform) {
      val id = if (tendertypeId == 8) 7 else tenderId
      Payments(
        amount, data.billNo, id, tendertypeId, returnTenderType,
        preferenceService.getTenderName(tenderId), isCollected, isReturned
      )
    } else DeliveryStatusRequest.PaymentType(
      data.billNo, tenderId, tendertypeId, amount, 0.0, returnTenderType
    )
  }

  /**
   * Tender type and tender names are compared case-insensitively. Example: type "Card" with
   * tenders "Visa" and "Master" gives ["Select", "Master", "Visa"]. A single tender "Visa" gives
   * ["Card"].
   */
  private fun getTenderList(tenderType: String): List<String> {
    val tenders = emptyList<String>()
    val tenderList = preferenceService.tenderList.filter { it.tenderType.toUpperCase() == tenderType.toUpperCase() }
      .map { it.tenderName }.sorted()
    // a "Select" prompt is offered only when the type has several tenders of its own
    return if (
      tenderList.isNotEmpty() &&
      tenderList[0].toUpperCase() != tenderType.toUpperCase() &&
      tenderList.size > 1)
      tenders + "Select" + tenderList
    else tenders + tenderType
  }

  private fun hideOtherView(id: Int) {
    // 0 means no card has been expanded yet.
    if (id != 0) {
      val cardView = findViewById<ExpandableCardView>(id)
      if (cardView.isExpanded()) cardView.collapse()
    }
  }

  /**
   * Builds a sheet that cannot be closed by touching outside it or by pressing back. Cancel clears
   * the entered code and only hides the sheet, so later show() calls reuse it.
   */
  private fun initBottomSheet() {
    val view = layoutInflater.inflate(R.layout.bottom_sheet_otp_verification, null)
    dialog = BottomSheetDialog(this, R.style.BottomDialogStyle)
    dialog?.setContentView(view)

    //disable outside touch and back press
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(false)

    view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
      view.findViewById<OtpView>(R.id.otp_view).text?.clear()
      hideKeyboard(view)
      dialog?.hide()
    }

    view.findViewById<Button>(R.id.btn_verify).setOnClickListener {
      // The connect platform checks the OTP through the view model, and its
      // otpVerificationResponse observer hides the sheet and submits. Elsewhere the code is
      // compared locally with generatedOtp.
      if (preferenceService.isConnectPlatform)
        checkoutViewModel.validateOtp(view.findViewById<OtpView>(R.id.otp_view).text.toString(), customerMobile)
      else {
        if (generatedOtp == view.findViewById<OtpView>(R.id.otp_view).text.toString()) {
          dialog?.hide()
          // A matching code continues through the submit button's own click handling.
          binding.btnSubmit.performClick()
        } else
          Toast.makeText(
            this@PaymentActivity,
            getString(R.string.invalid_otp), Toast.LENGTH_SHORT
          ).show()
      }
    }
  }


  private fun initClickListener() {
    // The four cards follow the same rule. Expanding a card other than the current one collapses
    // the previous card, records the new id and refills the spinner, using the card title as the
    // tender type. Re-expanding the same card keeps its spinner as it is. The !! calls require
    // every card to have a title and a spinner.
    binding.card2.setOnExpandedListener { _, expand, tenderSpinner3 ->
      if (expand)
        if (tenderLayoutId != R.id.ecv_cash) {
          hideOtherView(tenderLayoutId)
          tenderLayoutId = R.id.ecv_cash
          val tenderType = binding.card2.title
          setUpTenderDetails(tenderType!!, tenderSpinner3!!)
        }
    }

    binding.card1.setOnExpandedListener { _, expand, tenderSpinner2 ->
      if (expand)
        if (tenderLayoutId != R.id.ecv_card) {
          hideOtherView(tenderLayoutId)
          tenderLayoutId = R.id.ecv_card
          val tenderType = binding.card1.title
          setUpTenderDetails(tenderType!!, tenderSpinner2!!)
        }
    }

    binding.card3.setOnExpandedListener { _, expand, tenderSpinner1 ->
      if (expand)
        if (tenderLayoutId != R.id.ecv_credit) {
          hideOtherView(tenderLayoutId)
          tenderLayoutId = R.id.ecv_credit
          val tenderType = binding.card3.title
          setUpTenderDetails(tenderType!!, tenderSpinner1!!)
        }
    }

    binding.card4.setOnExpandedListener { _, expand, tenderSpinner ->
      if (expand)
        if (tenderLayoutId != R.id.ecv_wallet) {
          hideOtherView(tenderLayoutId)
          tenderLayoutId = R.id.ecv_wallet
          val tenderType = binding.card4.title
          setUpTenderDetails(tenderType!!, tenderSpinner!!)
        }
    }

    // Blank text and values that do not parse to a positive number are dropped. A trailing dot
    // gets a "0" appended, so "150." becomes 150.0.
    RxTextView.textChanges(findViewById<EditText>(R.id.edt_received_amount))
      .filter {
        it.toString().trim().isNotEmpty() &&
                (it.toString().toDoubleOrNull() ?: 0.0) > 0
      }
      .map {
        var amt = it.toString()
        if (amt.endsWith(".")) amt += "0"
        amt.toDouble()
      }
      .subscribe { amount: Double ->
        receivedAmt = amount
        // The balance is received minus due when positive, otherwise 0. For example, receiving 500
        // against 420 shows 80.
        findViewById<TextView>(R.id.txt_balance_amount).text =
          String.format(
            getString(R.string.balance_amount),
            if (amount - data.collectedAmount > 0)
              formatDecimal(amount - data.collectedAmount) else 0
          ).toSpannedString()

      }
  }

  private fun initObservers() {
    // While loading, the window takes no touches and onBackPressed does nothing. Both are released
    // when loading turns false.
    checkoutViewModel.loadingStatus.observe(this) {
      hideKeyboard(binding.btnSubmit)
      binding.progressBar.visibility =
        when (it) {
          true -> {
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
            View.VISIBLE
          }
          false -> {
            window.clearFlags(FLAG_NOT_TOUCHABLE)
            View.INVISIBLE
          }
        }
    }

    checkoutViewModel.showOtpDialog.observe(this) {
      hideKeyboard(binding.btnSubmit)
      // A null value neither shows nor hides the sheet.
      if (it == true)
        dialog?.show()
      else if (it == false)
        dialog?.hide()
    }
  }

  private fun initTenderSelectionLayout() {
    // One card is shown per distinct tender type. The type is uppercased and its spaces become
    // underscores to name a Tender constant, so "Credit Note" looks up CREDIT_NOTE.
    val tenderList = preferenceService.tenderList.distinctBy { it.tenderType }.sortedBy { it.tenderType }
    tenderList.forEach {
      findViewById<ExpandableCardView>(
        Tender.valueOf(it.tenderType.toUpperCase()
          .replace(" ","_")).layoutId
      ).visible()
    }
  }



  private fun observeResponse() {
    checkoutViewModel.deliveryStatusResponse.observe(this, {
      // Any status other than the success code shows its error text.
      if (it?.status == ResponseStatus.successCode)
        processResponse(it.data!! as DeliveryStatusResponse)
      else showToast(it!!.error!!, true)
    })

    // A closed session resets the stored session id and still ends the activity with RESULT_OK.
    checkoutViewModel.onSessionClosedError.observe(this, { message ->
      preferenceService.sessionId = 0
      showToast(message, true)
      setResult(Activity.RESULT_OK, intent)
      finish()
    })

    checkoutViewModel.errorResponse.observe(this, { message ->
      showToast(message, true)
    })

    checkoutViewModel.generateSMSResponse.observe(this, {
      // On success the reason is cleared and the sheet is shown for code entry.
      if (it.status == ResponseStatus.successCode) {
        showToast((it.data!! as AlertResponse).message)
        data.reason = ""
        dialog?.show()
      } else {
        // On failure the bill can still be submitted without OTP: the remark records this, and the
        // update button replaces the generate button.
        showToast(it.error!!, true)

        dialog?.hide()
        data.remarks = "Bill delivered without otp authentication"

        findViewById<Button>(R.id.btn_update_status).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_generate_otp).visibility = View.GONE
      }
    })
    // Every emission hides the sheet and submits. The emitted value is not inspected.
    checkoutViewModel.otpVerificationResponse.observe(this, {
      dialog?.hide()
      binding.btnSubmit.performClick()
    })
  }

  override fun onGenerateOtpClicked() {

    // Checks run in a fixed order: the full amount first, then the connection, then the tender
    // choice.
    if (validateCashReceivables()) {
      if (checkInternet(this))
      {
        if (validateTender())
          checkoutViewModel.generateOtp(customerName, customerMobile)
      }
    } else {
      showToast("You have not collected the full amount. Please collect the amount greater than or equal to Rs." +
        binding.deliveryStatusRequest!!.collectedAmount)
    }
  }

  private fun postBillDetails(data: DeliveryStatusRequest) {
    // Remarks are sent only when alerts are on.
    if (!preferenceService.isAlertAvailable) data.remarks = ""
    if (preferenceService.isDemo) updateStatusDemo() else
      checkoutViewModel.updateDeliveryStatus(data)
  }

  private fun processIntentExtras() {
    //Selected Status
    currentStatus = intent.getIntExtra("SelectedStatus", 1)
    returnItemsAmount = binding.deliveryStatusRequest?.returnItemsAmount!!
    allowCredit = intent.getBooleanExtra("allowCredit", false)
    amountPayabe = intent.getFloatExtra("amountPayable", 0f)
    returnTenderType = intent.getIntExtra("returnTenderType", 0)
    // Because of !!, the launching intent must carry billNumber, customerMobile and customerName.
    billNumber = intent.getStringExtra("billNumber")!!
    customerMobile = intent.getStringExtra("customerMobile")!!
    customerName = intent.getStringExtra("customerName")!!
  }

  @SuppressLint("CheckResult")
  private fun processResponse(response: DeliveryStatusResponse) {
    // "success" and "true" are accepted in any letter case. Any other status leaves the activity
    // open and shows the message.
    if (response.status.toLowerCase() == "success" || response.status.toLowerCase() == "true") {
      Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()

      val bundle = Bundle()
      bundle.putString("PaymentType", data.paymentMode)
      bundle.putString("CustomerID", preferenceService.customerId)
      // The event records the payment mode and the customer id before the activity finishes.
      logFirebaseEvent("DELIVERED_BILLS", bundle)

      setResult(Activity.RESULT_OK, intent)
      finish()
    } else {
      showToast(response.message)
    }
  }

  /**
   * A new adapter is built on each call. Example with the list ["Select", "Master", "Visa"]:
   * picking "Visa" takes the ids of that tender, while picking "Select" leaves both ids at 0. For
   * a single-entry list such as ["Card"], the label equals the type, so the first tender of that
   * type supplies the ids.
   */
  private fun setUpTenderDetails(tenderType: String, tenderSpinner: Spinner) {
    val tenderAdapter = ArrayAdapter(
      this,
      android.R.layout.simple_spinner_item, getTenderList(tenderType)
    )

    tenderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    tenderSpinner.visibility = View.VISIBLE
    tenderSpinner.adapter = tenderAdapter
    var selectedTenderSpinner = tenderSpinner.selectedItemPosition

    tenderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
      ) {
        selectedTender = parent.getItemAtPosition(position) as String
        selectedTenderSpinner = position
        // The type's one entry stands for its first tender; "Select" matches none, so validateTender
        // blocks.
        val tender = preferenceService.tenderList.filter { it.tenderType.equals(tenderType, true) }
          .firstOrNull { selectedTender == tenderType || it.tenderName == selectedTender }
        selectedTenderId = tender?.tenderId ?: 0
        selectedTenderTypeId = tender?.tenderTypeId ?: 0
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
  }

  /**
   * The payment list is cleared first, so repeated taps do not pile up entries. The casts require
   * data.payments to be a mutable list.
   */
  override fun onUpdateStatusClicked() {
    if (validateCashReceivables()) {
      (data.payments as MutableList<Any>).clear()
      if (showTender) {
        if (validateTender())
        {
          // With tender id 3, the return entry reuses the selected tender as its return tender
          // type.
          if (selectedTenderId == 3) {
            //payment mode
            (data.payments as MutableList<Any>).add(
              framePaymentData(
                data.collectedAmount, selectedTenderId, selectedTenderTypeId, 0, 1,
                0
              )
            )

            //return
            if (returnItemsAmount > 0)
              (data.payments as MutableList<Any>).add(
                framePaymentData(
                  returnItemsAmount, selectedTenderId, selectedTenderTypeId, selectedTenderId,
                  0, 1
                )
              )
          } else {
            //payment mode
            (data.payments as MutableList<Any>).add(
              framePaymentData(
                data.collectedAmount, selectedTenderId, selectedTenderTypeId, 0, 1,
                0
              )
            )

            //return
            if (returnItemsAmount > 0) {
              // Example off the connect platform, with return support on, amountPayabe 0,
              // returnTenderType 1 and returns of 50. This adds the collected entry, then (50, 3,
              // 3, return 0), then (50, 1, 1, return 1) marked as returned.
              val tenderType = if (preferenceService.isReturnSupportAdded)
              {
                if (!preferenceService.isConnectPlatform)
                  (data.payments as MutableList<Any>).add(framePaymentData(returnItemsAmount, 3, 3, 0, 0, 0))
                if (amountPayabe > 0f) 3 else returnTenderType
              } else 3
              (data.payments as MutableList<Any>).add(
                framePaymentData(
                  returnItemsAmount, tenderType, tenderType,
                  if (amountPayabe > 0f) 3 else tenderType, 0, 1
                )
              )
            }
          }
          postBillDetails(data)
        }
      } else {
        // With no tender shown, only a return entry is posted. Its tender is 3 when an amount is
        // payable or the bill number starts with "CR", for example "CR123"; otherwise it is
        // returnTenderType. Without return support it is 0.
        if (returnItemsAmount > 0) {
          (data.payments as MutableList<Any>).clear()
          val tenderType = if (preferenceService.isReturnSupportAdded)
            if (amountPayabe > 0f || billNumber.trim().startsWith("CR")) 3 else returnTenderType
          else 0
          (data.payments as MutableList<Any>).add(
            framePaymentData(returnItemsAmount, tenderType, tenderType, tenderType, 0, 1)
          )
        } else data.paymentMode = ""
        // With no returns, the payment mode is blanked and the list stays empty.
        postBillDetails(data)
      }
    } else
      showToast("You have not collected the full amount. Please collect the amount greater than or equal to Rs." +
        binding.deliveryStatusRequest!!.collectedAmount)
  }

  private fun validateCashReceivables(): Boolean {

    // A bill with 0 to collect passes even when nothing has been typed, because 0 >= 0.
    val data = binding.deliveryStatusRequest!!
    return receivedAmt >= data.collectedAmount
  }

  /**
   * Works only with PaymentType entries, which framePaymentData builds only off the connect
   * platform.
   */
  private fun updateStatusDemo() {
    checkoutViewModel.loadingStatus.value = true
    val payments = ArrayList<Sessions.Payments>()
    val demoSession = preferenceService.demoSession!!
    // Non-return amounts are added to the session totals by tender id: 3 to credit, 4 to card and
    // 1 to cash. Other ids are not counted.
    for (type in (data.payments as MutableList<DeliveryStatusRequest.PaymentType>).filter { it.returnTenderType == 0 }) {
      when(type.id){
        3 -> preferenceService.sessionCredit += type.amount.toFloat()
        4 -> preferenceService.sessionCard += type.amount.toFloat()
        1 -> preferenceService.sessionCash += type.amount.toFloat()
      }
    }
    payments.add(Sessions.Payments(0.0, 1, 1, ""))
    // The demo session's payments are replaced by one fixed entry, and its collected amount
    // becomes the running cash total.
    demoSession.collectedAmount = preferenceService.sessionCash.toDouble()
    demoSession.payments = payments
    preferenceService.demoSession = demoSession
    //Update delivery status
    val bills = deliveryBillsBox.query().equal(
      DeliveryBills_.billId,
      data.billNo.toLong()
    ).build().findFirst()!!
    val billItems = itemsBox.query().equal(
      Items_.billId,
      bills.billId.toLong()
    ).build().find()
    val returns = data.returnItems
    returns.forEach {
      // Each returned item must match a stored item by itemId and serialNo, or [0] throws.
      val itemResponse = billItems.filter { item ->
        item.itemId == it.itemId && item.serialNo == it.serialNo
      }[0]
      // For example, 5 billed and 2 returned leaves 3 delivered.
      itemResponse.deliveredQuantity = itemResponse.itemQty - it.itemQty
      itemsBox.put(itemResponse)
    }

    // The bill is marked with the third status tag and the return amount, and its reason is
    // cleared.
    bills.deliveryStatus = AppConstants.statusTag[2]
    bills.returnItemNetAmt = "$returnItemsAmount".toFloat()
    bills.reason = ""
    bills.deliveryDate = data.deliveredDate
    deliveryBillsBox.put(bills)
    showToast("Bill Status updated successfully")
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun validateTender() : Boolean {
    // Checks apply only when a tender must be chosen. An empty label and an unmatched tender id
    // each get their own message.
    if (showTender) {
      if (selectedTender.isEmpty()) {
        showToast("Select the payment type")
        return false
      } else if (selectedTenderId == 0) {
        showToast("Select the tender type")
        return false
      }
    }
    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A successful result for request 1001 closes this activity as well.
    if (requestCode == 1001 && resultCode == Activity.RESULT_OK) finish()
    if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
      // The photo comes from the "data" extra if one is present, and otherwise is decoded from the
      // file written by captureImage.
      var photo: Bitmap? = data?.extras?.get("data") as Bitmap?
      if (photo == null) photo = BitmapFactory.decodeFile(imageFilePath)
    }

  }

  override fun onBackPressed() {
    // Back does nothing while loading is true. Otherwise it dismisses the sheet and finishes
    // without calling setResult.
    if (checkoutViewModel.loadingStatus.value != true) {
      dialog?.dismiss()
      finish()
    }
  }

  override fun onPause() {
    super.onPause()
    // The network manager is unregistered on every pause.
    networkManager.unregister()
  }

  override fun onResume() {
    super.onResume()
    // Records this screen's simple class name each time it resumes.
    setCurrentScreen(getSimpleClassName(this))
  }

  override fun onDestroy() {
    // The sheet is dismissed so its window does not outlive the activity.
    dialog?.dismiss()
    super.onDestroy()
  }

  private fun initListeners() {}
}
