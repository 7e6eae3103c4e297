/*
 * Links each tender's display label to the id of the view that belongs to it.
 */
package com.rennero.gftdelivery.utils

import androidx.annotation.IdRes
import com.rennero.gftdelivery.R

enum class Tender(val tender: String, @IdRes val layoutId: Int) {
    CASH("Cash",R.id.ecv_cash),
    CREDIT_CARD("Credit Card",R.id.ecv_card),
    CREDIT_SALE("Credit Sale",R.id.ecv_credit),
    WALLET("Wallet",R.id.ecv_wallet)

}
