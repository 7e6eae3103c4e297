/*
 * Gson-mapped filter request with three ids, each null by default; integrationAccountId is an Int
 * here, while the response model holds it as a String.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterRequestModel (
        @SerializedName("integrationAccountId")
        var integrationAccountId: Int? = null,
        @SerializedName("outletCustomerId")
        var outletCustomerId: String? = null,
        @SerializedName("deliveryBoyId")
        var deliveryBoyId: String? = null,
)
