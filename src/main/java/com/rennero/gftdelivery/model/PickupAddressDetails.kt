/*
 * Holds a shop's pickup address and contact details, with every field nullable and defaulting to
 * null.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class PickupAddressDetails(
        val integrationAccountId: Int? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val mobileNo: String? = null,
        val outletCustomerId: String? = null,
        val shopAddress: String? = null,
        val shopArea: String? = null,
        val shopName: String? = null
)
