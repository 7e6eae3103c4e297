/*
 * Holds a country's name, dial code, code and flag, each null by default.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class CountryValues(
    var name: String? = null,
    var dial_code: String? = null,
    var code: String? = null,
    var flag: String? = null
)
