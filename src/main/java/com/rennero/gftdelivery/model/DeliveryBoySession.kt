/*
 * Immutable record of one session's cash totals, identifiers and time strings; every field is
 * required and non-nullable.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class DeliveryBoySession(
	val amount: Double,
	val cashIn: Double,
	val cashOut: Double,
	val closingCash: Double,
	val collectedAmount: Double,
	val companyCode: String,
	val deliveryBoyId: Int,
	val discrepancy: Double,
	val endTime: String,
	val expectedCash: Double,
	val id: Int,
	val integrationAccountId: Int,
	val lastUpdatedDate: String,
	val openingCash: Double,
	val outletCustomerId: String,
	val paymentDetails: List<Any>,
	val remarks: String,
	val rowNo: Int,
	val salesAmount: Double,
	val sessionId: Int,
	val startTime: String,
	val type: String
)
