/*
 * Receives a SamApi through constructor injection and declares no members of its own.
 */
package com.rennero.gftdelivery.activity.repository

import com.rennero.gftdelivery.remote.SamApi
import javax.inject.Inject

class SamApiRepo @Inject constructor(private val api: SamApi) {

}
