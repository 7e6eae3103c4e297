package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.ReturnItemsPagerAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.currentDatetime
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.view.CustomViewPager
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.isMyServiceRunning
import com.jakewharton.rxbinding.view.RxView
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class OrderDetails : Hilt_OrderDetails(), com.google.android.gms.maps.c, ReturnItemsListener {

    private var billId: Int? = null
    private var collectedAmount = 0.0
    private var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = ArrayList()
    private var reason = ""

    private var selectedBill: DeliveryBills? = null
    private var selectedStatus: Int? = null
    private var selectedDate = "0"
    private lateinit var deliveryBillsBox: Box<DeliveryBills>
    private lateinit var rsText: String

    @SuppressLint("InflateParams")
    private fun showReturnItemsDialog(itemsList: List<Items>) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_returnitems, null)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.x(dialogView)
        val alertDialogViewpager: AlertDialog = alertDialog.a()
        alertDialogViewpager.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialogViewpager.setCanceledOnTouchOutside(false)
        val pagerAdapter = ReturnItemsPagerAdapter(itemsList)
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).adapter = pagerAdapter
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).setPagingEnabled(false)
        // Every page is kept alive so that the radio choices survive paging and the Next handler
        // can reach the current page with getChildAt(currentItem). That lookup assumes child order
        // matches page order.
        dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).offscreenPageLimit = itemsList.size

        // With a single item there is nothing to page through, so only Submit is shown.
        if (itemsList.size == 1) {
            dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.VISIBLE
            dialogView.findViewById<Button>(R.id.next).visibility = View.GONE
            dialogView.findViewById<Button>(R.id.prev).visibility = View.GONE
        }

        // throttleFirst drops repeat taps within 1000 ms, so a double tap moves at most one page.
        RxView.a(dialogView.findViewById<Button>(R.id.prev)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {

            // Going back a page happens only while layout_prev is hidden. While Submit is visible,
            // the block below restores the button set for the page now shown.
            if (dialogView.findViewById<LinearLayout>(R.id.layout_prev).visibility == View.GONE)
                dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).N(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem - 1, true)
            if (dialogView.findViewById<Button>(R.id.submitReturnItems).visibility == View.VISIBLE) {
                // Submit appears only on the last page; every earlier page shows Next and Prev
                // instead.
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

        RxView.a(dialogView.findViewById<ImageView>(R.id.cancel_btn)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Cancelling replaces returnItems with a new empty list, so no partly collected return
            // survives the dialog.
            returnItems = ArrayList<DeliveryStatusRequest.ReturnItem>()
            alertDialogViewpager.dismiss()
        }

        RxView.a(dialogView.findViewById<Button>(R.id.next)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {

            // The page view is found by index, which needs offscreenPageLimit to cover every item.
            val listView = dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).getChildAt(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem)
            val deliveredRb = listView.findViewById<RadioButton>(R.id.return_delivered)
            val notdeliveredRb = listView.findViewById<RadioButton>(R.id.return_notdelivered)

            // Next advances only after one option is chosen; otherwise the user stays on the page
            // and gets a toast.
            if (deliveredRb.isChecked || notdeliveredRb.isChecked) {
                // The delivered option tags the item "Item Damaged" and the not-delivered option
                // tags it "Item Missing".
                val tag = if (deliveredRb.isChecked)
                    "Item Damaged"
                 else
                    "Item Missing"

                itemsList[dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem].setNotDeliveredTag(tag)

                dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).N(dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem + 1, true)

                // Once the move lands on the last page, Next is swapped for Submit.
                if (dialogView.findViewById<CustomViewPager>(R.id.return_viewPager).currentItem == itemsList.size - 1) {
                    dialogView.findViewById<Button>(R.id.submitReturnItems).visibility = View.VISIBLE
                    dialogView.findViewById<Button>(R.id.next).visibility = View.GONE
                }
            } else {
                Toast.makeText(this@OrderDetails, "Select the reason", Toast.LENGTH_SHORT).show()
            }
        }

        initSubmitButton(dialogView, itemsList, alertDialogViewpager)
        alertDialogViewpager.show()
    }

    private fun startOverlayService() {
        startService(Intent(this, OverLayService::class.java))
    }

    private fun updateDeliveryStatus() {
        if (checkInternet()) {
            // The loader is hidden on every path, before any status work starts.
            orderDetailsViewModel.hideLoader()
            if (preferenceService.isDemo)
                updateStatusDemo()
            else {
                // Only status "IT" gives the intransitive text; any other status, including an
                // empty one, is reported as delivered.
                var status = if (preferenceService.deliveredPostData.deliveryStatus == "IT")
                    "Bill updated to Intransitive state"
                else
                    "Bill updated to Delivered state"
                val statusMsg = if (preferenceService.deliveredPostData.deliveryStatus == "IT")
                    " updated to Intransitive state"
                else
                    " updated to Delivered state"

                // A tracker event is built only when a tracker URL is configured. It is stored
                // only while LocationUpdatesService runs, as checked below.
                if(preferenceService.getLocationTrackerUrl().isNotEmpty()) {
                    val deliveryBills = preferenceService.deliveredPostData
                    var billItems: ArrayList<com.rennero.locationtracker.model.BillItem> =
                        ArrayList<com.rennero.locationtracker.model.BillItem>()
                    // Each bill item is copied field by field into the tracker's BillItem, with a
                    // trailing value of 0.0.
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

                    // For bill number B12 the name reads "Bill No:B12  updated to Delivered
                    // state". customerId must parse as an Int, or toInt() throws
                    // NumberFormatException.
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
                            deliveryBills.deliveryLongitude,
                            "",
                            "",
                            deliveryBillDetails = com.rennero.locationtracker.model.DeliveryBilldetails(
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
                                billItems = billItems,
                                "",
                                deliveryBills.companyCode,
                                deliveryBills.collectedAmount,
                                deliveryBills.companyName ?: "",
                                currentDatetime(), luckyPassCoupons = "", returnedBillreason = "",
                                warehouseId = "", deliveryBills.shippingId,
                                deliveryBills.customerAddress,
                                deliveryBills.customerMobileNumber
                            ),
                        )
                    )
                    Timber.e("TAG", "observeResponse: $event")
                    if (isMyServiceRunning(this,LocationUpdatesService::class.java)) {
                        LocationTrackerBox.insertEvent(event, this)
                    }
                }

                // The status update is sent whether or not a tracker event was recorded.
                orderDetailsViewModel.updateDeliveryStatus(this@OrderDetails)
            }
        } else {
            orderDetailsViewModel.hideLoader()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun updateStatusDemo() {
        // selectedBill and selectedStatus must be set before this runs, or !! throws.
        // selectedStatus is used as an index into AppConstants.statusCodes.
        selectedBill!!.deliveryStatus = AppConstants.statusCodes[selectedStatus!!]
        // The amount is read back from the displayed text. With rsText "Rs" and text "Rs 12.50",
        // stripping and trimming leaves "12.50", which becomes 12.5f. Any other leftover text
        // makes toFloat() throw, and rsText must already be initialised.
        selectedBill!!.returnItemNetAmt = findViewById<TextView>(R.id.txt_returnItemsCost).text.toString().replace(rsText, "").trim().toFloat()
        selectedBill!!.reason = reason
        // Status 1 keeps the bill's existing delivery date; any other status overwrites it with
        // selectedDate.
        if (selectedStatus == null || selectedStatus!! != 1) {
            selectedBill!!.deliveryDate = selectedDate
        }
        deliveryBillsBox.put(selectedBill!!)
        // The update is recorded with code 1 against the bill number, converted to a string.
        Common.deliveryStatusAfterUpdate.add(BillUpdateStausModelForApperance(1, "" + Common.billNoForPopUp))
        val bundle = Bundle()
        bundle.putString("DeliveryStatus", AppConstants.statusNames[3])
        bundle.putString("CustomerID", preferenceService.customerId)
        logFirebaseEvent("BILL_STATUS", bundle)

        startActivity(Intent(this@OrderDetails, MainActivity::class.java))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
        finish()
    }

    companion object {

        private fun onRemainPassConfirm(activity: OrderDetails,dialog: AlertDialog,view: View) {
            // The chosen status comes from the tag on btn_rp_yes, which must hold an integer
            // string.
            activity.selectedStatus = activity.findViewById<Button>(R.id.btn_rp_yes).getTag().toString().toInt()
            activity.selectedDate = currentDatetime()
            // Status and date are set before processLocation() runs, so that call sees the
            // confirmed values.
            activity.processLocation()
            dialog.dismiss()
        }

        private fun onRemainPassCancel(dialog: AlertDialog,view: View) = dialog.dismiss()
    }

}
