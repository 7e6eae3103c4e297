/*
 * Pairs an update status code, -1 until set, with an optional message.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class BillUpdateStausModelForApperance(
    var updateStatus: Int = -1,
    var updateMessage: String? = null
)
