/*
 * Only afterTextChanged acts, recomputing from the whole current text after each edit.
 */
package com.rennero.gftdelivery.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.DeliveryStatusBinding
import com.rennero.gftdelivery.extensions.formatDecimal

/** Passes the typed cash amount to the binding and shows what is still to collect of [amount]. */
class AmountTextWatcher(
    private val binding: DeliveryStatusBinding,
    private val context: Context,
    private val amount: Double
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null s becomes the text "null" here and below, and if binding.message is null nothing
        // is stored.
        binding.message?.value = s.toString()
        // Empty or unparseable text counts as 0.0: with amount 500.0, "abc" leaves 500.0, "200"
        // leaves 300.0, and "650" gives -150.0, which the next line shows as 0.0.
        val remaining = amount - (s.toString().toDoubleOrNull() ?: 0.0)
        binding.label13.text = context.getString(R.string.still_remaining_bill_details) + Common.rupee +
                (if (remaining > 0) remaining else 0.0).formatDecimal()
    }
}
