package com.rennero.gftdelivery.activity

import androidx.lifecycle.ViewModelProvider
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel
import com.rennero.gftdelivery.databinding.DeliveryStatusBinding
import com.rennero.gftdelivery.model.TenderMasterModelClass

/**
 * Takes the tender chosen in the checkout tender list (code 1; code 0 only opened its sub-tenders)
 * into the activity; cash goes on to the cash amount step.
 */
class MoneyTypeCallback(
    private val binding: DeliveryStatusBinding,
    private val activity: CheckoutActivity
) : (Int, TenderMasterModelClass) -> Unit {
    override fun invoke(code: Int, tender: TenderMasterModelClass) {
        activity.selectedTenderId = if (code == 1) tender.tenderId else 0
        if (code != 1) return
        activity.selectedTender = tender.tenderType
        activity.selectedTenderTypeId = tender.tenderTypeId
        if (tender.tenderType.equals("cash", true) && binding.label2.tag != "2")
            ViewModelProvider(activity)[CheckoutViewModel::class.java].setUi(2)
    }
}
