package com.rennero.gftdelivery

import android.app.Application
import android.content.Context
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import com.rennero.standin.StandInServer

/** The stand-in server on a free port (one for the test JVM's sandbox), then the device and the app. */
object TestApp {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("gft.server", "http://127.0.0.1:${it.port()}/") }
    }

    fun boot(): Application {
        server
        // Each test is a fresh process: drop the statics an earlier test's app left behind (the app's
        // preference handle, Material's snackbar queue).
        for ((cls, field) in listOf(PreferenceService::class.java to "sharedPreferences",
                Class.forName("com.google.android.material.snackbar.SnackbarManager") to "snackbarManager"))
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        return Device.boot()
    }

    /** The app's own preferences file, as PreferenceService keeps it. */
    fun prefs(app: Context) = app.getSharedPreferences("GFTDELIVERY_PREF", Context.MODE_PRIVATE)
}
