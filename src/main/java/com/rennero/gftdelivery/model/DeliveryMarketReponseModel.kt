/*
 * Holds one page of delivery bills plus the paging counters that place that page within the full
 * result.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class DeliveryMarketReponseModel(
	val count: Int,
	val currentPage: Int,
	val deliveryBills: List<DeliveryBill>,
	val perPage: Int,
	val totalPages: Int,
	val totalRecords: Int
)
