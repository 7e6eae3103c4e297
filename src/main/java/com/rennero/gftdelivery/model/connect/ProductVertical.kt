/*
 * Holds one vertical record that Gson maps from JSON; the parent_id key is read into parentId as
 * an Int, and isSelect defaults to false.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

data class ProductVertical(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("parent_id")
    var parentId: Int = 0,

    @SerializedName("type")
    var type: String = "",

    @SerializedName("isSelect")
    var isSelect: Boolean = false
)
