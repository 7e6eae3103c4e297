/*
 * Mutable data holder with nullable text fields and an online flag defaulting to false.
 */
package com.rennero.locationtracker.model

import androidx.annotation.Keep

@Keep
data class LocationModelDataFromBroadCost(
    var startTime: String? = null,
    var totalKm: String? = null,
    var Duration: String? = null,
    var isOnline: Boolean = false
)
