/*
 * Carries a bill's file content with its account and customer ids; Gson writes each property under
 * its @SerializedName key.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the annotations, so the Kotlin properties can be renamed without
 * changing the serialized output.
 */
data class PodUploadModel(
    @SerializedName("billId")
    val billId: Int,
    @SerializedName("billNo")
    val billNo: String,
    @SerializedName("fileContent")
    val fileContent: String,
    @SerializedName("integerationAccountId")
    val integerationAccountId: Int,
    @SerializedName("ouletCustomerId")
    val ouletCustomerId: String
)
