/*
 * Callback that receives the entered OTP once input is complete; the value may be null.
 */
package com.rennero.gftdelivery.interfaces

interface OtpCompletedListener {
    fun onOtpCompleted(otp: String?)
}
