/*
 * Carries a bill's file content with account, outlet and delivery details as a Gson-mapped object,
 * where each JSON key is named explicitly through SerializedName.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except companyCode is nullable and starts as null, while companyCode is non-null and
 * defaults to "1"; sourceType and sourceTyp map to separate JSON keys, so each is read and written
 * independently.
 */
data class PodModels(
    @SerializedName("integrationAccountId")
    var integrationAccountId: Long? = null,
    @SerializedName("outletCustomerId")
    var outletCustomerId: String? = null,
    @SerializedName("fileContent")
    var fileContent: String? = null,
    @SerializedName("billId")
    var billId: Long? = null,
    @SerializedName("billNo")
    var billNo: String? = null,
    @SerializedName("companyCode")
    var companyCode: String = "1",
    @SerializedName("sourceType")
    var sourceType: String? = null,
    @SerializedName("delivery_boy_id")
    var delivery_boy_id: String? = null,

    @SerializedName("sourceTyp")
    var sourceTyp: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("source")
    var source: String? = null,

) : Serializable
