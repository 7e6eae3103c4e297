/*
 * Runs a screen where a driver attaches photos to a bill and then submits the bill's delivery
 * status. Images come from the camera or the gallery through a bottom sheet. Each bitmap is
 * encoded and posted through SettingViewModel, whose setUI codes then add or remove entries in
 * podAdapterList, the list shown in the RecyclerView. The action button copies the filtered list
 * into Common.uploadBill and sends it through CheckoutViewModel. On a success response,
 * processResponse logs an analytics event, may record a tracker event, and replaces the task with
 * the next screen.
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
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.adapter.BottomDialogFragment
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.BottomSheetUploadBinding
import com.rennero.gftdelivery.databinding.ProofOfDeliveryScreenBinding
import com.rennero.gftdelivery.extensions.createImageFile
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusResponse
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModels
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.SalesOrderEventData
import com.rennero.locationtracker.model.BillItem
import com.rennero.locationtracker.model.DeliveryBilldetails
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

/**
 * Screen controller, injected by Hilt. onCreate must run bindObserver before any upload, because
 * podAdapterList only changes inside the observers and the adapter callbacks. intiBottomSheet must
 * also run before imageUploadFunction or getExtactArray read bindingSheet.
 */
@AndroidEntryPoint
class UploadPrescription : Hilt_UploadPrescription() {
    /**
     * Built in onCreate around podAdapterList and refreshed after every list change.
     */
    lateinit var podAdapter: PodAdapter
    lateinit var uploadPrescription: ProofOfDeliveryScreenBinding
    /**
     * Replaced by a new BottomSheetDialog on every intiBottomSheet call, so only the latest sheet
     * can be dismissed through it.
     */
    var dialog: BottomSheetDialog? = null
    /**
     * Set only inside intiBottomSheet. onCreate calls it before any click listener exists, so
     * later readers find it initialized.
     */
    lateinit var bindingSheet: BottomSheetUploadBinding
    /**
     * Read by createImageUploadLayout for the bill and customer ids. If the launching intent had
     * no extras, it stays uninitialized and the first upload throws.
     */
    lateinit var intentBillDetails: PodModels
    val settingViewModel: SettingViewModel by viewModels()
    val checkoutViewModel: CheckoutViewModel by viewModels()
    /**
     * When true, the next upload success in the setUI observer inserts a fixed entry ahead of the
     * image. onCreate and the topLayout tap set it to true, and the observer clears it after one
     * use.
     */
    var isIntialClick = false

    /**
     * Entries shown by podAdapter. The removal paths clear and refill it in place, which keeps the
     * same ArrayList instance. The action button instead reassigns it to a filtered copy.
     */
    var podAdapterList = ArrayList<PodInitalModel>()

