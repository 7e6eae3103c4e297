package com.rennero.gftdelivery.activity

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.ReturnItemsListener
import com.rennero.gftdelivery.adapter.BottomDialogFragment
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.adapter.PodAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.DeliveryBillsBinding2
import com.rennero.gftdelivery.extensions.formatStrings
import com.rennero.gftdelivery.extensions.fromISO8601BillDateForBill
import com.rennero.gftdelivery.extensions.fromISO8601Date
import com.rennero.gftdelivery.extensions.fromISO8601Dates
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.isValidMobileNo
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.PodModelsObject
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.DeliveryBills_
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.model.entity.Items_
import com.rennero.gftdelivery.utils.BillsStatus
import com.google.android.gms.maps.c
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
open class OrderDetails : Hilt_OrderDetails(), ReturnItemsListener, c {

    private var billId: Int? = null
    private var currentStatus: Int = 0
    private lateinit var binding: DeliveryBillsBinding2
    private lateinit var locationManager: LocationManager

    private var selectedBill: DeliveryBills? = null
    private var itemList: MutableList<Items>? = ArrayList()
    lateinit var arrayListPod: ArrayList<PodModelsObject>
    var podAdapterList: ArrayList<PodInitalModel> = arrayListOf()
    var normalDeliveryStatus = arrayListOf(
        BillsStatus.R.name, BillsStatus.Rs.name, BillsStatus.IT.name
    )

    companion object

    // Fills the bill screen from the selected bill and wires its click handlers.
    private fun setUi() {

        // Each call starts with fresh POD lists, and the fetch adapter is bound to the new
        // arrayListPod instance.
        binding.rvFetchBillPod.apply {
            arrayListPod = arrayListOf()
            podAdapterList = arrayListOf()
            fetchBillPodAdapter = FetchBillPodAdapter(arrayListPod).apply {
                adapter = this
                // Tapping an image opens it full size in a BottomDialogFragment; the same handler
                // is used for the pickup and POD image lists.
                showFullScreen { _, imageUrl ->
                    val bottomDialogFragment = BottomDialogFragment(this@OrderDetails, imageUrl)
                    bottomDialogFragment.show(supportFragmentManager, "EmailOrdersDialogFrag")
                }
            }
        }

        binding.setIsLoading(false)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A missing extra gives 0, never null, so the billId!! below cannot throw for that reason.
        billId = intent.getIntExtra("BillId", 0)

        currentStatus = intent.getIntExtra("SelectedStatus", 0)

        mCurrentItem = intent.getStringExtra("currentItem").toString()

        // The bill comes from one of three sources: local boxes in demo mode, the first entry of
        // the view model's list after a notification, or the JSON "SelectedBill" extra otherwise.
        if (preferenceService.isDemo()) {
            selectedBill = deliveryBillsBox.query().equal(DeliveryBills_.billId, billId!!.toLong())
                .build().findFirst()
            // Throws if no bill with that id is stored locally.
            itemList = itemsBox.query().equal(Items_.billId, selectedBill!!.billId.toLong()).build()
                .find()
            binding.bill = selectedBill
        } else if (Common.isNotification) {
            selectedBill = (billListViewModel.billsList.value?.get(0))
            itemList = selectedBill?.itemsList!!.toMutableList()
            // When editing is off, every item starts checked, so the whole bill is treated as
            // delivered.
            if (!preferenceService.isEditable()) {
                itemList?.forEach {
                    it.isChecked = true
                }
            }
            binding.bill = selectedBill
            Common.billNoForPopUp = selectedBill?.billNo ?: ""
            // indexOf returns -1 when the status is not in BillsStatus.codes, and that value
            // reaches updateUI unless the bill is delivered.
            currentStatus = BillsStatus.codes.indexOf(selectedBill?.deliveryStatus)
            // The flag is reset so the next open of this screen reads the intent instead of the
            // view model.
            Common.isNotification = false
        } else {
            selectedBill =
                Gson().fromJson(
                    intent.getStringExtra("SelectedBill"),
                    DeliveryBills::class.java
                )
            itemList = selectedBill?.itemsList!!.toMutableList()
            if (!preferenceService.isEditable()) {
                itemList?.forEach {
                    it.isChecked = true
                }
            }
            binding.bill = selectedBill
        }
        binding.totalAMount.text = String.format(getString(R.string.rs), selectedBill!!.totalAmount)
        if (selectedBill!!.trayNo.toString().isNotEmpty() && selectedBill!!.trayNo != null) {
            findViewById<TextView>(ViewIds.txtTrayNo).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.txtTrayNo).text =
                String.format(getString(R.string.trayNo), selectedBill!!.trayNo.toString())
        } else {
            findViewById<TextView>(ViewIds.txtTrayNo).visibility = View.GONE
        }

