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
): Serializable
