/*
 * Renders delivery bills as dashboard cards. For each bill it picks which date to show, the
 * distance from the driver's current position, a bill or order number label, and a status-specific
 * background, title and reason area. onBindViewHolderBase reads the demo, connect-platform and
 * marketplace flags from PreferenceService and the current coordinates in Common on every bind.
 * The binding's listener is the adapter itself, and its overrides forward row taps and binding
 * calls to the BillListListener passed in.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.BillListListener
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.BillItemBinding2
import com.rennero.gftdelivery.extensions.fromISO8601Date
import com.rennero.gftdelivery.extensions.fromISO8601Dates
import com.rennero.gftdelivery.extensions.formatDecimal
import com.rennero.gftdelivery.extensions.formatDecimals
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.utils.PreferenceService
import timber.log.Timber

/**
 * list!! throws at construction if a null list is passed.
 */
class OrderListAdapter(list: List<DeliveryBills>?, private val callbackOrderList: BillListListener) :
    BaseAdapter<DeliveryBills>(list!!), BillListListener {

    override fun onCreateViewHolderBase(parent: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent?.context).inflate(R.layout.inflate_order_list, parent, false)
        return OrderListViewHolder(view)
    }

    class OrderListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BillItemBinding2? = DataBindingUtil.bind(view)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder: OrderListViewHolder = holder as OrderListViewHolder
        val billItemBinding = viewHolder.binding!!
        billItemBinding.listener = this
        val bills = list[position]
        billItemBinding.bills = bills
        // Bills with these statuses are measured to their first pickup address; other open bills
        // are measured to the customer.
        val deliveryStatusListForCurrentPlace = arrayListOf("PEN", "OTW")
        // Bills with these statuses never show a distance.
        val completedStatusList = arrayListOf("D", "C")
        val contextObject = billItemBinding.orderDate.context
        // A new PreferenceService is built on every bind and stored in the field, so the field
        // stays null until the first row is bound.
        preferenceManager = PreferenceService(contextObject)
        if (preferenceManager?.isDemo == true) {
            Timber.d("Delivery bills date is ${bills.deliveryDate}")
            // Demo bills dated at midnight show the current time instead
            if (bills.deliveryDate?.contains("00:00") == true) {
                // This overwrites deliveryDate on the bill object itself, so later binds of the
                // same bill see the replaced value.
                bills.deliveryDate = Common.getCurrentTimeNewWay()
            }
            billItemBinding.orderDate.text = bills.deliveryDate?.fromISO8601Date()?.toString() ?: ""
        } else {
            // With the connect platform, a delivered bill shows when it was actually delivered
            // instead of its scheduled delivery date.
            if ((bills.deliveryStatus.equals(
                    "D",
                    true
                ) && preferenceManager?.isConnectPlatform == true)
            ) {
                // An empty deliveredDateTime gives an empty label instead of being parsed.
                billItemBinding.orderDate.text =
                    if (bills.deliveredDateTime.isNotEmpty()) bills.deliveredDateTime.fromISO8601Dates().toString() else ""
            } else {
                billItemBinding.orderDate.text =
                    if (bills.deliveryDate.isNullOrEmpty()) "" else bills.deliveryDate.fromISO8601Dates().toString()
            }
        }

        // Distance is hidden when the current location is unknown or the bill is finished
        if ((Common.currentLatitude == 0.0 && Common.currentLongitude == 0.0) || completedStatusList.contains(
                bills.deliveryStatus.toUpperCase()
            )
        ) {
            // Both coordinates exactly 0.0 are taken as no location; for example, a bill with
            // status D is hidden here even when a location is known.
            billItemBinding.tvKm.gone()
        } else {
            // The status is matched upper-cased.
            if (deliveryStatusListForCurrentPlace.contains(bills.deliveryStatus.toUpperCase())) {
                // Only the first pickup address is used; a null or empty list hides the distance.
                if (!bills.pickupAddressDetails.isNullOrEmpty()) {
                    // The result of Common.isNullOrEmptys is kept locally, so the bill is not
                    // changed.
                    val pickupLatitude = Common.isNullOrEmptys(
                        bills.pickupAddressDetails[0].latitude,
                        Common.currentLatitude
                    )
                    val pickupLongitude = Common.isNullOrEmptys(
                        bills.pickupAddressDetails[0].longitude,
                        Common.currentLongitude
                    )
                    run { Timber.d("Delivery Bill PickUp Address ${bills.pickupAddressDetails[0].latitude} \n ${bills.pickupAddressDetails[0].longitude}") }
                    val meters = Common.distanceInMeter(
                        Common.currentLatitude,
                        Common.currentLongitude,
                        pickupLatitude.toDouble(),
                        pickupLongitude.toDouble()
                    )
                    run { Timber.d("Delivery Bill PickUp Address ${bills.pickupAddressDetails[0].latitude} \n ${bills.pickupAddressDetails[0].longitude}") }
                    billItemBinding.tvKm.text = "${meters.formatDecimals()} Km"
                    Timber.d("Kms is ${billItemBinding.tvKm}")
                    // A distance of 0.0 or less hides the label instead of showing "0 Km".
                    billItemBinding.tvKm.showOrhide(meters > 0.0)
                } else {
                    billItemBinding.tvKm.gone()
                }
            } else {
                Timber.d("Current latitude and Longitude " + bills.shippinglatitude + "," + bills.shippinglongitude)
                // customerLocation is split on commas, and a null value gives an empty list, which
                // keeps the shipping coordinates.
                val locationLatitudeArray: List<String> = bills.customerLocation?.split(",") ?: listOf()
                var latitude = bills.shippinglatitude
                var longitude = bills.shippinglongitude
                // Two or more parts are needed. For example, "12.5,77.6" sets latitude "12.5" and
                // longitude "77.6", while a single part leaves the shipping coordinates in place.
                if (locationLatitudeArray.isNotEmpty() && locationLatitudeArray.size > 1) {
                    latitude = locationLatitudeArray[0]
                    longitude = locationLatitudeArray[1]
                }
                val meters = Common.distanceInMeter(
                    Common.currentLatitude,
                    Common.currentLongitude,
                    Common.isNullOrEmptys(latitude, Common.currentLatitude).toDouble(),
                    Common.isNullOrEmptys(longitude, Common.currentLongitude).toDouble()
                )
                billItemBinding.tvKm.text = "${meters.formatDecimal()} Km"
                Timber.d("Kms is ${billItemBinding.tvKm}")
                billItemBinding.tvKm.showOrhide(meters > 0.0)
            }

        }
        // Marketplace accounts show the order-number label and all others the bill-number label;
        // both format bills.billNo into the string resource.
        billItemBinding.tvbillNo.text =
            if (preferenceManager?.isMarketPlace == true) String.format(
                billItemBinding.tvbillNo.context.getString(
                    R.string.orderNo
                ), bills.billNo
            ) else String.format(
                billItemBinding.tvbillNo.context.getString(R.string.billNo),
                bills.billNo
            )
        // Each row starts with the bottom layout and direction icon shown and the reason hidden;
        // "C" and "RS" change that.
        billItemBinding.bottomLayouts.showOrhide(true)
        // Holders are recycled, so without this reset a row reused after a C or RS bill would keep
        // a hidden bottom layout or a visible reason.
        billItemBinding.bottomReason.showOrhide(false)
        billItemBinding.reasonOnly.showOrhide(false)
        billItemBinding.imgaNewDirection.showOrhide(true)
        // Statuses other than these five change neither the background nor the distanceView text,
        // so those keep whatever the holder showed last.
        when (bills.deliveryStatus.toUpperCase()) {
            "D" -> {
                billItemBinding.cardLayout.background =
                    ContextCompat.getDrawable(
                        billItemBinding.cardLayout.context,
                        R.drawable.rounded_corners_shape_delivered
                    )
                billItemBinding.distanceView.text =
                    billItemBinding.distanceView.context.getString(R.string.delivered_dashboard)
            }
            "C" -> {
                billItemBinding.cardLayout.background =
                    ContextCompat.getDrawable(
                        billItemBinding.cardLayout.context,
                        R.drawable.rounded_corners_shape_canceld
                    )
                billItemBinding.distanceView.text =
                    billItemBinding.distanceView.context.getString(R.string.canceled_dashboard)
                billItemBinding.bottomLayouts.showOrhide(false)
                billItemBinding.bottomReason.showOrhide(true)
                // For a cancelled bill, the reason area replaces the action layout and the
                // direction icon is removed.
                billItemBinding.reasonTextView.text = bills.reason
                billItemBinding.imgaNewDirection.gone()
            }
            "RS" -> {
                billItemBinding.cardLayout.background =
                    ContextCompat.getDrawable(
                        billItemBinding.cardLayout.context,
                        R.drawable.rounded_corners_shape
                    )
                billItemBinding.distanceView.text =
                    billItemBinding.distanceView.context.getString(R.string.rescheduled_dashboard)
                billItemBinding.bottomLayouts.showOrhide(true)
                billItemBinding.bottomReason.showOrhide(false)
                billItemBinding.reasonOnly.showOrhide(true)
                // A rescheduled bill keeps the action layout and also shows its reason through
                // reasonButton.
                billItemBinding.reasonButton.text = bills.reason
            }
            "IT" -> {
                billItemBinding.cardLayout.background =
                    ContextCompat.getDrawable(
                        billItemBinding.cardLayout.context,
                        R.drawable.rounded_corners_shape_it
                    )
                billItemBinding.distanceView.text =
                    billItemBinding.distanceView.context.getString(R.string.title_intransit)
            }
            "UD" -> {
                billItemBinding.cardLayout.background =
                    ContextCompat.getDrawable(
                        billItemBinding.cardLayout.context,
                        R.drawable.rounded_corners_shape
                    )
                billItemBinding.distanceView.text =
                    billItemBinding.distanceView.context.getString(R.string.title_yettopickup)
            }
        }
        viewHolder.itemView.setOnClickListener {
            // The bill number is saved in Common before the bill is forwarded to the listener.
            Common.setBillNoForPopUp(bills.billNo)
            onBillSelected(bills)
        }
    }

    /**
     * The layout binding calls these overrides through the listener set on it, and each one passes
     * the call straight to callbackOrderList.
     */
    override fun onBillSelected(deliveryBills: DeliveryBills) {
        callbackOrderList.onBillSelected(deliveryBills)
    }

    override fun callCustomer(mobileNo: String, customerName: String) {
        callbackOrderList.callCustomer(mobileNo, customerName)
    }

    override fun showDirections(location: String) {
        callbackOrderList.showDirections(location)
    }

    /**
     * Assigned on every bind in onBindViewHolderBase.
     */
    var preferenceManager: PreferenceService? = null
}