        // A non-empty deliveryDate only decides whether a date is shown; outside demo mode the
        // date printed is billDate.
        if (selectedBill?.deliveryDate.isNullOrEmpty().not()) {
            if (preferenceService.isDemo()) {
                // Only in demo mode, a delivery date containing "00:00" is shown as
                // Common.currentTimeNewWay instead.
                selectedBill?.deliveryDate =
                    if (selectedBill?.deliveryDate?.contains("00:00") == true) Common.currentTimeNewWay else selectedBill?.deliveryDate
                binding.billNo.text =
                    "#" + selectedBill?.billNo + "\n " + getString(R.string.billed_on) + " " + selectedBill?.deliveryDate.fromISO8601BillDateForBill()
            } else if (preferenceService.isMarketPlace()) {
                binding.billNo.text = "#" + selectedBill?.billNo + "\n " + getString(R.string.order_on) + " " + selectedBill?.billDate.fromISO8601BillDateForBill()
            } else {
                binding.billNo.text = "#" + selectedBill?.billNo + "\n " + getString(R.string.billed_on) + " " + selectedBill?.billDate.fromISO8601BillDateForBill()
            }
        } else {
            binding.billNo.text = "#${selectedBill?.billNo}"
        }

        // Delivered bills on connect platform or marketplace load their header, but never in demo
        // mode.
        if ((selectedBill?.deliveryStatus == "D") && !preferenceService.isDemo() && (preferenceService.isConnectPlatform() || preferenceService.isMarketPlace())) {
            loadBillsHeader()
        }
        binding.setIsEditing(false)
        binding.customerName.text = selectedBill?.customerName
        binding.tvcName.text = selectedBill?.customerName
        binding.layAdressMp1.text = selectedBill?.customerAddress
        binding.tvcAddress.text = selectedBill?.customerAddress
        binding.phoneNumber.text = selectedBill?.customerMobile

        binding.llNavigateOptions.showOrhide(selectedBill?.customerMobile?.isValidMobileNo() == true)
        binding.llNavigateOptions.setOnClickListener { navigateOptionsClick(this, it) }

        binding.tvTotalItemCount.text =
            "${getString(R.string.totalItemCount)} (${selectedBill?.itemsList?.size})"
        binding.tvTotalCount.text = "${Common.rupee}${selectedBill?.totalAmount!!.formatStrings()}"
        binding.tvReturnedCount.text =
            "${Common.rupee}${selectedBill?.returnItemNetAmt!!.formatStrings()}"

