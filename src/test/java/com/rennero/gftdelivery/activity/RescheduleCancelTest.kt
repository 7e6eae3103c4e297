/*
 * Tests the reschedule and cancel screens through helpers inherited from OrderTestBase. Each
 * screen checks its inputs in a fixed order, and each check's toast is only reached once the
 * checks before it pass. For reschedule the order is connectivity, then location, then a changed
 * date, then a reason. Cancel checks connectivity before a reason. Once all checks pass, the bill
 * is read back from the server to confirm the status, reason and date that were posted, and the
 * screen finishes.
 */
package com.rennero.gftdelivery.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.bottomdialogfragment.ChangeDeliveryDataAndTimeBottomSheet
import com.rennero.gftdelivery.model.entity.DeliveryBills
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The submit button on both screens has the id btnReschdule, so one helper drives both.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RescheduleCancelTest : OrderTestBase() {

    /**
     * The !! makes the test fail outright if the bill has no customer address.
     */
    private fun <T : Activity> screen(cls: Class<T>, b: DeliveryBills) =
        open(cls, b, "billId" to b.billId, "selectedBillAddress" to b.customerAddress!!)

    /**
     * Clicks submit on the screen itself and compares the latest toast to the expected message.
     */
    private fun submitShows(a: Activity, message: String) {
        click(a.findViewById(R.id.btnReschdule))
        assertEquals(message, toast())
    }

    @Test
    fun rescheduleChecksThenSendsTheChosenDayAndReason() {
        store("71001", "21")
        // A rotation closes an open date sheet (it has lost its bill and listener); the screen goes on.
        click(screen(RescheduleActivity::class.java, bill("R-2002")).findViewById(R.id.changeDatebtn))
        // After the rotation, no date sheet remains among the fragments, and the recreated screen
        // keeps working.
        assertTrue(rotate().none { it is ChangeDeliveryDataAndTimeBottomSheet })
        // Rotation replaces the activity, so the new instance is taken from last; the earlier
        // reference is stale.
        val a = last.get() as RescheduleActivity
        // Each toast proves that the previous check passed: offline, then both location providers
        // off, then both on with the date unchanged.
        online(false)
        submitShows(a, "Please check your internet connection")
        online(true)
        val lm = shadowOf(a.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { lm.setProviderEnabled(it, false) }
        submitShows(a, "Please enable location")
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { lm.setProviderEnabled(it, true) }
        submitShows(a, "Please choose a different date")

        click(a.findViewById(R.id.changeDatebtn))
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<ChangeDeliveryDataAndTimeBottomSheet>().single().requireView()
        // Grid child 1 is the day after today, as the date asserted below (today plus one day)
        // shows.
        click(sheet.findViewById<GridView>(R.id.layoutGrid).getChildAt(1))
        click(sheet.findViewById(R.id.edtTextOption))
        // Accepts the time picker with its preset time.
        click((ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // This btnReschdule belongs to the sheet and confirms the date; it is not the screen's
        // submit.
        click(sheet.findViewById(R.id.btnReschdule))
        assertTrue(a.findViewById<TextView>(R.id.txtSelectedDate).text.contains(", "))

        val reasons = a.findViewById<RecyclerView>(R.id.recylerMain)
        // No reason is chosen yet; choosing row 2 still gets the same refusal, and only row 1 is
        // accepted.
        submitShows(a, "Please select a reason")
        click(reasons.getChildAt(2))
        submitShows(a, "Please select a reason")
        click(reasons.getChildAt(1))
        click(a.findViewById(R.id.btnReschdule))
        val rs = bill("R-2002")
        // take(10) keeps the yyyy-MM-dd part of the server's date, so it can be compared with
        // LocalDate.toString.
        assertEquals(listOf("RS", "Address not found", LocalDate.now().plusDays(1).toString()), listOf(rs.deliveryStatus, rs.reason, rs.deliveryDate!!.take(10)))
        assertTrue(a.isFinishing)
    }

    @Test
    fun cancelGoesOnOnlyForInTransitOrRescheduledBillsWithAReason() {
        store("71001", "21")
        // R-2001 is at UD; submitting with a reason leaves it at UD and the screen open, so cancel
        // does not go on for it.
        val yetToPickUp = screen(CancelOrderActivity::class.java, bill("R-2001"))
        click(yetToPickUp.findViewById<RecyclerView>(R.id.recylerMain).getChildAt(0))
        click(yetToPickUp.findViewById(R.id.btnReschdule))
        assertEquals("UD", bill("R-2001").deliveryStatus)
        assertFalse(yetToPickUp.isFinishing)

        val a = screen(CancelOrderActivity::class.java, bill("R-2002"))
        online(false)
        submitShows(a, "Please check your internet connection")
        online(true)
        // Once back online, submitting without a reason gives the reason toast.
        submitShows(a, "Please select a reason")
        click(a.findViewById<RecyclerView>(R.id.recylerMain).getChildAt(1))
        click(a.findViewById(R.id.btnReschdule))
        // Row 1 of the cancel reasons is posted with status C.
        assertEquals("C" to "Customer refused the order", bill("R-2002").let { it.deliveryStatus to it.reason })
        assertTrue(a.isFinishing)
    }
}
