/*
 * Holds process-wide mutable state for tracking, such as auth tokens, previous coordinates,
 * distance and time text, and assorted flags. It also offers device checks for battery level,
 * network reachability, emulator builds and root indicators. The fields live in a singleton
 * object, so their values last only as long as the process and are shared by every caller in it.
 */
package com.rennero.locationtracker.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import java.io.File

@SuppressLint("StaticFieldLeak")
object Common {

    var x_auth_token: String = ""
    var x_auth_token_from_intent: String = ""

    var isLocationTrackingStarted: Boolean = false
    var isDebug: Boolean = false
    var isBillInserted: Boolean = false
    var isStillInSamePlace = false;
    /**
     * Coordinates are held as strings, so callers must parse them before any distance calculation.
     */
    var previous_latitude: String = "" ;
    var previous_longitude: String = "" ;
    var location_tracking_url: String = "" ;
    var textDistanceTimeTravled : String = "";
    var textDistanceTravled : Float = 0F;
    var textStartTime : String = "";
    var STOP_THE_RECURSION_FOR_TEXTVIEW : Boolean = false;
    var totalDistance : Double = 0.0;
    var isFirstTime : Boolean = false
    val GO_DELIVER = "GoDeliver"
    val URL = "aHR0cHM6Ly9nb3RyYWNrZXItcWEuZ29mcnVnYWxyZXRhaWwuY29tLw=="

    /**
     * On API 21 and above, the capacity property gives the percentage directly, e.g. "87". Older
     * devices read the sticky battery-changed intent, where the null receiver registers nothing,
     * and compute level / scale × 100, so level 87 with scale 100 yields "87.0".
     */
    @SuppressLint("ObsoleteSdkInt")
    fun getBatteryPercentage(context: Context): String {

        var bp: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            bp = (bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)).toString()
        } else {
            val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, iFilter)

            val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            val batteryPct = level?.toDouble()?.div(scale!!.toDouble())

            bp = (batteryPct?.times(100))!!.toString()
        }
        return bp
    }

    /**
     * Reports an emulator only when the build product name is exactly one of the two listed
     * values; any other product counts as a real device.
     */
    fun isEmulator(context: Context): Boolean {

        val android_id: String = Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)
        return (Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                )
    }

    /**
     * On API 29 and above, the active network counts when it uses cellular, Wi-Fi or Ethernet
     * transport, and any other transport or a null capabilities object gives false. Transport
     * alone is checked, not whether the network reaches the internet. Older versions use
     * NetworkInfo.isConnected, and a null context always gives false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {

        if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    }

                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    }

                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true at the first indicator found: test-keys in the build tags, Superuser.apk under
     * /system/app, or su under /system/xbin. The Superuser.apk check applies even on an emulator.
     */
    fun isRooted(context: Context): Boolean {

        val isEmulator = isEmulator(context)
        val buildTags: String = Build.TAGS
        // Test-keys and the su binary only count on a real device
        if (!isEmulator && buildTags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val file = File("/system/xbin/su")
        return !isEmulator && file.exists()
    }

}
