/*
 * Holds the app version, an optional supported Android version and a returnSupport flag defaulting
 * to false.
 */
package com.rennero.gftdelivery.model

data class VersionResponse(
    val appVersion: String,
    val supportedAndroidVersion: String?,
    val returnSupport: Boolean = false
)
