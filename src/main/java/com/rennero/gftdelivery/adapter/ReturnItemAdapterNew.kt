/*
 * Shows one row per item with a remaining quantity and three decimal entry boxes, and reports each
 * entry through ReturnItemsListener.addReturnItems. Each report carries the position, a quantity
 * and one of the labels "Item Missing", "Item Damaged" or "Item Returned". Each box's watcher
 * reads the other two boxes and the remaining count shown in labelTwo. When the three entries
 * together would exceed that count, the watcher clears its own box and reports 0. Watchers are
 * kept on the view holder so the next bind can remove them before adding new ones that capture the
 * new position.
 */
package com.rennero.gftdelivery.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.ReturnItemsListener
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.databinding.FormBinding
import com.rennero.gftdelivery.extensions.concatenateWith
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.utils.DecimalInputFilter

class ReturnItemAdapterNew(
    itemList: List<Items>,
    val callbackOrderDetails: ReturnItemsListener
) : BaseAdapter<Items>(itemList) {

    lateinit var binding: FormBinding

    var returnItems: List<DeliveryStatusRequest.ReturnItem> = arrayListOf()

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {

        (holder as ReturnItemViewHolder).getBinding()!!.let { itemBinding ->

            val orderItems = list[position]

            itemBinding.labelOne.text = orderItems.itemName

            // Remaining units are itemQty minus deliveredItemQty; when that equals qtyToDeliver it
            // is shown as is, otherwise qtyToDeliver is subtracted from it. For example, itemQty
            // 10 and deliveredItemQty 2 give 8, shown as 8 when qtyToDeliver is 8 and as 5 when it
            // is 3. Every watcher below parses this text as its upper limit.
            itemBinding.labelTwo.text = ((orderItems.itemQty - orderItems.deliveredItemQty)).let {
                if (it==orderItems.qtyToDeliver) orderItems.qtyToDeliver
                else it-orderItems.qtyToDeliver
            }.toString()

            // Assigning filters replaces any filters already on the box, so rebinding does not
            // stack them.
            itemBinding.phoneInput.filters = arrayOf<InputFilter>(DecimalInputFilter(3,3,Double.MAX_VALUE))
            itemBinding.firstInput.filters = arrayOf<InputFilter>(DecimalInputFilter(3,3,Double.MAX_VALUE))
            itemBinding.lastInput.filters = arrayOf<InputFilter>(DecimalInputFilter(3,3,Double.MAX_VALUE))
            // Recycled holders keep the watchers added at their previous bind; without these
            // removals a keystroke would also run the old watchers and report for the earlier
            // position.
            holder.missingWatcher?.let { itemBinding.lastInput.removeTextChangedListener(it) }
            holder.damagedWatcher?.let { itemBinding.firstInput.removeTextChangedListener(it) }
            holder.returnedWatcher?.let { itemBinding.phoneInput.removeTextChangedListener(it) }


            itemBinding.lastInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // A leading dot is rewritten with concatenateWith("0") and the cursor moved to
                    // the end; setText runs this watcher again on the rewritten text, so this pass
                    // reports nothing.
                    if (s.toString().startsWith(".")) {
                        itemBinding.lastInput.setText(s.toString().concatenateWith("0"))
                        itemBinding.lastInput.setSelection(itemBinding.lastInput.text.toString().length)
                    } else {


                    // Empty text reports 0, so a cleared entry resets the missing quantity.
                    if (s.toString().isEmpty()) {
                        callbackOrderDetails.addReturnItems(position, 0F, "Item Missing")
                    } else {

                        // The damaged and returned boxes count as 0 while they are empty.
                        var firstInputValue = 0F
                        if (itemBinding.firstInput.text.toString().isNotEmpty())
                            firstInputValue = itemBinding.firstInput.text.toString().toFloat()

                        var phoneValue = 0F
                        if (itemBinding.phoneInput.text.toString().isNotEmpty())
                            phoneValue = itemBinding.phoneInput.text.toString().toFloat()

                        val allItemsTotal = firstInputValue + phoneValue
                        // The entry is rejected when the other two boxes already use up the
                        // remaining count, or when adding it would go past that count. With
                        // labelTwo 5, damaged 2 and returned 1, an entry of 2 reaches exactly 5
                        // and is reported, while 3 makes 6 and is cleared. With damaged 3 and
                        // returned 2, even 0 is cleared, since nothing remains.
                        if ((itemBinding.labelTwo.text.toString().toFloat() - allItemsTotal).let { it == 0F } || itemBinding.labelTwo.text.toString().toFloat() < allItemsTotal + s.toString().toFloat()) {
                            // Clearing runs this watcher again with empty text, which also
                            // reports 0.
                            itemBinding.lastInput.text.clear()
                            callbackOrderDetails.addReturnItems(position, 0F, "Item Missing")
                        } else {
                            callbackOrderDetails.addReturnItems(position, s.toString().toFloat(), "Item Missing")
                        }
                    }
                    }
                }

            }.also { holder.missingWatcher = it })

            itemBinding.firstInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {


                    if (s.toString().startsWith(".")) {
                        itemBinding.firstInput.setText(s.toString().concatenateWith("0"))
                        itemBinding.firstInput.setSelection(itemBinding.firstInput.text.toString().length)
                    } else {

                        // Text made only of spaces counts as empty here and reports 0.
                        if (s.toString().trim().isNotEmpty()) {

                            // Same limit check as the missing box, with missing and returned as
                            // the other two entries.
                            var lastInputValue = 0F
                            if (itemBinding.lastInput.text.toString().isNotEmpty())
                                lastInputValue = itemBinding.lastInput.text.toString().toFloat()

                            var phoneValue = 0F
                            if (itemBinding.phoneInput.text.toString().isNotEmpty())
                                phoneValue = itemBinding.phoneInput.text.toString().toFloat()

                            val allItemsTotal = lastInputValue + phoneValue

                            if ((itemBinding.labelTwo.text.toString().toFloat() - allItemsTotal).let { it == 0F } || itemBinding.labelTwo.text.toString().toFloat() < allItemsTotal + s.toString().toFloat()) {
                                itemBinding.firstInput.text.clear()
                                callbackOrderDetails.addReturnItems(position, 0F, "Item Damaged")

                            } else {
                                callbackOrderDetails.addReturnItems(
                                    position,
                                    s.toString().toFloat(),
                                    "Item Damaged"
                                )
                            }
                        } else callbackOrderDetails.addReturnItems(position, 0F, "Item Damaged")
                    }
                }

            }.also { holder.damagedWatcher = it })


            itemBinding.phoneInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {


                    if (s.toString().startsWith(".")) {
                        itemBinding.phoneInput.setText(s.toString().concatenateWith("0"))
                        itemBinding.phoneInput.setSelection(itemBinding.phoneInput.text.toString().length)
                    } else {
                        if (s.toString().isNotEmpty()) {

                            // Here lastInputValue holds the damaged box and phoneValue holds the
                            // missing box; only their sum is used.
                            var lastInputValue = 0F
                            if (itemBinding.firstInput.text.toString().isNotEmpty())
                                lastInputValue = itemBinding.firstInput.text.toString().toFloat()

                            var phoneValue = 0F
                            if (itemBinding.lastInput.text.toString().isNotEmpty())
                                phoneValue = itemBinding.lastInput.text.toString().toFloat()

                            val allItemsTotal = lastInputValue + phoneValue

                            // && binds tighter than ||, so when the other two use up the remaining
                            // count, the first test clears only a 0 and the second test clears any
                            // positive entry. With labelTwo 5, damaged 3 and missing 2, entering 0
                            // or 1 clears the box and reports 0. With damaged 1 and missing 1,
                            // entering 3 reports 3, and entering 4 is cleared.
                            if ((itemBinding.labelTwo.text.toString().toFloat() - allItemsTotal).let { it == 0F } && s.toString().toFloat() == 0F || itemBinding.labelTwo.text.toString().toFloat() < allItemsTotal + s.toString().toFloat()) {
                                itemBinding.phoneInput.text.clear()
                                callbackOrderDetails.addReturnItems(
                                    position,
                                    0F, "Item Returned"
                                )
                            } else {
                                // A 0 that passes the checks is reported too, replacing the
                                // earlier returned value.
                                if (s.toString().toFloat() >= 0F)
                                    callbackOrderDetails.addReturnItems(
                                        position,
                                        s.toString().toFloat(), "Item Returned"
                                    )
                            }
                        } else callbackOrderDetails.addReturnItems(position, 0F, "Item Returned")
                    }
                }

            }.also { holder.returnedWatcher = it })
        }
    }

    override fun onCreateViewHolderBase(group: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        // The row view is inflated without being attached to the parent, since RecyclerView
        // attaches it itself.
        return ReturnItemViewHolder(LayoutInflater.from(group?.context).inflate(R.layout.inflate_return_items_new, group, false))
    }

    /**
     * Holds the row's data binding and the three watchers last added to it, so
     * onBindViewHolderBase can detach them before adding new ones.
     */
    class ReturnItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The bind code asserts this is non-null with !!, so the inflated layout must yield a
         * FormBinding.
         */
        private val binding: FormBinding? = DataBindingUtil.bind(view)
        var missingWatcher: TextWatcher? = null
        var damagedWatcher: TextWatcher? = null
        var returnedWatcher: TextWatcher? = null
        fun getBinding(): FormBinding? {
            return binding
        }
    }
}
