/*
 * Checks the delivery bill list inside MainActivity: its status tabs, search, opening a bill,
 * starting navigation, behaviour when the server is unreachable, and the filter screen.
 * deliveryTab builds MainActivity and taps the delivery item. list, shown and tabs are getters
 * that look things up again on every read, so they follow whichever fragment is current and its
 * view model's latest bills. Each test first sets a store state through Behind. closeSession runs
 * afterwards to close any session connect opened.
 */
package com.rennero.gftdelivery.fragment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.FilterScreenActivity
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.activity.OrderDetails
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivity
import com.rennero.gftdelivery.databinding.BillItemBinding2
import com.rennero.gftdelivery.databinding.BillListBinding3
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BillListTest {
    @After
    fun closeSession() = Behind.closeSession()

    /**
     * Kept as a controller, not an activity, so backToList can pause and resume it.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val list get() = main.get().supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") as BillListFragment
    /**
     * A list that has not loaded yet reads as empty.
     */
    private val shown get() = list.billListViewModel.billsList.value.orEmpty()
    private val tabs get() = main.get().findViewById<RecyclerView>(R.id.topTextRecylerView)

    private fun deliveryTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.waitIdle()
        main.get().findViewById<View>(R.id.delivery).performClick()
        Device.waitIdle()
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. It returns the first match in
     * child order, or null.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * Scrolls first because the holder of an off-screen row is null. The wait lets the layout
     * finish before the lookup.
     */
    private fun RecyclerView.tap(i: Int) {
        scrollToPosition(i)
        Device.waitIdle(300)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Device.waitIdle()
    }

    /** Taps every tab: each status tab lists two or more bills of its status, as many as its label counts. */
    private fun assertTabs(labels: List<String>, codes: List<String?>) {
        // Pairs each tab's label with the statuses shown after tapping that tab.
        val seen = codes.indices.map { i ->
            tabs.tap(i)
            tabs.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.txtDashBoard).text.toString() to
                shown.map { it.deliveryStatus }
        }
        // Only the text before '(' is compared, so "In Transit(3)" matches "In Transit".
        assertEquals(labels, seen.map { it.first.substringBefore('(') })
        seen.zip(codes).forEach { (tab, code) ->
            assertTrue(tab.toString(), tab.second.size >= 2 && (code == null || tab.second.all { it == code }))
            // A counted label must match the shown size. For example, "Delivered(4)" needs four
            // bills.
            if ('(' in tab.first) assertTrue(tab.toString(), tab.first.endsWith("(${tab.second.size})"))
        }
    }

    private fun openFilter(): ActivityController<FilterScreenActivity> {
        main.get().findViewById<View>(R.id.refreshIcon).apply { assertTrue(isShown) }.performClick()
        // The refresh icon's click starts FilterScreenActivity, which is taken from main's started
        // activities.
        return Robolectric.buildActivity(FilterScreenActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
            .also { Device.waitIdle() }
    }

    private fun backToList(filter: ActivityController<FilterScreenActivity>) {
        assertTrue(filter.get().isFinishing)
        // The list is read again only after main goes through pause and resume, as happens when
        // the filter screen closes over it.
        main.pause().resume()
        Device.waitIdle()
    }

    @Test
    fun marketPlaceTabsSearchAndOpenABill() {
        Behind.connect(TestApp.boot())
        deliveryTab()
        assertTabs(listOf("All", "Pending Approval", "My Delivery", "On the Way", "Yet to Pick Up", "In Transit", "Rescheduled", "Delivered", "Cancelled"),
            listOf(null, "PEN", "PEN", "OTW", "UD", "IT", "RS", "D", "C"))

        // The All tab is selected so the search covers bills of every status.
        tabs.tap(0)
        val search = main.get().findViewById<EditText>(R.id.editSearchView)
        // The same single bill matches in lower and upper case, so the search ignores case.
        for (text in listOf("nisha", "NISHA")) {
            search.setText(text)
            Device.waitIdle()
            assertEquals(listOf("F-3007"), shown.map { it.billNo })
        }
        search.setText("zzz")
        Device.waitIdle()
        val empty = main.get().findViewById<TextView>(R.id.noData)
        assertTrue(empty.isShown && empty.text == main.get().getString(R.string.no_bills_found))
        // Cleared so the tabs tapped below list all their bills again.
        search.setText("")

        val rows = main.get().findViewById<RecyclerView>(R.id.recyclerViewBills)
        // Tab 4, Yet to Pick Up, opens OrderDetails. Tab 1, Pending Approval, opens
        // PendingAndOntheWayActivity. Each intent carries the first shown bill's id.
        for ((tab, screen) in listOf(4 to OrderDetails::class.java, 1 to PendingAndOntheWayActivity::class.java)) {
            tabs.tap(tab)
            rows.tap(0)
            val opened = shadowOf(main.get()).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            assertEquals(shown[0].billId, opened.getIntExtra("BillId", -1))
        }

        // An in-transit bill with a location: its start-navigation button, with maps installed and the overlay permitted.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        // Registers a launcher activity under the maps package, so the app finds maps installed.
        shadowOf(main.get().packageManager).apply {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        PreferenceService(main.get()).overLayPermission = 1
        // Tab 5 is In Transit.
        tabs.tap(5)
        // Looked up by bill number, because the bills' order within the tab is not fixed.
        val row = rows.findViewHolderForAdapterPosition(shown.indexOfFirst { it.billNo == "F-3009" })!!.itemView
        DataBindingUtil.getBinding<BillItemBinding2>(row)!!.leftButton.apply { assertTrue(isShown) }.performClick()
        // The navigation intent carries the bill's coordinates, and the overlay service starts
        // with it.
        assertEquals("google.navigation:q=13.0400,80.2330", shadowOf(main.get()).nextStartedActivity.dataString)
        assertEquals(OverLayService::class.java.name, shadowOf(main.get()).nextStartedService.component!!.className)
    }

    @Test
    fun storeTabsSendTheirStatusAndDeliveryBoy() {
        val p = Behind.store(TestApp.boot())
        deliveryTab()
        assertTabs(listOf("Yet to Pick Up", "In Transit", "Rescheduled", "Delivered", "Cancelled"), listOf("UD", "IT", "RS", "D", "C"))
        // With showBillToAll on, the first tab must also list R-2011 after it is tapped again.
        p.showBillToAll = true
        tabs.tap(0)
        assertTrue(shown.any { it.billNo == "R-2011" })

        // The server unreachable: the failed count request crashes nothing (a device kills the app on an uncaught error).
        p.internetUrl = "http://127.0.0.1:1/"
        val crashes = mutableListOf<Throwable>()
        // Errors left uncaught on this thread are collected instead of failing the run. The
        // handler is removed straight after the tap so it does not outlive this step.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        tabs.tap(1)
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)

        // The delivered list on the same unreachable server: its loader is gone once the fetch has failed.
        val delivered = MyDeliverBillListviewmodel().apply { arguments = bundleOf("Status" to "D") }
        // commitNow attaches the fragment at once, so its view and binding exist for the check
        // below.
        main.get().supportFragmentManager.beginTransaction().add(R.id.main, delivered).commitNow()
        Device.waitIdle()
        assertEquals(View.GONE, DataBindingUtil.getBinding<BillListBinding3>(delivered.requireView())!!.loadingBar.visibility)
    }

    @Test
    fun filterScreenNarrowsTheListAndClearRestoresIt() {
        val p = Behind.connect(TestApp.boot())
        deliveryTab()
        // Taken from the first list shown, before any filter is set.
        val all = shown.map { it.billNo }
        tabs.tap(4)
        var filter = openFilter()
        (filter.get().window.decorView.withText("West Mambalam")!!.parent as View).performClick()
        filter.get().findViewById<View>(R.id.btnSumbit).performClick()
        backToList(filter)
        assertEquals("West Mambalam", p.filterShippingArea)
        // The filtered list mixes statuses, so the filter is not limited to tab 4. It is also
        // smaller than the full list and holds only bills from that area.
        assertTrue(shown.map { it.deliveryStatus }.toSet().size > 1 && shown.size < all.size &&
            shown.all { it.billNo in setOf("F-3005", "F-3008", "F-3010", "F-3012", "F-3015") })

        filter = openFilter()
        filter.get().findViewById<View>(R.id.txtClearFilter).performClick()
        // This click must finish the filter screen, since backToList asserts that it is finishing.
        filter.get().findViewById<View>(R.id.textTopHeading).performClick()
        backToList(filter)
        // Clearing brings back every bill in its original order.
        assertEquals(all, shown.map { it.billNo })
    }
}
