/*
 * Wraps a private SharedPreferences file with typed getters and setters for an auth token, a
 * location URL, several identifiers and a user name, each stored as a string under its own fixed
 * key. All accessors go through getString and putString, which rely on the preferences field that
 * init fills. A getter returns an empty string when its key was never set.
 */
package com.rennero.locationtracker

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

class TrackerPreferences(context: Context) {


    /**
     * Declared before init so that its null initializer runs first; property initializers and init
     * blocks run in textual order, so moving this below init would overwrite the opened
     * preferences with null.
     */
    private var preferences: SharedPreferences? = null

    fun getAuthToken(): String = getString("KEY_AUTH_TOKEN")

    fun getLocationUrl(): String {
        return getString("URL_FOR_LOCATION")
    }

    fun getOutletId(): String = getString("KEY_OUTLETID")

    val packageName: String
        get() = getString("KEY_PACKAGENAME")

    fun getSalesmanId(): String = getString("KEY_SALESMANID")

    fun getSkewCode(): String = getString("KEY_SKEWCODE")


    fun setAuthToken(authToken: String) {
        putString("KEY_AUTH_TOKEN", authToken)
    }

    fun setLocationUrl(locationUrl: String) {
        putString("URL_FOR_LOCATION", locationUrl)
    }

    fun setOutletId(outletId: String) {
        putString("KEY_OUTLETID", outletId)
    }

    fun setPackageName(packageName: String) {
        putString("KEY_PACKAGENAME", packageName)
    }

    fun setSalesmanId(salesmanId: String) {
        putString("KEY_SALESMANID", salesmanId)
    }

    fun setSkewCode(skewCode: String) {
        putString("KEY_SKEWCODE", skewCode)
    }

    fun getUserName(): String = getString("KEY_USERNAME")

    fun setUserName(userName: String) {
        putString("KEY_USERNAME", userName)
    }

    fun getString(key: String, defValue: String = ""): String {
        return preferences!!.getString(key, defValue)!!

    }

    /**
     * apply() changes the in-memory copy at once and writes to disk in the background, so a
     * following getString already sees the value.
     */
    fun putString(key: String, value: String) {
        val editor = preferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    init {

        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(
                "GFTTrackerPref",
                Context.MODE_PRIVATE
            )
        }

        // The value is not kept; a missing ANDROID_ID fails here
        val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
