/*
 * Checks NewDashBoardFragment's status counts, date range sheet, pie chart and card links for
 * three kinds of store: a connected market-place store, a store-platform store and the demo store.
 * b reaches the binding of whichever dashboard fragment is current, so after a recreate it reads
 * the new one. open records the activity and waits for loading. A test that needs to rotate passes
 * the activity from a controller it keeps. Server-backed tests change server data through
 * Behind.call, while the demo test edits the local ObjectBox store.
 */
package com.rennero.gftdelivery.fragment

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.bottomdialogfragment.NumberSelectionBottomDialogFragment
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardTest {
    @After
    fun closeSession() = Behind.closeSession()

    private lateinit var main: MainActivity
    private val dash get() = main.supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") as NewDashBoardFragment
    private val b get() = dash.layoutForDashboardBinding

    /** To deliver, in transit, rescheduled, delivered, cancelled, as the screen shows them. */
    private fun counts() = with(b) { listOf(txtCountAmt, txtTotalLabel, txtNoItem, txtItemModifiedQty, txtItemName).map { it.text.toString() } }

    private fun open(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
        main = activity
        Device.waitIdle()
    }

    /** Tapping the dashboard tab again reloads it. */
    private fun reload() {
        main.findViewById<BottomNavigationView>(R.id.bottomnavigationview).selectedItemId = R.id.dashBoard
        Device.waitIdle()
    }

    @Test
    fun connectCountsForTodayAndLastMonth() {
        Behind.connect(TestApp.boot())
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        open(c.get())
        // Today: one to deliver, one in transit, none rescheduled, one delivered, none cancelled.
        assertEquals(listOf("1", "1", "0", "1", "0"), counts())
        assertTrue(b.txtTotalAmt.text.startsWith(main.getString(R.string.text_started_on)))
        // the range sheet outlives a rotation
        b.txtItemQty.performClick()
        Device.waitIdle()
        open(c.recreate().get())
        b.txtItemQty.performClick()
        Device.waitIdle()
        (dash.childFragmentManager.fragments.last() as NumberSelectionBottomDialogFragment)
            .numberSelectionBottomDialogFragment.lastMonthClick.performClick()
        Device.waitIdle()
        // Last month's five counts. The label and the chart's four slices must follow them.
        assertEquals(listOf("3", "2", "2", "2", "2"), counts())
        assertEquals(main.getString(R.string.lastMonth), b.txtItemQty.text.toString())
        assertEquals(listOf(2f, 2f, 2f, 0f), b.pieChart.data.dataSet.entries.map { it.value })

        // The bill tabs built as the home page are the pickup ones, each with its count.
        val home = DeBillListFragment().apply { arguments = bundleOf("isHomePage" to true) }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        Device.waitIdle()
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The three tab counts equal last month's first three dashboard counts: to deliver, in
        // transit and rescheduled.
        assertEquals(listOf("3", "2", "2"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabCount).text.toString() })
        // Removed so that CURR_FRAGMENT is still the dashboard for the card click below.
        main.supportFragmentManager.beginTransaction().remove(home).commitNow()

        // "To deliver" opens the market place's Pending Approval bills.
        b.cardTotal.performClick()
        Device.waitIdle()
        val list = main.supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") as BillListFragment
        val shown = list.billListViewModel.billsList.value.orEmpty().map { it.deliveryStatus }
        // The message prints the statuses if the check fails.
        assertTrue(shown.toString(), shown.isNotEmpty() && shown.all { it == "PEN" })
    }

    @Test
    fun chosenCompanyCountsOnlyItsOwnBills() {
        // Choosing a company through preferences alone narrows the count from 1 to 2 under the
        // range asked for below.
        Behind.connect(TestApp.boot()).apply { nameForCompanyCode = "Fresh Mart"; companyCode = "1" }
        open()
        dash.getDashboardCount("30", "0")
        Device.waitIdle()
        assertEquals("2", b.txtCountAmt.text.toString())
    }

    @Test
    fun storeCountsFollowTheServerAndSurviveAFailedRequest() {
        val p = Behind.store(TestApp.boot())
        open()
        val before = counts().map { it.toInt() }
        // A status change to RS, made through the server, which the dashboard only sees after
        // reload.
        Behind.call("POST", "deliveryapp/deliveryBills", """{"billNo":14,"deliveryStatus":"RS"}""", p.authToken)
        reload()
        // Puts bill 14 back after the reload, while the screen still shows the RS counts. The
        // assertion says the bill moved from in transit to rescheduled.
        Behind.call("POST", "deliveryapp/deliveryBills", """{"billNo":14,"deliveryStatus":"IT"}""", p.authToken)
        assertEquals(listOf(before[1] - 1, before[2] + 1), counts().map { it.toInt() }.subList(1, 3))

        p.internetUrl = "http://127.0.0.1:1/"
        reload()
        // After the failed request the content is fully opaque again and the window takes touches,
        // so the screen is not left blocked.
        assertEquals(1f, b.scrollContent.alpha)
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun demoCountsAndListComeFromObjectBox() {
        open(Behind.demo(TestApp.boot()))
        // Two bills to deliver, all of them held locally.
        assertEquals(listOf("2", "0", "0", "0", "0"), counts())
        val box = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
        // Moving one bill to D changes the counts only after reload: to deliver goes from 2 to 1
        // and delivered from 0 to 1.
        box.put(box.all[0].apply { deliveryStatus = "D" })
        reload()
        assertEquals(listOf("1", "0", "0", "1", "0"), counts())
        main.findViewById<View>(R.id.delivery).performClick()
        Device.waitIdle()
        val list = main.supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") as BillListFragment
        // Compared as sets, so order is ignored. The list must hold exactly the bills in the box.
        assertEquals(box.all.map { it.billNo }.toSet(), list.billListViewModel.billsList.value!!.map { it.billNo }.toSet())
    }
}
