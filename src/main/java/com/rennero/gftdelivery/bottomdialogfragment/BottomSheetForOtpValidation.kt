/*
 * Shows a bottom sheet that the user cannot dismiss, collects a five-character OTP and sends it
 * with the customer mobile to the checkout view model's validateOtp. The OTP view's callbacks
 * enable submit only at length five. A later verification response runs the callback set through
 * callBackFunction, and a later error shows a toast. ResendCountDownTimer keeps the resend text
 * disabled for two minutes after the view opens and after each resend, and each resend also runs
 * the callback set through callOtpFunction.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.databinding.OtpVerificationBinding2
import com.rennero.gftdelivery.interfaces.OtpCompletedListener
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.aabhasjindal.otptextview.OTPListener

class BottomSheetForOtpValidation(
    positon: Int,
    var checkoutViewModel: CheckoutViewModel?,
    var preferenceService: PreferenceService,
    var customerMobile: String
) : BottomSheetDialogFragment(),
    OtpCompletedListener, OTPListener {
    lateinit var binding: OtpVerificationBinding2

    /**
     * Runs on each resend tap after the timer restarts; when it is left null, resending only
     * resets the sheet.
     */
    var callOtpFunction: (() -> Unit)? = null
    var callbackOtpSubmit: (() -> Unit)? = null
    /**
     * Used when the system re-creates the fragment. The view model is null, so submit and both
     * observers do nothing, and GFTApp.getAppContext() must be non-null or the !! throws.
     */
    constructor() : this(0, null, PreferenceService(GFTApp.getAppContext()!!), "")

    fun callBackFunction(function: (() -> Unit)? = null) {
        callbackOtpSubmit = function
    }

    fun callOtpFunction(function: (() -> Unit)? = null) {
        callOtpFunction = function
    }


    @SuppressLint("SetTextI18n")
    private fun setObserver() {
        binding.timerText.text = "0:0"
        // 2 * 60 * 1000 = 120000 ms, so resend stays disabled for two minutes.
        ResendCountDownTimer(
            binding
            , 2 * 60 * 1000
        ).start()

        // LiveData hands its stored value to a new observer at once. When a response from an
        // earlier request is already stored, that first delivery is skipped, so only a new
        // response triggers the submit callback.
        var replayed = checkoutViewModel?.otpVerificationResponse?.value != null
        checkoutViewModel?.otpVerificationResponse?.observe(viewLifecycleOwner) {
            if (replayed) { replayed = false; return@observe }
            callbackOtpSubmit?.invoke()
        }

        // Every error emission is shown as an invalid-OTP toast, whatever the error holds; one an
        // earlier sheet already showed is not shown again.
        var shown = checkoutViewModel?.errorResponse?.value != null
        checkoutViewModel?.errorResponse?.observe(viewLifecycleOwner) {
            if (shown) { shown = false; return@observe }
            Toast.makeText(
                binding.otpView.context,
                binding.otpView.context.getString(R.string.invalid_otp),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun setUi() {
        binding.otpView.setOtpListener(this@BottomSheetForOtpValidation)

        // Read once at view setup, so a later change to uploadPod does not relabel the button.
        binding.submitButton.text =  if(preferenceService.uploadPod)   binding.otpView.context.getString(R.string.upload_pod) else binding.otpView.context.getString(R.string.mark_as_delivered)

        binding.resendText.setOnClickListener {
            // Clearing the entry and disabling submit mean a new five-character OTP is needed
            // before validating again.
            binding.otpView.resetState()
            binding.submitButton.isEnabled =false
            binding.submitButton.alpha = 0.5f
            ResendCountDownTimer(binding, 2 * 60 * 1000).start()
            callOtpFunction?.invoke()

        }

        binding.submitButton.setOnClickListener {
            // The server checks it on the connect platform, the view model the SMS one.
            val otpReceived = binding.otpView.otp
            checkoutViewModel?.validateOtp(otpReceived, customerMobile)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        setStyle(
            R.style.AppBottomSheetDialogTheme,
            R.style.AppBottomSheetDialogTheme
        )


        // Back presses and taps outside do not close the sheet. One the system re-creates has lost
        // its view model, mobile and listeners, so it closes at once.
        isCancelable = false
        if (savedInstanceState != null) dismissAllowingStateLoss()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()


        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must happen before onViewCreated, because setUi and setObserver read the lateinit
        // binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.validate_otp_bottom_while_payment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Called by the OTP view on input. Exactly five characters enable submit, so four leave it
     * disabled at half alpha.
     */
    override fun onInteractionListener() {
        if (binding.otpView.otp.length == 5) {
            binding.submitButton.alpha = 1.0f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Applies the same length rule on completion; a null otp disables submit.
     */
    override fun onOTPComplete(otp: String?) {
        if (otp?.length == 5) {
            binding.submitButton.alpha = 1.0f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }

    override fun onOtpCompleted(otp: String?) {
        if (otp?.length == 5) {
            binding.submitButton.alpha = 1.0f
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.alpha = 0.5f
            binding.submitButton.isEnabled = false
        }
    }


    /**
     * Observers are attached here because viewLifecycleOwner exists only once the view is created,
     * and they stop with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setObserver()
    }


    override fun getTheme(): Int {
        return R.style.BottomDialogStyle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
