/*
 * Runs the OTP entry screen, where the user types or receives a code and validateOtp sends it
 * through OtpViewModel. The observers set up in onCreate react to the result, either saving login
 * state and outlets and opening StoreSelection as a fresh task, or showing a snackbar.
 * LoginViewModel handles resending the code and shares the single progress bar, which also blocks
 * touches while either model is loading. An SMS receiver registered in onStart and removed in
 * onStop turns an incoming message into a consent prompt. The approved message comes back in
 * onActivityResult, where its code is pulled out and filled into the OTP view.
 */
package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel
import com.rennero.gftdelivery.activity.viewModel.OtpViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.ActivityOtpBinding
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.receiver.SmsReceiver
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.AppLogger
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OtpTextView
import javax.inject.Inject

@AndroidEntryPoint
class VerifyOtp : Hilt_VerifyOtp() {

    private lateinit var binding: ActivityOtpBinding

    @Inject
    lateinit var scheduler: SchedulerProvider

    lateinit var smsBroadcastReceiver: SmsReceiver
    /**
     * Capacity hint of five characters; it is cleared whenever a new code is requested from the
     * timer text.
     */
    private val otp = StringBuilder(5)

    val loginViewModel: LoginViewModel by viewModels()
    val otpViewModel: OtpViewModel by viewModels()

    /**
     * Request code for the SMS consent screen; onActivityResult reads the message only when this
     * code comes back.
     */
    val REQ_USER_CONSENT = 100

