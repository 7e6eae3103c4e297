/*
 * Runs the pending and on-the-way bill screen against the server reached through Behind,
 * re-reading each bill from the server after every action to check what was posted. Before each
 * test, the session is connected and its preferences are kept for their auth token. Fine location
 * is also granted and a GPS fix is simulated, so the screen has a position to measure the store
 * distance from. bill fetches a bill, open builds the screen with the extras the bill list passes,
 * and act checks the action button's label before clicking it. Two flows are covered: a bill
 * moving from accept to start to reached, and a push notification opening a bill.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.model.DeliveryBillsResponseMarketPlaceModel
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.gftdelivery.services.MyFirebaseMessagingService
import com.rennero.host.Device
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PendingAndOntheWayTest {
    /**
     * JUnit makes a new instance for each test, so this boot runs once per test.
     */
    private val app = TestApp.boot()
    private lateinit var prefs: PreferenceService

    @Before
    fun behindTheLicenceCheck() {
        prefs = Behind.connect(app)
        // Without this grant and an enabled provider, the screen would have no fix, and the
        // distance asserted later could not be shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Both timestamps are set to now so the simulated fix counts as a complete, current
        // location.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.0067; longitude = 80.2206; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Ends the server session after every test so the next test connects afresh.
     */
    @After
    fun closeSession() = Behind.closeSession()

    /** The store's marketplace bills of every delivery boy, as the server holds them. */
    private fun bill(no: String): DeliveryBills = Gson().fromJson(Behind.call("POST", "delivery-service/api/v2/get/bill-details",
        """{"outletCustomerId":"81001","pageIndex":1,"pageSize":100}""", prefs.authToken), DeliveryBillsResponseMarketPlaceModel::class.java)
        .deliveryBills.first { it.billNo == no }.marketPlaceModel

    /** The screen as the bill list's PEN and OTW tabs open it. */
    private fun open(b: DeliveryBills, status: Int = if (b.deliveryStatus == "PEN") 0 else 1) =
        Robolectric.buildActivity(PendingAndOntheWayActivity::class.java, Intent(app, PendingAndOntheWayActivity::class.java)
            .putExtra("SelectedBill", Gson().toJson(b)).putExtra("BillId", b.billId).putExtra("currentItem", b.deliveryStatus)
            .putExtra("billNo", "").putExtra("normalBills", true).putExtra("SelectedStatus", status)).setup().get().also { Device.waitIdle() }

    /**
     * Asserting the label first makes a screen in the wrong state fail here rather than post the
     * wrong action; waitIdle lets the server call and the UI updates finish before the caller
     * reads the bill back.
     */
    private fun act(screen: PendingAndOntheWayActivity, label: String) {
        val action = screen.findViewById<TextView>(R.id.btn_deliverl)
        assertEquals(label, action.text)
        action.performClick()
        Device.waitIdle()
    }

    @Test
    fun aBillIsAcceptedStartedToTheStoreAndReachesIt() {
        prefs.showBillToAll = true // a store whose bills any delivery boy may take
        val pending = open(bill("F-3017"))
        assertEquals("#F-3017", pending.findViewById<TextView>(R.id.textTopHeading).text)
        assertEquals("Fresh Mart T Nagar", pending.findViewById<TextView>(R.id.txtStoreNames).text)
        assertTrue(pending.findViewById<TextView>(R.id.txtDistance).text.endsWith(" 4.15 Km"))
        act(pending, "Accept Bill")
        // Accepting keeps the bill at PEN but assigns it to delivery boy 31.
        assertEquals("PEN" to 31, bill("F-3017").run { deliveryStatus to deliveryBoyId })
        // After accepting, the screen finishes and restarts MainActivity with a cleared task, so
        // every later step opens a new screen.
        assertTrue(pending.isFinishing)
        val main = shadowOf(pending).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The bill is still PEN, so open passes status 0; after the start it is OTW, and the next
        // open passes 1.
        act(open(bill("F-3017")), "Start to Store")
        assertEquals("OTW", bill("F-3017").deliveryStatus)
        act(open(bill("F-3017")), "Reached Store")
        assertEquals("UD", bill("F-3017").deliveryStatus)

        // The server's refusal is shown and the screen stays.
        val delivered = open(bill("F-3004"), 1)
        // F-3004 is opened with status 1 given explicitly, and its action still reads Reached
        // Store; the server then refuses it.
        act(delivered, "Reached Store")
        assertEquals("Bill F-3004 is already Delivered", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text)
        assertFalse(delivered.isFinishing)
    }

    @Test
    fun aPushOpensTheNotifiedBill() {
        // MainActivity must exist first: the push shows its dialog over it, and the started bill
        // screen is read from its shadow.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.waitIdle()
        // The service is started with the push fields as extras; startCommand gets flags 0 and
        // start id 1.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, Intent(app, MyFirebaseMessagingService::class.java)
            .putExtra("body", "A new bill has been created.").putExtra("title", "New bill").putExtra("not_id", "7")
            .putExtra("otherData", """{"eventId":"25"}""")).create().startCommand(0, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.billOpen).performClick()
        val opened = shadowOf(main).nextStartedActivity
        // The default is true, so reading false proves that the push path sets normalBills to
        // false explicitly.
        assertFalse(opened.getBooleanExtra("normalBills", true))
        // The bill screen is built from the exact intent MainActivity started.
        val pushed = Robolectric.buildActivity(PendingAndOntheWayActivity::class.java, opened).setup().get()
        Device.waitIdle()
        assertEquals("#F-3005", pushed.findViewById<TextView>(R.id.textTopHeading).text)
        assertEquals("Latha N", pushed.findViewById<TextView>(R.id.txtCustomerNames).text)
        assertEquals("Start to Store", pushed.findViewById<TextView>(R.id.btn_deliverl).text)

        // A bill the server no longer holds as pending shows the empty panel.
        val gone = Robolectric.buildActivity(PendingAndOntheWayActivity::class.java, Intent(opened).putExtra("billNo", "24")).setup().get()
        Device.waitIdle()
        // isShown is true only if the view and all its ancestors are visible, so this checks the
        // panel actually appears.
        assertTrue(gone.findViewById<View>(R.id.noData).isShown)
        assertFalse(gone.findViewById<View>(R.id.txtStoreNames).isShown)
    }
}
