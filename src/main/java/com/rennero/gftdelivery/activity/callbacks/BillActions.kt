/*
 * Bill screen callbacks. Each has an empty default body, so implementers override only the events
 * they handle.
 */
package com.rennero.gftdelivery.activity.callbacks

import android.view.View

interface BillActions {
    fun onBackPressed() {}
    fun addReturnItems(pos: Int, itemQty: Float, reason: String) {}
    fun refreshBillList() {}
    fun callCustomer(mobileNo: String, customerName: String) {}
    fun onDateClicked(view: View) {}
    fun showDirections(location: String) {}
}
