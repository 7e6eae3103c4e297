/*
 * Holds the master data payload as a tree of Gson-mapped data classes: the top-level class gathers
 * lists of configurations, reasons, companies and delivery-boy/company pairs, plus single
 * delivery-boy, outlet and location-tracking-licence objects and an alert-licence flag. Each
 * @SerializedName string fixes the JSON key, so Kotlin property names can be renamed freely while
 * the annotation strings must keep matching the payload. Several keys differ from their property
 * names, for example "deliveryBoyCompanyWise" feeds deliveryBoyCompanyId and "alertLicense" feeds
 * isAlertLicenseActive. Every property is a var, and all of them have defaults except in
 * DeliveryBoyCompanyIds, so most instances can be created empty and filled in later. The nested
 * types hold no logic and share no state.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Model class for the master data.
 * [Master data] here refers to data like deliveryBoyDetails,outletDetails,configurations.. etc
 */

data class MasterDetails(
        @SerializedName("deliveryBoyCompanyWise")
        var deliveryBoyCompanyId: List<DeliveryBoyCompanyIds> = listOf(),
        @SerializedName("configurations")
        var configurations: List<Configuration> = listOf(),
        @SerializedName("deliveryBoyDetails")
        var deliveryBoyDetails: DeliveryBoyDetails = DeliveryBoyDetails(),
        @SerializedName("outletDetails")
        var outletDetails: OutletDetails = OutletDetails(),
        @SerializedName("reasonMaster")
        var reasonMaster: List<ReasonMaster> = listOf(),
        @SerializedName("companyMaster")
        var companyMaster: List<CompanyMaster> = listOf(),
        @SerializedName("alertLicense")
        var isAlertLicenseActive: Boolean = false,


        @SerializedName("locationTrackingLicense")
        var locationTrackingLicense: LocationTrackingLicence = LocationTrackingLicence()
) {

    /**
     * One configuration entry. value stays a String whatever type says, because no conversion
     * happens here. groupId and rowNo default to 0, so a default instance can't be told apart from
     * one where the server sent 0.
     */
    data class Configuration(
            @SerializedName("configId")
            var configId: Int = 0,
            @SerializedName("groupId")
            var groupId: Int = 0,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("type")
            var type: String = "",
            @SerializedName("value")
            var value: String = ""
    )

    /**
     * Because every parameter has a default, Kotlin also generates a no-argument constructor. Most
     * fields default to "" or 0, but four do not: DeliveryBoyDetails() gives languageCode "en",
     * languageId 1, billDaysCount 10 and billCountId 1. Dates such as createdAt and
     * licenseExpiryDate are kept as raw strings and are never parsed here.
     */
    data class DeliveryBoyDetails(
            @SerializedName("area")
            var area: String = "",
            @SerializedName("city")
            var city: String = "",
            @SerializedName("code")
            var code: Int = 0,
            @SerializedName("createdAt")
            var createdAt: String = "",
            @SerializedName("deliveryBoyId")
            var deliveryBoyId: String = "",
            @SerializedName("deliveryBoyUrlList")
            var deliveryBoyUrlList: List<DeliveryBoyUrl> = listOf(),
            @SerializedName("doorNo")
            var doorNo: String = "",
            @SerializedName("emailId")
            var emailId: String = "",
            @SerializedName("employeeId")
            var employeeId: String = "",
            @SerializedName("integrationAccountId")
            var integrationAccountId: Int = 0,
            @SerializedName("landmark")
            var landmark: String = "",
            @SerializedName("lastUpdatedAt")
            var lastUpdatedAt: String = "",
            @SerializedName("licenseExpiryDate")
            var licenseExpiryDate: String = "",
            @SerializedName("licenseNo")
            var licenseNo: String = "",
            @SerializedName("mobile")
            var mobile: String = "",
            @SerializedName("mobileOwnedBy")
            var mobileOwnedBy: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("outletCustomerId")
            var outletCustomerId: Int = 0,
            @SerializedName("pinCode")
            var pinCode: String = "",
            @SerializedName("reportingTo")
            var reportingTo: String = "",
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("state")
            var state: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("streetName")
            var streetName: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("vehicleOwner")
            var vehicleOwner: String = "",
            @SerializedName("languageCode")
            var languageCode : String = "en",
            @SerializedName("billDaysCount")
            var billDaysCount : Int = 10,
            @SerializedName("languageId")
            var languageId : Int = 1,
            @SerializedName("billCountId")
            var billCountId : Int = 1
    ) {
        // One document entry for a delivery boy. It repeats the deliveryBoyId, employeeId and
        // outletCustomerId of the enclosing details, and nothing here checks that the values
        // match. docUrl is a plain string and is not validated.
        data class DeliveryBoyUrl(
                @SerializedName("createdAt")
                var createdAt: String = "",
                @SerializedName("deliveryBoyId")
                var deliveryBoyId: String = "",
                @SerializedName("docUrl")
                var docUrl: String = "",
                @SerializedName("employeeId")
                var employeeId: String = "",
                @SerializedName("imageId")
                var imageId: Int = 0,
                @SerializedName("integrationAccountId")
                var integrationAccountId: Int = 0,
                @SerializedName("outletCustomerId")
                var outletCustomerId: Int = 0,
                @SerializedName("rowNo")
                var rowNo: Int = 0
        )
    }

    /**
     * The postcode key is "pincode" here but "pinCode" in DeliveryBoyDetails. Because the case
     * differs, the two cannot share one mapping without changing an annotation. passcode is held
     * as plain text, and isMarketPlace defaults to false.
     */
    data class OutletDetails(
            @SerializedName("areaName")
            var areaName: String = "",
            @SerializedName("businessType")
            var businessType: String = "",
            @SerializedName("city")
            var city: String = "",
            @SerializedName("corporateCustomerId")
            var corporateCustomerId: String = "",
            @SerializedName("country")
            var country: String = "",
            @SerializedName("domainUrl")
            var domainUrl: String = "",
            @SerializedName("integrationAccountId")
            var integrationAccountId: Int = 0,
            @SerializedName("outletCustomerId")
            var outletCustomerId: Int = 0,
            @SerializedName("passcode")
            var passcode: String = "",
            @SerializedName("pincode")
            var pincode: String = "",
            @SerializedName("rootOrderNumber")
            var rootOrderNumber: String = "",
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("shopName")
            var shopName: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("streetName")
            var streetName: String = "",
            @SerializedName("isMarketPlace")
            var isMarketPlace: Boolean = false
    )

    /**
     * outletCustomerId is a String here but an Int in the other nested types. Comparing a reason
     * against an outlet or delivery boy therefore needs a conversion first. As a data class,
     * equality covers all nine properties, including the timestamps.
     */
    data class ReasonMaster(
            @SerializedName("createdAt")
            var createdAt: String = "",
            @SerializedName("integrationAccountId")
            var integrationAccountId: Int = 0,
            @SerializedName("outletCustomerId")
            var outletCustomerId: String = "",
            @SerializedName("reasonDescription")
            var reasonDescription: String = "",
            @SerializedName("reasonId")
            var reasonId: Int = 0,
            @SerializedName("type")
            var type: String = "",
            @SerializedName("rowNo")
            var rowNo: Int = 0,
            @SerializedName("status")
            var status: String = "",
            @SerializedName("updatedAt")
            var updatedAt: String = ""
    )

    /**
     * The JSON key "companyId" fills companyNumber, and it is held as a String. Renaming the
     * property keeps the mapping, but changing the annotation would leave companyNumber at "".
     */
    data class CompanyMaster(
            @SerializedName("companyCode")
            var companyCode: String = "",
            @SerializedName("companyId")
            var companyNumber: String = "",
            @SerializedName("mobile")
            var mobile: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("userId")
            var userId: Int = 0
    )

    /**
     * This is the only nested type without defaults, so Kotlin callers must pass both values. The
     * "deliveryBoyCompanyCode" key fills companyCode, and "deliveryBoyId" fills deliverBoyId,
     * whose name is spelled as it stands.
     */
    data class DeliveryBoyCompanyIds constructor(
            @SerializedName("deliveryBoyCompanyCode")
            var companyCode: String,
            @SerializedName("deliveryBoyId")
            var deliverBoyId: String
    )

    /**
     * The JSON key "url" fills localTrackingUrl. isLive and isValid are independent flags, and
     * both default to false. This object is separate from the top-level isAlertLicenseActive flag,
     * which comes from "alertLicense".
     */
    data class LocationTrackingLicence(
            @SerializedName("url")
            var localTrackingUrl: String = "",
            @SerializedName("isLive")
            var isLive: Boolean = false,
            @SerializedName("isValid")
            var isValid: Boolean = false
    )
}
