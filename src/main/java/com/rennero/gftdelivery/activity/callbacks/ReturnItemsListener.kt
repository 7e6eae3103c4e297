/*
 * Return-items callbacks, all with empty defaults, so implementers override only what they use.
 */
package com.rennero.gftdelivery.activity.callbacks

import android.view.View
import com.rennero.gftdelivery.model.entity.DeliveryBills

interface ReturnItemsListener {
    fun onBillSelected(deliveryBills: DeliveryBills) {}
    /**
     * Takes a position, a Float quantity and a reason string.
     */
    fun addReturnItems(pos: Int, itemQty: Float, reason: String) {}
    fun refreshBillList() {}
    fun callCustomer(mobileNo: String, customerName: String) {}
    fun onDateClicked(view: View) {}
    fun showDirections(location: String) {}
}
