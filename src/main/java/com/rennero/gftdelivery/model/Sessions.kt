/*
 * Holds one cash session's opening, closing and expected cash, sales, cash in and out,
 * discrepancy, collected amount, timing and user, plus the payments recorded against it.
 */
package com.rennero.gftdelivery.model

/**
 * Only payments lacks a default, so every construction must pass a payment list.
 */
data class Sessions(
    val id: Int = 0,
    val openingCash: Double = 0.0,
    val closingCash: Double = 0.0,
    val sales: Double = 0.0,
    val status: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val expectedCash: Double = 0.0,
    var discrepancy: Double = 0.0,
    val cashIn: Double = 0.0,
    var payments: List<Payments>,
    val userName: String = "",
    val userId: Int = 0,
    val cashOut: Double = 0.0,
    val salesAmount: Double = 0.0,
    var collectedAmount: Double = 0.0,
    val sessionId: Int = 0,
    var startDateTime: String = "", var endDateTime: String = ""
) {
    /**
     * One payment linked to a session by sessionId; amount can be changed, but the id, sessionId
     * and type cannot.
     */
    data class Payments(
        var amount: Double,
        val paymentId: Int = 0,
        val sessionId: Int,
        val type: String
    )
}
