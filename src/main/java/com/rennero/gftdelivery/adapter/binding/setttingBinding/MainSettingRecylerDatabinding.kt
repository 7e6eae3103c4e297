/*
 * Binds one settings section row. The list entry is cast to settingArraysList. A new
 * SettingSubAdapters is built over a new shared Common.lArrayList and attached to the row's inner
 * RecyclerView. It is then filled with bill-count options or language options, each marked checked
 * when it matches the matching Common selection. Taps on a sub-option are forwarded to the main
 * adapter's setheLanguagefortheApp callback.
 */
package com.rennero.gftdelivery.adapter.binding.setttingBinding

import com.rennero.gftdelivery.activity.viewModel.settingViewModels.settingArraysList
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingMainAdapters
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingMainViewHolder
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingOption
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingSubAdapters
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.ItemListBinding
import com.rennero.gftdelivery.utils.PreferenceService
import timber.log.Timber

class MainSettingRecylerDatabinding(binding: ItemListBinding) : SettingMainViewHolder(binding) {
    var binding: ItemListBinding
    var mTag = "MainSettingRecylerDatabinding"

    init {
        this.binding = binding
    }

    override fun bind(position: Int, adapter: SettingMainAdapters) {
        val data = adapter.settingList[position] as settingArraysList
        var billTypeAdapter: SettingSubAdapters
        PreferenceService(binding.rvRecylcerData.context)

        // Common.lArrayList is replaced on every bind, so after several rows bind, the shared
        // field refers to the most recently bound row's list.
        Common.lArrayList = ArrayList()
        var TheSetViewadapter = SettingSubAdapters(Common.lArrayList)

        billTypeAdapter = TheSetViewadapter
        // The first callback passes (position, itemType) on to the main adapter. The second
        // callback is ignored.
        billTypeAdapter.setTheSubSettingRecyclerAdapter({ position, itemType ->
            adapter.setheLanguagefortheApp?.invoke(position, itemType)
        }, { _, _ ->
        })

        Timber.tag(mTag).d("applyDataLocal: %s", data)
        // The section type is chosen by which name is non-null. If both are set, the language
        // block runs second: its label wins and its options are appended after the bill options.
        if (data.billSettings?.name != null) {
            binding.basicSettingLabelText.text = data.billSettings?.name ?: ""
            binding.basicSettingDescriptionText.text = data.billSettings?.description ?: ""
            binding.rvRecylcerData.adapter = billTypeAdapter
            data.billSettings?.billCountDays?.forEach { item ->
                val currentBillCount = item.billCount.toString()
                val billCountId = item.billCountId.toString()
                // Both sides are strings here. Example: a billCount of 30 becomes "30" and is
                // checked only if Common.selectedBillCount is exactly "30".
                val isSelected = currentBillCount == Common.selectedBillCount
                Common.lArrayList.add(
                    SettingOption(
                        currentBillCount,
                        isChecked = isSelected,
                        setType = 1,
                        billCountId = billCountId
                    )
                )
            }
            // The adapter is refreshed once, after all options are added.
            billTypeAdapter.refreshData(Common.lArrayList)
        }

        if (data.languageSettings?.name != null) {
            binding.basicSettingLabelText.text = data.languageSettings?.name ?: ""
            binding.basicSettingDescriptionText.text = data.languageSettings?.description ?: ""
            binding.rvRecylcerData.adapter = billTypeAdapter
            data.languageSettings?.languages?.forEach { item ->
                val currentLanguage = item.languageName
                val languageCode = item.languageCode
                // Selection is matched by language code, not by the display name.
                val isSelected = languageCode == Common.selectedLanguageCode
                val languageid = item.languageId.toString()
                // The arguments are positional: display name, id, checked flag, type 0, then
                // language code.
                Common.lArrayList.add(
                    SettingOption(
                        currentLanguage,
                        languageid,
                        isSelected,
                        0,
                        languageCode
                    )
                )
            }
            billTypeAdapter.refreshData(Common.lArrayList)
        }
    }


}
