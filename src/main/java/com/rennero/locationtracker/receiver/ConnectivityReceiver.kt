/*
 * Turns boot, shutdown and location-provider broadcasts into saved events, but only while location
 * updates are being requested. Boot also restarts location updates. Provider changes are compared
 * with a remembered GPS flag, so only real on/off flips are saved. Each event goes into a JSON
 * location snapshot that carries the last LocationMaster's distance and coordinates, and that
 * snapshot is appended to that master and written back.
 */
package com.rennero.locationtracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.LocationUtils
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.LocationDataRequest
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationMaster
import com.google.gson.Gson

/**
 * Receiver to handle the GPS provider state and the device power on/off
 */
class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == null) return
        // All broadcasts are ignored unless tracking is active, so no events are recorded while
        // updates are off.
        if (!LocationUtils.isRequestingLocationUpdates(context)) return
        Toast.makeText(context, "ConnectivityReceiver - > ${LocationUtils.isRequestingLocationUpdates(context)} -> ${intent.action}", Toast.LENGTH_LONG).show()
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                LocationUpdatesService().requestLocationUpdates(context, true)
                saveEvent(4, "Mobile Power On", "Device switched on at ")
            }
            Intent.ACTION_SHUTDOWN, "android.intent.action.QUICKBOOT_POWEROFF" -> {
                saveEvent(4, "Mobile Power Off", "Device switched off at ")
            }
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                if (gpsOn) {
                    Toast.makeText(context, "ACTION_GPS_STATUS_CHANGED", Toast.LENGTH_SHORT).show()
                }
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Because gpsOn holds the last seen state, repeated PROVIDERS_CHANGED broadcasts
                // save an event only when GPS actually flips; for example, off followed by off
                // again saves one event.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (!gpsOn) {
                        logMessage("GPS turned on")
                        saveEvent(3, "Gps Status", "GPS turned on at ")
                        gpsOn = true
                    }
                } else {
                    if (gpsOn) {
                        logMessage("GPS turned off at")
                        saveEvent(3, "Gps Status", "GPS turned off at ")
                        gpsOn = false
                    }
                }
            }
        }
    }

    /***
     * To save the events
     */
    private fun saveEvent(eventCode: Int, eventName: String, message: String) {
        // Only the last LocationMaster is changed, and only when its endDateTime is "0"; with no
        // records, or a last record holding any other value, the event is dropped.
        LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java)?.apply {
            val locationMaster = all
            if (locationMaster.isNotEmpty()) {
                if (locationMaster.last().endDateTime == "0") {
                    all.last().apply reco@{
                        val locationDetails = LocationDetails()
                        LocationDataRequest.LocationDetails().apply {
                            this.event.add(Event(eventCode, eventName, "$message${LocationUtils.currentDateTime}"))
                            dateTime = LocationUtils.currentDateTime
                            distance = this@reco.distance
                            latitude = this@reco.currentLatitude
                            longitude = this@reco.currentLongitude
                        }.let {
                            // The event is stored as Gson JSON in locationData rather than as
                            // separate fields.
                            locationDetails.locationData = Gson().toJson(it)
                        }
                        this.locationDetails.add(locationDetails)
                        // The updated master, including the new detail, is stored back into the
                        // box.
                        put(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This flag starts true and lives in the companion, so every receiver instance shares it
         * and it returns to true when the process restarts; a first broadcast with GPS on
         * therefore saves nothing.
         */
        private var gpsOn = true
    }
    fun logMessage(msg: String) {
        Log.e("ConnectivityReceiver", msg)
    }
}
