/*
 * OrderTestBase gives each test its own server on a free port and points the app at it through the
 * gft.server property. It boots the device with cleared preferences, the location permission, two
 * simulated providers and an online network, and afterwards stops the server and points the
 * property back at TestApp's. Its helpers save a store's login values, fetch a bill's current
 * state from the server, open activities with a bill as JSON extras, remember the controller for
 * rotate(), and find dialog views by their text. OrderDetailsTest uses them to check the bill
 * screen: items and search, call and navigation, proof of delivery on the connect platform, status
 * changes on the server and in the demo box, the no-show sheet, and the return checks before
 * checkout.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.view.MultiLineRadioGroup
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel
import com.rennero.gftdelivery.adapter.BottomDialogFragment
import com.rennero.gftdelivery.adapter.FetchBillPodAdapter
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.ReScheduleScreenBottomSheet
import com.rennero.gftdelivery.bottomdialogfragment.ReturnBottomSheetDialog
import com.rennero.gftdelivery.model.DeliveryBillResponse
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.gftdelivery.TestApp
import com.rennero.host.Device
import com.rennero.locationtracker.LocationTrackerBox
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** A stand-in server of its own (bill statuses change), the device, and a store entered behind its licence check. */
open class OrderTestBase {
    /**
     * A new server per test instance, so bill statuses changed by one test start fresh in the
     * next.
     */
    val server: StandInServer = StandInServer.start(0)
    lateinit var app: Application
    lateinit var prefs: PreferenceService

    @Before
    fun boot() {
        // Set before Device.boot so the booted app reads this server's address.
        System.setProperty("gft.server", "http://127.0.0.1:${server.port()}/")
        app = Device.boot()
        // Clears what an earlier test left through the same preference handle.
        prefs = PreferenceService(app).apply { clearPreferences() } // a fresh install: its handle outlives the test
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        // Both providers are enabled and given the same reading, so whichever the app asks for
        // returns 13.0067, 80.2573.
        for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).setProviderEnabled(p, true)
            shadowOf(lm).simulateLocation(Location(p).apply {
                latitude = 13.0067; longitude = 80.2573; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        online(true)
    }

    /**
     * Sets the active network info and the default-network-active flag together, so either query
     * the app makes sees the same state.
     */
    fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
            if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        shadowOf(cm).setDefaultNetworkActive(on)
    }

    @After
    fun stop() {
        server.stop()
        // Points the property back at TestApp's shared server for the tests that do not use this
        // base.
        System.setProperty("gft.server", "http://127.0.0.1:${TestApp.server.port()}/")
    }

    /** What StoreSelection saves once the store passed. */
    fun store(id: String, boy: String) = prefs.run {
        // The token is issued for this outlet id, so requests from the app and from bill() are
        // served as this store.
        authToken = server.issueToken(id)
        deliveryBoyId = boy
        outletCustomerId = id.toInt()
        isEditable = true
        cancelReasons = listOf(ReasonMaster("Customer not available", "C", 1), ReasonMaster("Customer refused the order", "C", 2))
        rescheduleReasons = listOf(ReasonMaster("Customer asked for a later date", "RS", 3), ReasonMaster("Address not found", "RS", 4))
    }

