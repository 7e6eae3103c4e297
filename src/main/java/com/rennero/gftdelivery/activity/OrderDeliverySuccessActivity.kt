/*
 * Confirmation screen that shows the bill number, collected amount, customer name and address from
 * the shared Common object. Both buttons go through commonFunction. It replaces
 * Common.deliveryStatusAfterUpdate with a single entry holding a status code and the bill number.
 * It then restarts MainActivity as the root of a new task and finishes. Common.uploadBill is
 * cleared on leaving and on destroy, except when the destroy is a configuration change. Back
 * presses are ignored.
 */
package com.rennero.gftdelivery.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.AbstractBillDetailBinding
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderDeliverySuccessActivity : Hilt_OrderDeliverySuccessActivity() {


    lateinit var activityConfrirmDeliveryBinding: AbstractBillDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityConfrirmDeliveryBinding = DataBindingUtil.setContentView(this, R.layout.activity_confrirm_delivery)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        // Appends to the layout's own text, so a label "Bill" with bill number 42 reads "Bill
        // #42"; recreation re-inflates the layout, so the suffix is added only once per view.
        activityConfrirmDeliveryBinding.billNo.text = activityConfrirmDeliveryBinding.billNo.text.toString() + " #" + Common.billNoForPopUp
        activityConfrirmDeliveryBinding.moneyText.text = Common.rupee + (Common.uploadBill?.collectedAmount)
        activityConfrirmDeliveryBinding.customerName.text = Common.uploadBill?.customerName
        activityConfrirmDeliveryBinding.customerAddress.text = Common.uploadBill?.customerAddress
        activityConfrirmDeliveryBinding.deliverButton.setOnClickListener {
            // The status code depends on preferenceService.isMarketPlace: 9 when it is true,
            // otherwise 0; the no-show layout always passes 7.
            val moveInten = if (preferenceService.isMarketPlace) 9 else 0
            commonFunction(moveInten)
        }
        activityConfrirmDeliveryBinding.noShowLayout.setOnClickListener {
            commonFunction(7)
        }
    }
    private fun commonFunction(moveInten:Int){
        activityConfrirmDeliveryBinding
        // Cleared first, so the list holds exactly one status after each call.
        Common.deliveryStatusAfterUpdate.clear()
        Timber.d("Position is from inital $moveInten")
        Common.deliveryStatusAfterUpdate.add(
            BillUpdateStausModelForApperance(
                moveInten,
                Common.billNoForPopUp
            )
        );
        val intent: Intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
        // MainActivity becomes the only screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.finishActivity(-1)
        startActivity(intent)
        Common.uploadBill = null

        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The bill is kept during a configuration change so the recreated screen can fill its
        // fields again.
        if (!isChangingConfigurations) Common.uploadBill = null
    }

    // Overriding this method to disable the back press.
    override fun onBackPressed() {}
}
