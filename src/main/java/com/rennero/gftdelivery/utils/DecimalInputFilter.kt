package com.rennero.gftdelivery.utils

import android.text.InputFilter
import android.text.Spanned

/** Accepts a number with at most [digitsBefore] digits before the point, [digitsAfter] after it, up to [maxValue]. */
class DecimalInputFilter(digitsBefore: Int, digitsAfter: Int, private val maxValue: Double) : InputFilter {
    private val pattern = Regex("\\d{0,$digitsBefore}(\\.\\d{0,$digitsAfter})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (!pattern.matches(result)) return ""
        return if (result.isEmpty() || result == "." || result.toDouble() <= maxValue) null else ""
    }
}
