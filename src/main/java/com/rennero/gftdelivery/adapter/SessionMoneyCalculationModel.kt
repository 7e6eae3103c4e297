/*
 * Holds one money row's denomination, count and computed amount, each defaulting to zero.
 */
package com.rennero.gftdelivery.adapter

import androidx.annotation.Keep

@Keep
data class SessionMoneyCalculationModel(
        var moneyAmount: Int = 0,
        var totalcount: Int = 0,
        var calucaltedAmount: Int = 0
)
