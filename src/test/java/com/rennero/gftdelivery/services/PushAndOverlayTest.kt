/*
 * Checks how pushes reach the user and how the floating icon behaves, all under Robolectric. Each
 * test instance boots the app through TestApp. The push helper starts MyFirebaseMessagingService
 * with the extras a push carries. Results are read from the latest dialog, the notification tray
 * or the window manager's views. The first test needs MainActivity set up before the push, and the
 * second needs an empty process list before its later pushes. closeSession runs after every test
 * so that no connect or store session carries into the next one.
 */
package com.rennero.gftdelivery.services

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.activity.OrderDetails
import com.rennero.gftdelivery.activity.Splashscreen
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.host.Device
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushAndOverlayTest {
    private val app = TestApp.boot()
    /**
     * A getter, so each read returns the notifications active at that moment, not a list taken
     * when the test began.
     */
    private val tray get() = app.getSystemService(NotificationManager::class.java).activeNotifications

    @After
    fun closeSession() = Behind.closeSession()

    /** A message as the messaging service receives it from the device. */
    private fun push(body: String, id: String, eventId: String = "", otherData: String? = if (eventId.isEmpty()) null else "{'eventId':'{$eventId}'}") {
        // With the defaults, push("…", "5", "28") adds otherData {'eventId':'{28}'}. With no
        // eventId, otherData is left out, while an explicit empty string is still put as an extra.
        val intent = Intent(app, MyFirebaseMessagingService::class.java).putExtra("body", body).putExtra("title", "GFT").putExtra("not_id", id)
        otherData?.let { intent.putExtra("otherData", it) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        // Lets the service's queued work finish so the assertions see the dialog or notification
        // it produced.
        Device.waitIdle()
    }

    @Test
    fun aNewDeliveryPopsUpOnTheMainScreenAndOpensThatBill() {
        // A connect store that is no marketplace: the bill opens in OrderDetails.
        Behind.connect(app).isMarketPlace = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.waitIdle()
        push("You got a new delivery", "5", "28")
        // With MainActivity showing, a new-delivery push yields a dialog and leaves the tray
        // empty.
        assertEquals(0, tray.size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.billOpen).performClick()
        // The click only records the start on main's shadow, so the test builds OrderDetails from
        // that intent itself to read the bill.
        val opened = Robolectric.buildActivity(OrderDetails::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Device.waitIdle()
        assertEquals("Prem V", opened.findViewById<TextView>(R.id.txtCustomerName).text)
    }

    @Test
    fun aCancellationAndAnyMessageWhileTheAppIsNotRunningGoToTheTray() {
        Behind.store(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        push("Bill R-2001 has been Cancelled", "7")
        val n = tray.single()
        // The not_id extra "7" comes back as the numeric id 7, under a fixed tag and channel.
        assertEquals(listOf("GFT Delivery", 7, "GFTChannel"), listOf(n.tag, n.id, n.notification.channelId))
        n.notification.contentIntent.send()
        assertEquals(Splashscreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With no running processes the app is treated as not running, so from here on even new
        // deliveries land in the tray.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        push("You got a new delivery", "8", "11")
        assertEquals(listOf(7, 8), tray.map { it.id }.sorted())
        // An explicit empty otherData still yields a tray notification, the same as a push with an
        // event id.
        push("You got a new delivery", "9", otherData = "")
        assertEquals(listOf(7, 8, 9), tray.map { it.id }.sorted())
    }

    @Test
    fun aTapOnTheOverlayIconReturnsToTheMainScreenAndADragMovesIt() {
        val service = Robolectric.buildService(OverLayService::class.java).create()
        val icon = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single()
        fun touch(action: Int, x: Float) = icon.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 0f, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_UP, 60f)
        // The move of 50, from x=10 to x=60, ends with the window's x at 50 and starts no
        // activity.
        assertEquals(50, (icon.layoutParams as WindowManager.LayoutParams).x)
        assertNull(shadowOf(app).nextStartedActivity)
        touch(MotionEvent.ACTION_DOWN, 60f)
        // A 2-pixel move between down and up counts as a tap here and starts MainActivity.
        touch(MotionEvent.ACTION_UP, 62f)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Masking with the flag checks only that REORDER_TO_FRONT is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        service.destroy()
        assertEquals(0, Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.size)
    }
}
