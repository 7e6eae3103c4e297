/*
 * Shows a list of CommonSettingModel entries as rows with a name and a selected or unselected
 * number icon, and reports row taps to the owner through a callback. The owner installs the tap
 * handler with setLanguageAndBillSetting and replaces the data with refreshData, which redraws
 * every row. onBindViewHolder calls bindItem on the SettingsBottomViewHolder. The inner
 * SingleVectorViewHolder reads the adapter's current settingList, so the next bind sees a list
 * that refreshData has swapped in.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.CommonSettingModel
import com.rennero.gftdelivery.databinding.PickupSummaryBinding
import com.rennero.gftdelivery.extensions.gone

class SettiingsBottomAdapter(var settingList : ArrayList<CommonSettingModel>)
    :RecyclerView.Adapter<SettingsBottomViewHolder>() {
        var setTheBillCount: ((position: Int, billCountSetting: String) -> Unit)? = null
        /**
         * Called from a row's click with that row's position and model; while it is null, taps do
         * nothing.
         */
        var setheLanguagefortheApp:((position: Int, settigdata: CommonSettingModel) -> Unit)? = null



        override fun getItemCount(): Int {
             return  settingList.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun refreshData(list: ArrayList<CommonSettingModel>) {
            this.settingList = list
            notifyDataSetChanged()
        }


        fun setLanguageAndBillSetting(setLanguagefortheApp: ( (position: Int, settigdata: CommonSettingModel) -> Unit)? = null

        ) {
            this.setheLanguagefortheApp = setLanguagefortheApp

        }

        fun setTheBillId(setTheBillCount: ((position: Int, billCountSetting: String) -> Unit)? = null) {
            this.setTheBillCount = setTheBillCount

        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsBottomViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: PickupSummaryBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.single_vector_layout, parent, false)
            // attachToParent is false because RecyclerView attaches the row view itself.
            return SingleVectorViewHolder(binding)

        }


        override fun onBindViewHolder(holder: SettingsBottomViewHolder, position: Int) {
            holder.bindItem(holder.absoluteAdapterPosition,this)
        }
        override fun onBindViewHolder(holder: SettingsBottomViewHolder, position: Int, payloads: MutableList<Any?>) {
            // An empty payload list means a full rebind. Otherwise the holder's bindWithPayload
            // runs, and the base version of it only logs the payloads.
            if (payloads.isEmpty()) {
                holder.bindItem(holder.absoluteAdapterPosition, this)
            } else {
                holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
            }
        }


    inner class SingleVectorViewHolder(private val binding: PickupSummaryBinding) : SettingsBottomViewHolder(binding) {
        override fun bindItem(position: Int, adapter: SettiingsBottomAdapter) {

            // The index is the holder's absoluteAdapterPosition passed in by onBindViewHolder, not
            // the position parameter.
            val settingList  = settingList[position]
            binding.yetToPickUpText.text = settingList.settingName
            val view = binding.viewOne
            view.gone()
            // The icon is set in both branches, so a recycled row never keeps the previous item's
            // icon.
            if(settingList.selected){
                binding.todayImage.setImageResource(R.drawable.ic_number_select)
            }else{
                binding.todayImage.setImageResource(R.drawable.ic_number_unselect)
            }
            itemView.setOnClickListener{

                // position and the model are captured at bind time. refreshData rebinds every row,
                // so the captured values follow the new list.
                setheLanguagefortheApp?.let { it1 -> it1(position,settingList) }
            }
        }


        }
    }
