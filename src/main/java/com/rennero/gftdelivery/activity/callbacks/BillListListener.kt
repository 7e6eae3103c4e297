/*
 * Bill list callbacks. Implementers must supply onBillSelected, while the other events default to
 * doing nothing.
 */
package com.rennero.gftdelivery.activity.callbacks

import android.view.View
import com.rennero.gftdelivery.model.entity.DeliveryBills

interface BillListListener {
    fun onBillSelected(deliveryBills: DeliveryBills)
    fun refreshBillList() {}
    fun callCustomer(mobileNo: String, customerName: String) {}
    fun onDateClicked(view: View) {}
    fun showDirections(location: String) {}
}
