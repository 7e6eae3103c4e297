/*
 * Lists payment tenders as single-choice rows, each showing a selected or unselected icon. Tapping
 * a row marks that tender selected and clears every other tender in arrayListforReschedule. It
 * then calls the optional callTheMenuFunction with the position, the tender and an empty key, and
 * redraws all rows. Both onBindViewHolder overloads hand off to the holder, which reads its tender
 * from the adapter's list by the holder's absolute position.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.PickupReasonBinding
import com.rennero.gftdelivery.model.PaymentTenders

class PaymentSelectionTenderAdapter(var arrayListforReschedule: List<PaymentTenders>) :
    RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return arrayListforReschedule.size
    }

    /**
     * Stays null until callTheMenusFunction sets it; while it is null, taps only change the
     * selection.
     */
    var callTheMenuFunction: ((Int, PaymentTenders, String) -> Unit)? = null

    /**
     * Calling this with no argument resets the callback to null.
     */
    fun callTheMenusFunction(setTheBillCount: ((position: Int, data: PaymentTenders, key: String) -> Unit)? = null) {
        this.callTheMenuFunction = setTheBillCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<PickupReasonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_for_zakay_menu_click, parent, false
        )
        return MyBaseViewHolder(binding)
    }


    /**
     * Being inner lets the click handler reach this adapter's callTheMenuFunction and
     * notifyDataSetChanged.
     */
    inner class MyBaseViewHolder(val binding: PickupReasonBinding) : BindingViewHolder(binding) {
        override fun bind(position: Int, adapter: PaymentSelectionTenderAdapter) {
            with(binding) {
                val data = adapter.arrayListforReschedule[position]
                txtYettoPickUp.text = data.tenderName
                if (data.isSelected)
                    todayImage.setImageResource(R.drawable.ic_number_select)
                else
                    todayImage.setImageResource(R.drawable.ic_number_unselect)
                itemView.setOnClickListener {
                    // Only the tapped tender stays selected
                    data.isSelected = true
                    adapter.arrayListforReschedule.forEachIndexed { index, paymentTenders ->
                        if (index != position) paymentTenders.isSelected = false
                    }
                    callTheMenuFunction?.invoke(position, data, "")
                    // A full refresh is needed because the previously selected row can be anywhere
                    // in the list and must lose its selected icon.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Binds without payloads go through bind; binds with payloads go to bindWithPayload.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The holder's absoluteAdapterPosition is passed in place of the position argument.
        holder.bind(holder.absoluteAdapterPosition, this)
    }
}
