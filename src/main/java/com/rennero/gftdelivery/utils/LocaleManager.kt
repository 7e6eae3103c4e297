/*
 * Stores the chosen language code in default shared preferences and builds Context objects whose
 * configuration uses that locale. wrapContext reads the saved code and falls back to en when none
 * is stored. updateLanguage saves the new code before building its context. Both also set the
 * default Locale as a side effect, so later Locale.getDefault calls see the same language.
 */
package com.rennero.gftdelivery.utils

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object LocaleManager {

    @Retention(AnnotationRetention.SOURCE)
    annotation class LocaleDef {
        companion object
    }

    private fun saveLanguage(context: Context, language: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            "language_key", language
        ).apply()


    private fun createLocalizedContext(context: Context, language: String): Context {
        val locale: Locale = Locale(language)
        Locale.setDefault(locale)

        val configuration: Configuration = context.resources.configuration
        // The configuration is copied before setLocale so that the original context's
        // configuration object is left unchanged.
        val localizedConfiguration: Configuration = Configuration(configuration)
        localizedConfiguration.setLocale(locale)

        val localizedContext: Context = context.createConfigurationContext(localizedConfiguration)
        return localizedContext
    }

    fun getLanguage(context: Context?): String? {
        // A null context throws here because of !!.
        return PreferenceManager.getDefaultSharedPreferences(context!!)
            .getString("language_key", "en")
    }

    fun wrapContext(mContext: Context): Context =
        createLocalizedContext(mContext, getLanguage(mContext)!!)

    fun updateLanguage(mContext: Context, language: String): Context {
        saveLanguage(mContext, language)
        return createLocalizedContext(mContext, language)
    }

}
