/*
 * Shows a screen whose start button label reflects the state of the location-updates service, and
 * holds this screen's binding to that service. The bound service and the bound flag live in the
 * companion object, so every instance of the activity shares them. The connection callback sets
 * them when the service connects, and the stop handler and the disconnect callback clear them.
 * Once connected, the service is asked to begin location updates.
 */
package com.rennero.locationtracker

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import androidx.preference.PreferenceManager
import com.rennero.locationtracker.receiver.NetworkManager
import com.rennero.locationtracker.viewModel.callback.ServiceStartCallback

class CheckingActivity : Activity(), ServiceStartCallback, SharedPreferences.OnSharedPreferenceChangeListener,
    NetworkManager.NetworkChangeListener {
    /**
     * Class-level state, so a binding made through one activity instance is visible to, and
     * unbound by, any other instance.
     */
    companion object {
        private var isBound = false
        private var boundService: LocationUpdatesService? = null
    }

    private val serviceConnection: ServiceConnection = ServiceConnectionImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dummy)
        initViews()
    }


    override fun onStart() {
        if (isMyServiceRunning(LocationUpdatesService::class.java)) {
            findViewById<Button>(R.id.btnStartService).text = "Service is Started"
        }
        super.onStart()
    }

    /**
     * Unbinds only when a connection was recorded, then clears the flag so a second stop does not
     * unbind again.
     */
    override fun onStop() {
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onStop()
    }

    private class ServiceConnectionImpl : ServiceConnection {
        /**
         * The binder is cast to the service's local binder, so this only works for an in-process
         * bind of that service.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder =
                service as LocationUpdatesService.LocalBinder
            boundService = binder.service
            isBound = true
            if (boundService != null) {
                boundService?.requestLocationUpdates()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            boundService = null
            isBound = false
        }
    }

    /**
     * True sets the button to "Service started" and false resets it to "Start".
     */
    override fun startTheService(isAbletoStart: Boolean) {
        val btnStar = findViewById<Button>(R.id.btnStartService)
        if (isAbletoStart) {
            btnStar.text = "Service started"
        } else btnStar.text = "Start"
    }

    override fun onNetworkUpdate(isOnline: Boolean) {
    }

    private fun initViews() {

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

}
