/*
 * Wraps a mutable list of CountryValues, empty by default; @Keep protects it from code shrinking.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class MobileCodeJsonArrayList(var arrayListofCountryCode: ArrayList<CountryValues> = ArrayList())
