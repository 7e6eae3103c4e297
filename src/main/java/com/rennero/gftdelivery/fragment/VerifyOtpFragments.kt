/*
 * Runs the screen where the user enters a five-digit SMS code and, once it is verified, moves on
 * to store selection. onCreate binds the layout, setUi wires the listeners and observers, and
 * setObserver starts a two-minute countdown that gates the resend action. For SMS autofill,
 * observeResponse asks SmsRetriever for user consent, the receiver registered in onStart launches
 * the consent screen, and onActivityResult copies the extracted digits into the OTP view. The
 * submit button is enabled only when five digits are present, and touches are blocked whenever
 * either view model reports loading.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel
import com.rennero.gftdelivery.activity.viewModel.OtpViewModel
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.ActivityOtpBinding
import com.rennero.gftdelivery.extensions.changeStatusBarContrastStyle
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.showKeyboard
import com.rennero.gftdelivery.interfaces.OtpCompletedListener
import com.rennero.gftdelivery.receiver.SmsReceiver
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.AppLogger
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class VerifyOtpFragments : Hilt_VerifyOtpFragments(), OtpCompletedListener, OTPListener {

    private lateinit var binding: ActivityOtpBinding

    @Inject
    lateinit var scheduler: SchedulerProvider
    lateinit var smsBroadcastReceiver: SmsReceiver
    /**
     * Cleared whenever the resend action is tapped.
     */
    private var otp = StringBuilder(5)

    private val loginViewModel by viewModels<LoginViewModel>()
    private val otpViewModel by viewModels<OtpViewModel>()
    /**
     * Request code used to launch the SMS consent screen; onActivityResult only reads a result
     * carrying this value.
     */
    val REQ_USER_CONSENT = 100

    /**
     * Returns the first run of five consecutive digits, or "" when there is none. For example,
     * "code 48213 expires" gives "48213", and "1234567" gives "12345".
     */
    private fun fetchVerificationCode(message: String): String {
        return Regex("(\\d{5})").find(message)?.value ?: ""
    }

    /**
     * Masks the middle of the number, so "98" and "10" become "98xxxxxx10".
     */
    private fun getTheMobileNumber(firstNumber: String, secoundNumber: String) =
        firstNumber + "xxxxxx" + secoundNumber


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp)
        setUi()
        setObserver()
    }

    /**
     * Both view models drive the same progress bar, so whichever reports last decides its state.
     * FLAG_NOT_TOUCHABLE stops the window taking touches while a request is running, and it is
     * cleared again when loading ends.
     */
    private fun observeLoadingStatus() {
        otpViewModel.loadingStatus.observe(this) { isLoading ->
            binding.progressbar.visibility = when (isLoading) {
                true -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    ); View.VISIBLE
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE); View.INVISIBLE
                }
            }
        }
        loginViewModel.loadingStatus.observe(this) { isLoading ->
            binding.progressbar.visibility = when (isLoading) {
                true -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    ); View.VISIBLE
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE); View.INVISIBLE
                }
            }
        }
    }

    /**
     * Enables submit at full opacity only when exactly five digits are entered; otherwise it is
     * dimmed to half and disabled. onOTPComplete and onOtpCompleted apply the same rule.
     */
    override fun onInteractionListener() {
        if (binding.otpView.getOTP().length == 5) {
            binding.submitButton.alpha = 1f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }

    @SuppressLint("HardwareIds")
    private fun observeResponse() {

        //Observing OTP Response
        otpViewModel.otpResponse.observe(this, Observer {
            when (it.data!!.status) {
                true -> {
                    // Marks the user as logged in before checking whether there is anything to
                    // select from.
                    preferenceService.isLoggedIn = true
                    // Navigation goes ahead if the server returned outlets or product info is
                    // already saved; otherwise the message for code 403 is shown and the user
                    // stays here.
                    if (it.data!!.outletList.isNotEmpty() || preferenceService.samInfo.productList.isNotEmpty()) {

                        // Saved outlets are overwritten only by a non-empty list, so earlier saved
                        // info is kept.
                        if (it.data!!.outletList.isNotEmpty())
                            preferenceService.saveOutLetInfo(it.data!!.outletList)

                        // CLEAR_TASK with NEW_TASK leaves StoreSelection alone on the back stack,
                        // so Back cannot return to this screen.
                        startActivity(
                            Intent(
                                binding.otpView.context,
                                StoreSelection::class.java
                            )
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        finish()
                    } else
                        showMessage(403.getErrorMessage())
                }
                else -> {
                    showMessage(it.data!!.message)
                }
            }
        })

        // The error path clears the touch block and hides the progress bar itself rather than
        // waiting on the loading status.
        otpViewModel.errorResponse.observe(this, Observer { error ->
            binding.progressbar.gone()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            showMessage(error.error!!)
        })
        otpViewModel.notificationRegResponse.observe(this, Observer {

            // Every outcome of notification registration ends on StoreSelection. The token is
            // saved only when the response carries one, and any failure just shows a toast.
            when (it?.status == ResponseStatus.getSuccessCode()) {
                true -> {
                    if (it!!.data!!.userAuthToken != null) {
                        preferenceService.NSToken = it.data!!.userAuthToken!!
                    } else {
                        Toast.makeText(
                            this,
                            "Notification Server Registration Failed..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    val bundle = Bundle()
                    bundle.putString("AppVersion", "2.0.7")
                    bundle.putString("CustomerID", preferenceService.customerId)
                    logFirebaseEvent("login", bundle)
                    startActivity(
                        Intent(
                            binding.otpView.context,
                            StoreSelection::class.java
                        )
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
                false -> {
                    Toast.makeText(
                        this,
                        "Notification Server Registration Failed..",
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(
                            binding.otpView.context,
                            StoreSelection::class.java
                        )
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
            }
        })
        // Reports the outcome of a resend request started from the timer text.
        loginViewModel.loginResponse.observe(this) {
            when (it?.status == ResponseStatus.getSuccessCode()) {
                true -> {
                    showMessage(it!!.data!!.message)
                }
                false -> {
                    showMessage(it!!.error!!)
                }
            }
        }

        val task =
            SmsRetriever.getClient(this).startSmsUserConsent(null)
        task.addOnSuccessListener {
            AppLogger.logMessage("tag", "LISTENING_SUCCESS")
        }.addOnFailureListener {
            AppLogger.logMessage("tag", "LISTENING_FAILURE")
        }
    }

    /**
     * Called from onStart and balanced by unregisterReceiver in onStop. Supplying
     * SmsRetriever.SEND_PERMISSION means only broadcasters holding that permission can reach the
     * receiver.
     */
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsReceiver().also {
            it.smsBroadcastReceiverListener = (object: SmsReceiver.SmsRetrieverListener {
                override fun onConsentIntent(intent: Intent?) {
                    // Shows the system consent screen; its result comes back through
                    // onActivityResult under REQ_USER_CONSENT.
                    intent?.let { startActivityForResult(it, REQ_USER_CONSENT) }
                }

                override fun onTimeout() {
                    AppLogger.logEvent("failed", "onfailure")
                }
            })
        }
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION).also {
            registerReceiver(
                smsBroadcastReceiver,
                it,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

    }

    /**
     * Ticks once per second for millisInFuture. While it runs, the resend trigger (timerText) is
     * disabled and dimmed, and resendText shows the time left.
     */
    class OtpResendTimer(val binding: ActivityOtpBinding,val fragment: VerifyOtpFragments,val millisInFuture:Long): CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(p: Long) {
            binding.timerText.isEnabled = false
            binding.timerText.alpha = 0.5f
            binding.timerText.setTextColor(ContextCompat.getColor(fragment, R.color.blacki))

            // Formats minutes and seconds within the current hour. For example, p = 119000 gives 1
            // minute and 119 − 60 = 59 seconds, shown as "01:59".
            binding.resendText.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(p) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(p)
                ),
                TimeUnit.MILLISECONDS.toSeconds(p) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(p)
                )
            )
        }

        @RequiresApi(android.os.Build.VERSION_CODES.M)
        override fun onFinish() {
            // Re-enables the resend trigger and turns it red once the countdown ends.
            binding.timerText.isEnabled = true
            binding.timerText.alpha = 1F
            binding.timerText.setTextColor(ContextCompat.getColor(fragment, R.color.colorRed))
        }
    }

    override fun onOTPComplete(otp: String?) {
        if (otp?.length == 5) {
            binding.submitButton.alpha = 1f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }

    override fun onOtpCompleted(otp: String?) {
        if (otp?.length == 5) {
            binding.submitButton.alpha = 1f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        registerToSmsBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    private fun setUi() {
        // Built from the view context before the subtitle below reads the mobile number from it.
        this.preferenceService = PreferenceService(binding.otpView.context)
        observeLoadingStatus()
        observeResponse()
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        changeStatusBarContrastStyle(this, window, false)
        binding.otpView.resetState()
        showKeyboard()
        binding.otpView.requestFocusOTP()
        // The mobile number must be at least two characters long. The first two and the last two
        // characters are kept, and the substring bounds lastIndex−1 to lastIndex+1 cover exactly
        // the final two characters.
        binding.subtitleText.text =
            getString(R.string.enter_the_otp_sent_to_you_at) + " " + getTheMobileNumber(
                preferenceService.mobileNo.substring(0, 2),
                preferenceService.mobileNo.substring(
                    preferenceService.mobileNo.lastIndex - 1,
                    preferenceService.mobileNo.lastIndex + 1
                )
            )
        // Resend clears the typed state, asks loginViewModel for a new code, disables submit and
        // restarts the 120-second countdown.
        binding.timerText.setOnClickListener {
            otp.clear()
            loginViewModel.onResendOtpClick()
            binding.otpView.resetState()
            binding.submitButton.isEnabled = false
            binding.submitButton.alpha = 0.5f
            setObserver()
        }
        binding.otpIcon.setOnClickListener {
            onBackPressed()
        }
        binding.otpView.setOtpListener(this)
        // The submit button ignores the view it is given and reads the code from binding.otpView.
        binding.submitButton.setOnClickListener { validateOtp(binding.otpView) }
    }

    private fun setObserver() {
        // Placeholder text shown until the first tick overwrites it.
        binding.resendText.text = "0:0"
        OtpResendTimer(binding,this,120000L).start()
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.otpView, message, Snackbar.LENGTH_LONG)
            .setTextColor(ContextCompat.getColor(binding.otpView.context, R.color.white)).show()
    }


    fun validateOtp(view: View) {
        val otp: String = binding.otpView.getOTP()
        // Accepts five or more characters, so it matches the five-digit rule used elsewhere.
        if (!otp.isEmpty() && otp.length > 4) {
            // Logs only whether a push token is stored, never the token itself.
            Timber.e(
                "Firebase Notification is " +
                    if (preferenceService.fcmDeviceToken.isNullOrEmpty()) "not set" else "set"
            )
            otpViewModel.verifyOtp(otp)
        } else {
            showMessage(getString(R.string.invalid_otp))
        }
        // Hides the keyboard on both paths, including when the code is invalid.
        hideKeyboard(this, binding.otpView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // A declined consent or missing data leaves the view untouched.
            if ((resultCode == RESULT_OK) && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Stays null if the intent carries no message text.
                val code = message?.let { fetchVerificationCode(it) }
                binding.otpView.resetState()
                binding.otpView.setOTP(code)
                // Enables submit right after autofill, because setting the code in code may not
                // trigger the listener's length check.
                binding.submitButton.isEnabled = true
                binding.submitButton.alpha = 1f

            }
        }
    }

}
