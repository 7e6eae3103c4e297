/*
 * Shows a list of FilterModelResponses, each row holding its own nested list. For every bound row,
 * a new FilterInnerBottomAdapter is built from that row's deliveryStatus entries and set on the
 * row's recyclerView, so that adapter draws the inner checkbox items. Binding goes through
 * FilterBottomViewHolder, whose bind or bindWithPayload is chosen by whether payloads arrive, and
 * refreshData replaces the list and redraws all rows.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.RecyclerListBinding
import com.rennero.gftdelivery.model.FilterModelResponses

class FilterBottomAdapter(
    var settingList: ArrayList<FilterModelResponses>,supportFragmentManager:FragmentManager) :
    RecyclerView.Adapter<com.rennero.gftdelivery.adapter.FilterBottomViewHolder>() {
    /**
     * Holds only the inner adapter made by the most recent bind. Each bound row replaces it, so
     * with several rows it does not point to any particular one.
     */
    lateinit var mAdapter : FilterInnerBottomAdapter

    var setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null
    var setheLanguagefortheApp: ((position: Int, status: FilterModelResponses) -> Unit)? =
        null


    fun setTheBillId(setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }

    fun setTheSeetings(setheLanguagefortheApp: ((position: Int, status: FilterModelResponses) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }

    inner class FilterBottomItemViewHolder(private val binding: RecyclerListBinding) :
        com.rennero.gftdelivery.adapter.FilterBottomViewHolder(binding) {

        override fun bind(position: Int, adapter: FilterBottomAdapter) {

            val listItem = settingList[position]
            // deliveryStatus must be non-null here; the !! throws otherwise.
            val tempData = listItem.deliveryStatus!!
            // A fresh inner adapter on every bind means a recycled row never keeps the items of
            // the row it showed before.
            mAdapter = FilterInnerBottomAdapter(tempData)
            binding.recyclerView.adapter = mAdapter
        }


    }


    override fun getItemCount(): Int {
        return settingList.size
    }

    fun refreshData(list: ArrayList<FilterModelResponses>) {
        settingList  = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): com.rennero.gftdelivery.adapter.FilterBottomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast throws if the generated binding for this layout is not RecyclerListBinding.
        val binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.filter_layout_screen_bottom,
                parent,
                false
            ) as RecyclerListBinding
        return FilterBottomItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: com.rennero.gftdelivery.adapter.FilterBottomViewHolder,
        position: Int
    ) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun onBindViewHolder(
        holder: com.rennero.gftdelivery.adapter.FilterBottomViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }


}
