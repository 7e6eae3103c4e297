/*
 * Walks one bill of the demo store from opening a session with 500.00 cash through pick-up,
 * delivery and a cash checkout. The bills are read from ObjectBox rather than fetched. Behind.demo
 * prepares the store, and a fine-location grant with a simulated GPS reading serves the screens
 * that record location. details() opens OrderDetails by bill id with the status index its status
 * maps to. The final checks read the delivered status from the box and the collected amount from
 * the demo session in preferences.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DemoStoreTest {
    /**
     * Booted per test instance; JUnit creates a new instance for each test method.
     */
    private val app = TestApp.boot()

    /** The delivered bill's banner waits in Common for the next main screen; a fresh process has none. */
    @After
    fun clear() = Common.deliveryStatusAfterUpdate.clear()

    /**
     * Each tap waits for idle, so the next screen or box write is in place before the test goes
     * on.
     */
    private fun tap(v: View) = v.performClick().also { Device.waitIdle() }

    /**
     * Flattens the view tree depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * UD maps to SelectedStatus 0 and any other status to 1.
     */
    private fun details(id: Int, status: String) = Robolectric.buildActivity(OrderDetails::class.java, Intent(app, OrderDetails::class.java)
        .putExtra("BillId", id).putExtra("currentItem", status).putExtra("SelectedStatus", if (status == "UD") 0 else 1)).setup().get()

    @Test
    fun theDemoStoreDeliversABillWithCashIntoItsSession() {
        Behind.demo(app)
        val prefs = PreferenceService(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.08; longitude = 80.21; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val open = Robolectric.buildActivity(SessionActivity::class.java, Intent(app, SessionActivity::class.java).putExtra("action", "new")).setup().get()
        open.findViewById<EditText>(R.id.openingCashEdittext).setText("500.00")
        // The last visible Button in the session window is taken as its confirm.
        tap(views(open.window.decorView).filterIsInstance<Button>().last { it.isShown })

        val box = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
        // D-1001 is found by bill number in the box, and its id then drives both OrderDetails
        // screens.
        val id = box.all.first { it.billNo == "D-1001" }.billId
        // Picking up from UD moves the bill to IT. A second OrderDetails opened as IT then starts
        // checkout from Delivered.
        tap(details(id, "UD").findViewById(R.id.btn_pickupl))
        val checkout = shadowOf(details(id, "IT").apply { tap(findViewById(R.id.btn_deliver)) }).nextStartedActivity
        val pay = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup().get()
        // Two taps on the pay button complete the demo cash delivery, as the asserts that follow
        // show.
        tap(pay.findViewById(R.id.btnReschdule))
        tap(pay.findViewById(R.id.btnReschdule))
        val done = Robolectric.buildActivity(OrderDeliverySuccessActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        assertEquals("Anita R", done.findViewById<TextView>(R.id.customerName).text)
        assertEquals("D", box.all.first { it.billId == id }.deliveryStatus)
        // The session's collected amount after this delivery, read from preferences.
        assertEquals(770.0, prefs.demoSession!!.collectedAmount, 0.0)
    }
}
