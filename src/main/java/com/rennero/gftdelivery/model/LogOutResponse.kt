/*
 * Logout reply with a status flag and message, both defaulted.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

/**
 * Kept when the build minifies code.
 */
@Keep
data class LogOutResponse(
        val status: Boolean = false,
        val message: String = ""
)
