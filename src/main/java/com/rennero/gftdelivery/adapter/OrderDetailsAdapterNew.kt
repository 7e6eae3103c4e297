/*
 * Shows a list of Items as RecyclerView rows through data binding, each with a checkbox and a
 * quantity field. onCreateViewHolderBase inflates a row and wraps it in a holder.
 * onBindViewHolderBase sets the item on the binding and writes checkbox changes back into the same
 * Items object in the adapter's list, so code that reads that list later sees which items are
 * checked.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.ReturnItemsListener
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.databinding.ItemDataBinding
import com.rennero.gftdelivery.model.entity.Items

class OrderDetailsAdapterNew(itemsList: List<Items>, val listener: ReturnItemsListener?) :
    BaseAdapter<Items>(itemsList), ReturnItemsListener {


    override fun onCreateViewHolderBase(parent: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent?.context).inflate(R.layout.inflate_order_details_new, parent, false)
        return OrderDetailsViewHolder(view)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast and !! require that every holder was made by onCreateViewHolderBase and that
        // the inflated layout produced a binding; otherwise this throws.
        val binding: ItemDataBinding = (holder as OrderDetailsViewHolder).binding!!
        binding.item = list[position]
        // The quantity field is editable only while the item is checked
        binding.itemCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            list[position].checked = b
            binding.etQuantity.isEnabled = b
        }
    }

    class OrderDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null if the view is not a data-binding layout.
         */
        val binding: ItemDataBinding? = DataBindingUtil.bind(view)

    }

}
