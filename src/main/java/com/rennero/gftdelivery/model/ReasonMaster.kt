/*
 * Holds a reason entry; isChecked is the only mutable field and starts false.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class ReasonMaster(
    val reasonName: String,
    val reasonGroup: String,
    val reasonId: Int,
    var isChecked: Boolean = false
)
