/*
 * Wraps the list read from the deliveryBoySession JSON key, with @Keep preserving the class for
 * Gson.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryBoyResponseModel(
    @SerializedName("deliveryBoySession")
    val deliveryBoySession: ArrayList<DeliveryBoySession>
)
