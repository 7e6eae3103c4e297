/*
 * Holds a mutable, nullable name and a selection flag defaulting to false.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class VectorModel(
    var vectorName: String? = null,
    var isSelect: Boolean = false
)
