/*
 * Employee and delivery-boy ids, name, mobile number and status, all required and non-null.
 */
package com.rennero.gftdelivery.model

data class DeliveryBoyInfo(
    val employeeId: Int,
    val deliveryboyid: Int,
    val name: String,
    val mobileNumber: String,
    val status: String
)
