/*
 * Holds one page of a paged vehicle listing as Gson reads it from JSON: an outer page with
 * counters, a list of vehicle records, and under each vehicle a list of document or image entries.
 * Every property has a default, so Kotlin emits a no-argument constructor and Gson keeps the
 * default for any key absent from the JSON. Each @SerializedName string matches its property name,
 * so renaming a property leaves the JSON mapping unchanged. Only the two nested record types
 * implement Serializable; the outer page does not.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paging counters are kept exactly as received; nothing here checks that currentPage lies
 * within totalPages or that count equals the size of vehicleMaster.
 */
data class VehicleList(
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("currentPage")
        var currentPage: Int = 0,
        @SerializedName("perPage")
        var perPage: Int = 0,
        @SerializedName("totalPages")
        var totalPages: Int = 0,
        @SerializedName("totalRecords")
        var totalRecords: Int = 0,
        @SerializedName("vehicleMaster")
        var vehicleMaster: List<VehicleMaster> = listOf()
) {
    /**
     * This is a nested class, not an inner one, so serializing a vehicle does not pull in the
     * enclosing page. Dates stay as raw strings, and parsing them is left to callers.
     */
    data class VehicleMaster(
            @SerializedName("code")
            var code: Int = 0,
            @SerializedName("createdAt")
            var createdAt: String = "",
            @SerializedName("defaultDriver")
            var defaultDriver: String = "",
            @SerializedName("fcDate")
            var fcDate: String = "",
            @SerializedName("insuranceExpiryDate")
            var insuranceExpiryDate: String = "",
            @SerializedName("insuranceNumber")
            var insuranceNumber: String = "",
            @SerializedName("integrationAccountId")
            var integrationAccountId: Int = 0,
            @SerializedName("lastUpdatedAt")
            var lastUpdatedAt: String = "",
            @SerializedName("model")
            var model: String = "",
            @SerializedName("outletCustomerId")
            var outletCustomerId: Int = 0,
            @SerializedName("ownership")
            var ownership: String = "",
            @SerializedName("rcBookNumber")
            var rcBookNumber: String = "",
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("status")
            var status: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("vehicleAge")
            var vehicleAge: String = "",
            @SerializedName("vehicleMake")
            var vehicleMake: String = "",
            @SerializedName("vehicleNumber")
            var vehicleNumber: String = "",
            @SerializedName("vehicleUrlList")
            var vehicleUrlList: List<VehicleUrl> = listOf()
    ) : Serializable {
        // Implements Serializable so that a vehicle's vehicleUrlList can be serialized along with
        // it; each entry carries its own vehicleNumber and outletCustomerId fields.
        data class VehicleUrl(
                @SerializedName("createdAt")
                var createdAt: String = "",
                @SerializedName("docUrl")
                var docUrl: String = "",
                @SerializedName("imageId")
                var imageId: Int = 0,
                @SerializedName("integrationAccountId")
                var integrationAccountId: Int = 0,
                @SerializedName("outletCustomerId")
                var outletCustomerId: Int = 0,
                @SerializedName("rowNo")
                var rowNo: Int = 0,
                @SerializedName("updatedAt")
                var updatedAt: String = "",
                @SerializedName("vehicleNumber")
                var vehicleNumber: String = ""
        ) : Serializable
    }
}
