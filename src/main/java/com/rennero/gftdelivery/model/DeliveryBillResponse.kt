/*
 * Page counters plus one page of DeliveryBillDetails; every constructor argument is required.
 */
package com.rennero.gftdelivery.model

data class DeliveryBillResponse(
    var count: Int,
    var currentPage: Int,
    var deliveryBills: List<DeliveryBillDetails>,
    var perPage: Int,
    var totalPages: Int,
    var totalRecords: Int
)