    /** The store's bills as the bill list gets them. */
    fun bill(no: String): DeliveryBills {
        // Fetches the first page of 50 bills with an empty filter and returns the named bill's
        // detail. first throws NoSuchElementException if the bill is not on that page.
        val c = URL("http://127.0.0.1:${server.port()}/deliveryapp/deliveryBillsWithConfiguration").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-Auth-Token", prefs.authToken)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"filter":"","pageIndex":1,"pageSize":50}""".toByteArray()) }
        return Gson().fromJson(c.inputStream.reader(), DeliveryBillResponse::class.java).deliveryBills.first { it.billNo == no }.billDetail
    }

    fun <T : Activity> open(cls: Class<T>, b: DeliveryBills, vararg extras: Pair<String, Any>): T {
        // The selected status is the bill status's index in AppConstants.statusCodes, or -1 when
        // it is not listed.
        val i = Intent(app, cls).putExtra("SelectedBill", Gson().toJson(b))
            .putExtra("SelectedStatus", AppConstants.statusCodes.indexOf(b.deliveryStatus))
        // Ints stay ints; any other value is put as its string, so a Long or Boolean arrives as
        // text.
        extras.forEach { (k, v) -> if (v is Int) i.putExtra(k, v) else i.putExtra(k, v.toString()) }
        // last keeps the controller, so rotate() can re-create this activity.
        return Robolectric.buildActivity(cls, i).also { last = it }.setup().get().also { Device.waitIdle() }
    }

    lateinit var last: ActivityController<*>

    /** Re-creates the screen last opened, as a rotation does; its fragments then. */
    fun rotate(): List<Fragment> {
        // recreate() runs the destroy and create cycle with saved state; the list returned is the
        // fragments the new instance holds.
        last.recreate()
        Device.waitIdle()
        return (last.get() as FragmentActivity).supportFragmentManager.fragments
    }

    fun click(v: View) {
        v.performClick()
        Device.waitIdle()
    }

    fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /**
     * Searches only the most recent dialog still showing and returns the first view whose text
     * equals the label exactly; it throws if none matches.
     */
    fun dialogView(text: String): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        .let { views(it) }.first { (it as? TextView)?.text?.toString() == text }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderDetailsTest : OrderTestBase() {

    private fun details(b: DeliveryBills) = open(OrderDetails::class.java, b, "BillId" to b.billId, "currentItem" to b.deliveryStatus)

    @Test
    fun aBillOpensWithItemsAmountsSearchCallAndNavigation() {
        store("71001", "21")
        // With overLayPermission at 1, the Maps tap also starts OverLayService, as asserted below.
        prefs.overLayPermission = 1
        val maps = "com.google.android.apps.maps"
        // Registers a launchable Maps package so the app finds it when it builds the navigation
        // intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(maps),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = maps; name = "Maps" } })
        val a = details(bill("R-2001"))
        val items = a.findViewById<RecyclerView>(R.id.recyclerOrderDetails)
        // R-2001 has two items. The query soap leaves one, and an empty query brings both back.
        assertEquals(2, items.adapter!!.itemCount)
        assertEquals("Farida N", a.findViewById<TextView>(R.id.txtCustomerName).text)
        assertEquals("Rs 390.0", a.findViewById<TextView>(R.id.txt_totalAmt).text)

        click(a.findViewById(R.id.img_searchl))
        val search = views(a.window.decorView).filterIsInstance<SearchView>().last { it.isShown }
        search.setQuery("soap", false)
        Device.waitIdle()
        assertEquals(1, items.adapter!!.itemCount)
        search.setQuery("", false)
        Device.waitIdle()
        assertEquals(2, items.adapter!!.itemCount)

        click(a.findViewById(R.id.ll_navigateOptions))
        click(dialogView("Call"))
        // The call dialog's Call button dials the customer's number as a tel: URI.
        assertEquals("tel:9000000011", shadowOf(a).nextStartedActivity.data.toString())
        click(a.findViewById(R.id.mapsView))
        assertEquals(OverLayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val nav = shadowOf(a).nextStartedActivity
        assertEquals(maps to "google.navigation:q=22, Market Road", nav.component!!.packageName to nav.data.toString())
    }

    @Test
    fun onConnectADeliveredBillShowsItsProofOfDeliveryAndAnOpenOneItsDistanceAndPickupStore() {
        store("81001", "31")
        prefs.isConnectPlatform = true
        prefs.integrationId = 301
        // Uploads one proof image for F-3004 straight to the server first, so the delivered bill
        // has a proof to list.
        val c = URL("http://127.0.0.1:${server.port()}/delivery-service/api/v1/upload-pod").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-Auth-Token", prefs.authToken)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"billId":24,"billNo":"F-3004","fileContent":"iVBORw0KGgo="}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        val delivered = details(bill("F-3004"))
        val pod = delivered.findViewById<RecyclerView>(R.id.recylcerPODl)
        assertTrue(pod.isShown)
        assertEquals(1, pod.adapter!!.itemCount)
        // A tap on the image opens it full size; that sheet outlives a rotation.
        val image = (pod.adapter as FetchBillPodAdapter).run { settingList[0].fileUrl.also { setheLanguagefortheApp!!(0, it) } }
        Device.waitIdle()
        assertEquals(image, rotate().filterIsInstance<BottomDialogFragment>().single().imageResId)

        // A customer location set on the local copy makes the screen show a distance, 4.63 Km from
        // the simulated reading.
        val open = bill("F-3003").apply { customerLocation = "13.0418,80.2341" }
        val distance = details(open).findViewById<TextView>(R.id.txtDistanceNormalOne)
        assertTrue(distance.isShown)
        assertTrue(distance.text.toString(), distance.text.endsWith("4.63 Km"))
        // With marketplace on, the store call button asks to call the pickup store by its name.
        prefs.isMarketPlace = true
        click(details(bill("F-3009")).findViewById(R.id.txtCallnumberStore))
        assertEquals("Do you want to call Fresh Mart T Nagar?", dialogView("Call").rootView.findViewById<TextView>(R.id.alertMessage).text)

        // A push names the bill by its id; the screen fetches it.
        Common.setNotification(true)
        // No SelectedBill extra is given, so the customer name shown can only come from the
        // fetched bill.
        val pushed = Robolectric.buildActivity(OrderDetails::class.java, Intent(app, OrderDetails::class.java)
            .putExtra("BillId", 23).putExtra("currentItem", "UD").putExtra("SelectedStatus", 0)).setup().get()
        Device.waitIdle()
        assertEquals("Jaya R", pushed.findViewById<TextView>(R.id.txtCustomerName).text)
    }

    @Test
    fun inTransitAndDeliveryFailedChangeTheBillOnTheServerAndInTheDemoStore() {
        store("71001", "21")
        val pickUp = details(bill("R-2001"))
        assertEquals("Pick Up Order", pickUp.findViewById<TextView>(R.id.btn_pickupl).text)
        // A LocationMaster entry counts as tracking running, so the pick-up also stores a location
        // event.
        LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java).put(LocationMaster()) // tracking runs
        prefs.locationTrackerUrl = System.getProperty("gft.server")
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a device with a decimal comma still sends "13.0067"
        // The default locale is restored in finally, so number formatting in later tests is not
        // left German.
        try { click(pickUp.findViewById(R.id.btn_pickupl)) } finally { Locale.setDefault(locale) }
        assertEquals("IT", bill("R-2001").deliveryStatus)
        // The saved post data carries the status, delivery boy 21, the latitude as dot-decimal
        // text and no returns.
        prefs.deliveredPostData.run { assertEquals(listOf("IT", 21, "13.0067", 0), listOf(deliveryStatus, deliveryBoyId, deliveryStatusLatitude, itemReturnStatus)) }
        val event = LocationTrackerBox.boxStore.boxFor(LocationDetails::class.java).all.last().locationData
        assertTrue(event, event.contains(""""deliveryLatitude":"13.0067","deliveryLongitude":"80.2573"""")) // where it was delivered
        assertTrue(pickUp.isFinishing)
        val main = shadowOf(pickUp).nextStartedActivity
        // Pick-up finishes the screen and starts MainActivity with CLEAR_TASK set.
        assertEquals(MainActivity::class.java.name to Intent.FLAG_ACTIVITY_CLEAR_TASK, main.component!!.className to (main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK))

        // Items not yet passed are confirmed first; an in-transit bill then goes back as delivery failed.
        val failed = details(bill("R-2002").apply { itemsList[0].remainPass = "Y" })
        click(failed.findViewById(R.id.btn_pickupl))
        assertEquals("IT", bill("R-2002").deliveryStatus)
        assertEquals("These items are not yet passed:\n- Sugar 1kg\n", (dialogView("Confirm").rootView.findViewById<TextView>(R.id.tvDialogMessage)).text)
        click(dialogView("Confirm"))
        assertEquals("UD", bill("R-2002").deliveryStatus)

        // The demo store keeps its bills in ObjectBox and changes them there.
        store("5001", "11")
        prefs.isDemo = true
        val box = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
        // The demo bill is copied into the box. Pick-up changes only the box copy, so the server's
        // D-1001 stays UD.
        box.put(bill("D-1001"))
        click(details(bill("D-1001")).findViewById(R.id.btn_pickupl))
        assertEquals("IT", box.all.single().deliveryStatus)
        assertEquals("UD", bill("D-1001").deliveryStatus)
    }

    @Test
    fun noShowChecksThenReschedulesOneBillAndCancelsAnother() {
        store("71001", "21")
        val a = details(bill("R-2002"))
        click(a.findViewById(R.id.btn_noshow))
        val submit = dialogView("Submit")
        val form = submit.rootView
        // Submit checks the date first and then the reason, each refused with its own toast.
        click(submit)
        assertEquals("Select datetime to reschedule", toast())
        click(form.findViewById(R.id.dateTimeText))
        click(dialogView("OK"))
        val date = form.findViewById<TextView>(R.id.dateTimeText).text.toString()
        click(submit)
        assertEquals("Please select a reason", toast())
        click(dialogView("Address not found"))
        click(submit)
        val rs = bill("R-2002")
        // Only the first ten characters of the server's date are compared. The saved post data
        // holds the full text and reason id 4.
        assertEquals(listOf("RS", "Address not found", date.take(10)), listOf(rs.deliveryStatus, rs.reason, rs.deliveryDate!!.take(10)))
        prefs.deliveredPostData.run { assertEquals(listOf("RS", 4, date), listOf(deliveryStatus, reasonId, deliveredDate)) }

        val b = details(bill("R-2001"))
        click(b.findViewById(R.id.btn_noshow))
        // A view other than a radio button in the reasons group stays when the reasons change.
        val note = TextView(b).also { dialogView("Cancel Delivery").rootView.findViewById<MultiLineRadioGroup>(R.id.rg_reasons).addView(it) }
        click(dialogView("Cancel Delivery"))
        // The added view is still inside the reasons group after the switch to cancel reasons.
        assertTrue(note.parent is MultiLineRadioGroup)
        click(dialogView("Submit"))
        assertEquals("Please select a reason", toast())
        click(dialogView("Customer refused the order"))
        click(dialogView("Submit"))
        assertEquals("C" to "Customer refused the order", bill("R-2001").let { it.deliveryStatus to it.reason })
        // The reschedule-or-cancel sheet outlives a rotation.
        click(details(bill("R-2002")).findViewById(R.id.btn_noshowl))
        // Exactly one reschedule sheet after the rotation: it is restored once, not lost or
        // doubled.
        assertEquals(1, rotate().filterIsInstance<ReScheduleScreenBottomSheet>().size)
    }

    @Test
    fun deliveredRefusesReturningEveryItemThenOpensCheckoutWithTheReturns() {
        store("71001", "21")
        val a = details(bill("R-2001"))
        // The view model's item list is changed in place, so the delivered check reads these
        // values.
        val items = ViewModelProvider(a)[OrderDetailsViewModel::class.java].originalList
        // Every item marked as fully returned brings the refusal toast, and nothing is started.
        items.forEach { it.returnValues = "1"; it.returnItemCounts = 1f; it.checked = false }
        click(a.findViewById(R.id.btn_deliver))
        assertEquals("Returning all the items in a bill is not allowed", toast())
        items[0].apply { returnValues = ""; returnItemCounts = 0f; checked = true }
        Thread.sleep(1000) // the button takes one tap a second
        click(a.findViewById(R.id.btn_deliver))
        val checkout = shadowOf(a).nextStartedActivityForResult
        // Checkout is started for a result with request code 1001 and the bill number as an extra.
        assertEquals(CheckoutActivity::class.java.name to 1001, checkout.intent.component!!.className to checkout.requestCode)
        assertEquals("R-2001", checkout.intent.getStringExtra("billNumber"))
        prefs.deliveredPostData.run {
            // One return entry is saved before checkout, for item 1102 with quantity 1.
            assertEquals(listOf("D", 1, 1), listOf(deliveryStatus, itemReturnStatus, returnItems.size))
            assertEquals(1102 to 1f, returnItems[0].itemId to returnItems[0].itemQty)
        }

        // In transit the rows have checkboxes: an item unticked there stays unticked when its row is bound again.
        val inTransit = details(bill("R-2001").apply { deliveryStatus = "IT" })
        val rows = inTransit.findViewById<RecyclerView>(R.id.recyclerOrderDetails)
        // Unticking the first row, then rebinding every row, must keep it unticked and leave the
        // second ticked.
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.itemCheckbox))
        rows.adapter!!.notifyDataSetChanged()
        Device.waitIdle()
        assertEquals(listOf(false, true), ViewModelProvider(inTransit)[OrderDetailsViewModel::class.java].originalList.map { it.checked })
        // A rotation closes an open return sheet: it has lost its item and listener.
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.secondEditText))
        assertTrue(inTransit.supportFragmentManager.fragments.any { it is ReturnBottomSheetDialog })
        assertTrue(rotate().none { it is ReturnBottomSheetDialog })
    }
}