    var backCount = 0
    /**
     * Wires the LiveData observers, all bound to this activity's lifecycle. Images reach the list
     * only through setUI, and the final submit result arrives only through deliveryStatusResponse.
     */
    private fun bindObserver() {
        uploadPrescription.apply {
            settingViewModel.apply {
                // -1000 shows the loader, -1001 hides it
                loader.observe(this@UploadPrescription) {
                    when (it) {
                        -1000 -> showProgressbar()
                        -1001 -> hideProgressbar()
                    }
                }

                // Integer codes from SettingViewModel drive the list. 102 appends the first
                // element of imageUrlFromPod, 104 removes the entry matching deleteImageUrl, and
                // 103, 105 and 106 only show toasts. Any other value is ignored.
                setUI.observe(this@UploadPrescription) {
                    when (it) {
                        // On a success after a topLayout tap, two entries are added: the fixed
                        // one, then the image. Starting empty, the list ends with size 2, which
                        // clears the size > 1 check on the action button.
                        102 -> {
                            if (isIntialClick) {
                                podAdapterList.add(
                                    PodInitalModel(
                                        0, "",
                                        "", "2", "1", 100
                                    )
                                )
                                isIntialClick = false
                            }
                            podAdapterList.add(imageUrlFromPod[0])
                            setLoading(true)
                            // The button is enabled and made fully opaque only here, once at least
                            // one image has arrived.
                            actionButton.isEnabled = true
                            actionButton.alpha = 1.0F
                            podAdapter.refreshData(podAdapterList)
                        }
                        103 -> {
                            showToast("Upload failed! please try again..")
                        }
                        104 -> {
                            // Keeps every entry whose fileUrl differs from deleteImageUrl.
                            // Duplicate URLs are all removed together, and no match leaves the
                            // list unchanged.
                            val list: ArrayList<PodInitalModel> = arrayListOf()
                            for (workflow in podAdapterList) {
                                if (workflow.fileUrl != deleteImageUrl) {
                                    list.add(workflow)
                                }
                            }
                            podAdapterList.clear()
                            podAdapterList.addAll(list)
                            podAdapter.refreshData(podAdapterList)
                            list.clear()
                        }
                        105 -> {
                            showToast(getString(R.string.unbale_to_pod))
                        }
                        106 -> {
                            showToast(getString(R.string.unable_to_upload_large_file))
                        }
                    }
                }

                error.observe(this@UploadPrescription) {
                }
            }
            checkoutViewModel.apply {
                // A success code passes data to processResponse, and the !! throws if data is
                // null. Any other status, including a null response, takes the else branch. There
                // it!! and error!! throw on null before the toast is shown.
                deliveryStatusResponse.observe(this@UploadPrescription) {
                    if (it?.status == ResponseStatus.successCode) {
                        processResponse(it.data!!)
                    } else {
                        // Clearing the loader here matters because showProgressbar made the window
                        // ignore touches.
                        hideProgressbar()
                        showToast(it!!.error!!, true)
                    }
                }
            }
        }
    }

