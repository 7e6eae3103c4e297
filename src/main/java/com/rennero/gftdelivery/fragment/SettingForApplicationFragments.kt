/*
 * Shows the app's settings screen for language, bill count days and company, and lets the user
 * change them through a bottom sheet. On a connected, non-demo platform the options come from
 * SettingViewModel and arrive through the setUI observer; otherwise demo settings from Common are
 * used at once. setheUi turns the loaded data into the two option lists, restores the stored
 * choices and keeps the chosen ids in fields. A pick in the sheet updates preferences, flags in
 * Common and those fields, and calltheLanguageFunction posts both ids together. onViewCreated must
 * create the lists before observer or loadData runs, because setheUi clears and fills them.
 */
package com.rennero.gftdelivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.AppSettings
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.CommonSettingModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.PostSettingChangesBody
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.settingArraysList
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingMainAdapters
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForSettings
import com.rennero.gftdelivery.databinding.AbstractSettingsBinding
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.utils.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SettingForApplicationFragments() : DeliveryBaseFragment() {
    lateinit var binding: AbstractSettingsBinding
    lateinit var mainAdapter: SettingMainAdapters
    /**
     * Holds two entries by position: index 0 carries language settings and index 1 carries bill
     * settings, which is how setheUi reads them.
     */
    lateinit var lArraylist: ArrayList<settingArraysList>
    /**
     * Backs the language sheet; setheUi rebuilds it, and showBottomShet flips the selected flags
     * in place.
     */
    lateinit var commonArrayListForLanguage : ArrayList<CommonSettingModel>
    lateinit var commonArrayListForBillList: ArrayList<CommonSettingModel>
    val settingViewModel by activityViewModels<SettingViewModel>()
    var TAG = "SettingforApplication"
    /**
     * Holds numeric ids as strings; they stay empty until setheUi or a sheet pick sets them, and
     * no post is made while either one is not numeric.
     */
    var selectedBillId = ""
    var selectedLanguageId = ""
    var languageCode = ""
    var filterDateCount = "";
    /**
     * Set by normalLanguageFunction and run by changeLanguage; while null, a language change only
     * updates Common and preferences.
     */
    private var normalChangeLanguageFunction: ((String) -> Unit)? = null
    /**
     * Set to true when the user picks a bill count in the sheet.
     */
    var isBillItemChanged = false;

    /**
     * The settings are posted only when selectedLanguageId and selectedBillId both hold numbers;
     * deliveryBoyId must hold one, since toInt throws on an empty or non-numeric string. Both ids
     * are sent together in one body, so changing either setting also resends the other.
     */
    fun calltheLanguageFunction(){
        // Saves the bill filter from the text shown in logoutTitle, so that text must already hold
        // the chosen bill count.
        preferenceService?.selectedBillDateToFilter = binding.logoutTitle.text.toString()
        preferenceService?.selectedLanguage = languageCode
        if(preferenceService.isConnectPlatform || preferenceService.isMarketPlace){
            val languageId = selectedLanguageId.toIntOrNull()
            val billId = selectedBillId.toIntOrNull()
            if (languageId != null && billId != null) settingViewModel.postTheSettingChanges(
                PostSettingChangesBody(
                    languageId = languageId,
                    billCountId = billId,
                    integrationAccountId = preferenceService.integrationId,
                    outletCustomerId = preferenceService.outletCustomerId,
                    deliveryBoyId = preferenceService.deliveryBoyId.toInt()))
        }
    }

    /**
     * Adds an "All Company" row before the first company, so the list has one row more than
     * companyMaster; for example [A, B] becomes [All Company, A, B]. A row is selected when its
     * name equals nameForCompanyCode. A null or empty companyMaster gives an empty list.
     */
    private fun getCompanyList() : ArrayList<CommonSettingModel>{
        val companyList = ArrayList<CommonSettingModel>()
        preferenceService.companyMaster?.forEachIndexed {indx,it ->
            if(indx == 0){
                companyList.add(CommonSettingModel("All Company",(preferenceService.nameForCompanyCode == "All Company"),it.companyCode,it.companyNumber))
                companyList.add(CommonSettingModel(it.name, (preferenceService.nameForCompanyCode == it.name),it.companyCode,it.companyNumber))
            }else
                companyList.add(CommonSettingModel(it.name, (preferenceService.nameForCompanyCode == it.name),it.companyCode,it.companyNumber))
        }
        return companyList
    }

    /**
     * Only the connected, non-demo path fetches from the view model, and its result comes back
     * through setUI code 100; all other cases fill the list synchronously from demo data.
     */
    private fun loadData() {
        if (!preferenceService.isDemo && preferenceService.isConnectPlatform) {
            settingViewModel?.getAllTheAppSettings(preferenceService.integrationId,preferenceService.outletCustomerId,preferenceService.deliveryBoyId.toInt())
        } else {
            lArraylist.clear()
            val demoData = Common.getSettingForDemo();
            lArraylist.add(settingArraysList(demoData.languageSettings));
            lArraylist.add(settingArraysList(billSettings = demoData.billSettings));
            setheUi(lArraylist)
        }
    }

    /**
     * Compares without regard to case, so "TA" gives the Tamil label, and any other code,
     * including an empty one, falls back to English.
     */
    fun matchtheString(selectedLanguage: String): String {
                 return if (selectedLanguage.lowercase() == "en")
                     binding.languageTitle.context.getString(R.string.english)
                 else if (selectedLanguage.lowercase() == "ta")
                     binding.languageTitle.context.getString(R.string.tamil_language)
                 else
                     binding.languageTitle.context.getString(R.string.english)
    }

    private fun observer() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        settingViewModel.loader?.observe(viewLifecycleOwner, Observer {
            // Each of the two codes turns on exactly one of the three binding flags; any other
            // value leaves all three unchanged.
            if (it == -1000) {
                binding.isPushEnabled = false
                binding.isEmailEnabled = true
                binding.isSmsEnabled = false
            } else if (it == -1001) {
                binding.isPushEnabled = false
                binding.isEmailEnabled = false
                binding.isSmsEnabled = true
            }
        })

            //lived data for nwtwork things
       settingViewModel.setUI?.observe(viewLifecycleOwner, Observer {
            when (it) {
                // Rebuilds from the first element of settingsData; when settingsData is empty,
                // lArraylist stays cleared and the screen is not refreshed.
                100 -> {
                    lArraylist.clear()
                    if (settingViewModel.settingsData.isNotEmpty()) {
                        lArraylist.add(settingArraysList(languageSettings = (settingViewModel.settingsData[0] as AppSettings).languageSettings))
                        lArraylist.add(settingArraysList(billSettings = (settingViewModel.settingsData[0] as AppSettings).billSettings))
                        setheUi(lArraylist)
                    }
                }
                // Turns the email flag on and the SMS flag off, and leaves the push flag as it is.
                101 -> {
                    binding.isEmailEnabled = true
                    binding.isSmsEnabled = false
                }
            }
        })


    }

    /**
     * Fills the header texts from preferences, rebuilds both option lists from lArraylist and
     * restores the stored choices.
     */
    private fun setheUi(lArraylist: ArrayList<settingArraysList>) {
        binding.isSmsEnabled = true

        binding.emailTitle.text =
            if (preferenceService.isDemo) getString(R.string.demo_oultet) else preferenceService?.storeName

        // An empty stored user name falls back to the app name.
        binding.pushTitle.text = if(preferenceService.selectedUserName.isEmpty()) getString(R.string.app_name) else preferenceService.selectedUserName
        binding.languageTitle.text =
            matchtheString(preferenceService.selectedLanguage)

        binding.logoutTitle.text = preferenceService?.selectedBillDateToFilter
        commonArrayListForLanguage.clear()
        commonArrayListForBillList.clear()

        // A language entry is selected when its code matches the stored language, ignoring case;
        // its settingId is languageId as text and its settingCode is the language code.
        lArraylist[0].languageSettings?.languages?.forEach {
            commonArrayListForLanguage.add(
                CommonSettingModel(
                    it.languageName,
                    preferenceService?.selectedLanguage.equals(
                        it.languageCode,
                        true
                    ),
                    it.languageId.toString(),
                    it.languageCode
                )
            )
        }

        // A bill entry is named and matched by its billCount text, and both its id and its code
        // are billCountId; for example, billCount 10 is selected when the stored filter is "10".
        lArraylist[1].billSettings?.billCountDays?.forEach {
            commonArrayListForBillList.add(
                CommonSettingModel(
                    it.billCount.toString(),
                    preferenceService?.selectedBillDateToFilter.equals(
                        it.billCount.toString(),
                        true
                    ),
                    it.billCountId.toString(),
                    it.billCountId.toString()
                )
            )
        }




        // The first matching entry wins. If none matches, selectedLanguageId keeps its earlier
        // value, which is empty on first load, so no settings are posted.
        for (model in commonArrayListForLanguage) {
            if (model.settingCode.equals(preferenceService?.selectedLanguage, true)) {
                selectedLanguageId = model.settingId ?: "1"
                Common.languagename = model.settingCode ?: "en"
                languageCode = model.settingCode ?: "en"
                break
            }
        }

        // Matched by bill count name rather than id, so the stored filter text has to equal a
        // billCount exactly, ignoring case.
        for (model in commonArrayListForBillList) {
            if (model.settingName.equals(preferenceService?.selectedBillDateToFilter, true)) {
                selectedBillId = model.settingId ?: "1"
                Common.selectedBillDays = model.settingName ?: "10";
                filterDateCount = model.settingName ?: "10"
                break
            }
        }

        Timber.d("Company Master ${preferenceService.companyMaster}");
        // The company row is visible only when companyMaster has entries; sheet type 2 falls into
        // the company branch of showBottomShet.
        binding.deLayout.showOrhide(!preferenceService.companyMaster.isNullOrEmpty())
        binding.deLayout.setOnClickListener {
             showBottomShet(2,getCompanyList())
        }

        // With a single company its name is shown directly. Otherwise the company is looked up by
        // companyCode against the stored value, and that stored value itself is shown when nothing
        // matches.
        if(!preferenceService.companyMaster.isNullOrEmpty() && preferenceService.companyMaster?.size == 1){
            binding.profileTitle.text = preferenceService.companyMaster!![0].name
        }else{
            if(!preferenceService.companyMaster.isNullOrEmpty()){
                val filterList = preferenceService.companyMaster?.filter { it.companyCode.equals(preferenceService.nameForCompanyCode,true) }
                Timber.d("CompanyCode is $filterList");
                binding.profileTitle.text = if(!filterList.isNullOrEmpty()) filterList[0].name else preferenceService.nameForCompanyCode
            }
        }

    }

    /**
     * Type 0 opens bill counts, type 1 opens languages, and any other value opens companies; the
     * listener gets the tapped row's position and model.
     */
    private fun showBottomShet(isBillDetails: Int,settingArrayList: ArrayList<CommonSettingModel>) {
        val bottomShet = BottomSheetForSettings(isBillDetails, settingArrayList)
        bottomShet.setAddNumberListener { position, model ->
            Timber.d("Bill Details $isBillDetails")
            when(isBillDetails){
                //Bill dates
                0 -> {
                    // Only the entry whose id matches the pick is marked selected and the rest are
                    // cleared; on a match, preferences, fields and Common are updated before the
                    // post, which resends the current language id as well.
                    commonArrayListForBillList.forEach {
                        if (it.settingId == model.settingId) {
                            preferenceService.selectedBillDateToFilter =
                                model.settingName ?: "10"
                            preferenceService.selecetedBillId =
                                model.settingId ?: "1"
                            selectedBillId = model.settingId ?: "1"
                            filterDateCount = model.settingName ?: "10"
                            Common.selectedBillDays = model.settingName ?: "10"
                            it.selected = true
                            binding.logoutTitle.text = preferenceService.selectedBillDateToFilter
                            isBillItemChanged = true
                            calltheLanguageFunction()
                        } else
                            it.selected = false
                    }
                }
                //language
                 1 -> {
                    // On a match the new code goes to preferences, fields and Common and the
                    // settings are posted; after the loop changeLanguage runs with languageCode,
                    // even when no entry matched.
                    commonArrayListForLanguage.forEach {
                        if (it.settingId == model.settingId) {
                            //write the model to preference
                            filterDateCount = model.settingName ?: "10"
                            preferenceService.selectedLanguage =
                                model.settingCode.toString()
                            preferenceService.selectedLanguageCodeId =
                                model.settingId.toString()
                            it.selected = true
                            selectedLanguageId = model.settingId ?: "1"
                            languageCode = model.settingCode ?: "en"
                            Common.languagename = model.settingCode ?: "en"
                            binding.languageTitle.text =
                                matchtheString(preferenceService.selectedLanguage)
                            Common.languageChnaged = true
                            calltheLanguageFunction()
                        } else
                            it.selected = false
                    }
                     // Notifies the registered callback with the language now stored in
                     // preferences.
                     changeLanguage(languageCode)
                 }
                else -> {
                    //SetThe company name
                    binding.profileTitle.text = model.settingName
                    // Picking "All Company" (case-insensitive) stores an empty companyCode; any
                    // other pick stores its settingId, which getCompanyList fills from
                    // companyCode.
                    preferenceService.nameForCompanyCode = model.settingName.toString()
                    preferenceService.companyCode = if(preferenceService.nameForCompanyCode.equals("All Company",true)) "" else model.settingId.toString()
                    // 1-based as elsewhere: row 0 is "All Company", so position 1 is companyMaster index 0.
                    Common.GET_THE_DATA_BASED_ON_COMPANY = if(preferenceService.nameForCompanyCode.equals("All Company",true)) 0 else position
                    Timber.d("Get the Company Coode ${Common.GET_THE_DATA_BASED_ON_COMPANY} \n ${preferenceService.companyCode}")
                }
            }
        }
        // The sheet is shown through childFragmentManager, so it belongs to this fragment.
        bottomShet.show(childFragmentManager, null)
    }

    /**
     * Writes the code to Common and to preferences and sets the language-changed flag before the
     * callback runs, so the callback reads the new value.
     */
    fun changeLanguage(selectedLanguage: String){
        Common.languagename = selectedLanguage
        preferenceService?.selectedLanguage = selectedLanguage
        Common.languageChnaged = true
        normalChangeLanguageFunction?.invoke(preferenceService.selectedLanguage);
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun normalLanguageFunction(function: ((String) -> Unit)){
        this.normalChangeLanguageFunction = function;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_for_application,container, false);
        return binding.root;
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // The lists are created here, before observer and loadData, since setheUi reads these
        // lateinit fields.
        lArraylist = ArrayList()
        commonArrayListForBillList = ArrayList()
        commonArrayListForLanguage = ArrayList()
        observer()
        // Without a network no data is loaded, so the lists stay empty and the sheets open with no
        // options.
        if (AppConstants.isNetworkConnected(binding.settings.context)) {
            loadData()
        } else {
            binding.emailRow;
            binding.isPushEnabled = true
            binding.isEmailEnabled = false
            binding.isSmsEnabled = false
        }


        // Gives the layout's bindings access to the shared activity-scoped view model.
        binding.viewModel = settingViewModel

        // Both the email row and the language title open the language sheet.
        binding.emailRow.setOnClickListener({
            showBottomShet(1,commonArrayListForLanguage)
        })

        binding.languageTitle.setOnClickListener {
            showBottomShet(1,commonArrayListForLanguage)
        }

        // Both the logout title and the SMS row open the bill count sheet.
        binding.logoutTitle.setOnClickListener {
            showBottomShet(0,commonArrayListForBillList)
        }

        binding.smsRow.setOnClickListener {
            showBottomShet(0,commonArrayListForBillList)
        }

    }
}
