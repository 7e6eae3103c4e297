/*
 * Collects stateless helpers for a location tracker: date strings from the device clock, distances
 * between coordinates, an elapsed-time label, a fixed list of setup checks and a flag kept in
 * default shared preferences. getElapsedTimeSince parses a stored timestamp and reads the present
 * through currentDateTime. It then hands both dates to formatDuration, so stored timestamps must
 * use the same yyyy-MM-dd HH:mm:ss pattern.
 */
package com.rennero.locationtracker

import android.Manifest
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.preference.PreferenceManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

object LocationUtils {

    /**
     * A new formatter on each read uses the device's default time zone, and the fixed English
     * locale keeps the text the same whatever the device language.
     */
    val currentDate: String
        get() {
            val c = Date()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formattedDate = df.format(c)
            return formattedDate
        }

    val currentDateTime: String
        get() {
            val c = Date()
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return df.format(c)
        }


    /**
     * Uses the spherical law of cosines, then scales the central angle in degrees by 60 nautical
     * miles per degree and 1.1515 statute miles per nautical mile. Example: two equator points one
     * degree of longitude apart give an angle of 1°, so 60 × 1.1515 ≈ 69.09 miles.
     */
    fun getDistanceInMiles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val theta = lon1 - lon2
        var dist = sin(toRadians(lat1)) * sin(toRadians(lat2)) +
                cos(toRadians(lat1)) * cos(toRadians(lat2)) * cos(toRadians(theta))
        // Rounding can push the sum just past 1 for identical points, where acos would return NaN;
        // clamping yields 0 instead.
        dist = acos(dist.coerceIn(-1.0, 1.0))
        dist = toDegrees(dist)
        dist *= 60.0 * 1.1515

        Log.e("TAG", "result distances: ||$dist")
        return dist
    }

    /**
     * Returns a new list of lowercase names on every read, so callers may change it without
     * affecting later reads.
     */
    val autoStartManufactures: ArrayList<String>
        get() {

            val manufacturers = ArrayList<String>()
            manufacturers.add("xiaomi")
            manufacturers.add("oppo")
            manufacturers.add("vivo")
            manufacturers.add("letv")
            manufacturers.add("honor")

            return manufacturers
        }


    private fun toRadians(degrees: Double): Double {
        return degrees * Math.PI / 180
    }

    private fun toDegrees(radians: Double): Double {
        return radians * 180 / Math.PI
    }

    /**
     * Truncates instead of rounding: 1.2345 km gives 1234 m.
     */
    fun kmToMeters(kilometers: Double): Int {
        return (kilometers * 1000).toInt()
    }


    /**
     * Location.distanceBetween writes meters into element 0 of the one-slot array, and dividing by
     * 1000 gives kilometres, e.g. 1523.4 m becomes 1.5234.
     */
    fun getDistanceInKm(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Float {

        Log.e("", "getDistance: $latitude1,$longitude1,$latitude2,$longitude2")

        val distance = FloatArray(1)
        val result_in_miles = getDistanceInMiles(latitude1, longitude1, latitude2, longitude2)
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, distance)

        Log.e("TAG", "result distance: " + distance[0])
        Log.e("TAG", "result distance: " + distance[0] / 1000)
        return distance[0] / 1000
    }


    /**
     * Null gives a fixed placeholder; otherwise the raw doubles are joined without rounding.
     */
    fun formatLocation(location: Location?): String {
        return if (location == null)
            "Unknown location"
        else
            "(" + location.latitude + ", " + location.longitude + ")"
    }

    val checkItems: ArrayList<CheckItem>
        get() {
            val items = ArrayList<CheckItem>()
            items.add(CheckItem("GPS Status", false, "GPS_STATUS"))
            items.add(CheckItem("Enable Location permission", false, Manifest.permission.ACCESS_FINE_LOCATION))
            items.add(CheckItem("Battery Optimization", false, "BATTERY_OPTIMIZATION_STATUS", "Xiaomi,Oppo"))
            items.add(CheckItem("Auto Start", false, "AUTO_START_STATUS", "Xiaomi,Oppo"))
            return items
        }

    fun getElapsedTimeSince(dateTime: String): String {

        var timeDiffrence = "";

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            val startDate = sdf.parse(dateTime)
            // Formatting and reparsing the present drops its milliseconds, so both dates have
            // whole-second precision before they are subtracted.
            val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(currentDateTime)


            timeDiffrence = formatDuration(startDate!!, endDate!!)

        } catch (e: ParseException) {
            e.printStackTrace()
            timeDiffrence = "0 secs"
        }

        return timeDiffrence
    }

    /**
     * Splits the millisecond gap into days, hours, minutes and seconds by successive division and
     * remainder, then labels the first count that falls in its range. Example: 11,140,000 ms is 3
     * h 5 min 40 s, giving "3 hrs 5 mins". A gap under one second or a negative gap gives an empty
     * string. Exactly 31 days also gives an empty string, while 31 days and 2 hours gives "2 hrs 0
     * mins".
     */
    fun formatDuration(startDate: Date, endDate: Date): String {
        var different = endDate.getTime() - startDate.getTime()

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        different = different % daysInMilli

        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli

        return if (1 <= elapsedDays && elapsedDays < 31) {
            elapsedDays.toString() + " days"
        } else if (1 <= elapsedHours && elapsedHours < 25) {
            elapsedHours.toString() + " hrs " + elapsedMinutes + " mins"
        } else if (1 <= elapsedMinutes && elapsedMinutes < 61) {
            elapsedMinutes.toString() + " mins"
        } else if (1 <= elapsedSeconds && elapsedSeconds < 61) {
            elapsedSeconds.toString() + " secs"
        } else {
            ""
        }
    }


    /**
     * Returns false when the key was never written; a null context makes !! throw.
     */
    fun isRequestingLocationUpdates(context: Context?): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context!!).getBoolean("requesting_location_updates", false)
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so an
     * immediate read sees the new value.
     */
    fun setRequestingLocationUpdates(context: Context?, requestingLocationUpdates: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context!!)
                .edit()
                .putBoolean("requesting_location_updates", requestingLocationUpdates)
                .apply()
    }
}
