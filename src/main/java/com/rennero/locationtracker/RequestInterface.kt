/*
 * Retrofit interface that posts a LocationDataRequest as the JSON body. It sends a mobile token in
 * a header and returns a Call of SessionData.
 */
package com.rennero.locationtracker

import com.rennero.locationtracker.entity.LocationDataRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RequestInterface {

    @POST("location-tracker/v1/post-location")
    fun postLocationData(
        @Header("X-Mobile-Token") token: String,
        @Body locationData: LocationDataRequest
    ): Call<SessionData>
}