    /**
     * Returns the first run of five consecutive digits, e.g. "Code 48213 for login" gives "48213";
     * with no such run it returns an empty string.
     */
    private fun fetchVerificationCode(message: String): String {
        val regex: Regex = "(\\d{5})".toRegex()
        val verificationCode = regex.find(message)?.value ?: ""
        return verificationCode
    }
    /**
     * Both view models drive the same progress bar, so whichever reports last decides its state;
     * while it shows, FLAG_NOT_TOUCHABLE stops the window taking touches, and clearing the flag
     * restores input.
     */
    private fun observeLoadingStatus() {
        otpViewModel.loadingStatus.observe(this) { loadingStatus ->
            binding.progressBar.visibility = when (loadingStatus) {
                true -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.VISIBLE
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    View.INVISIBLE
                }
            }
        }
        loginViewModel.loadingStatus.observe(this, {loadingStatus ->
            binding.progressBar.visibility = when (loadingStatus) {
                true -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.VISIBLE
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    View.INVISIBLE
                }
            }
        })
    }

    /**
     * Wires every result observer and starts SMS User Consent; it is called once from onCreate, so
     * the listeners live as long as the activity.
     */
    @SuppressLint("HardwareIds")
    private fun observeResponse() {
        // A verified code marks the user logged in before routing. With no outlets returned and no
        // stored products, the 403 message is shown and the screen stays. Otherwise any returned
        // outlets are stored and StoreSelection opens with the back stack cleared, so Back cannot
        // return here. An unverified code shows the server's message.
        otpViewModel.otpResponse.observe(this, { otpResponse ->
            if (otpResponse.data!!.status) {
                preferenceService.isLoggedIn = true
                if ( otpResponse.data!!.outletList.isEmpty()
                    && preferenceService.samInfo.productList.isEmpty()) {
                    showMessage(getErrorMessage(403))
            } else {
                    if (!otpResponse.data!!.outletList.isEmpty()) {
                        preferenceService.saveOutLetInfo(otpResponse.data!!.outletList)
                    }
                    startActivity(
                        Intent(
                            this,
                            StoreSelection::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
            }
            else {
                showMessage(otpResponse.data!!.message)
            }
        })
        otpViewModel.errorResponse.observe(this, {error ->
            showMessage(error.error!!)
        })

        // Whatever the registration outcome, the flow ends in StoreSelection with a cleared task;
        // the token is saved only from a success response that carries one, and only success logs
        // the login event with the customer id.
        otpViewModel.notificationRegResponse.observe(this, { notificationReg ->
            if(notificationReg != null && notificationReg.status == ResponseStatus.successCode)
            {
                if(notificationReg.data!!.userAuthToken != null) {
                    preferenceService.NSToken = notificationReg.data!!.userAuthToken!!
                }
                else{
                    Toast.makeText(this, "Notification Server Registration Failed..", Toast.LENGTH_SHORT).show()
                }
                val bundle = Bundle()
                bundle.putString("AppVersion", "2.0.7")
                bundle.putString("CustomerID",preferenceService.customerId)
                logFirebaseEvent("login", bundle)
                startActivity(
                    Intent(
                        this,
                        StoreSelection::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            else {
                Toast.makeText(this, "Notification Server Registration Failed..", Toast.LENGTH_SHORT).show()
                startActivity(
                    Intent(
                        this,
                        StoreSelection::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
        })

        // Reports the result of a resend: the server message on success, otherwise the error text.
        loginViewModel.loginResponse.observe(this, { loginResponse ->
            if (loginResponse != null && loginResponse.status == ResponseStatus.successCode) {
                showMessage(loginResponse.data!!.message)
            } else {
                showMessage(loginResponse!!.error!!)
            }
        })

        // Start listening for SMS User Consent broadcasts from any sender.
        // The Task<Void> will be successful if SmsRetriever was able to start
        // SMS User Consent, and will error if there was an error starting.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
            .addOnSuccessListener {
                AppLogger.logMessage(
                    "tag",
                    "LISTENING_SUCCESS"
                )
            }
            .addOnFailureListener {
                AppLogger.logMessage(
                    "tag",
                    "LISTENING_FAILURE"
                )
            }
    }

    /**
     * Builds a fresh receiver each time, so the field always holds the instance registered now,
     * which onStop then removes; broadcasts are accepted only from senders holding
     * SmsRetriever.SEND_PERMISSION.
     */
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsReceiver()
        smsBroadcastReceiver.smsBroadcastReceiverListener = (object : SmsReceiver.SmsRetrieverListener {
                // The consent intent opens the system prompt; its answer arrives in
                // onActivityResult under REQ_USER_CONSENT.
                override fun onConsentIntent(intent: Intent?) {
                    intent?.let {
                        startActivityForResult(
                            it,
                            REQ_USER_CONSENT
                        )
                    }
                }

                // A timeout is only logged; the user can still type the code by hand.
                override fun onTimeout() {
                    AppLogger.logEvent("failed", "onfailure")
                }
            })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.otpView, message, Snackbar.LENGTH_LONG).show()
    }

    fun checkInternet(): Boolean {
        return Common.isNetworkAvailable(applicationContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == RESULT_OK && data != null) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val code = message?.let { fetchVerificationCode(it) }
                // The view is reset before filling so earlier digits or error state do not mix
                // with the received code; a null message leaves code null.
                findViewById<OtpTextView>(ViewIds.otpView).resetState()
                findViewById<OtpTextView>(ViewIds.otpView).setOTP(code)
            }
        }
    }
    /**
     * Also reached from the toolbar's up arrow, so both paths close this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any observer or listener touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp)

        // Created before the mobile number is read, which is then substituted into the
        // text_verification_code format for the heading.
        preferenceService = PreferenceService(this)
        binding.viewModel = otpViewModel
        findViewById<TextView>(ViewIds.verificationCodeText).text = String.format(getString(R.string.text_verification_code),preferenceService.mobileNo)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // The layout's OK button starts disabled for VerifyOtpFragments; here validateOtp checks the
        // length itself.
        binding.submitButton.isEnabled = true
        binding.submitButton.alpha = 1f
        // Observers are attached here, once per activity instance, before the user can trigger a
        // verify or a resend.
        observeLoadingStatus()
        observeResponse()
        // Tapping the timer text requests a new code and clears both the local buffer and the OTP
        // view, so stale digits are not resubmitted.
        binding.timerText.setOnClickListener{
            otp.clear()
            loginViewModel.onResendOtpClick()
            binding.otpView.resetState()
        }
    }

    fun onError(throwable: String) {
        showMessage(throwable)
    }

    /**
     * Shows the offline banner while there is no connection and hides it, keeping its space in the
     * layout, once back online.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        if (!isOnline) {
            findViewById<TextView>(ViewIds.networkStatusText).visibility = TextView.VISIBLE
        } else findViewById<TextView>(ViewIds.networkStatusText).visibility = TextView.INVISIBLE
    }

    /**
     * The toolbar's up arrow behaves like Back and closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's class name as the current screen each time it comes to the front.
        setCurrentScreen(this.getSimpleClassName())
    }

    /**
     * Paired with onStop, so the receiver is registered only while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        registerToSmsBroadcastReceiver()

    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Requires at least five characters: "1234" shows the invalid-code message, while "12345" goes
     * to verifyOtp. The keyboard is hidden either way.
     */
    fun validateOtp(view: View) {
        val otpStr = findViewById<OtpTextView>(ViewIds.otpView).otp.toString()
        if (otpStr.isNotEmpty() && otpStr.length > 4)
            otpViewModel.verifyOtp(otpStr)
        else {
            showMessage(getString(R.string.invalid_otp))
        }
        hideKeyboard(this, binding.otpView)
    }
}
