/*
 * Stores a pickup address as an ObjectBox entity, with fields defaulting to empty strings or 0
 * instead of null.
 */
package com.rennero.gftdelivery.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 makes ObjectBox assign a new id on put; latitude and longitude are var so they can be
 * changed.
 */
@Entity
data class PickupAddressDetailsForMarketPlace(
    @Id var id: Long = 0,
    val integrationAccountId: Int = 0,
    var latitude: String = "",
    var longitude: String = "",
    val mobileNo: String = "",
    val outletCustomerId: String = "",
    val shopAddress: String = "",
    val shopArea: String = "",
    val shopName: String = "",
) {
}
