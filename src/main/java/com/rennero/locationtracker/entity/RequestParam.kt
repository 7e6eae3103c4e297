package com.rennero.locationtracker.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept from shrinking and renaming; as Serializable, every added field must itself be
 * serializable.
 */
@Keep
data class RequestParam(
    var salesManId: String? = null,
    var skewCode: String? = null,
    var outletCustomerID: String? = null,
    var salesManName: String? = null,
    var locationTrackerUrl:String? = null,
    var locationTrackerAuthToken:String? = null,
    var packageName:String? = null,
    var buildConfigModel:Boolean = false,
): Serializable {
    /** The ids, tracker address and token the tracking session needs are all present. */
    fun validateParam() = listOf(salesManId, skewCode, outletCustomerID, locationTrackerUrl, locationTrackerAuthToken)
        .none { it.isNullOrEmpty() }
}
