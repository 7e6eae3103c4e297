/*
 * Counts down from a given number of milliseconds in one-second steps. Each tick greys and
 * disables the OTP sheet's resend text and writes the time left as mm:ss. The finish re-enables
 * the text in red.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.os.Build
import android.os.CountDownTimer
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.OtpVerificationBinding2
import java.util.concurrent.TimeUnit

// Keeps the resend action disabled and shows the remaining time until the countdown ends.
class ResendCountDownTimer internal constructor(
    private val binding: OtpVerificationBinding2,
     seconds:Long
) : CountDownTimer(seconds, 1000) {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onFinish() {
        binding.resendText.isEnabled = true
        binding.resendText.alpha = 1.0f
        binding.resendText.setTextColor(
            ContextCompat.getColor(
                binding.resendText.context,
                R.color.colorRed
            )
        )
    }

    /**
     * Runs about every 1000 ms. The constructor's seconds value reaches CountDownTimer as the
     * total duration in milliseconds, so 120000 gives two minutes.
     */
    override fun onTick(millisUntilFinished: Long) {
        binding.resendText.isEnabled = false
        binding.resendText.setTextColor(
            ContextCompat.getColor(
                binding.resendText.context,
                R.color.blacki
            )
        )
        binding.resendText.alpha = 0.5f
        // Minutes and seconds within the hour: with 95000 ms left, min = 1 - 0 = 1 and sec = 95 -
        // 60 = 35, shown as 01:35.
        val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        val remaining = String.format("%02d:%02d", min,sec)
        binding.timerText.text = remaining
    }

}
