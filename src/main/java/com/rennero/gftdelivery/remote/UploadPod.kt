/*
 * Retrofit describes three POST endpoints that each send a PodModels request body and return an
 * RxJava Observable. Delete and upload both produce ImageUploadResponse, while the fetch call
 * produces GetPodResponse.
 */
package com.rennero.gftdelivery.remote

import com.rennero.gftdelivery.model.GetPodResponse
import com.rennero.gftdelivery.model.ImageUploadResponse
import com.rennero.gftdelivery.model.PodModels
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadPod {
    @POST("/delivery-service/api/v1/delete-pod")
    fun doDeletePod(@Body podModels: PodModels): Observable<ImageUploadResponse>

    @POST("/delivery-service/api/v1/upload-pod")
    fun uploadPOD(@Body podModels: PodModels): Observable<ImageUploadResponse>

    @POST("/delivery-service/api/v1/get-pod")
    fun getAlltheBillsPod(@Body podModels: PodModels): Observable<GetPodResponse>
}
