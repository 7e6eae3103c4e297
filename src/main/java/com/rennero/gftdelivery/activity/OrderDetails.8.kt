package com.rennero.gftdelivery.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.hide
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.network.NetworkHelper
import com.rennero.gftdelivery.view.CustomViewPager
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetails : BaseActivity(), ReturnItemsListener, com.google.android.gms.maps.c {


    internal lateinit var formatter: SimpleDateFormat

    val billListViewModel: BillListViewModel by viewModels()

    @Inject
    lateinit var scheduler: SchedulerProvider

    lateinit var mTag: String
    var isItemLoaded: Boolean = false

    var initialLocationRequest: Boolean = false
    var currentLocation: Location? = null
    var cancellationTokenSource: CancellationTokenSource? = null
    var returnAMountForAlreadyPaidBills: Boolean = false

    lateinit var rsText: String


    private lateinit var binding: DeliveryBillsBinding2

    lateinit var deliveryBillsBox: Box<DeliveryBills>


    lateinit var itemsBox: Box<Items>


    lateinit var arrayListPod: ArrayList<PodModelsObject>



    private var selectedBill: DeliveryBills? = null
    private var billId: Int? = null
    var collectedAmount: Double = 0.0


    lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>


    private var itemList: MutableList<Items>? = ArrayList()


    var returnItems: MutableList<DeliveryStatusRequest.ReturnItem> = ArrayList()
    var returnAmoutOnlyForPayable: Double = 0.0

    lateinit var mCurrentItem: String
    lateinit var normalDeliveryStatus: ArrayList<String>




    lateinit var podAdapter: PodAdapter
    lateinit var podAdapterList: ArrayList<PodInitalModel>
    lateinit var arrayListNormalPod: ArrayList<PodModelsObject>

    var returnTenderType: Int = 0
    lateinit var returnAmounts: String

    lateinit var fetchBillPodAdapter: FetchBillPodAdapter



    /**
     * Status 0 is the pending layout, 1 and 3 share one layout, 2 shows the delivered layout and 4
     * the cancelled one. Any other value leaves the screen unchanged.
     */
    private fun updateUI(status: Int) {

        when (status) {
            0 -> {
                binding.isPendingMode = true
                findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.GONE
                findViewById<Button>(R.id.btnProceedDelivery).visibility = View.GONE
                findViewById<Button>(R.id.btnCompleteDelivery).visibility = View.GONE

                if (preferenceService.isMarketPlace()) {
                    binding.uploadImagesText.text = getString(R.string.upload_images)
                }

                findViewById<CheckBox>(R.id.item_checkbox).visibility = View.INVISIBLE

                // An exact zero payable is shown as paid at billing; any other amount, including a
                // negative one, is shown as unpaid.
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
            1,
            3 -> {
                findViewById<Button>(R.id.btnProceed).visibility = View.GONE
                findViewById<Button>(R.id.btnProceedDelivery).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnCompleteDelivery).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.item_checkbox).visibleIf(preferenceService.isEditable())
                findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAmountPayable).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llEditLedtoLAyout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_returnAmt).visibleIf(preferenceService.isEditable())
                // Statuses 1, 2 and 3 dereference selectedBill, so it must be set before updateUI
                // is called with them.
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
            2 -> {
                findViewById<TextView>(R.id.tvDeliveryStages).text = getString(R.string.text_delivered)
                findViewById<LinearLayout>(R.id.llBottomSheetExpandItems).visibility = View.GONE
                findViewById<CheckBox>(R.id.item_checkbox).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llAmountPayable).visibility = View.GONE
                // The return-amount row is hidden first and shown again below only when the bill
                // has a positive return amount and editing is allowed.
                findViewById<LinearLayout>(R.id.ll_returnAmt).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llEditLedtoLAyout).visibility = View.GONE
                findViewById<TextView>(R.id.viewOrderCancelledLabelHeader).text = getString(R.string.text_amount_collected)
                if (selectedBill!!.returnItemNetAmt > 0 && preferenceService.isEditable()) {
                    findViewById<LinearLayout>(R.id.ll_returnAmt).visibility = View.VISIBLE
                    binding.returnAmountLabel.text = getString(R.string.text_returned_item_amounts)
                    findViewById<TextView>(R.id.returnAmountCount).text =
                        String.format(getString(R.string.rs), formatString(selectedBill!!.returnItemNetAmt))
                    findViewById<LinearLayout>(R.id.llReturnItems).visibility = View.VISIBLE
                } else {
                    // Without returned items there is nothing for the bottom layout to show, so
                    // the whole section is hidden.
                    binding.llBottomLayout.hide()
                }
                binding.isCompletedMode = true
                binding.isActionsVisible = false
                binding.isFooterVisible = true
            }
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
        return NetworkHelper.isConnected(applicationContext)
    }


    /**
     * True when at least one item is checked and not yet delivered; an empty list gives false.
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
     * Sets each item's quantity to deliver to the ordered quantity minus returned units, e.g. 5
     * ordered and 2 returned gives 3. Only items with non-empty return values are returned, as a
     * new list.
     */
    private fun validateItemList(): MutableList<Items> {
        itemList?.forEach { items ->
            items.qtyToDeliver = if (items.returnItemCounts != 0.toFloat()) (items.itemQty - items.returnItemCounts) else items.itemQty
        }
        return itemList!!.filter { item -> item.returnValues.length > 0 }.toMutableList();
    }

    /**
     * The tender string is split on "|" and both halves are read, so it must hold two names around
     * one separator; with no "|" the second index throws. An empty second name shows only the
     * first option, already checked.
     */
    private fun validateReturnTender(v: View, dialog: androidx.appcompat.app.b) {
        val returnTenderType = preferenceService.returnTenderType.split("|")
        // The tender choice is offered only when return support is on, nothing is left to pay, the
        // trimmed bill number does not start with "CR" and a first tender name exists. In every
        // other case the dialog closes and the flow goes straight to location handling.
        if (preferenceService.isReturnSupportAdded() && selectedBill!!.amountPayable <= 0
            && !selectedBill!!.billNo.trim().startsWith("CR") && returnTenderType[0].isNotEmpty()) {
            v.findViewById<RadioButton>(R.id.tvpayemtTypeOne).text = returnTenderType[0]
            v.findViewById<RadioButton>(R.id.rdb_tender2).text = returnTenderType[1]
            v.findViewById<RadioButton>(R.id.rdb_tender2).visibleIf(returnTenderType[1].isNotEmpty())
            if (returnTenderType[1].isEmpty()) {
                v.findViewById<RadioButton>(R.id.tvpayemtTypeOne).isChecked = true
            }
            // The selection is reset to the first tender each time the dialog is shown, so an
            // earlier choice does not carry over.
            this.returnTenderType = 0
            v.findViewById<CustomViewPager>(R.id.tender_type).visibility = View.GONE
            v.findViewById<Button>(R.id.dialog_btn_go_back).visibility = View.VISIBLE
            v.findViewById<Button>(R.id.tv_text_done).visibility = View.GONE
            v.findViewById<Button>(R.id.dialog_btn_add).visibility = View.VISIBLE

            if (preferenceService.isReturnSupportAdded() && selectedBill!!.amountPayable <= 0) v.findViewById<LinearLayout>(R.id.llInvoiceSplitUp).visibility = View.VISIBLE


        } else {

            dialog.dismiss()
            processLocation()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from request 1001 closes this screen as well; a cancelled
        // result keeps it open.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The notification flag is cleared after the back action is handled.
        Common.setNotification(false)
    }

    /**
     * Return entries are keyed by item id plus reason, so one item returned for two reasons keeps
     * two entries. A quantity of zero drops the matching entry; any other quantity replaces the
     * stored one rather than adding to it.
     */
    override fun addReturnItems(pos: Int, itemQty: Float, reason: String) {
        val items = itemList!![pos]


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
}
