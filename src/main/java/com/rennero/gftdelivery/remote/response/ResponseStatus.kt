/*
 * Fixes the status codes as constants: success is 0, failure 1 and error 2. Success and failure
 * are also exposed through getters and extra constant names.
 */
package com.rennero.gftdelivery.remote.response

object ResponseStatus {
    private const val SUCCESS_CODE = 0
    private const val FAILURE_CODE = 1
    fun getSuccessCode(): Int = SUCCESS_CODE
    fun getFailureCode(): Int = FAILURE_CODE

    // The forms the callers read.
    const val SUCCESS = SUCCESS_CODE
    const val FAILURE = FAILURE_CODE
    const val ERROR = 2
    const val successCode = SUCCESS_CODE
    const val failureCode = FAILURE_CODE
}
