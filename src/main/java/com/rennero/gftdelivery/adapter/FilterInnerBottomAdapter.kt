/*
 * Draws a list of AreaModel entries as named checkboxes whose state starts from the saved filter
 * preference. On each bind, the row's isSelected is recomputed by looking up the mapped name in
 * the comma-separated filterStatusForAll value. The checkbox is then set from isSelected, and a
 * listener writes later toggles back into the model. A tap anywhere on the row flips the checkbox,
 * which reaches the model through that same listener.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.CheckBoxItemBinding
import com.rennero.gftdelivery.model.AreaModel
import com.rennero.gftdelivery.utils.PreferenceService

import timber.log.Timber

class FilterInnerBottomAdapter(var settingList: ArrayList<AreaModel>) :
    RecyclerView.Adapter<FilterInnerBottomViewHolder>() {

    var setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null
    var setheLanguagefortheApp: ((position: Int, status: AreaModel) -> Unit)? =
        null


    fun setTheBillId(setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }

    fun setTheSeetings(setheLanguagefortheApp: ((position: Int, status: AreaModel) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }


    inner class FilterInnerViewHolder(private val binding: CheckBoxItemBinding) :
        FilterInnerBottomViewHolder(binding) {
        override fun bind(position: Int, adapter: FilterInnerBottomAdapter) {
            val listItem = settingList[position]
            binding.txtStatus.text = listItem.name
            val preferenceService = PreferenceService(binding.txtStatus.context)
            // isSelected is overwritten from the saved preference on every bind, so a toggle kept
            // only in the model is replaced when the row is bound again.
            listItem.isSelected = isFilterChecked(preferenceService, listItem.name)

            // The old listener is removed first, since setting isChecked on a recycled view would
            // otherwise fire the listener of the item it showed before and change that item's
            // isSelected.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = listItem.isSelected
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                listItem.isSelected = isChecked

            }

            itemView.setOnClickListener {
                // Flipping the checkbox fires its listener, which updates isSelected.
                binding.checkBox.isChecked = !listItem.isSelected
            }

        }

        // The saved filter statuses are stored as a comma-separated list
        private fun isFilterChecked(
            preferenceService: PreferenceService,
            filterValue: String?
        ): Boolean {
            // An empty saved value means nothing is checked, and the split is skipped. For a saved
            // value "a,b" and a mapped name "b", the list is [a, b] and the result is true. split
            // does not trim, so "a, b" would give " b" and would not match.
            var filterValueExist = false
            if (preferenceService.filterStatusForAll.isNotEmpty()) {
                val localFilter = preferenceService.filterStatusForAll.split(",")
                Timber.d("Local array is " + localFilter + "," + "\n" + "," + filterValue)
                filterValueExist = localFilter.contains(Common.getFilterScreen(filterValue))

            }
            return filterValueExist
        }


    }


    override fun getItemCount(): Int {
        return settingList.size
    }

    fun refreshData(list: ArrayList<AreaModel>) {
        settingList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterInnerBottomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_checkbox_for_select, parent, false) as CheckBoxItemBinding
        return FilterInnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterInnerBottomViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun onBindViewHolder(
        holder: FilterInnerBottomViewHolder,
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