    private fun browseImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startGallery.launch(Intent.createChooser(intent, "Select Picture"))
    }

    /**
     * Has three outcomes. With CAMERA granted it launches the capture. When the platform says to
     * show a rationale, it shows a dialog whose OK requests the permission. Otherwise it requests
     * the permission at once. In the two request paths no capture starts on this call.
     */
    private fun captureImage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            var callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no activity can handle the capture intent, or createImageFile returns null,
            // nothing happens and no message is shown.
            if (callCameraIntent.resolveActivity(packageManager) != null) {
                val imageFile = createImageFile(this)
                if (imageFile != null) {
                    // Stored in the companion so onActivityResult can decode the full image when
                    // the camera returns no thumbnail.
                    imageFilePath = imageFile.absolutePath
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val uriImage =
                        FileProvider.getUriForFile(
                            this,
                            "com.rennero.gftdelivery.provider",
                            imageFile
                        )
                    // With EXTRA_OUTPUT set, the camera writes the full image to that file. For
                    // this reason the result usually carries no "data" bitmap, which the fallback
                    // in onActivityResult covers.
                    callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriImage)
                    startResult.launch(callCameraIntent)
                }
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            val alertBuilder = AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            )
            alertBuilder.setTitle("Camera Permission Needed")
            alertBuilder.setMessage("This app needs the camera permission for capturing the images")
            alertBuilder.setPositiveButton(
                "OK"
            ) { dialog, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE
                )
                dialog.dismiss()
            }
            val alert = alertBuilder.create()
            alert.show()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE
            )
        }
    }

    /**
     * A null bitmap is ignored, so a failed decode posts nothing. Otherwise the image is encoded
     * by Common.encodeImage and posted with ids from intentBillDetails. The result comes back
     * through the setUI observer, not here.
     */
    private fun createImageUploadLayout(
        photo: Bitmap?,
        isFromCamera: Boolean
    ) {
        if (photo != null) {
            uploadPrescription.apply {
                settingViewModel.postPODImage(
                    PodModels(
                        intentBillDetails.integrationAccountId,
                        intentBillDetails.outletCustomerId,
                        Common.encodeImage(photo),
                        intentBillDetails.billId,
                        intentBillDetails.billNo,
                        sourceType = "mobile"
                    )
                )
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. It routes the camera result into onActivityResult tagged
     * with CAMERA_REQUEST.
     */
    val startResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(CAMERA_REQUEST, it)
    }

    /**
     * Returns a new list without the entries whose sourceType equals "1", ignoring case. The order
     * of the rest is kept and podAdapterList itself is not changed.
     */
    private fun getExtactArray(): ArrayList<PodInitalModel> {
        var list = arrayListOf<PodInitalModel>()
        bindingSheet.apply {
            for (model in podAdapterList) {
                if (!model.sourceType.equals("1", true)) {
                    list.add(model)
                }
            }
        }
        return list
    }

    /**
     * Same pattern as startResult, tagged with GALLER_INTENT so onActivityResult reads the picked
     * URI.
     */
    val startGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(GALLER_INTENT, it)
    }

    /**
     * Follows the same three-way permission flow as captureImage, but for READ_EXTERNAL_STORAGE,
     * and opens the gallery only when the permission is already granted.
     */
    private fun getFileFromLocalStorage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            browseImageFromGallery()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val alertBuilder = AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            )
            alertBuilder.setTitle("Camera Permission Needed")
            alertBuilder.setMessage("This app needs the Storage  permission for getting the images")
            alertBuilder.setPositiveButton(
                "OK"
            ) { dialog, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), EXTERNAL_PERMISSION_CODE
                )
                dialog.dismiss()
            }
            val alert = alertBuilder.create()
            alert.show()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), EXTERNAL_PERMISSION_CODE
            )
        }
    }

    /**
     * Undoes showProgressbar. The two must stay paired, or the window keeps ignoring all touches.
     */
    private fun hideProgressbar() {
        uploadPrescription.apply {
            contentLayout.alpha = (1F)
            progressBar.visibility = View.GONE
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * Opens the picker sheet only while online and with fewer than 11 entries. With 10 entries the
     * sheet opens. With 11 it shows the limit toast. Offline, the network toast wins whatever the
     * count.
     */
    private fun imageUploadFunction() {
        bindingSheet.apply {
            Timber.d("Delivered Bill size ${podAdapterList.size}")
            if (Common.isNetworkAvailable(this@UploadPrescription) &&
                podAdapterList.size < 11
            ) {
                intiBottomSheet()
            } else if (Common.isNetworkAvailable(this@UploadPrescription) &&
                podAdapterList.size >= 11
            ) {
                showToast(getString(R.string.sorry_unable_to_upload))
            } else if (!Common.isNetworkAvailable(this@UploadPrescription)) {
                showToast(getString(R.string.please_check_internet))
            }
        }
    }

    /**
     * Each call inflates a new sheet and rebinds bindingSheet to it. The camera and gallery rows
     * start their flows and then dismiss the sheet. The close icon only dismisses it and shows a
     * cancel toast.
     */
    private fun intiBottomSheet() {
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        with(DataBindingUtil.inflate<BottomSheetUploadBinding>(layoutInflater, R.layout.bottom_sheet_upload, null, false)) {
            bindingSheet = this
            dialog?.setContentView(bindingSheet.root)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
            bindingSheet.rel.setOnClickListener {
                captureImage()
                dialog?.dismiss()
            }
            bindingSheet.rel2.setOnClickListener {
                getFileFromLocalStorage()
                dialog?.dismiss()
            }
            bindingSheet.closeImage.setOnClickListener {
                showToast(getString(R.string.upload_canceled))
                dialog?.dismiss()
            }
            dialog?.show()
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or camera is dropped silently.
     * requestCode is the internal tag passed by startResult or startGallery, not a code sent to
     * another app.
     */
    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            var data = result.data
            var photo: Bitmap? = null
            var uri: Uri? = null
            // A gallery result with no URI posts nothing. Otherwise the URI is turned into a
            // bitmap by Common.uriToBitmap before upload.
            if (requestCode == GALLER_INTENT) {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        uri = data.data
                    }
                    if (uri != null) {
                        var bitmap = Common.uriToBitmap(uri, this@UploadPrescription)
                        createImageUploadLayout(bitmap, false)
                    }
                } else {
                    Timber.tag(TAG).e("onActivityResult: ")
                }
            } else if (requestCode == CAMERA_REQUEST) {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            // If EXTRA_OUTPUT was honoured this lookup usually yields null. In
                            // that case the branch below decodes the file saved at imageFilePath.
                            // If that decode fails, createImageUploadLayout receives null and does
                            // nothing.
                            photo = extras["data"] as Bitmap?
                        }
                    }
                    if (photo == null) {
                        val bitmap = BitmapFactory.decodeFile(imageFilePath)
                        photo = bitmap
                        createImageUploadLayout(photo, true)
                    } else {
                        createImageUploadLayout(photo, true)
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun processResponse(response: DeliveryStatusResponse) {
        if (response.status.lowercase(Locale.ROOT) == "success" || response.status.lowercase(Locale.ROOT) == "true") {
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()

            val bundle: Bundle = Bundle()
            // paymentMode is read through a safe call, so a null Common.uploadBill stores a null
            // string rather than throwing.
            bundle.putString("PaymentType", Common.uploadBill?.paymentMode)
            bundle.putString("CustomerID", preferenceService.customerId)
            logFirebaseEvent("DELIVERED_BILLS", bundle)

            if (preferenceService.locationTrackerUrl.isNotEmpty()) {
                // Each item of deliveredPostData.itemsList becomes one BillItem, with
                // deliveredItemQty passed twice and a trailing 0.00. An empty items list gives an
                // empty list.
                var list = ArrayList<BillItem>()
                for (model in preferenceService.deliveredPostData.itemsList) {
                    list.add(
                        BillItem(
                            model.id, model.billId, model.customerId, model.itemId,
                            model.serialNo, model.itemPrice, model.itemNetAmount,
                            model.itemName, model.itemQty, model.itemEANCode,
                            model.returnItemQty, model.deliveredItemQty, model.delivered,
                            model.batchNo, model.expiry, model.expiryDate, model.customerOffer,
                            model.remainPass, model.qtyToDeliver, model.deliveredItemQty,
                            model.checked, model.notDeliveredTag, model.position,
                            0.00
                        )
                    )
                }
                preferenceService.deliveredPostData.deliveryStatus == "IT"
                // The exact, case-sensitive match "IT" selects the in-transit wording. Every other
                // status, including "it", reads as delivered.
                var formatStatus = if (preferenceService.deliveredPostData.deliveryStatus == "IT") {
                    " updated to Intransitive state"
                } else {
                    " updated to Delivered state"
                }
                var description: String =
                    "Bill no : " + Common.billNoForPopUp + " " + formatStatus + " at " + currentDatetime()

                val deliveryBilldetails = DeliveryBilldetails(
                    preferenceService.deliveredPostData.id,
                    preferenceService.deliveredPostData.billNo,
                    Common.billNoForPopUp,
                    preferenceService.deliveredPostData.collectedAmount.toFloat(),
                    1,
                    preferenceService.deliveredPostData.deliveryDate,
                    "Bill no : " + Common.billNoForPopUp + " " + formatStatus + " at " + currentDatetime(),
                    currentDatetime(),
                    0,
                    preferenceService.deliveredPostData.totalAmount,
                    preferenceService.deliveredPostData.trayNo,
                    preferenceService.deliveredPostData.customerId,
                    preferenceService.deliveredPostData.customerName,
                    preferenceService.deliveredPostData.customerAddress,
                    preferenceService.deliveredPostData.customerMobileNumber,
                    preferenceService.deliveredPostData.customerAddress,
                    "",
                    0.0F,
                    System.currentTimeMillis().toString(),
                    true,
                    "",
                    preferenceService.deliveredPostData.shippingId,
                    list,
                    "",
                    preferenceService.deliveredPostData.companyCode,
                    preferenceService.deliveredPostData.collectedAmount,
                    preferenceService.deliveredPostData.companyName ?: "",
                    currentDatetime(),
                    "",
                    "",
                    "",
                    preferenceService.deliveredPostData.shippingId,
                    preferenceService.deliveredPostData.customerAddress,
                    preferenceService.deliveredPostData.customerMobileNumber
                )
                // Records one Bill Status event whose payload nests the DeliveryBilldetails built
                // above. The description string is passed twice, once as the event text and once
                // inside the bill details.
                LocationTrackerBox.insertEvent(
                    Event(
                        5,
                        "Bill Status",
                        description,
                        null,
                        SalesOrderEventData(
                            customerId = preferenceService.deliveredPostData.outletCustomerId,
                            customerName = preferenceService.deliveredPostData.customerName,
                            customerMobileNumber = preferenceService.deliveredPostData.customerMobileNumber,
                            orderReferenceNumber = Common.billNoForPopUp,
                            orderDate = currentDatetime(),
                            toatalAmount = preferenceService.deliveredPostData.collectedAmount.toString(),
                            intransitLatitude = preferenceService.deliveredPostData.deliveryStatusLatitude,
                            inTransitLongitude = preferenceService.deliveredPostData.deliveryStatusLongitude,
                            deliveryBills = deliveryBilldetails
                        )
                    ),
                    this
                )
            }
            hideProgressbar()
            // Here "IT" is matched ignoring case. That status adds a marker for the bill to
            // Common.deliveryStatusAfterUpdate and returns to MainActivity. Any other status opens
            // OrderDeliverySuccessActivity.
            if (preferenceService.deliveredPostData.deliveryStatus.equals("IT", true)) {
                Common.deliveryStatusAfterUpdate.add(
                    BillUpdateStausModelForApperance(
                        1,
                        Common.billNoForPopUp
                    )
                )
                var intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return
                // to this screen after the status was sent.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                var intent = Intent(this, OrderDeliverySuccessActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            hideProgressbar()
            showToast(response.message)
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window pass on every touch, which blocks repeat taps while a
     * request runs. Every exit path must call hideProgressbar.
     */
    private fun showProgressbar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        uploadPrescription.apply {
            contentLayout.alpha = (0.5F)
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the checkout request is loading.
        if (checkoutViewModel.loadingStatus.value == true) return
        backCount++
        if (!Common.isNetworkAvailable(this)) {
            showToast(getString(R.string.please_check_internet))
            return
        }
        // With images attached, leaving needs confirmation. Confirming clears the list, sets
        // Common.uploadBill to null and finishes, so the pending bill is dropped. Cancelling keeps
        // everything as it was.
        if (podAdapterList.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.alert_confirm))
            alertDialog.setMessage(R.string.alert_message)
            alertDialog.setPositiveButton(
                getString(R.string.okText)
            ) { dialog, iidd ->
                showToast(getString(R.string.upload_canceled))
                podAdapterList.clear()
                Common.uploadBill = null
                dialog.dismiss()
                finish()
            }

            alertDialog.setNegativeButton(
                getString(R.string.alert_cancel)
            ) { dialog, iidd ->
                dialog.dismiss()
            }
            alertDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: the list and binding come first, then the adapter and its callbacks, then the
     * observers, and only then the sheet opens automatically. This is why bindingSheet is ready
     * before any listener can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        podAdapterList = arrayListOf()
        uploadPrescription = DataBindingUtil.setContentView(this, R.layout.proof_of_delivery_screen)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        if (intent.extras != null) {
            intent.apply {
                // Throws if the extras lack "lData" or hold a type other than PodModels, because
                // the unchecked as cast fails on both.
                intentBillDetails = getSerializableExtra("lData") as PodModels
            }
        }

        podAdapter = PodAdapter(podAdapterList)

        podAdapter.showFullScreen { _, imageUrl ->
            var adapter = BottomDialogFragment(this@UploadPrescription, imageUrl)
            adapter.show(supportFragmentManager, "EmailOrdersDialogFrag")
        }

        // When status is true, the upload flow starts through imageUploadFunction, so the size and
        // network limits apply. Otherwise the entry with that imageUrl is dropped locally, using
        // the same filter as setUI code 104.
        podAdapter.removedImagesFromList { status, imageUrl ->
            if (status) {
                uploadPrescription.apply {
                    imageUploadFunction()
                }
            } else {
                val list: ArrayList<PodInitalModel> = arrayListOf()
                for (workflow in podAdapterList) {
                    if (workflow.fileUrl != imageUrl) {
                        list.add(workflow)
                    }
                }
                podAdapterList.clear()
                podAdapterList.addAll(list)
                podAdapter.refreshData(podAdapterList)
                list.clear()
            }
        }
        bindObserver()
        // For "IT", ignoring case, the header shows upload texts, the bill or order number fills
        // the search field, and the field is locked. In the other case the field stays editable,
        // and its text becomes deliveryReceivedBy on submit.
        if (preferenceService.deliveredPostData.deliveryStatus.equals("IT", true)) {
            uploadPrescription.subtitleText.text = getString(R.string.upload_images)
            uploadPrescription.titleText.text = getString(R.string.upload_images_string)
            uploadPrescription.searchField.setText(
                if (preferenceService.isMarketPlace) {
                    String.format(getString(R.string.orderNo), Common.billNoForPopUp)
                } else {
                    String.format(getString(R.string.billNo), Common.billNoForPopUp)
                }
            )
            uploadPrescription.searchField.isEnabled = false
            uploadPrescription.actionButton.text = getString(R.string.pick_up_order_billdetails)
        }
        // Setting the flag before opening the sheet on launch means the first image added also
        // brings the fixed entry.
        isIntialClick = true
        intiBottomSheet()
        uploadPrescription.apply {
            topLayout.setOnClickListener {
                isIntialClick = true
                imageUploadFunction()
            }
            titleText.setOnClickListener {
                onBackPressed()
            }
            itemList.adapter = podAdapter
            actionButton.setOnClickListener {
                // Needs at least two entries. With one, only a toast is shown. The progress
                // overlay is shown before the request, and the observer or processResponse later
                // hides it.
                if (podAdapterList.isNotEmpty() && podAdapterList.size > 1) {
                    showProgressbar()
                    var result = Common.uploadBill
                    if (result != null) {
                        // The filtered copy replaces podAdapterList. For "IT" it becomes
                        // pickUpImageList. Otherwise it becomes imageListPod, together with the
                        // typed receiver name.
                        podAdapterList = getExtactArray()
                        if (preferenceService.deliveredPostData.deliveryStatus.equals("IT", true)) {
                            result.pickUpImageList = podAdapterList
                        } else {
                            result.deliveryReceivedBy = searchField.text.toString()
                            result.imageListPod = podAdapterList
                        }
                    }
                    // If Common.uploadBill is null, this !! throws after the overlay is already
                    // showing.
                    checkoutViewModel.updateDeliveryStatus(Common.uploadBill!!)
                } else {
                    showToast(getString(R.string.please_upload_pod))
                }
            }
        }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    companion object {
        private const val TAG = "UploadPrescription"

        //request codes
        private const val CAMERA_PERMISSION_CODE = 100
        private const val CAMERA_REQUEST = 1888
        private const val GALLER_INTENT = 103
        private const val EXTERNAL_PERMISSION_CODE = 102
        /**
         * Kept in the companion, so both values are shared by every instance and outlive a
         * recreated activity while the process lives. The camera path relies on this for
         * imageFilePath.
         */
        private var deleteImageUrl = ""
        private var imageFilePath = ""
    }
}
