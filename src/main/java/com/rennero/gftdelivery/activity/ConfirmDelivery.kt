/*
 * Shows the confirm_delivery layout as a Hilt entry-point activity: onCreate binds the layout,
 * then runs setUi before setObserver, and each of these only opens an empty apply block on the
 * binding.
 */
package com.rennero.gftdelivery.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.SummaryRowBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDelivery: Hilt_ConfirmDelivery() {
    lateinit var confirmDeliveryBinding: SummaryRowBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before setUi and setObserver run, because both read this lateinit binding.
        confirmDeliveryBinding =
            DataBindingUtil.setContentView(this,R.layout.confirm_delivery)

        confirmDeliveryBinding.apply {
        }
        setUi()
        setObserver()
    }

    fun setObserver() {
        confirmDeliveryBinding.apply {
        }
    }

    fun setUi() {
        confirmDeliveryBinding.apply {
        }
    }
}
