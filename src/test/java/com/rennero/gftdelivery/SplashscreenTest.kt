/*
 * Drives Splashscreen under Robolectric from the launcher intent and checks where it sends the
 * user. A new install saves the looked-up country and goes to LoginActivity, a saved login goes to
 * StoreSelection, failed lookups show a Retry snackbar, and build tags of test-keys bring up the
 * Device Rooted dialog. splash() tears down the previous controller and builds a new one. It then
 * broadcasts a connectivity change and waits for the device to go idle, so every assertion reads
 * state after the network-triggered work has finished. Preferences are read straight from the
 * app's own file through TestApp.prefs.
 */
package com.rennero.gftdelivery

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.rennero.gftdelivery.activity.LoginActivity
import com.rennero.gftdelivery.activity.Splashscreen
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild

/** The app's start, from the launcher intent once the network is up. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashscreenTest {
    /**
     * Lazy, so the first use in a test runs TestApp.boot, which clears the static preference
     * handle and snackbar queue. Tests that write preferences or build tags name app on a bare
     * line first, so the boot comes before those writes.
     */
    private val app by lazy { TestApp.boot() }
    private val prefs get() = TestApp.prefs(app)

    private var last: ActivityController<Splashscreen>? = null

    private fun splash(): Activity {
        // A second splash() in the same test ends the previous Splashscreen's lifecycle before
        // building the next one.
        last?.pause()?.stop()?.destroy()
        last = Robolectric.buildActivity(Splashscreen::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val s = last!!.get()
        // The screen acts on connectivity. Without this broadcast and the wait, the lookups and
        // the redirect would not have run when the asserts read.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Device.waitIdle()
        return s
    }

    /**
     * Null when the activity started nothing, which rootedDeviceIsRefused asserts.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Writes the keys a previous login leaves. commit writes them synchronously, so they are in
     * place before Splashscreen reads them.
     */
    private fun savedLogin(mobile: String, customerId: String) = prefs.edit().putBoolean("KEY_ISLOGGEDIN", true)
        .putString("MOBILENO", mobile).putString("CUSTOMERID", customerId).putInt("KEY_APP_STATE", 1).commit()

    @Test
    fun newInstallLooksTheCountryUpThenGoesToLogin() {
        val s = splash()
        assertEquals("IN", prefs.getString("KEY_COUNTRY_CODE", ""))
        assertEquals("India", prefs.getString("KEY_COUNTRY", ""))
        assertTrue(prefs.getString("GETTER_SETTER_VALUE", "")!!.isNotEmpty())
        assertEquals(LoginActivity::class.java.name, next(s))
        assertTrue(s.isFinishing)
    }

    @Test
    fun savedLoginGoesSilentlyToStoreSelection() {
        app
        savedLogin("9876543210", "70001")
        assertEquals(StoreSelection::class.java.name, next(splash()))
    }

    @Test
    fun failedLookupsShowTheRetry() {
        app
        val live = System.getProperty("gft.server")
        // Points the app at a localhost port where the lookups fail. The live address is restored
        // before the Retry tap so the retry succeeds, and again in finally if an assert throws
        // first.
        System.setProperty("gft.server", "http://127.0.0.1:1/")
        try {
            val s = splash()
            val retry = s.findViewById<TextView>(R.id.snackbar_action)
            assertEquals("Retry", retry.text)
            System.setProperty("gft.server", live)
            retry.performClick()
            Device.waitIdle()
            assertEquals("IN", prefs.getString("KEY_COUNTRY_CODE", ""))
            assertEquals(LoginActivity::class.java.name, next(s))
            // the silent login failing (its server was unreachable when the app built it) offers the retry too
            savedLogin("9876543210", "70001")
            assertEquals("Retry", splash().findViewById<TextView>(R.id.snackbar_action).text)
        } finally {
            System.setProperty("gft.server", live)
        }
    }

    @Test
    fun rootedDeviceIsRefused() {
        app
        // With these build tags the splash shows the Device Rooted dialog instead of going on.
        ShadowBuild.setTags("test-keys")
        val s = splash()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Device Rooted", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the dialog button so the finish shows; a null next(s) means no
        // other screen was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(s.isFinishing)
        assertEquals(null, next(s))
    }
}
