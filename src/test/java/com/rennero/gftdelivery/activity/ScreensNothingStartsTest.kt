/*
 * Opens screens directly by intent, with the extras they read, and checks what they show and what
 * they send. open turns every non-Int extra into a String, texts collects the text of visible
 * views, and row forces a RecyclerView to lay out so its rows exist. printed captures stdout,
 * where the server and the app print the requests they handle. The tests cover bill detail and
 * vehicle choice, tender posting on payment, settings and OTP verification, the language change,
 * and which screens inflate data-bound layouts.
 */
package com.rennero.gftdelivery.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForSettings
import com.rennero.gftdelivery.databinding.DeliveryStatusBinding2
import com.rennero.gftdelivery.fragment.Behind
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.gftdelivery.utils.LocaleManager
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Screens no code of the app starts, opened by intent with the extras they read. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreensNothingStartsTest {
    /**
     * JUnit creates one instance per test, so each test boots the app again.
     */
    private val app = TestApp.boot()

    /**
     * Closes the server session after each test so none carries over.
     */
    @After
    fun closeSession() = Behind.closeSession()

    /**
     * Only Int extras keep their type; any other value, such as a JSON string, goes in as its
     * string form, so "BillId" to 11 is an Int extra and "SelectedBill" is a String.
     */
    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, Any>): A =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, "$v") } })
            .setup().get().also { Device.waitIdle() }

    /**
     * Walks the tree depth-first in child order; a hidden view adds nothing, and neither do its
     * children. EditTexts and Buttons count because they are TextViews.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric runs no layout pass by itself, so there are no view holders until one runs.
     * measure(0, 0) measures unspecified, and the layout is a 1080x1920 frame. The !! fails if row
     * n does not fit in it.
     */
    private fun RecyclerView.row(n: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(n)!!.itemView
    }

    /** What the stand-in server (and the app) print while [act] runs. */
    private fun printed(act: () -> Unit): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        // Autoflush is on, so every println lands in the log before it is read.
        System.setOut(PrintStream(log, true))
        // The finally block restores stdout even if act throws, so later output is not lost.
        try { act() } finally { System.setOut(out) }
        return log.toString()
    }

    @Test
    fun billDetailShowsTheBillAndTakesBackTheVehicleChosen() {
        Behind.connect(app)
        val bill = """{"billId":11,"billNo":"F-3011","customerMobile":"9000000001","itemsList":[{"itemName":"Basmati Rice 5kg","itemQty":1.0}]}"""
        val detail = open(BillDetail::class.java, "SelectedBill" to bill, "BillId" to 11, "SelectedStatus" to 0)
        // Forces the item list to bind, so the item name exists as a visible TextView for texts.
        detail.findViewById<RecyclerView>(R.id.billItemsList).row(0)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Bill No: F-3011", "9000000001", "Basmati Rice 5kg")))
        detail.findViewById<View>(R.id.btn_deliver).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.vehicleNumber).performClick()
        // The result round trip is done by hand: the vehicle screen is built from the requested
        // intent, and its result code and intent are fed back to the detail screen.
        val request = shadowOf(detail).nextStartedActivityForResult
        val choice = Robolectric.buildActivity(VehicleSelection::class.java, request.intent).setup().get().also { Device.waitIdle() }
        choice.findViewById<RecyclerView>(R.id.vehicleList).row(1).performClick()
        shadowOf(detail).receiveResult(request.intent, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        // The second vehicle row's number appears in the still-open sheet.
        assertEquals("TN09CD5678", sheet.findViewById<TextView>(R.id.vehicleNumber).text.toString())
    }

    @Test
    fun paymentShowsTheBalanceAndPostsTheTenderChosenInItsCard() {
        // The payment screen reads the delivered post data and the tender list from preferences;
        // collectedAmount 610.0 gives the Rs 610.0 shown.
        val prefs = Behind.connect(app).apply {
            deliveredPostData = Gson().fromJson("""{"sessionId":$sessionId,"billNo":31,"deliveryBoyId":31,"deliveryStatus":"D","collectedAmount":610.0,"outletCustomerId":81001,"payments":[],"returnItems":[]}""", DeliveryStatusRequest::class.java)
            tenderList = Gson().fromJson("""[{"tenderId":1,"tenderName":"Cash","tenderType":"Cash","tenderTypeId":1},{"tenderId":4,"tenderName":"Card","tenderType":"Credit Card","tenderTypeId":4}]""", Array<PaymentTenders>::class.java).toList()
        }
        val pay = open(PaymentActivity::class.java, "billNumber" to "F-3011", "customerMobile" to "9000000711", "customerName" to "Tara M")
        assertTrue("Rs 610.0" in texts(pay.window.decorView))
        // Only the cash and card panels show, matching the two tender types in the list.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.ecv_cash, R.id.ecv_card, R.id.ecv_wallet, R.id.ecv_credit).map { pay.findViewById<View>(it).visibility })
        pay.findViewById<EditText>(R.id.edt_received_amount).setText(".") // a dot typed first is no amount yet
        pay.findViewById<EditText>(R.id.edt_received_amount).setText("700")
        // 700 received minus 610 due gives a balance of 90.00.
        assertEquals("Balance: Rs 90.00", pay.findViewById<TextView>(R.id.txt_balance_amount).text.toString())
        // The submit button lives in the data-bound layout included under layoutTender, so it is
        // reached through that binding.
        val submit = DataBindingUtil.findBinding<DeliveryStatusBinding2>(pay.findViewById(R.id.layoutTender))!!.btnSubmit
        submit.performClick()
        // Submitting before any tender panel is opened gives this toast.
        assertEquals("Select the payment type", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text)
        (pay.findViewById<ViewGroup>(R.id.ecv_card).getChildAt(0) as TextView).apply { assertEquals("Credit Card", text) }.performClick()
        Device.waitIdle()
        // The captured log is the assertion message, so a failure shows what was posted.
        val log = printed { submit.performClick(); Device.waitIdle() }
        assertTrue(log, "Bill F-3011: RS -> D" in log && "\"tenderId\":4" in log && pay.isFinishing)

        // Cash opened after the card posts the cash tender.
        prefs.deliveredPostData = Gson().run { fromJson(toJsonTree(prefs.deliveredPostData).apply { asJsonObject.addProperty("billNo", 32) }, DeliveryStatusRequest::class.java) }
        val cash = open(PaymentActivity::class.java, "billNumber" to "F-3012", "customerMobile" to "9000000712", "customerName" to "Arun K")
        cash.findViewById<EditText>(R.id.edt_received_amount).setText("700")
        // Card is opened and then cash; the tender posted is cash, id 1, so the panel opened last
        // decides.
        for (card in listOf(R.id.ecv_card, R.id.ecv_cash)) { cash.findViewById<ViewGroup>(card).getChildAt(0).performClick(); Device.waitIdle() }
        val paid = printed { DataBindingUtil.findBinding<DeliveryStatusBinding2>(cash.findViewById(R.id.layoutTender))!!.btnSubmit.performClick(); Device.waitIdle() }
        assertTrue(paid, "Bill F-3012: RS -> D" in paid && "\"tenderId\":1" in paid && cash.isFinishing)
    }

    @Test
    fun settingsShowTheStoresSettingsAndVerifyOtpTheNumber() {
        Behind.connect(app)
        assertTrue(texts(open(SettingforApplication::class.java).window.decorView).containsAll(listOf("Fresh Mart T Nagar", "English")))
        // The screen reads the mobile number from the connected session.
        assertEquals("Enter the verification code sent to 9876501234",
            open(VerifyOtp::class.java).findViewById<TextView>(R.id.verificationCodeText).text.toString())
    }

    @Test
    fun verifyOtpSendsTheCodeTypedAndRefusesAShortOne() {
        // No session is connected here; only the mobile number is set.
        PreferenceService(app).mobileNo = "9876501234"
        val verify = open(VerifyOtp::class.java)
        val code = verify.findViewById<EditText>(R.id.otpView)
        val ok = verify.findViewById<View>(R.id.submitButton)
        code.setText("123")
        // A three-digit code leaves the button enabled and the click is handled; the server's
        // refusal comes back as the invalid_otp snackbar.
        assertTrue(ok.isEnabled && ok.performClick())
        Device.waitIdle()
        assertEquals(verify.getString(R.string.invalid_otp), verify.findViewById<TextView>(R.id.snackbar_text).text)
        // Tapping the timer asks for a new code, which is printed; the regex takes its digits from
        // the log.
        val otp = printed { verify.findViewById<View>(R.id.timerText).performClick(); Device.waitIdle() }
        code.setText(Regex("OTP for 9876501234: (\\d+)").find(otp)!!.groupValues[1])
        ok.performClick()
        Device.waitIdle()
        assertEquals(StoreSelection::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsPostTheLanguageChosenInTheSheetOnBack() {
        // The token is kept to put the language back on the server afterwards.
        val token = Behind.connect(app).authToken
        val settings = open(SettingforApplication::class.java)
        settings.binding.languageTitle.performClick()
        Device.waitIdle()
        val sheet = settings.supportFragmentManager.fragments.last() as BottomSheetForSettings
        // Calls the adapter's selection callback directly with index 1 and its item.
        sheet.settingBottomAdapter.setheLanguagefortheApp!!(1, sheet.settingArrayList[1])
        assertEquals("Tamil", settings.binding.languageTitle.text)
        // The setting is posted only on back, and the output is captured for the check below.
        val log = printed { settings.onBackPressed(); Device.waitIdle() }
        // English again on the server, for the other tests
        Behind.call("POST", "delivery-service/api/v1/update/delivery-configuration", """{"languageId":1,"deliveryBoyId":31}""", token)
        // Language id 2 is posted, and the app locale becomes ta.
        assertTrue(log, "Settings of delivery boy 31 <- {\"languageId\":2" in log && LocaleManager.getLanguage(app) == "ta")
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun paymentAndDeliveryScreensOpenWithTheirLayouts() {
        // Each screen's content root must carry a data binding; the class name is the failure
        // message.
        for (cls in listOf(MakePayment::class.java, PaymentMethodActivity::class.java, PaymentWithActivity::class.java, ConfirmDelivery::class.java))
            assertNotNull(cls.simpleName, DataBindingUtil.getBinding<ViewDataBinding>(open(cls).findViewById<ViewGroup>(android.R.id.content).getChildAt(0)))
    }
}
