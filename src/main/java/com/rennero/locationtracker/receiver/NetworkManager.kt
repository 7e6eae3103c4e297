/*
 * Registers itself for connectivity broadcasts between startListening and stopListening, and on
 * each broadcast re-queries the active network and reports online or offline. The listening flag
 * makes start and stop idempotent, so onResume and onPause can follow lifecycle calls.
 */
package com.rennero.locationtracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Tells the listener whether the device is online, on each connectivity broadcast while listening.
 */
@Suppress("DEPRECATION")
class NetworkManager(private val context: Context, private val listener: NetworkChangeListener) : BroadcastReceiver() {

    private var listening = false

    interface NetworkChangeListener {
        fun onNetworkUpdate(isOnline: Boolean)
    }

    fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /** Also reports the current state to the listener. */
    fun checkNetworkAvailable(): Boolean = isNetworkAvailable().also { listener.onNetworkUpdate(it) }

    fun startListening() {
        if (listening) return
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        listening = true
    }

    fun stopListening() {
        // The guard matters because unregistering a receiver that is not registered throws.
        if (!listening) return
        context.unregisterReceiver(this)
        listening = false
    }

    fun onResume() = startListening()

    fun onPause() = stopListening()

    override fun onReceive(context: Context, intent: Intent) = listener.onNetworkUpdate(isNetworkAvailable())
}
