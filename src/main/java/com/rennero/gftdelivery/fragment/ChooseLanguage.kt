/*
 * Fragment that shows the language list, records the user's pick through the selection callback
 * and applies it when the change button is tapped. onViewCreated binds the languages, the stored
 * selection and this fragment as handler. onLanguageSelected then fills selectedLanguage.
 * changeLanguage saves that value to preferences, updates the locale and recreates the activity so
 * the new language takes effect. Until it is saved, the pick lives only in this fragment.
 */
package com.rennero.gftdelivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.LanguageBinding
import com.rennero.gftdelivery.model.LanguageSelection
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.LocaleManager

class ChooseLanguage : BaseFragment(), LanguageSelectionListener {

    /**
     * This stays empty until a language is picked, and the change button does nothing until then.
     */
    var selectedLanguage: String = ""
    var count: Int = 0
    private lateinit var binding: LanguageBinding
    fun changeLanguage(view: View) {
        if (selectedLanguage.isEmpty()) return
        Common.languagename="en"
        // The preference is written before updateLanguage reads it back, so the locale update uses
        // the new code.
        preferenceService.selectedLanguage = selectedLanguage
        Common.languageChnaged=true
        LocaleManager.updateLanguage(
            binding.btnChangeLang.context,
            preferenceService.selectedLanguage
        )
        // Recreating the activity rebuilds its views, so their strings load in the new locale.
        requireActivity().recreate()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field that onViewCreated and changeLanguage both read,
        // so both depend on onCreateView having run first.
        binding = DataBindingUtil.inflate<LanguageBinding>(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        )
        return binding.root
    }

    override fun onLanguageSelected(languageSelection: LanguageSelection) {
        selectedLanguage = languageSelection.languageCode
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.languages = AppConstants.languages
        binding.selectedLanguage = preferenceService.selectedLanguage
        binding.handler = this
        binding.btnChangeLang.setOnClickListener {
            changeLanguage(it)
        }

    }

}
