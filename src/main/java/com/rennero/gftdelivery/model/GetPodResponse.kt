/*
 * Wraps a proof-of-delivery reply: a status flag, code and message around responseList, a list of
 * lists of PodModelsObject.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also needs each PodModelsObject to be Serializable.
 */
@Keep
data class GetPodResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("responseList")
    val responseList: List<List<PodModelsObject>>,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
):Serializable
