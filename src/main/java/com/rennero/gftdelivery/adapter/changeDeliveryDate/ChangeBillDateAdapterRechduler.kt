/*
 * Shows a list of date choices in which at most one row is highlighted as selected. The adapter
 * owns settingList, and each view holder reads its row from that list by position. A tap flips the
 * row's checked flag, passes the row to the registered callback, unchecks every other row and
 * redraws the whole list. Checked rows get a red-bordered background and all others a brown one.
 */
package com.rennero.gftdelivery.adapter.changeDeliveryDate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.AbstractTitleBinding

class ChangeBillDateAdapterRechduler(
    var settingList: ArrayList<ChangeDateForBillRescheduleModel>
) : RecyclerView.Adapter<ChangeBillDateViewHolder>() {
    var setTheBillCount: ((Int
                , String
    ) -> Unit)? = null
    /**
     * Called with the tapped position and its model after that model's isChecked has been flipped,
     * but before the other rows are cleared.
     */
    var setheLanguagefortheApp: ((Int,ChangeDateForBillRescheduleModel) -> Unit)? = null

    override fun getItemCount() = settingList.size

    fun refreshData(list : ArrayList<ChangeDateForBillRescheduleModel>) {
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // on the next bind.
        this.settingList = list
        notifyDataSetChanged()
    }

    fun setTheBillId(onClick: ((position: Int, text : String) -> Unit)? = null) {
        setTheBillCount = onClick
    }

    fun setTheSeetings(onClick: ((position: Int,settingItems : ChangeDateForBillRescheduleModel) -> Unit)? = null) {
        setheLanguagefortheApp = onClick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeBillDateViewHolder {
        val binding:ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bill_date_for_reshdule_cancel,
            parent,
            false
        )
        return ChangeBillDateAdapterBinding(binding as AbstractTitleBinding)
    }

    /**
     * An empty payload list means a full bind; otherwise the holder's payload bind runs, which in
     * the base holder only logs the payloads.
     */
    override fun onBindViewHolder(holder: ChangeBillDateViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    override fun onBindViewHolder(holder: ChangeBillDateViewHolder, position: Int) {
       holder.bind(holder.absoluteAdapterPosition, this)
    }


    inner class ChangeBillDateAdapterBinding(val binding: AbstractTitleBinding) :
        ChangeBillDateViewHolder(binding) {
        override fun bind(position: Int, adapter: ChangeBillDateAdapterRechduler) {
            // The click handler below keeps this position and model from bind time. For example,
            // tapping unchecked row 2 of three checks it, reports (2, item) and clears rows 0 and
            // 1; tapping row 2 again unchecks it, leaving no row selected.
            val settingItems = adapter.settingList[position]

            binding.titleText.text = settingItems.changeDate

            itemView.setOnClickListener {

                settingItems.isChecked = !settingItems.isChecked
                adapter.setheLanguagefortheApp?.invoke(position,settingItems)
                // Only one date can stay selected: clear every other item
                adapter.settingList.forEachIndexed { index, item ->
                    if (index != position) {
                        item.isChecked = false
                    }
                }
                // A full refresh rebinds every row, so each one picks its background from its
                // updated flag.
                adapter.notifyDataSetChanged()
            }

            if(settingItems.isChecked){
                itemView.background = ContextCompat.getDrawable(
                    binding.titleText.context,
                    R.drawable.rounded_corners_redborder_zakga
                )
            }else{
                itemView.background =ContextCompat.getDrawable(binding.titleText.context,
                    R.drawable.rounded_corner_with_zakya_brown)

            }

        }
    }
}
