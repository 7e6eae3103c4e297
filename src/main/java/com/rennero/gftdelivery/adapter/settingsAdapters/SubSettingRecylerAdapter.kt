/*
 * Binds one SettingOption to a radio button. When the user picks a new option, it records the
 * option in Common, calls the adapter's callback and unchecks every other option, so only one
 * stays selected. setType decides what is written: 0 is a language, whose code is also saved
 * through PreferenceService, and 1 is a bill count.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.RadioRowBinding
import com.rennero.gftdelivery.utils.PreferenceService
import javax.inject.Inject
import timber.log.Timber

class SubSettingRecylerAdapter (var binding: RadioRowBinding) : SettingSubViewHolder(binding) {

    @Inject
     lateinit var preferenceService: PreferenceService
     var TAG ="SubSettingRecylerAdapter"


    override fun bind(position: Int, adapter: SettingSubAdapters) {
        val list = adapter.lList[position]
        val context =binding.rvbtn.context
        // It is rebuilt on every bind from the button's context, so the field is set before the
        // listener below uses it.
        preferenceService = PreferenceService(context)
        binding.rvbtn.text = list.language
        // This snapshot from bind time is what the listener compares against, not the live model
        // value.
        val prevSavedInfo = list.isChecked
        // The listener is cleared first so that setting isChecked below does not fire the listener
        // left from the row's previous item.
        binding.rvbtn.setOnCheckedChangeListener(null)
        binding.rvbtn.isChecked = list.isChecked
        Timber.tag(TAG).e("bind: " + list.language + "||" + list.isChecked)
        binding.rvbtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked && !prevSavedInfo){
                // This branch runs only when the option is newly selected. Unchecking a button
                // changes nothing in the model.
                list.isChecked = true
                // 0: language setting, 1: bill count setting
                when(list.setType){
                    0 -> {
                        Common.selectedLanguageCode = list.languageCode ?: ""
                        Common.selectedLanguageId = list.count ?: "1"
                        preferenceService.selectedLanguage = list.languageCode ?: "en"
                        adapter.settheLanguageValueinthePreferenceManger?.invoke(position, list)
                    }
                    1 -> {
                        Common.selectedBillCount = list.language ?: ""
                        Common.selectedBillId = list.billCountId ?: "$position"
                        adapter.setTheBillCountValueInThePreferenceManger?.invoke(position, list)
                    }
                }
                // Example: with three options and index 1 checked, picking index 2 sets item 2 to
                // true and items 0 and 1 to false. notifyDataSetChanged then rebinds every row so
                // the buttons match. A setType other than 0 or 1 skips the when block but still
                // reaches this step.
                adapter.lList.forEachIndexed { index, languageModel ->
                    if(index != position){
                        languageModel.isChecked = false
                    }
                }
                adapter.notifyDataSetChanged()

            }
            else if(isChecked && prevSavedInfo){
                // This branch handles an option that was already checked at bind time. It only
                // rewrites the Common values, without saving a preference, calling a callback or
                // unchecking the other options.
                when(list.setType){
                    0 -> {
                        Common.selectedLanguageCode = list.languageCode ?: ""
                        Common.selectedLanguageId = list.count ?: "$position"
                    }
                    1 -> {
                        Common.selectedBillCount = list.language ?: ""
                        Common.selectedBillId = list.billCountId ?: "$position"
                    }
                }
            }
        }
    }
}
