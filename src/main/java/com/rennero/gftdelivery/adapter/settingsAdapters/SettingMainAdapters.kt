/*
 * Shows settingArraysList entries as rows built from the settings_members layout and bound by
 * MainSettingRecylerDatabinding. The owner installs callbacks with setTheBillId and
 * setTheSeetings. The holder receives the adapter itself in bind, which gives it access to
 * settingList and both callbacks. refreshData replaces the whole list and redraws every row.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.settingArraysList
import com.rennero.gftdelivery.adapter.binding.setttingBinding.MainSettingRecylerDatabinding
import com.rennero.gftdelivery.databinding.ItemListBinding

class SettingMainAdapters(var settingList : ArrayList<settingArraysList>) : RecyclerView.Adapter<SettingMainViewHolder>() {
        var setTheBillCount: ((position: Int, billCountSetting: String) -> Unit)? = null
        /**
         * It is typed on SettingOption rather than on the row's settingArraysList element, and it
         * is set through setTheSeetings.
         */
        var setheLanguagefortheApp:((position: Int, settigdata: SettingOption) -> Unit)? = null


        override fun getItemCount(): Int {
                return settingList.size
        }


        @SuppressLint("NotifyDataSetChanged")
        fun refreshData(list: ArrayList<settingArraysList>) {
                this.settingList = list
                notifyDataSetChanged()
        }


        fun setTheBillId(setTheBillCount: ((position: Int, billCountSetting: String) -> Unit)? = null) {
                this.setTheBillCount = setTheBillCount

        }


        fun setTheSeetings(setLanguagefortheApp: ((position: Int, settigdata: SettingOption) -> Unit)? = null) {

                this.setheLanguagefortheApp=setLanguagefortheApp
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingMainViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: ItemListBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.settings_members, parent, false)
                return MainSettingRecylerDatabinding(binding)
        }


        override fun onBindViewHolder(holder: SettingMainViewHolder, position: Int,payloads: MutableList<Any?>) {
                // Without payloads the holder does a full bind. With payloads, bindWithPayload
                // runs instead, and its base version only logs them.
                if (payloads.isEmpty()) {
                        holder.bind(holder.absoluteAdapterPosition, this)
                } else {
                        holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)

                }
        }



        /**
         * Both overloads pass absoluteAdapterPosition, so the holder indexes settingList by the
         * position it holds at bind time.
         */
        override fun onBindViewHolder(holder: SettingMainViewHolder, position: Int) {
                holder.bind(holder.absoluteAdapterPosition, this)

        }


}
