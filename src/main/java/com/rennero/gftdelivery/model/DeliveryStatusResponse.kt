/*
 * Status and message pair; implementing Serializable lets instances go through Java object
 * serialization.
 */
package com.rennero.gftdelivery.model

import java.io.Serializable

data class DeliveryStatusResponse(
    val message: String,
    val status: String
) : Serializable
