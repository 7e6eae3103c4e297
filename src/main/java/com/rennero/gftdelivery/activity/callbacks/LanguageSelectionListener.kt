/*
 * Single abstract callback that passes on the chosen LanguageSelection.
 */
package com.rennero.gftdelivery.activity.callbacks

import com.rennero.gftdelivery.model.LanguageSelection

interface LanguageSelectionListener {
    fun onLanguageSelected(languageSelection: LanguageSelection)
}
