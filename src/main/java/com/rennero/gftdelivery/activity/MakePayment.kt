/*
 * Lets the user photograph items with the camera and shows each photo as a removable thumbnail in
 * a container. Taps on the capture button are throttled and then run captureImage on the main
 * thread. captureImage either asks for the camera permission or starts the camera with a
 * FileProvider URI as the output target. imageFilePath is the shared state that ties the steps
 * together. It is set before the camera starts, saved and restored if the activity is recreated,
 * and used in onActivityResult to decode the full image. It is also stored as the tag of each
 * thumbnail layout, so uploadImages can send every remaining path to the view model.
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.callbacks.Callback2
import com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel
import com.rennero.gftdelivery.databinding.RadioOptionsBinding
import com.rennero.gftdelivery.extensions.createImageFile
import com.jakewharton.rxbinding.view.RxView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MakePayment : Hilt_MakePayment(), Callback2 {

    private var disposable: Disposable? = null

    private lateinit var billDetailsViewModel: BillDetailsViewModel

    private lateinit var binding: RadioOptionsBinding
    /**
     * Request code for the camera intent; onActivityResult only builds a thumbnail when the result
     * carries this code and RESULT_OK.
     */
    private val CAMERA_REQUEST = 1888
    private val CAMERA_PERMISSION_CODE = 100
    /**
     * Path of the latest capture target; empty until the first capture and carried across
     * recreation through the saved instance state.
     */
    private var imageFilePath:String=""

    @Throws(IOException::class)
    suspend fun captureImage() {
        // The camera starts only when the permission is already granted; the permission branch
        // just asks, so the user has to tap capture again afterwards.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // A null result means no app can handle the capture intent, and nothing happens.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                val photoFile: File? = createImageFile(this)
                if (photoFile != null) {
                    // Stored before launching because the camera app may keep this activity in the
                    // background long enough for it to be recreated; onSaveInstanceState keeps the
                    // value.
                    imageFilePath = photoFile.absolutePath
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie in one of its configured paths, or getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.rennero.gftdelivery.provider",
                        photoFile
                    )
                    // With EXTRA_OUTPUT the camera writes the full image to this URI instead of
                    // returning it in the result intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST)
                }
            }

        } else {
            // True after an earlier denial that did not block further prompts; the dialog explains
            // first, and its OK button then makes the same request as the else branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                val alertBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(this, R.style.AlertDialogTheme)
                alertBuilder.setTitle("Camera Permission Needed")
                alertBuilder.setMessage("This app needs the camera permission for capturing the images")
                alertBuilder.setPositiveButton(
                    "OK"
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_CODE
                    )
                    dialog.dismiss()
                }
                val dialog: AlertDialog = alertBuilder.create()
                dialog.show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_CODE
                )
            }
        }
    }

    /**
     * A null bitmap adds nothing; otherwise one inflated row with the image and a visible remove
     * button is appended to the image container.
     */
    private fun createImageUploadLayout(scannedImagePath: Bitmap?) {
        if (scannedImagePath != null) {
            val imageLayout: View =
                layoutInflater.inflate(
                    R.layout.layout_delivery_item_images,
                    null
                )
            imageLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The inner image view gets the fixed tag "img-1"; the path that uploadImages reads is
            // the tag on the outer layout, set below.
            imageLayout.findViewById<ImageView>(ViewIds.deliveryItemImage)
                .tag = "img-1"
            imageLayout.findViewById<ImageView>(ViewIds.deliveryItemImage)
                .setImageBitmap(scannedImagePath)

            imageLayout.findViewById<ImageView>(ViewIds.removeImage)
                .visibility = View.VISIBLE

            // Removing the row also drops its path from uploads, because uploadImages reads only
            // the container's current children.
            imageLayout.findViewById<ImageView>(ViewIds.removeImage).setOnClickListener {
                binding.imageUploadLayout.findViewById<LinearLayout>(ViewIds.imageContainer)
                    .removeView(imageLayout)
            }

            // Reads imageFilePath at result time, which is the path of the capture that produced
            // this bitmap.
            imageLayout.tag = imageFilePath

            binding.imageUploadLayout.findViewById<LinearLayout>(ViewIds.imageContainer)
                .addView(imageLayout)
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadImages() {
        val imageContainer = binding.imageUploadLayout.findViewById<LinearLayout>(ViewIds.imageContainer)

        // range(0, n) emits 0 to n-1 synchronously, so three thumbnails give three upload calls
        // with indices 0, 1 and 2, and an empty container uploads nothing.
        Observable.range(0, imageContainer.childCount).subscribe { i ->
            val scannedImagePath = imageContainer[i].tag.toString()

            billDetailsViewModel.uploadDeliveryItemImages(scannedImagePath)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request code 1001 closes this activity.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Uses the "data" thumbnail if the camera returned one, otherwise decodes the file at
            // imageFilePath; an unreadable file decodes to null and no row is added.
            val photo =data?.extras?.get("data") as Bitmap? ?:BitmapFactory.decodeFile(imageFilePath)
             createImageUploadLayout(photo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path so a camera result delivered after recreation still finds its
        // file; on a first start it is empty.
        imageFilePath = savedInstanceState?.getString("imageFilePath") ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_payment)
        binding.setViewModel(this)
       // throttleFirst passes a tap and drops the others for 1000 ms, so taps at 0, 400 and 1200
       // ms launch two captures, at 0 and 1200.
       RxView.clicks( findViewById(ViewIds.captureImageButton))
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .subscribe {
            // Runs on Main because captureImage shows dialogs and starts activities.
            GlobalScope.launch(Dispatchers.Main) {
                captureImage()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imageFilePath", imageFilePath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe: only a subscription held in the field is disposed.
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

}
