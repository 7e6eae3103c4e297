/*
 * Inflates the payment_activity layout through data binding and keeps the resulting binding; the
 * screen has no other behaviour.
 */
package com.rennero.gftdelivery.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.CashSummaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodActivity : Hilt_PaymentMethodActivity() {

    /**
     * Set in onCreate; it must not be read before then.
     */
    lateinit var paymentActivityBinding: CashSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentActivityBinding = DataBindingUtil.setContentView(this, R.layout.payment_activity)

        paymentActivityBinding
    }
}
