/*
 * Back, OTP-generation and status-update callbacks. Implementers must provide all three.
 */
package com.rennero.gftdelivery.activity.callbacks

interface OtpAndStatusListener {
    fun onBackPressed()
    fun onGenerateOtpClicked()
    fun onUpdateStatusClicked()
}
