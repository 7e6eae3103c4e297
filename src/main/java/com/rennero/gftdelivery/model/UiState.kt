/*
 * Lists five fixed states; only their names and order exist here.
 */
package com.rennero.gftdelivery.model

enum class UiState {
    SUCCESS,
    LOADING,
    EMPTY,
    ERROR,
    NOTHING
}
