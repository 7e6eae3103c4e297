/*
 * Shows SettingOption entries as radio-button rows built from the settings_radiobutton layout and
 * bound by SubSettingRecylerAdapter. Two callbacks, installed together through
 * setTheSubSettingRecyclerAdapter, let the owner react when a language option or a bill count
 * option is newly chosen. The holder picks which callback to call from the option's setType.
 * refreshData replaces lList and redraws all rows.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.RadioRowBinding

class SettingSubAdapters (var lList : ArrayList<SettingOption>):
    RecyclerView.Adapter<SettingSubViewHolder>()  {

    var setTheBillCountValueInThePreferenceManger: ((position: Int, settigdata: SettingOption) -> Unit)? = null
    var settheLanguageValueinthePreferenceManger: ((position: Int, settigdata: SettingOption) -> Unit)? = null


    override fun getItemCount(): Int {
        return  lList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(lList: ArrayList<SettingOption>) {
        this.lList = lList
        notifyDataSetChanged()
    }


    /**
     * Both fields are always assigned. Passing only the first argument therefore resets the bill
     * count callback to null.
     */
    fun setTheSubSettingRecyclerAdapter(settheLanguageValueinthePreferenceManger: ( (position: Int, settigdata: SettingOption) -> Unit)? = null,
                                        setTheBillCountValueInThePreferenceManger: ( (position: Int, settigdata: SettingOption) -> Unit)? = null
    ) {
        this.settheLanguageValueinthePreferenceManger=settheLanguageValueinthePreferenceManger
         this.setTheBillCountValueInThePreferenceManger=setTheBillCountValueInThePreferenceManger
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSubViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RadioRowBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.settings_radiobutton, parent, false)
        return SubSettingRecylerAdapter(binding)

    }


    override fun onBindViewHolder(holder: SettingSubViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base Adapter version forwards to the two-argument overload, so rows are always fully
        // rebound and the holder's bindWithPayload is not called from here.
        super.onBindViewHolder(holder, position, payloads)
    }
    override fun onBindViewHolder(holder: SettingSubViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)

    }

}
