/*
 * Drives CheckoutActivity from the Delivered button of OrderDetails, against the per-test server
 * OrderTestBase starts. ravi() enters store 71001 and fetches the payment tenders over HTTP with
 * the saved auth token. checkout() opens OrderDetails for a bill and can first send back part of
 * its first item through the return sheet. It then taps Delivered and builds CheckoutActivity from
 * the intent started for a result. The tests pick a tender, enter an amount, and check the toast
 * text, the bill's status on the server through bill(), and the bill number on
 * OrderDeliverySuccessActivity. SMS OTP and proof-of-delivery upload run when their preference
 * flags are set.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForOtpValidation
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.host.Device
import com.rennero.standin.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.URL
import javax.imageio.ImageIO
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutTest : OrderTestBase() {

    /** Ravi Stores with what its store chain also leaves: return support, the refund tenders, the active payment tenders. */
    private fun ravi() {
        store("71001", "21")
        prefs.isReturnSupportAdded = true
        // The paid-bill test overrides this with Cash|RRN, since it needs refund modes to pick
        // from.
        prefs.returnTenderType = "|"
        // Loads the same payments list the server offers, so the tender rows and their order match
        // what the server returns.
        prefs.tenderList = Gson().fromJson(URL("http://127.0.0.1:${server.port()}/deliveryapp/payments").openConnection()
            .apply { setRequestProperty("X-Auth-Token", prefs.authToken) }.getInputStream().reader(), object : TypeToken<List<PaymentTenders>>() {}.type)
    }

    /** OrderDetails' "Delivered" on [no], with [returned] of its first item sent back through the return sheet: the checkout it starts. */
    private fun checkout(no: String, returned: String = "", paid: Boolean = false): CheckoutActivity {
        // A paid bill is modelled by zeroing amountPayable on the fetched copy sent to
        // OrderDetails only; the server's bill keeps its amount.
        val b = bill(no).apply { if (paid) amountPayable = 0f }
        // Common.billNoForPopUp is a shared static, so it is set anew for every bill this helper
        // opens.
        Common.billNoForPopUp = no // as the bill list's row does
        val details = open(OrderDetails::class.java, b, "BillId" to b.billId, "currentItem" to b.deliveryStatus)
        if (returned.isNotEmpty()) {
            // Opens the return sheet from the first row, enters the quantity and picks the Item
            // Damaged reason by clicking its row, the label's parent. It then confirms with
            // Update.
            click(details.findViewById(R.id.secondEditText))
            dialogView("Update").rootView.findViewById<EditText>(R.id.editQuanity).setText(returned)
            click(dialogView("Item Damaged").parent as View)
            click(dialogView("Update"))
        }
        click(details.findViewById(R.id.btn_deliver))
        // OrderDetails starts checkout for a result, so the intent comes from
        // nextStartedActivityForResult. last is set so rotate() re-creates this checkout.
        return Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent).also { last = it }.setup().get()
            .also { Device.waitIdle() }
    }

    /**
     * A RecyclerView that was never measured or laid out has no view holders. A fixed 1080 by 1920
     * pass creates them before the row is clicked.
     */
    private fun tender(a: CheckoutActivity, row: Int) = a.findViewById<RecyclerView>(R.id.tenderRecylerView).run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        click(findViewHolderForAdapterPosition(row)!!.itemView)
    }

    /**
     * Types the amount and taps the pay button, then returns whichever toast followed.
     */
    private fun pay(a: CheckoutActivity, cash: String): String {
        a.findViewById<EditText>(R.id.editAmount).setText(cash)
        click(a.findViewById(R.id.btnReschdule))
        return shown()
    }

    /** The latest toast's text, the app's own toast layout or a plain one. */
    private fun shown() = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.toastText)?.text?.toString() ?: toast()

    /**
     * Builds the success screen from the intent checkout started and returns its bill number text.
     */
    private fun success(a: CheckoutActivity) = Robolectric.buildActivity(OrderDeliverySuccessActivity::class.java, shadowOf(a).nextStartedActivity)
        .setup().get().findViewById<TextView>(R.id.billNo).text.toString()

    @Test
    fun aBillWithOneItemReturnedIsDeliveredWithCashAfterTheCashChecks() {
        ravi()
        val a = checkout("R-2002", returned = "1")
        // With one item sent back, the amount shown is 48.00, which the cash check below also uses
        // as its minimum.
        assertEquals("₹48.00", a.findViewById<TextView>(R.id.text_return_item_amount).text)
        // The first pay tap brings up the tenders. Row 0 is Cash, as the tender name in the final
        // assert shows.
        click(a.findViewById(R.id.btnReschdule))
        tender(a, 0)
        // A lone + is refused as invalid, and 40 is refused as short of 48 while the bill stays IT
        // on the server. 50 is then accepted.
        assertEquals("Please enter a valid amount", pay(a, "+"))
        assertEquals("You have not collected the full amount. Please collect the amount greater than or equal to ₹48.00", pay(a, "40"))
        assertEquals("IT", bill("R-2002").deliveryStatus)
        pay(a, "50")
        // The collected amount saved is the 48 due, not the 50 typed.
        bill("R-2002").run { assertEquals(listOf("D", 48f, "Cash"), listOf(deliveryStatus, collectedAmount, tenderName)) }
        assertEquals("Delivered #R-2002", success(a))
    }

    @Test
    fun aPaidBillWithAnItemReturnedIsDeliveredOnceARefundModeIsChosen() {
        ravi()
        prefs.returnTenderType = "Cash|RRN"
        val a = checkout("R-2002", returned = "1", paid = true)
        // Two taps with no refund mode chosen end in the payment mode toast. Choosing the first
        // refund tender and tapping again delivers.
        click(a.findViewById(R.id.btnReschdule))
        click(a.findViewById(R.id.btnReschdule))
        assertEquals("Please select a payment mode", shown())
        click(a.findViewById(R.id.imgFirstTenderOne))
        click(a.findViewById(R.id.btnReschdule))
        assertEquals("D", bill("R-2002").deliveryStatus)
    }

    @Test
    fun aTenderMustBeChosenThenCardDelivers() {
        ravi()
        val a = checkout("R-2004")
        // With no tender chosen the second tap warns. Row 2 is Card, which delivers the full 160
        // with no amount typed.
        click(a.findViewById(R.id.btnReschdule))
        click(a.findViewById(R.id.btnReschdule))
        assertEquals("Select the payment type", shown())
        tender(a, 2)
        click(a.findViewById(R.id.btnReschdule))
        bill("R-2004").run { assertEquals(listOf("D", 160f, "Card"), listOf(deliveryStatus, collectedAmount, tenderName)) }
        assertEquals("Delivered #R-2004", success(a))
    }

    @Test
    fun theSmsOtpIsCheckedInTheSheetAWrongOneRefused() {
        ravi()
        prefs.isAlertAvailable = true
        // An OTP sheet the system re-creates on a rotation has lost its view model, mobile and listeners: it closes.
        checkout("R-2001").run { click(findViewById(R.id.btnReschdule)); tender(this, 0); pay(this, "390") }
        // Any OTP sheet still present after the rotation must hold its view model. The check also
        // passes when no sheet is left, since all is true on an empty list.
        assertTrue(rotate().filterIsInstance<BottomSheetForOtpValidation>().all { it.checkoutViewModel != null })
        val a = checkout("R-2001")
        click(a.findViewById(R.id.btnReschdule))
        tender(a, 0)
        // The OTP text reaches standard output while pay runs, so only that call is captured.
        // System.out is put back even if pay throws.
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try { pay(a, "390") } finally { System.setOut(out) }
        // Takes the five digits ending the printed line; find fails with a null if no OTP was
        // printed.
        val otp = Regex("your delivery OTP is (\\d{5})$", RegexOption.MULTILINE).find(log.toString())!!.groupValues[1]
        val sheet = dialogView("Mark as Delivered").rootView
        // The wrong code is chosen so it can never equal the real one.
        sheet.findViewById<EditText>(R.id.otp_view).setText(if (otp == "12345") "54321" else "12345")
        click(sheet.findViewById(R.id.validate_button))
        // A wrong OTP gives the Invalid OTP toast and leaves the bill UD on the server.
        assertEquals("Invalid OTP" to "UD", shown() to bill("R-2001").deliveryStatus)
        sheet.findViewById<EditText>(R.id.otp_view).setText(otp)
        click(sheet.findViewById(R.id.validate_button))
        assertEquals("D", bill("R-2001").deliveryStatus)
        assertEquals("Delivered #R-2001", success(a))
    }

    @Test
    fun aFailedSmsOffersDeliveryWithoutOtpWithItsRemark() {
        ravi()
        prefs.isAlertAvailable = true
        val a = checkout("R-2001")
        click(a.findViewById(R.id.btnReschdule))
        tender(a, 0)
        val port = server.port()
        // With the server down, the SMS call fails and the pay button turns into the
        // deliver-without-OTP option.
        server.stop()
        pay(a, "390")
        val button = a.findViewById<TextView>(R.id.btnReschdule)
        assertEquals(a.getString(R.string.deliver_without_otp), button.text)
        // A new server on the same port comes up, and the app gets a token issued by it before the
        // tap.
        val back = StandInServer.start(port)
        try {
            prefs.authToken = back.issueToken("71001")
            click(button)
            assertEquals("D" to "Bill delivered without otp authentication", bill("R-2001").let { it.deliveryStatus to it.reason })
        } finally { back.stop() }
    }

    /** Answers the pending gallery request with a picture, as the gallery app would. */
    private fun gallery(a: UploadPrescription) {
        // A real 4 by 4 PNG in a temp file, so the app can decode the picked image.
        val png = File.createTempFile("pod", ".png").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The gallery request the screen is waiting on; receiveResult answers that intent with
        // RESULT_OK and the file's URI.
        val request = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        Device.waitIdle()
    }

    @Test
    fun withUploadPodTwoImagesAreUploadedThenSavedWithTheStatus() {
        ravi()
        // With uploadPod on, payment leads to UploadPrescription instead of the success screen.
        // Reading the picked image needs the storage permission granted.
        prefs.uploadPod = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = checkout("R-2004")
        click(a.findViewById(R.id.btnReschdule))
        tender(a, 0)
        pay(a, "160")
        val up = Robolectric.buildActivity(UploadPrescription::class.java, shadowOf(a).nextStartedActivity).setup().get()
        Device.waitIdle()
        click(up.findViewById(R.id.btnContinue))
        // Continuing with no image is refused with a toast.
        assertEquals("Please upload proof of delivery", shown())
        // The rel2 option in the chooser dialog raises the request that gallery() answers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rel2))
        gallery(up)
        val list = up.findViewById<RecyclerView>(R.id.recylcerPOD)
        // An AT_MOST height lets the list size to its rows. The layout creates the first image's
        // holder, whose tap opens the chooser again for the second image.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rel2))
        gallery(up)
        // A receiver name is entered before the second Continue, which then saves the status.
        up.findViewById<EditText>(R.id.edtReciverName).setText("Imran B")
        click(up.findViewById(R.id.btnContinue))
        assertEquals("D", bill("R-2004").deliveryStatus)
        // Asks the server for the bill's saved proofs through Behind.call. Two entries in the
        // first list mean both uploads arrived.
        val pods = JsonParser.parseString(Behind.call("POST", "delivery-service/api/v1/get-pod", """{"billNo":"R-2004"}""", prefs.authToken))
        assertEquals(2, pods.asJsonObject["responseList"].asJsonArray[0].asJsonArray.size())
        assertEquals(OrderDeliverySuccessActivity::class.java.name, shadowOf(up).nextStartedActivity.component!!.className)
    }
}
