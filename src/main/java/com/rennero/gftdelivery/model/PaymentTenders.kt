package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

// value object - ORM DB class

@Entity
data class PaymentTenders(
    @Id
    var id: Long = 0,
    @SerializedName("tenderId")
    var tenderId: Int = 0,
    @SerializedName("tenderName")
    var tenderName: String = "",
    @SerializedName("tenderType")
    var tenderType: String = "",
    @SerializedName("tenderTypeId")
    var tenderTypeId: Int = 0,
    @SerializedName("status")
    var status: String? = "A",
    var isSelected: Boolean = false
)
