/*
 * Carries integration, outlet customer and bill identifiers plus latitude and longitude, each
 * nullable and defaulting to null.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class DeliveryBillRecived(
    var integerationId: String? = null,
    var outletCustomerId: String? = null,
    var billNoId: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
)
