/*
 * Drives the session screen under Robolectric against the server named by the gft.server system
 * property, and checks what opening and closing a cash session leaves on the server and on the
 * device. Each test first sets a store state through Behind. It then opens a new session with an
 * intent whose action extra is "new", and reaches that session again through the main screen's
 * menu sheet and the sessions list. submit clicks the last visible button and returns the toast it
 * produced. session reads the record back from the server. closeSession runs after every test, so
 * a session opened by connect does not carry into the next test.
 */
package com.rennero.gftdelivery.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.fragment.SessionHomeFragments
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionActivityTest {
    /**
     * JUnit 4 builds a new instance for each test method, so this runs once per test.
     */
    private val app = TestApp.boot()

    @After
    fun closeSession() = Behind.closeSession()

    /** The screen's submit button (its text follows the step), then the toast it left. */
    private fun submit(s: SessionActivity): String? {
        // Takes the last visible Button in pre-order tree order, so the submit button must come
        // after any other visible button. It throws if none is shown. The wait lets posted work
        // finish before the toast is read, which is null when no toast appeared.
        all(s.window.decorView).filterIsInstance<Button>().last { it.isShown }.performClick()
        Device.waitIdle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in index order. A plain view
     * yields only itself. For example, a layout holding a label and a button gives [layout, label,
     * button].
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun newSession(): SessionActivity =
        Robolectric.buildActivity(SessionActivity::class.java, Intent(app, SessionActivity::class.java).putExtra("action", "new")).setup().get()

    /** The sessions tab, as the menu sheet's "Sessions" opens it, and the activity a row starts. */
    private fun fromTheList(row: Int): SessionActivity {
        // The row's click starts an activity. nextStartedActivity takes that intent off the
        // shadow's queue and builds the real SessionActivity from it, with the extras the list put
        // in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.waitIdle()
        main.findViewById<View>(R.id.action_refresh).performClick()
        Device.waitIdle()
        // The menu sheet is the latest dialog. Its settingLayout row is what switches the main
        // screen to the sessions tab, which the next line asserts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.settingLayout).performClick()
        Device.waitIdle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") is SessionHomeFragments)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Throws if the row is not laid out, so the list must already hold at least row + 1
        // sessions.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return Robolectric.buildActivity(SessionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { Device.waitIdle() }
    }

    /**
     * Lists store 81001's sessions filtered to boy 31, where %3D is an encoded '='. first throws
     * if the id is missing, so the session must belong to that boy.
     */
    private fun session(prefs: PreferenceService, id: Int) = URL(System.getProperty("gft.server") +
        "delivery-service/api/v1/get/sessions?outletCustomerId=81001&filter=deliveryBoyId%3D31").openConnection()
        .apply { setRequestProperty("X-Auth-Token", prefs.authToken) }.getInputStream().reader().use { JsonParser.parseReader(it) }
        .asJsonObject["deliveryBoySession"].asJsonArray.map { it.asJsonObject }.first { it["sessionId"].asInt == id }

    @Test
    fun aSessionIsOpenedCollectedAndClosedWithRemarks() {
        val prefs = Behind.connect(app)
        // connect opens a session on the server. Closing it and zeroing the stored id leaves the
        // screen with nothing open, so it creates its own.
        Behind.closeSession()
        prefs.sessionId = 0
        val open = newSession()
        val cash = open.findViewById<EditText>(R.id.openingCashEdittext)
        cash.setText("12345678")
        // Eight digits are refused as a whole, so the field ends up empty rather than cut to seven
        // digits.
        assertEquals("", cash.text.toString()) // at most 7 digits before the point
        cash.setText("0.0")
        assertEquals(open.getString(R.string.opening_entry_money), submit(open))
        // Cleared so the next assertion reads the toast from the second submit, not the one left
        // over from the first.
        ShadowToast.reset()
        cash.setText(".")
        assertEquals(open.getString(R.string.opening_entry_money), submit(open))
        cash.setText("500.00")
        submit(open)
        assertTrue(open.isFinishing)
        // Read after the screen finishes, because the screen stores the new session's id.
        val id = prefs.sessionId
        assertEquals(500.0, session(prefs, id)["openingCash"].asDouble, 0.0)

        // A bill delivered in the session, as checkout posts it.
        Behind.call("PUT", "delivery-service/api/v1/update/bill-status", """{"billNo":27,"deliveryBoyId":31,"deliveryStatus":"D","sessionId":$id,
            "outletCustomerId":81001,"collectedAmount":45,"payments":[{"tenderId":1,"amount":45}]}""", prefs.authToken)

        val close = fromTheList(0)
        val closing = close.findViewById<EditText>(R.id.edtClosingCashSummary)
        // 500 opening plus the 45 collected on bill 27 gives 545.0.
        assertEquals("545.0", closing.text.toString()) // opening plus collected
        closing.setText("550")
        // The first submit only computes the difference, 550 - 545 = +5.00. It does not close the
        // session.
        submit(close)
        assertEquals("₹+5.00", close.findViewById<TextView>(R.id.excessAmountCloseSession).text)
        // A second submit with the remarks field empty is refused with the remarks prompt.
        assertEquals(close.getString(R.string.dispency_remarks_entry), submit(close))
        close.findViewById<EditText>(R.id.editDispencySummary).setText("Change from a customer")
        assertEquals("Session closed", submit(close))
        assertTrue(close.isFinishing)
        session(prefs, id).run {
            // All three values are read as strings, so closingCash must come back as "550.0".
            assertEquals(listOf("closed", "550.0", "Change from a customer"), listOf(this["type"].asString, this["closingCash"].asString, this["discrepancyReason"].asString))
        }

        // The closed session's summary: its discrepancy counts the collected cash.
        val details = fromTheList(0)
        assertEquals("₹+5.00", details.findViewById<TextView>(R.id.txtOpenDisperencySessionCash).text)
        // One row: bill 27, the only bill delivered in this session.
        assertEquals(1, details.findViewById<RecyclerView>(R.id.recylerListViewSessionCloseSummary).adapter!!.itemCount)
        assertTrue(details.findViewById<TextView>(R.id.delivered_text_count).text.isNotEmpty())
    }

    @Test
    fun theDemoStoreKeepsItsSessionOnTheDevice() {
        // The demo store keeps its session in preferences (demoSession), not on the server.
        Behind.demo(app)
        val prefs = PreferenceService(app)
        val open = newSession()
        open.findViewById<EditText>(R.id.openingCashEdittext).setText("500.00")
        submit(open)
        assertTrue(open.isFinishing)
        // The session the screen uses is the demo session itself.
        assertEquals(prefs.sessionId, prefs.demoSession!!.id)
        val details = fromTheList(0)
        // Prefilled with the opening cash only, because no bill was collected in this session.
        assertEquals("500.0", details.findViewById<EditText>(R.id.edtClosingCashSummary).text.toString())
        details.findViewById<EditText>(R.id.edtClosingCashSummary).setText("450")
        // As in the live flow, the first submit shows the shortfall and the second one needs
        // remarks.
        submit(details)
        details.findViewById<EditText>(R.id.editDispencySummary).setText("Short")
        submit(details)
        assertEquals(listOf("1", 450.0), prefs.demoSession!!.run { listOf(status, closingCash) })
        // 450 - 500 = -50.00, read on a freshly opened summary.
        assertEquals("₹-50.00", fromTheList(0).findViewById<TextView>(R.id.txtOpenDisperencySessionCash).text)
    }
}
