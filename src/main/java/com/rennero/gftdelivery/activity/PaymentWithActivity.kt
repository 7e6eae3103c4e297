/*
 * Shows the payment layout through data binding when the activity is created, and keeps the
 * binding in a field that setUi and setObserver then read.
 */
package com.rennero.gftdelivery.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.CashPaymentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentWithActivity : Hilt_PaymentWithActivity() {
    lateinit var paymentMethodWithOtpBinding: CashPaymentLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned before setUi and setObserver run, because both read this
        // lateinit field and would throw if it were still unset.
        paymentMethodWithOtpBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.payment_method_with_otp
            )
        with(paymentMethodWithOtpBinding) {
            setUi()
            setObserver()
        }
    }

    private fun setUi() {
        with(paymentMethodWithOtpBinding) {
        }
    }

    private fun setObserver() {
        with(paymentMethodWithOtpBinding) {
        }
    }
}
