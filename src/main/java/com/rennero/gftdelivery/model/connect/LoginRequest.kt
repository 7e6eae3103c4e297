/*
 * Carries the values of a login request in one mutable data object.
 */
package com.rennero.gftdelivery.model.connect

/**
 * Only installedByContact has a default, an empty string, so every other property must be passed
 * at construction.
 */
data class LoginRequest (
    var appVersion: String,
    var countryCode: String,
    var country: String,
    var emailId: String,
    var generateOtp: Boolean,
    var mobileNumber: String,
    var productCode: String,
    var requestType: String,
    var deviceUid: String,
    var installedByContact: String = "",
    var mobileOs: String,
    var stateName: String,
    var verticalId: String
)