        // Delivered amount is total minus returns, e.g. 500 - 120 shows 380.
        binding.tvDeliveredCount.text =
            "${Common.rupee}${
                (selectedBill?.totalAmount!! - selectedBill?.returnItemNetAmt!!).formatStrings()
            }"
        // These labels append to the layout's own text, so running setUi twice on one view would
        // repeat the suffix.
        binding.orderDetails.text = "${binding.orderDetails.text} #${selectedBill?.billNo}"
        binding.tvAmount.text = "${Common.rupee}${selectedBill?.totalAmount}"

        if (preferenceService.isConnectPlatform()) {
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
                // Date and time are joined and a doubled "00:0000:00" is collapsed to "00:00"
                // before parsing.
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
        binding.tvCallStore.setOnClickListener { storeMobileClick(this, it) }

        binding.showingYetToPickUpList = !selectedBill?.pickUpImageList.isNullOrEmpty()
        Timber.d("Show Yet to PickUp List ${binding.showingYetToPickUpList} ")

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

        if (!selectedBill?.pickupAddressDetails.isNullOrEmpty()) {
            val list = selectedBill?.pickupAddressDetails!!
            // Only the first pickup address is used.
            val value = list[0]

            binding.shopName.text = value.shopName
            binding.shopAddrss.text = value.shopAddress

            binding.llNavigateOptionsStoreLayout.showOrhide(value.mobileNo.isValidMobileNo())
            binding.tvCallStore.text = value.mobileNo


            // The marketplace layout shows only for status Rs or IT, ignoring case, in marketplace
            // mode.
            binding.layoutForMarketPlace.showOrhide((selectedBill?.deliveryStatus.equals("Rs", true) || selectedBill?.deliveryStatus.equals("IT", true)) && preferenceService.isMarketPlace())

            // This reads the visibility set just above, so it must stay after that showOrhide
            // call.
            if (binding.layoutForMarketPlace.visibility == View.VISIBLE) {
                initialLocationRequest = true
                processLocation()
            } else if (preferenceService.isConnectPlatform() && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            } else if (preferenceService.isMarketPlace() && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            }

            // The map shows only when the shop address is longer than 5 characters.
            binding.mapsView.showOrhide(value.shopAddress.isNotEmpty() && value.shopAddress.length > 5 && (selectedBill?.deliveryStatus.equals("Rs", true) || selectedBill?.deliveryStatus.equals("IT", true)))
        } else {
            if (preferenceService.isConnectPlatform() && Common.normalModel.contains(
                    selectedBill?.deliveryStatus!!.toUpperCase()
                )
            ) {
                initialLocationRequest = true
                processLocation()
            }

            binding.layoutForMarketPlace.showOrhide(false)
        }

        // A null customerLocation becomes the 4-character "null", which fails the length check and
        // hides the view.
        binding.mapViewLay.showOrhide(!preferenceService.isMarketPlace() && normalDeliveryStatus.contains(
            selectedBill?.deliveryStatus
        ) && selectedBill?.customerLocation.toString().length > 5)

        PodAdapter(podAdapterList).apply {
            showFullScreen { _, imageUrl ->
                val bottomDialogFragment = BottomDialogFragment(this@OrderDetails, imageUrl)
                bottomDialogFragment.show(supportFragmentManager, "EmailOrdersDialogFrag")
            }
            // A true flag starts an upload; a false flag drops every entry whose fileUrl equals
            // the removed item.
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
                    // The list is cleared and refilled in place, keeping the same instance the
                    // PodAdapter was built with.
                    podAdapterList.clear()
                    podAdapterList.addAll(newList)

                    podAdapter.refreshData(podAdapterList)

                    // Clearing newList leaves podAdapterList intact, since its elements were
                    // already copied across.
                    newList.clear()
                }
            }
            podAdapter = this
        }

        // Delivered bills judge payment by collectedAmount, the others by amountPayable; an exact
        // 0F means it was paid while billing.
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
            onActionClick(this, it)
        }

        binding.distanceTextView.text = "0 Km"
        binding.btnDistance.setOnClickListener {
            onDistanceClick(this, it)
        }


        // A delivered bill outside demo mode always opens in state 2, overriding the
        // SelectedStatus extra.
        if (selectedBill?.deliveryStatus == "D" && !preferenceService.isDemo()) {
            binding.setIsDelivered(true)
            binding.setIsPending(false)
            binding.setShowPodDetails(true)
            updateUI(2)
        } else {
            updateUI(currentStatus)
        }
        initRecyclerview()

        setupItemClick()
        Common.firstForChange = true
        observeAmtCalculation()
        initSearchView()
        calendarInit()
        apiObserver()

        rsText = getString(R.string.text_rs).trim()

        if (!preferenceService.isMarketPlace()) {
            // The " 0Km" suffix is appended even though the view is hidden right after.
            binding.txtDistanceNormalOne.text = binding.txtDistanceNormalOne.text.toString() + " 0Km"
            binding.txtDistanceNormalOne.showOrhide(false)
        } else {
            binding.txtDistanceNormalOne.gone()
        }

        // Matches the tray number check above, but fills txtTrayDetails from the binding instead.
        if (!selectedBill!!.trayNo.toString().isEmpty() && selectedBill!!.trayNo != null) {
            binding.txtTrayDetails.showOrhide(true)
            binding.txtTrayDetails.text =
                String.format(getString(R.string.trayNo), selectedBill!!.trayNo.toString())
        } else {
            binding.txtTrayDetails.gone()
        }
        Timber.d("Selected Bill id is ${selectedBill?.companyCode}")

        binding.mapsView.setOnClickListener {
            onMapsClick(this, it)
        }

        binding.mapViewLay.setOnClickListener {
            onMapViewClick(this, it)
        }
    }

}
