/*
 * Holds an image upload reply. Every property is mutable and defaulted, so Kotlin generates a
 * no-argument constructor.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null
)
