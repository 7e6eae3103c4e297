/*
 * Data-binding adapters that turn layout attributes into view behaviour. They cover text that
 * ignores nulls, visibility driven by zero or boolean values, a background chosen from item
 * quantities, a click handler that drops repeat taps, and RecyclerView adapters built from bound
 * lists. Each list binder installs a new adapter on every binding update. A null list is replaced
 * by an empty one, so the view is cleared rather than left showing the previous adapter's rows.
 */
package com.rennero.gftdelivery.adapter.binding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.BillListListener
import com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener
import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener
import com.rennero.gftdelivery.adapter.LanguageSelectionAdapter
import com.rennero.gftdelivery.adapter.OrderDetailsAdapterNew
import com.rennero.gftdelivery.adapter.OrderListAdapter
import com.rennero.gftdelivery.adapter.SessionListAdapter
import com.rennero.gftdelivery.adapter.StoreListAdapter
import com.rennero.gftdelivery.adapter.VehicleListAdapter
import com.rennero.gftdelivery.model.LanguageSelection
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.connect.VehicleList
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:text")
    fun TextView.bindObjectText(value: Any?) {
        // A null value leaves the current text unchanged instead of clearing it; any other value
        // is shown through toString, e.g. 5 displays "5".
        value?.let { text = value.toString() }
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun EditText.bindFloatText(value: Float?) {
        // This is the Float overload for EditText; a null keeps the existing text, 2.5f displays
        // "2.5" and 3f displays "3.0".
        value?.let { setText(it.toString()) }
    }

    @JvmStatic
    @BindingAdapter("android:background")
    fun EditText.bindBackgroundByQty(items: Items) {
        // Gray when the quantity to deliver equals the quantity still undelivered, red otherwise;
        // e.g. itemQty 10 and deliveredItemQty 4 give 6, so qtyToDeliver 6 is gray and 5 is red.
        val isDeliveredQty = items.qtyToDeliver == (items.itemQty - items.deliveredItemQty)
        background = if (isDeliveredQty) ContextCompat.getDrawable(context, R.drawable.rectangle_shape_gray) else ContextCompat.getDrawable(context, R.drawable.rectangle_shape_red)
    }

    @JvmStatic
    @BindingAdapter("hideIfZero")
    fun View.bindHideIfZeroInt(value: Int) {
        // GONE also removes the view from layout, so surrounding views close the gap.
        visibility = if (value == 0) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("hideIfZero")
    fun View.bindHideIfZeroFloat(value: Float) {
        // The comparison is exact: only 0f (or -0f) hides the view, while 0.001f keeps it visible.
        visibility = if (value == 0f) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("showIfZero")
    fun View.bindShowIfZero(value: Int) {
        visibility = if (value == 0) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter("showIfZero", "loaderStatus")
    fun View.bindShowIfZeroWithLoader(value: Int, loaderStatus: Boolean) {
        // Visible only when the count is zero and loading is not in progress; value 0 with
        // loaderStatus true stays GONE.
        visibility = if (value == 0 && !loaderStatus) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showIf")
    fun View.bindShowIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIf")
    fun View.bindHideIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("onSingleClick")
    fun View.bindOnSingleClick(listener: View.OnClickListener?) {
        if (listener != null) {
            // The wrapper passes on the first tap and drops further taps for a second, so quick
            // double taps run the listener once.
            setOnClickListener(DebouncedClickListener(listener))
        } else {
            // Passing null removes any listener set by an earlier binding.
            setOnClickListener(null)
        }
    }

    /**
     * Accepts one click, then ignores clicks until intervalMs has passed; the reset timer is
     * posted on the clicked view's handler.
     */
    class DebouncedClickListener(
        private val delegate: View.OnClickListener,
        private val intervalMs: Long = 1000L
    ) : View.OnClickListener {
        /**
         * True means the next click will be accepted; getAndSet checks and claims the flag in one
         * atomic step.
         */
        private val ready = AtomicBoolean(true)

        override fun onClick(v: View?) {
            // Allow click only once within given interval
            if (ready.getAndSet(false) && v != null) {
                // The reset is queued before the delegate runs, so it is pending even if the
                // delegate throws; e.g. taps at 0 ms and 500 ms run once, and a tap after 1000 ms
                // runs again.
                v.postDelayed({ ready.set(true) }, intervalMs)
                delegate.onClick(v)
            }
        }
    }



    @JvmStatic
    @BindingAdapter("load_items")
    fun RecyclerView.bindItemList(
        list: List<Items>?
    ) {
        // The second constructor argument is always null in this binding.
        adapter = list?.let {
            OrderDetailsAdapterNew(it, null)
        } ?: OrderDetailsAdapterNew(emptyList(), null)
    }

    @JvmStatic
    @BindingAdapter("load_bills", "listener", "companyCode")
    fun RecyclerView.bindOrderList(
        list: List<DeliveryBills>?,
        callbackOrderList: BillListListener,
        companyCode: String
    ) {
        adapter = list?.let {
            OrderListAdapter(it, callbackOrderList)
        } ?: OrderListAdapter(emptyList(), callbackOrderList)
    }

    @JvmStatic
    @BindingAdapter("load_lang", "selectedLang", "callback")
    fun RecyclerView.bindLanguageList(
        list: List<LanguageSelection>?, lang: String,
        callbackChangeLanguage: LanguageSelectionListener
    ) {
        // The selected language code is passed through to the adapter with every rebuild.
        adapter = list?.let {
            LanguageSelectionAdapter(it, lang, callbackChangeLanguage)
        } ?: LanguageSelectionAdapter(emptyList(), lang, callbackChangeLanguage)
    }

    @JvmStatic
    @BindingAdapter("loadVehicleList", "listener")
    fun RecyclerView.bindVehicleList(
        list: List<VehicleList.VehicleMaster>?,
        callbackVehicleSelected: VehicleSelectionListener
    ) {
        adapter = list?.let {
            VehicleListAdapter(it, callbackVehicleSelected)
        } ?: VehicleListAdapter(emptyList(), callbackVehicleSelected)

    }

    @JvmStatic
    @BindingAdapter("load_sessions")
    fun RecyclerView.bindSessionList(
        list: List<Sessions>?
    ) {
        adapter = list?.let {
            // The list is copied into a new mutable list for this adapter, so the bound list
            // itself is not handed over.
            SessionListAdapter(it.toMutableList())
        } ?: SessionListAdapter(mutableListOf())
    }
    @JvmStatic
    @BindingAdapter("load_store_list")
    fun RecyclerView.bindStoreList(
        list: List<SamInfo.Product>?
    ) {
        adapter = list?.let {
            StoreListAdapter(it)
        } ?: StoreListAdapter(emptyList())
    }

}
