/*
 * Bundles an OTP check's reference number, token, confirm code, auth-token flag and customer id.
 */
package com.rennero.gftdelivery.model.connect

data class VerifyOtp(
    var refNumber: String,
    var token: String,
    var confirmCode: String,
    var requiredAuthToken: Boolean,
    var customerId: String
)
