/*
 * Stores twelve required vehicle fields as non-null strings, dates included; no parsing or
 * validation happens here.
 */
package com.rennero.gftdelivery.model

data class VehicleInfo(
    val vehicleNumber: String,
    val vehicleMake: String,
    val model: String,
    val type: String,
    val vehicleAge: String,
    val ownership: String,
    val defaultDriver: String,
    val status: String,
    val insuranceNumber: String,
    val insuranceExpiryDate: String,
    val rcBookNumber: String,
    val fcDate: String
)
