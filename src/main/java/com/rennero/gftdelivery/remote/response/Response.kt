/*
 * Generic result envelope holding a status, optional data or error text, and an errorCode that
 * defaults to 0.
 */
package com.rennero.gftdelivery.remote.response

data class Response<T>(val status: Int, val data: T?, val error: String?, val errorCode: Int = 0)
