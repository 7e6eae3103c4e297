/*
 * One page of DeliveryBoySession results, with page position and record counts.
 */
package com.rennero.gftdelivery.model

data class SessionModelResponse(
    val count: Int,
    val currentPage: Int,
    val deliveryBoySession: List<DeliveryBoySession>,
    val perPage: Int,
    val totalPages: Int,
    val totalRecords: Int
)
