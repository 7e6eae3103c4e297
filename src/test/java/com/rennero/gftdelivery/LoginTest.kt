/*
 * Drives the login screens through Robolectric: the welcome screen opens the login form, a valid
 * number triggers an OTP request, submitting opens the OTP screen, and a correct OTP saves the
 * session and opens StoreSelection. OTPs are read from standard output by otpLogged. Helpers build
 * each next activity from the intent the previous one started, and each nextStartedActivity read
 * consumes one intent, so tests see started intents in order.
 */
package com.rennero.gftdelivery

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.rennero.gftdelivery.activity.LoginActivity
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.gftdelivery.bottomdialogfragment.VectorSelectBottomSheetDialog
import com.rennero.gftdelivery.fragment.LoginFragmnets
import com.rennero.gftdelivery.fragment.ShowSpinnerFragments
import com.rennero.gftdelivery.fragment.VerifyOtpFragments
import com.rennero.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Login: from the welcome screen's Login button to StoreSelection, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    /**
     * Lazy, so each test instance boots once, on first use; JUnit makes a new instance per test.
     */
    private val app by lazy { TestApp.boot() }

    /** Runs [block] and returns the last OTP the server logged meanwhile. */
    private fun otpLogged(block: () -> Unit): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        // finally restores the real stream even if block throws, and the capture is then echoed so
        // it still shows in the test output.
        try { block() } finally { System.setOut(out) }
        print(log)
        // If OTP for 1: 11 and OTP for 2: 22 were logged, the result is 22; with no match, last()
        // throws and the test fails.
        return Regex("OTP for \\d+: (\\d+)").findAll(log.toString()).last().groupValues[1]
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()

    private fun form(): LoginFragmnets {
        val welcome = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        welcome.findViewById<View>(R.id.buttonLogin).performClick()
        // Reading nextStartedActivity once drops one intent the form may have started on its own,
        // so later reads see what the test caused.
        return next(welcome, LoginFragmnets::class.java).also { shadowOf(it).nextStartedActivity }
    }

    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        // Typing a valid number sets off the OTP request, so the wait lets it finish before the
        // caller checks.
        Device.waitIdle(2000)
    }

    private fun Activity.submit() = findViewById<View>(R.id.btn_submit).performClick()

    /** The snackbar's text once it shows (the looper runs meanwhile, up to a few seconds). */
    private fun snackbar(a: Activity): String? {
        // Up to 100 passes of 50 ms looper time, about five seconds, returning null if no snackbar
        // text view appears.
        repeat(100) {
            a.findViewById<TextView>(R.id.snackbar_text)?.let { return it.text.toString() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return null
    }

    private fun verify(mobile: String): Pair<VerifyOtpFragments, String> {
        val form = form()
        // The OTP is captured while typing because typing the number is what sends it.
        val otp = otpLogged { type(form, R.id.edtPhoneNumber, mobile) }
        form.submit()
        return next(form, VerifyOtpFragments::class.java) to otp
    }

    @Test
    fun logInByPhoneSendsTheOtp() {
        val form = form()
        // the phone-number hint picker answers with the device's number
        val request = shadowOf(form).lastIntentSenderRequest
        otpLogged {
            shadowOf(form).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent().putExtra(Credential.EXTRA_KEY, Credential("+919876543210")))
            Device.waitIdle(2000)
        }
        // The +91 prefix is dropped, leaving ten digits; the toast keeps the first two and last
        // two digits and masks the six between.
        assertEquals("9876543210", form.findViewById<EditText>(R.id.edtPhoneNumber).text.toString())
        assertEquals("OTP sent to 98xxxxxx10", ShadowToast.getTextOfLatestToast())
        // The product list is already stored once the OTP is sent, before any verification.
        assertTrue(TestApp.prefs(app).getString("PRODUCTLIST", "")!!.contains("71001"))
        form.submit()
        assertEquals(VerifyOtpFragments::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginFormChecks() {
        val form = form()
        val phone = form.findViewById<EditText>(R.id.edtPhoneNumber)
        type(form, R.id.edtPhoneNumber, "12345")
        form.submit()
        assertEquals("Invalid mobile number", phone.error)
        // offline: a toast, and the OTP screen does not open
        type(form, R.id.edtPhoneNumber, "9876543210")
        // With the default network down, submit stops at the connectivity toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        form.submit()
        assertEquals("Please Check your Internet Connection..", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(true)
        // the country picker lists the shipped country codes; abroad, libphonenumber checks the number and e-mail is asked
        form.findViewById<View>(R.id.selectSpinner).performClick()
        Device.waitIdle(500)
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<ShowSpinnerFragments>().single()
        assertTrue(sheet.binding.resultList.adapter!!.itemCount > 200)
        sheet.binding.editTextCountrySearch.setText("United States")
        val list: RecyclerView = sheet.binding.resultList
        // The list is not laid out by itself in this test, so measuring and laying it out here
        // creates the rows that findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the first search match sets the code shown beside the number to +1.
        assertEquals("+1", form.findViewById<TextView>(R.id.spinerIcon).text)
        val email = form.findViewById<TextInputLayout>(R.id.edt_email)
        assertEquals(View.VISIBLE, email.visibility)
        type(form, R.id.edtPhoneNumber, "98765")
        form.submit()
        assertEquals("Invalid mobile number", phone.error)
        type(form, R.id.edtPhoneNumber, "2015550123")
        email.editText!!.setText("new@")
        form.submit()
        // With a valid number the e-mail is checked next, and new@ fails it.
        assertEquals("Invalid email", email.error)
        // a number the server doesn't know is a new lead: a vertical must be chosen first
        type(form, R.id.edtPhoneNumber, "2015550123")
        email.editText!!.setText("new@example.com")
        Device.waitIdle(2000)
        // The wait lets the lookup finish before the vertical row is checked.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_verticalSelection).visibility)
        form.submit()
        assertEquals(form.getString(R.string.error_select_vertical), snackbar(form))
    }

    @Test
    fun theCountryAndVerticalSheetsOutliveARotation() {
        // Touches the lazy app so booting happens before the activity is built.
        app
        val c = Robolectric.buildActivity(LoginFragmnets::class.java).setup()
        c.get().findViewById<View>(R.id.selectSpinner).performClick()
        Device.waitIdle(500)
        // recreate tears down and rebuilds the activity with its saved state, as a rotation does.
        c.recreate()
        Device.waitIdle(500)
        // Exactly one sheet: restored once, neither duplicated nor lost.
        assertEquals(1, c.get().supportFragmentManager.fragments.filterIsInstance<ShowSpinnerFragments>().size)
        // a new lead's vertical sheet can't be cancelled: re-created, it closes and the screen shows the list again
        type(c.get(), R.id.edtPhoneNumber, "9876599999")
        c.recreate()
        Device.waitIdle(2000)
        // single fails unless exactly one vertical sheet exists, and its list must be filled after
        // re-creation.
        assertTrue(c.get().supportFragmentManager.fragments.filterIsInstance<VectorSelectBottomSheetDialog>().single().arrayListOfVector!!.isNotEmpty())
    }

    @Test
    fun verifyTheOtpSavesTheOutletsAndOpensStoreSelection() {
        val (screen, otp) = verify("9876501234")
        assertEquals("Enter the OTP sent to 98xxxxxx34", screen.findViewById<TextView>(R.id.verificationCodeText).text.toString())
        val otpView = screen.findViewById<EditText>(R.id.otpView)
        val ok = screen.findViewById<View>(R.id.submitButton)
        otpView.setText(otp.take(4))
        // Four digits leave submit disabled; in otpChecks five enable it.
        assertFalse(ok.isEnabled)
        // the OTP SMS arrives; the user allows the app to read it
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")), SmsRetriever.SEND_PERMISSION)
        // The broadcast carries success and a consent intent and is sent with the SMS Retriever
        // permission, so a receiver that requires it gets it; idling delivers it.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen answers by starting the consent intent for a result.
        val consent = shadowOf(screen).nextStartedActivityForResult
        // Granting consent returns the SMS text, from which the screen fills the OTP field.
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login OTP is $otp"))
        assertEquals(otp, otpView.text.toString())
        assertTrue(ok.isEnabled)
        ok.performClick()
        Device.waitIdle(2000)
        val prefs = TestApp.prefs(app)
        assertTrue(prefs.getBoolean("KEY_ISLOGGEDIN", false))
        // The product list is rewritten on verification; the entry checked differs from the one
        // checked after sending.
        assertTrue(prefs.getString("PRODUCTLIST", "")!!.contains("81001"))
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(StoreSelection::class.java.name, intent.component!!.className)
        // Clear-task means back cannot return to the login screens.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun otpChecks() {
        val (screen, _) = verify("9876543210")
        val otpView = screen.findViewById<EditText>(R.id.otpView)
        val ok = screen.findViewById<View>(R.id.submitButton)
        otpView.setText("00000")
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertEquals("Incorrect OTP, please try again", snackbar(screen))
        // resend only after the two-minute countdown; the new OTP logs in
        val resend = screen.findViewById<View>(R.id.timerText)
        assertFalse(resend.isEnabled)
        // Advancing the looper clock by 120 seconds ends the countdown without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertTrue(resend.isEnabled)
        // Only the resend is captured, so the last OTP logged is the new code.
        val otp = otpLogged { resend.performClick(); Device.waitIdle(2000) }
        otpView.setText(otp)
        ok.performClick()
        Device.waitIdle(2000)
        assertEquals(StoreSelection::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // no outlet and no product
        val (denied, otp2) = verify("9876500000")
        denied.findViewById<EditText>(R.id.otpView).setText(otp2)
        denied.findViewById<View>(R.id.submitButton).performClick()
        assertEquals("Access denied for this user", snackbar(denied))
        assertNull(shadowOf(denied).nextStartedActivity)
    }
}
