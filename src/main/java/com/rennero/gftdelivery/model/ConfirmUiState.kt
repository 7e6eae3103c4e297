/*
 * Enumerates seven states a confirm screen can show, including LOADING and ERROR.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
enum class ConfirmUiState {
    DELIVERYDATA,
    DELIVERYTENDER,
    DELIVERYMONEYTYPES,
    DELIVERYMONEYSUBMIT,
    CHECKOUTSCREEN,
    LOADING,
    ERROR
}
