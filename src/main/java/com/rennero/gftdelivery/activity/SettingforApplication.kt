/*
 * Shows the app's settings screen, where the user picks a language and a number of bill days, and
 * saves the choice on leaving. On creation it registers observers on SettingViewModel and, when
 * the network is up, asks for the settings. A setUI value of 100 turns the first AppSettings entry
 * into a two-item list, which setheUi reads to fill the titles and build the language and bill
 * lists. Tapping a title opens BottomSheetForSettings on one of those lists, and its callback
 * records the pick in the selection fields. onBackPressed then writes those fields to
 * preferenceService and, after a pick, posts them and restarts MainActivity.
 */
package com.rennero.gftdelivery.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.AppError
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.AppSettings
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.CommonSettingModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.PostSettingChangesBody
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.settingArraysList
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingMainAdapters
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForSettings
import com.rennero.gftdelivery.databinding.AbstractSettingsBinding
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.LocaleManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class SettingforApplication : Hilt_SettingforApplication() {
    val settingViewModel: SettingViewModel by viewModels()
    var TAG = "SettingforApplication"
    lateinit var binding: AbstractSettingsBinding
    lateinit var mainAdapter: SettingMainAdapters
    /**
     * These four hold the current choice as strings. They stay empty until setheUi finds a stored
     * match or the sheet reports a pick, and onBackPressed neither stores nor posts empty values.
     */
    var selectedBillId = ""
    var selectedLanguageId = ""
    var languageCode = ""
    var filterDateCount = ""

    /**
     * Set by any pick in the sheet, whether for language or bill days, and it decides which branch
     * onBackPressed takes.
     */
    var isLanguageChnaged = false
    /**
     * Filled by the setUI observer with the language settings at index 0 and the bill settings at
     * index 1, which is the order setheUi indexes by.
     */
    lateinit var lArraylist: ArrayList<settingArraysList>
    var isBillItemChanged = false

    /**
     * These same list instances are passed to the bottom sheet, so selected flags changed in its
     * callback are what the sheet shows the next time it opens.
     */
    lateinit var commonArrayListForLanguage: ArrayList<CommonSettingModel>
    lateinit var commonArrayListForBillList: ArrayList<CommonSettingModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@SettingforApplication, R.layout.setting_for_application)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        lArraylist = ArrayList()
        commonArrayListForBillList = ArrayList()
        commonArrayListForLanguage = ArrayList()
        // Observers are registered before loadData runs, so the responses to getAllTheAppSettings
        // reach them.
        observer()
        binding.run {
            // When offline, the settings request is skipped, so both lists stay empty and only the
            // push flag is enabled.
            if (AppConstants.isNetworkConnected(this@SettingforApplication)) loadData() else {
                setPushEnabled(true)
                setEmailEnabled(false)
                setSmsEnabled(false)
            }
            pushIcon.setOnClickListener { onBackPressed() }
            setViewModel(settingViewModel)
            // The language title opens its list with isBillDetails 1 and the bill title opens its
            // list with 0; showBottomShet branches on that number.
            languageTitle.setOnClickListener {
                showBottomShet(1, commonArrayListForLanguage)
            }
            logoutTitle.setOnClickListener {
                showBottomShet(0, commonArrayListForBillList)
            }
        }
    }

    private fun calltheLanguageFunction() {
        with(binding) {
            preferenceService.selectedBillDateToFilter = filterDateCount
            preferenceService.selectedLanguage = languageCode
            settingViewModel.postTheSettingChanges(
                PostSettingChangesBody(
                    selectedLanguageId.toInt(),
                    selectedBillId.toInt(), preferenceService.integrationId,
                    preferenceService.outletCustomerId,
                    preferenceService.deliveryBoyId.toInt()
                )
            )
        }
    }

    /**
     * The reply does not come back from this call; it arrives through the loader and setUI
     * observers registered in observer().
     */
    private fun loadData() {
        with(settingViewModel) {
            getAllTheAppSettings(
                preferenceService.integrationId,
                preferenceService.outletCustomerId,
                preferenceService.deliveryBoyId.toInt()
            )
        }
    }

    /**
     * Matches the code case-insensitively, so "TA" gives the Tamil label, and any code other than
     * "en" or "ta" falls back to the English label.
     */
    private fun matchtheString(selectedLanguage: String): String {
        return binding.run {
            when (selectedLanguage.lowercase(Locale.ROOT)) {
                "en" -> getString(R.string.english)
                "ta" -> getString(R.string.tamil_language)
                else -> getString(R.string.english)
            }
        }
    }

    private fun observer() {
        binding.run {
            with(settingViewModel) {
                // Each code switches exactly one of the three flags on: -1000 enables email, -1001
                // enables SMS, and any other value leaves the flags unchanged.
                loader.observe(this@SettingforApplication) {
                    when (it) {
                        -1000 -> {
                            setEmailEnabled(true)
                            setPushEnabled(false)
                            setSmsEnabled(false)                        }
                        -1001 -> {
                            setPushEnabled(false)
                            setEmailEnabled(false)
                            setSmsEnabled(true)                         }
                    }
                }
                // Code 100 means settings data is ready, and code 101 enables email and disables
                // SMS while leaving the push flag as it was.
                setUI.observe(this@SettingforApplication) {
                    when (it) {
                        100 -> {
                            lArraylist.clear()
                            // The cast to AppSettings assumes the first settingsData entry is of
                            // that type; if the data is empty, the list stays cleared and the UI
                            // is not rebuilt.
                            if (settingsData.isNotEmpty())
                                run transactionThread@{
                                    lArraylist.add(settingArraysList
                                        ((settingsData[0] as AppSettings).languageSettings)
                                    )
                                    lArraylist.add(
                                        settingArraysList(
                                            billSettings = (settingsData[0] as AppSettings).billSettings
                                        )
                                    )
                                    setheUi(lArraylist)
                                }
                        }
                        101 -> {
                            setEmailEnabled(true)
                            setSmsEnabled(false)
                        }
                    }
                }
                // Errors are consumed here without being shown on screen.
                error.observe(this@SettingforApplication) { error: AppError ->
                    error.consume()
                }
            }
        }
    }

    /**
     * Fills the titles from preferenceService and then builds the two lists the sheets use,
     * marking as selected the entries that match the stored language and bill-day values.
     */
    private fun setheUi(lArraylist: java.util.ArrayList<settingArraysList>) {
        with(binding) {
            emailTitle.text = preferenceService.shopName
            pushTitle.text = preferenceService.selectedUserName
            languageTitle.text = matchtheString(preferenceService.selectedLanguage)
            logoutTitle.text = preferenceService.selectedBillDateToFilter
            commonArrayListForLanguage.clear()
            // An entry is marked selected when its languageCode equals the stored language
            // ignoring case; the bill entries below use billCount as their name and billCountId as
            // both id and code.
            lArraylist[0].languageSettings?.languages?.forEachIndexed { index, languages ->
                commonArrayListForLanguage.add(
                    CommonSettingModel(
                        languages.languageName,
                        preferenceService.selectedLanguage.equals(languages.languageCode, true),
                        languages.languageId.toString(), languages.languageCode
                    )
                )
            }
            /**
             * bills
             * **/
            lArraylist[1].billSettings?.billCountDays?.forEachIndexed { index, billCountDays ->
                commonArrayListForBillList.add(
                    CommonSettingModel(
                        billCountDays.billCount.toString(),
                        preferenceService.selectedBillDateToFilter.equals(
                            billCountDays.billCount.toString(),
                            true
                        ),
                        billCountDays.billCountId.toString(),
                        billCountDays.billCountId.toString()
                    )
                )
            }
            // For example, a stored language "TA" and an entry with code "ta" and id 2 give
            // selectedLanguageId "2" and languageCode "ta", so the code is taken in the entry's
            // own case. Only the first match counts.
            for (commonSettingModel in commonArrayListForLanguage) {
                if (commonSettingModel.settingCode.equals(
                        preferenceService.selectedLanguage,
                        true
                    )
                ) {
                    selectedLanguageId = commonSettingModel.settingId ?: "1"
                    languageCode = commonSettingModel.settingCode ?: "en"
                    break
                }
            }
            // Bill entries are matched by their name, which is the bill count as text, so a stored
            // "30" matches billCount 30. With no match, the fields keep their earlier values.
            for (commonSettingModel in commonArrayListForBillList) {
                if (commonSettingModel.settingName.equals(
                        preferenceService.selectedBillDateToFilter,
                        true
                    )
                ) {
                    selectedBillId = commonSettingModel.settingId ?: "1"
                    filterDateCount = commonSettingModel.settingName ?: "10"
                    break
                }
            }
        }
    }

    private fun showBottomShet(
        isBillDetails: Int,
        settingArrayList: ArrayList<CommonSettingModel>
    ) {
        val bottomShetSettingsItems = BottomSheetForSettings(isBillDetails, settingArrayList)
        // The choice is kept for onBackPressed, which posts it and restarts the app in the language
        // chosen.
        bottomShetSettingsItems.setAddNumberListener { _, model ->
            settingArrayList.forEach { it.selected = it.settingId == model.settingId }
            // A value of 1 means the language sheet. A language pick also updates the locale at
            // once through LocaleManager, while a bill pick only updates the title text.
            if (isBillDetails == 1) {
                selectedLanguageId = model.settingId ?: "1"
                languageCode = model.settingCode ?: "en"
                binding.languageTitle.text = matchtheString(languageCode)
                LocaleManager.updateLanguage(this, languageCode)
            } else {
                selectedBillId = model.settingId ?: "1"
                filterDateCount = model.settingName ?: "10"
                binding.logoutTitle.text = filterDateCount
            }
            // This is set for bill picks as well, so any pick leads onBackPressed to post the
            // settings and restart.
            isLanguageChnaged = true
        }
        bottomShetSettingsItems.show(supportFragmentManager, null)
    }

    override fun onBackPressed() {
        // Only a choice from the sheet posts to the server and restarts MainActivity. CLEAR_TASK with
        // NEW_TASK drops the existing task so the app starts again from MainActivity. Both paths
        // store the current selections locally first; the other path keeps stored values that have
        // no selection.
        if (isLanguageChnaged) {
            preferenceService.selectedBillDateToFilter = filterDateCount
            preferenceService.selectedLanguage = languageCode
            // The settings are posted only when selectedLanguageId and selectedBillId both hold
            // numeric ids.
            val languageId = selectedLanguageId.toIntOrNull()
            val billId = selectedBillId.toIntOrNull()
            if (languageId != null && billId != null) settingViewModel.postTheSettingChanges(
                PostSettingChangesBody(
                    languageId,
                    billId, preferenceService.integrationId,
                    preferenceService.outletCustomerId,
                    preferenceService.deliveryBoyId.toInt()
                )
            )
            startActivity(
                Intent(
                    this@SettingforApplication,
                    MainActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } else {
            if (filterDateCount.isNotEmpty()) preferenceService.selectedBillDateToFilter = filterDateCount
            if (languageCode.isNotEmpty()) preferenceService.selectedLanguage = languageCode
        }
        // super.onBackPressed runs on both paths, so this screen closes after the restart has been
        // requested.
        super.onBackPressed()
    }
}
