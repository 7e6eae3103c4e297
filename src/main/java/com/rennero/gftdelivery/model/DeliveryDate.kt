/*
 * Mutable holder for one optional delivery date string, which stays null when not set.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class DeliveryDate(

    var deliveryDate: String? = null
)
