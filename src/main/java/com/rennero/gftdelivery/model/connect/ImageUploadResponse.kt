/*
 * Holds the imageUrl sent back for an uploaded image, which stays empty if the key is absent.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(@SerializedName("imageUrl") var imageUrl: String = "")
