/*
 * Session screen callbacks. All four have empty default bodies, so overriding any of them is
 * optional.
 */
package com.rennero.gftdelivery.activity.callbacks

import com.rennero.gftdelivery.model.Sessions

interface SessionListener {
    fun onSessionSelected(sessions: Sessions) {}
    fun onCreateSessionClick() {}
    fun onSessionCollectionClick() {}
    fun callCustomer(mobileNo: String, customerName: String) {}
}
