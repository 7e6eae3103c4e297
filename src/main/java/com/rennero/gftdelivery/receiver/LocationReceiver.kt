package com.rennero.gftdelivery.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.rennero.gftdelivery.utils.AppLogger

class LocationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with no action are ignored, and only provider changes are handled below.
        if(intent.action == null) return
        when (intent.action) {
            "android.location.PROVIDERS_CHANGED" -> {
    // This is the key method which will take the broadcast action.

                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Only the GPS provider is checked, so network-only location is logged as
                // disabled.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {


                    AppLogger.logEvent("LocationManager", "location enabled")
    // This is the code which will execute when the GPS is enabled in the device.
                }
                else
                {
                    AppLogger.logEvent("LocationManager", "location disabled")
                    // This is the code which will execute when the GPS is disabled in the device.
                }
            }
        }
    }
}
