/*
 * Runs the location tracker through whole sessions under Robolectric. GPS fixes go in through the
 * shadow LocationManager and connectivity through a shadow Wi-Fi network. Time moves through both
 * the main looper and a TestScheduler installed as RxJava's computation scheduler. Results are
 * read from the tracker's box store and from the JSON objects the TestApp server received. Each
 * test calls behind() first to set the tracker URL, the optional grant, the service host and a fix
 * at 13.04, and only then opens the tracking screen. After each test, RxJava is reset and the
 * session closed.
 */
package com.rennero.locationtracker

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.fragment.NewDashBoardFragment
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import com.rennero.locationtracker.common.Common
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.viewModel.callback.ServiceStartCallback
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.locationtracker.entity.RequestParam
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackingTest {
    /**
     * Installed in time() as the computation scheduler, so the tracker's Rx timers fire only when
     * the test advances it.
     */
    private val clock = TestScheduler()
    /**
     * Lazy, so the app boots on first use inside a test, after time() has already installed the
     * scheduler.
     */
    private val app by lazy { TestApp.boot() }
    private val masters get() = LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java).all
    /**
     * Number of detail rows held in the store. It grows while offline and is back to 0 once Stop
     * has sent them.
     */
    private val rows get() = LocationTrackerBox.boxStore.boxFor(LocationDetails::class.java).count()
    /**
     * Every JSON object the server received, across all of its keys, in one flat list.
     */
    private val posted get() = TestApp.server.tracks().values.flatten().map { it.asJsonObject }

    @Before
    fun time() { RxJavaPlugins.setComputationSchedulerHandler { clock } }

    @After
    fun end() { RxJavaPlugins.reset(); Behind.closeSession() }

    /** The tracker's 30-s timer, [s] seconds on. */
    private fun tick(s: Long = 30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s)); clock.advanceTimeBy(s, TimeUnit.SECONDS); Device.waitIdle() }

    /** A fix at ([lat], 80.23), as the device's GPS gives it. */
    private fun fix(lat: Double, speed: Float = 0f) {
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix is stamped from the Robolectric clock, which tick moves on, so each new fix
            // is later than the one before.
            latitude = lat; longitude = 80.23; this.speed = speed; time = SystemClock.elapsedRealtime(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        Device.waitIdle()
    }

    private fun net(online: Boolean) {
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // A Wi-Fi network in the connected or disconnected state. The CONNECTIVITY_ACTION
        // broadcast after it is what the app reacts to, and going online sends the queued rows in
        // the first test.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state))
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Device.waitIdle()
    }

    /** Behind the store and tracking licence checks: the connect chain, then the tracker URL a valid licence leaves. */
    private fun behind(granted: Boolean = true) {
        // The tracker URL comes from the gft.server system property, as does the server URL in
        // screen()'s RequestParam.
        Behind.connect(app).locationTrackerUrl = System.getProperty("gft.server")
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        Device.host(LocationUpdatesService::class.java)
        // The first fix, at 13.04, is the base the first test counts its five further steps from.
        fix(13.04)
    }

    /** The tracking screen as MainActivity opens it. */
    private fun screen() = Robolectric.buildActivity(LocationServiceActivity::class.java, LocationServiceActivity.newSessionIntent(app,
        RequestParam("301", "538", "81001", "kumar", System.getProperty("gft.server"), PreferenceService(app).authToken + ":GoDeliver", app.packageName))).setup()

    /**
     * Opens the screen, taps Start, then lets the start-up work settle.
     */
    private fun start() = screen().also { it.get().activityLocationBinding.startButton.performClick(); Device.waitIdle() }

    @Test
    fun startsFromTheDashboardCardUploadsMovesQueuesOfflineAndStops() {
        behind()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.waitIdle()
        // The dashboard fragment is looked up by the tag MainActivity gives it.
        val dash = main.supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") as NewDashBoardFragment
        dash.requireView().findViewById<View>(R.id.startLocationTracking).performClick()
        val tracker = Robolectric.buildActivity(LocationServiceActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        tracker.get().activityLocationBinding.startButton.performClick()
        // The login's progress dialog takes the touches, so Start can't be tapped again under it.
        assertEquals(0, ShadowDialog.getLatestDialog().window!!.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        Device.waitIdle()
        // Back, then a full pause, stop and destroy of the screen; tracking goes on afterwards
        // with no activity in front.
        tracker.get().onBackPressed()
        tracker.pause().stop().destroy()
        tick(5)
        // Each round moves 0.0009° north at 5 m/s, then lets one 30-second timer period run.
        for (i in 1..5) { fix(13.04 + i * 0.0009, 5f); tick() }
        // Five steps of 0.0009° make 0.0045° of latitude; at about 110.6 km per degree near 13° N,
        // that is the 0.498 km shown.
        assertEquals("0.498 Km", dash.layoutForDashboardBinding.txtCountLabel.text.toString())
        // 5 m/s times 3.6 gives the 18 km/h stored on the last master record.
        assertEquals("18", masters.last().speed)
        // distinct() drops repeated posts of the same fix, leaving six latitudes, from 13.0400 up
        // to 13.0445.
        assertEquals((0..5).map { "%.4f".format(13.04 + it * 0.0009) }, posted.map { "%.4f".format(it["latitude"].asDouble) }.distinct())

        net(false)
        fix(13.0454); tick(); fix(13.0463); tick()
        // While offline nothing is posted and three rows wait in the store. On reconnect they go
        // out in order: the last online latitude, then the two offline ones.
        assertEquals(3L, rows)
        net(true)
        assertEquals(listOf("13.0445", "13.0454", "13.0463"), posted.takeLast(3).map { "%.4f".format(it["latitude"].asDouble) })

        // An event inserted while online is posted at once, as the first entry of the last
        // object's event array.
        LocationTrackerBox.insertEvent(Event(5, "Delivered", "F-3004"), app)
        Device.waitIdle()
        assertEquals("Delivered", posted.last()["event"].asJsonArray[0].asJsonObject["eventName"].asString)
        // After the shutdown broadcast and one tick, a Mobile Power Off event is among everything
        // posted.
        app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        tick()
        assertTrue(posted.flatMap { it["event"].asJsonArray }.any { it.asJsonObject["eventName"].asString == "Mobile Power Off" })

        val again = screen()
        // A second screen opened on the same session finds tracking already active.
        assertTrue(again.get().activityLocationBinding.trackingActive)
        again.get().activityLocationBinding.stopButton.performClick()
        Device.waitIdle()
        assertEquals("SessionStop", posted.last()["event"].asJsonArray[0].asJsonObject["eventName"].asString)
        // After Stop, no master is left with endDateTime "0", and location updates are no longer
        // requested.
        assertTrue(masters.all { it.endDateTime != "0" })
        assertFalse(LocationUtils.isRequestingLocationUpdates(app))
    }

    @Test
    fun rejectedRowsStayAndStopSendsEveryRowInBatches() {
        behind()
        start()
        net(false)
        // 5 + 30 × 40 = 1205 seconds: 5 seconds plus forty 30-second timer periods, all offline,
        // so rows pile up.
        clock.advanceTimeBy(5 + 30 * 40, TimeUnit.SECONDS)
        Device.waitIdle()
        val token = Common.x_auth_token
        // With a bad token the reconnect upload is rejected. The app toasts the server's message,
        // nothing is recorded as posted, and the rows stay queued.
        Common.x_auth_token = "expired"
        net(true)
        assertEquals("Invalid or expired X-Mobile-Token", ShadowToast.getTextOfLatestToast())
        assertTrue(posted.isEmpty())
        val queued = rows
        // The real token is restored before Stop, which then sends every queued row plus one more
        // object and leaves the store empty.
        Common.x_auth_token = token
        screen().get().activityLocationBinding.stopButton.performClick()
        Device.waitIdle()
        assertEquals(queued + 1, posted.size.toLong())
        assertEquals(0L, rows)

        // An intent from invalid params opens the screen; a login the server answers with an error reports back.
        Robolectric.buildActivity(LocationServiceActivity::class.java, LocationServiceActivity.newSessionIntent(app, RequestParam("301", "538", "81001", "kumar", "", "", app.packageName))).setup()
        // A local server on a free port that answers every path with 503 and no body (length -1).
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { createContext("/") { it.sendResponseHeaders(503, -1); it.close() }; start() }
        val answers = mutableListOf<Boolean>()
        LocationServiceActivity(app, object : ServiceStartCallback { override fun startTheService(isAbletoStart: Boolean) { answers += isAbletoStart } })
            .startLocationTrackingService(app, RequestParam("301", "538", "81001", "kumar", "http://127.0.0.1:${down.address.port}/", "t:GoDeliver", app.packageName), "")
        Device.waitIdle()
        down.stop(0)
        // Despite the 503, the callback is called exactly once, with true.
        assertEquals(listOf(true), answers)
    }

    @Test
    fun withoutLocationPermissionTheScreensAskAndLeadToSettings() {
        // No fine-location grant, so opening the screen shows the permission dialog.
        behind(granted = false)
        val tracker = screen().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.waitIdle()
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(tracker).lastRequestedPermission.requestedPermissions.toList())
        // A denial for request code 34 sends the user to the app's details page in Settings.
        tracker.onRequestPermissionsResult(34, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(tracker).nextStartedActivity.action)

        // With the rationale flag set, checking the switch opens PermissionEnableActivity instead.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        tracker.activityLocationBinding.locationSwitchBox.isChecked = true
        assertEquals(PermissionEnableActivity::class.java.name, shadowOf(tracker).nextStartedActivity.component!!.className)

        tracker.openPermissionActivity(tracker.activityLocationBinding.bottomLayout)
        val list = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(tracker).nextStartedActivity).setup().get()
        // Fine location was never granted, so its entry in the permission list is off.
        assertFalse(list.permissions.first { it.action == ACCESS_FINE_LOCATION }.status)
        assertTrue(list.findViewById<RecyclerView>(IdRes.permissionList).adapter!!.itemCount > 0)
    }
}
