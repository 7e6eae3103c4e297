/*
 * Listens for connectivity-change broadcasts on behalf of an activity and tells a listener whether
 * a connected network is active. register and unregister must be called as a pair on the same
 * activity. Each broadcast with the matching action triggers a fresh check of the active network.
 */
package com.rennero.gftdelivery.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkReceiver(private val activity: Activity?, private val listener: NetworkListener?):
    BroadcastReceiver() {

    /**
     * Looked up once, when the receiver is built, so a null activity makes construction throw
     * through !!.
     */
    private val connectivityManager: ConnectivityManager =
        activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE"

    private fun isOnline(): Boolean {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(connectivityAction)
        activity!!.registerReceiver(this, intentFilter)
    }

    fun unregister() {
        activity!!.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == connectivityAction) {
            listener?.onNetworkUpdate(isOnline())
        }
    }

    interface NetworkListener {
        /**
         * The default body does nothing, so implementers override it only if they need the update.
         */
        fun onNetworkUpdate(isOnline: Boolean) = Unit
    }

    companion object

}
