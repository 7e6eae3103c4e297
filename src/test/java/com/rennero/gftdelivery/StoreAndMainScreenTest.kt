/*
 * Tests StoreSelection's licence checks and the MainActivity they lead to, against the server
 * TestApp starts. storeScreen() clears preferences, saves a logged-in state with the products as
 * JSON plus any per-case values, and closes the previous StoreSelection. It then builds a new one
 * and reports connectivity, so the checks have run by the time it returns, ending in a snackbar, a
 * toast or MainActivity. passConnectStore() goes around those checks: it saves an outlet's values
 * and calls the view model's confirmSelectedStore itself, so the connect chain fills preferences
 * before MainActivity is built. The MainActivity tests then walk the bottom navigation, the sheet
 * behind action_refresh, and logout.
 */
package com.rennero.gftdelivery

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.rennero.gftdelivery.activity.About
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.activity.Splashscreen
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel
import com.rennero.gftdelivery.fragment.BillListFragment
import com.rennero.gftdelivery.fragment.NewDashBoardFragment
import com.rennero.gftdelivery.fragment.SessionHomeFragments
import com.rennero.gftdelivery.fragment.SettingForApplicationFragments
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import com.rennero.locationtracker.LocationUpdatesService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreAndMainScreenTest {
    private val app by lazy { TestApp.boot() }
    private val prefs by lazy { PreferenceService(app) }

    /**
     * Builds a product whose defaults pass as live. A demo product gets the username DeliveryBoy
     * and the others get ravi, and every product gets the shop name "Store" plus its id.
     */
    private fun product(id: String, demo: Boolean = false, type: String = "live", licence: String = "live") = SamInfo.Product().apply {
        storeCustomerId = id; isDemo = demo; userType = type; appLicenseType = licence; shopName = "Store $id"
        username = if (demo) "DeliveryBoy" else "ravi"; productName = "Delivery"; welcomeMessage = "Welcome"
    }

    private var last: ActivityController<StoreSelection>? = null

    /** StoreSelection as the login leaves it, once connectivity is reported. */
    private fun storeScreen(vararg products: SamInfo.Product, saved: PreferenceService.() -> Unit = {}): StoreSelection {
        // Clears first so values from an earlier storeScreen call in the same test do not carry
        // over. The saved lambda then layers the per-case values on top of the login and product
        // list.
        prefs.clearPreferences()
        prefs.isLoggedIn = true
        prefs.putString("PRODUCTLIST", Gson().toJson(products))
        prefs.saved()
        last?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the last snackbar's time runs out
        last = Robolectric.buildActivity(StoreSelection::class.java).setup()
        val store = last!!.get()
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Device.waitIdle()
        return store
    }

    /**
     * Clicks a view in the most recently created dialog; fails if there is no dialog or the id is
     * not in it.
     */
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The last activity the app started (MainActivity also asks for the location permission). */
    private fun Activity.started(): Intent {
        // Each read removes one intent from the queue. The loop keeps the last non-null one and
        // returns it when the next read is null.
        var last = shadowOf(this).nextStartedActivity
        while (true) last = shadowOf(this).nextStartedActivity ?: return last
    }

    @Test
    fun storeChecksRefuseAnInactiveStoreAndEnterTheDemo() {
        // A product of user type inactive brings the refusal snackbar and leaves no selected
        // customer, even with a passing demo product also in the list.
        val refused = storeScreen(product("71001", type = "inactive"), product("5001", demo = true, licence = ""))
        assertEquals("Access denied for this user", refused.findViewById<TextView>(R.id.snackbar_text).text)
        assertEquals("", prefs.selectedCustomerId)

        // A saved token and a different selected customer id come before the check. A live product
        // then ends with the licence snackbar, and the auth token is emptied.
        val gone = storeScreen(product("71001")) { authToken = "t"; isLoggedOut = false; selectedCustomerId = "71002" }
        assertEquals("License is not activated for this user", gone.findViewById<TextView>(R.id.snackbar_text).text)
        assertEquals("", prefs.authToken)

        // A product of user type demo that is not itself a demo store gets the expired-licence
        // toast once confirm is tapped.
        storeScreen(product("71001", type = "demo"))
        tap(R.id.btn_confirm)
        assertEquals("Your Pos Licence is Expired,Please Purchase", ShadowToast.getTextOfLatestToast())

        // The demo product enters MainActivity. The asserts read what that entry saves: the demo
        // flag, delivery boy 11 and four tenders.
        val demo = storeScreen(product("5001", demo = true, licence = ""))
        tap(R.id.btn_confirm)
        Device.waitIdle()
        assertEquals(MainActivity::class.java.name, demo.started().component!!.className)
        assertTrue(prefs.isDemo)
        assertEquals("11", prefs.deliveryBoyId)
        assertEquals(4, prefs.tenderList.size)
    }

    /** What a store that passes the licence check leaves: its values, then the connect chain. */
    private fun passConnectStore(): MainActivity {
        // The connect flag and mobile number are set before the store values, so
        // confirmSelectedStore reads them.
        prefs.isConnectPlatform = true
        prefs.mobileNo = "9876501234"
        // The token is issued by the test server for this outlet id, so the server accepts the
        // chain's calls as this store.
        val outlet = product("81001").apply { integrationAccountId = 301; sessionToken = TestApp.server.issueToken("81001") }
        prefs.setStoreSelectionValues(outlet)
        val store = Robolectric.buildActivity(StoreSelection::class.java).setup().get()
        // subscribe() starts the chain. waitIdle lets its calls finish, so MainActivity is built
        // on the filled preferences.
        ViewModelProvider(store)[StoreSelectionViewModel::class.java].confirmSelectedStore(prefs.samInfo, outlet).subscribe()
        Device.waitIdle()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * MainActivity keeps its current fragment under the tag CURR_FRAGMENT, which is how each test
     * reads what is on screen.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentByTag("CURR_FRAGMENT")

    @Test
    fun connectChainBehindTheCheckFillsThePreferencesAndMainOpens() {
        val main = passConnectStore()
        assertFalse(prefs.isLoggedOut)
        assertEquals("31", prefs.deliveryBoyId)
        assertEquals("Fresh Mart", prefs.companyMaster!![0].name)
        assertTrue(prefs.isSessionAvailable)
        assertEquals(4, prefs.tenderList.size)
        assertTrue(main.shown() is NewDashBoardFragment)
    }

    @Test
    fun eachTabAndTheSheetOpenTheirScreens() {
        val main = passConnectStore()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomnavigationview)
        nav.selectedItemId = R.id.delivery
        Device.waitIdle()
        assertTrue(main.shown() is BillListFragment)
        nav.selectedItemId = R.id.settings
        Device.waitIdle()
        assertTrue(main.shown() is SettingForApplicationFragments)
        // action_refresh opens a sheet rather than a fragment. Its settingLayout row then opens
        // SessionHomeFragments.
        nav.selectedItemId = R.id.action_refresh
        Device.waitIdle()
        tap(R.id.settingLayout)
        Device.waitIdle()
        assertTrue(main.shown() is SessionHomeFragments)
        nav.selectedItemId = R.id.dashBoard
        Device.waitIdle()
        assertTrue(main.shown() is NewDashBoardFragment)
    }

    /**
     * Opens the action_refresh sheet and taps one of its rows. The idle wait after each step makes
     * the sheet exist before the tap and its result exist before the caller reads.
     */
    private fun menu(main: MainActivity, row: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomnavigationview).selectedItemId = R.id.action_refresh
        Device.waitIdle()
        tap(row)
        Device.waitIdle()
    }

    @Test
    fun menuOpensAboutAndHelpAndLogsOut() {
        val main = passConnectStore()
        menu(main, R.id.aboutUsLayout)
        // About is built from the intent MainActivity started. Tapping its version text leads to a
        // list of seven rows.
        val about = Robolectric.buildActivity(About::class.java, main.started()).setup().get()
        about.findViewById<TextView>(R.id.versionText).performClick()
        Device.waitIdle()
        assertEquals(7, about.findViewById<RecyclerView>(R.id.recylerView).adapter!!.itemCount)

        menu(main, R.id.helpLayout)
        // Help starts an ACTION_VIEW intent rather than one of the app's activities.
        assertEquals(Intent.ACTION_VIEW, main.started().action)

        menu(main, R.id.logOutLayout)
        // Confirming logout starts Splashscreen and clears the selected customer.
        tap(R.id.alertPositive)
        Device.waitIdle()
        assertEquals(Splashscreen::class.java.name, main.started().component!!.className)
        assertEquals("", prefs.selectedCustomerId)
    }

    @Test
    fun logOutIsRefusedWhileTrackingRuns() {
        val main = passConnectStore()
        // With a tracker URL saved and LocationUpdatesService reported as running, a confirmed
        // logout shows the stop-tracking message instead, and the selected customer stays 81001.
        prefs.locationTrackerUrl = "http://tracker-qa.example/"
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, LocationUpdatesService::class.java)
        }))
        menu(main, R.id.logOutLayout)
        tap(R.id.alertPositive)
        Device.waitIdle()
        assertEquals(main.getString(R.string.stop_location_traking_to_logout),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertMessage).text)
        assertEquals("81001", prefs.selectedCustomerId)
    }
}
