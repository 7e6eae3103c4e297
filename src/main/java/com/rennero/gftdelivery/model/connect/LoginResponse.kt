/*
 * Models the JSON body of a login reply as nested Kotlin data classes that Gson fills by
 * reflection. Gson matches each property to the key in its SerializedName annotation, not to the
 * property name. The tree runs from the top reply through the registration block and its product
 * list to each product's demo and store entries, ending at a location tracker. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent from
 * the JSON keep the defaults shown. All properties are var, so any holder of an instance can
 * change it after parsing.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply; status and message default to false and empty, so a body lacking those keys
 * yields status false and an empty message. The nested registration block is read from the key
 * samAppResgiterResponse, spelled exactly as in its annotation. It starts as an empty
 * SamAppRegisterResponse instance rather than null when that key is missing.
 */
data class LoginResponse(
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("isLeadExist")
    var isLeadExist: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("otpMedium")
    var otpMedium: String = "",
    @SerializedName("productVerticals")
    var productVerticals: List<ProductVertical> = listOf(),
    @SerializedName("samAppResgiterResponse")
    var samAppRegisterResponse: SamAppRegisterResponse? = SamAppRegisterResponse(),
    @SerializedName("source")
    var source: String = "",
    @SerializedName("status")
    var status: Boolean = false
) {
    /**
     * Registration block holding contact fields and productList; evaluationUser is bound to the
     * snake_case key evaluation_user, while the other fields here use camelCase keys.
     */
    data class SamAppRegisterResponse(
        @SerializedName("canEdit")
        var canEdit: Boolean = false,
        @SerializedName("customerCareNo")
        var customerCareNo: String = "",
        @SerializedName("customerId")
        var customerId: String = "",
        @SerializedName("emailId")
        var emailId: String = "",
        @SerializedName("evaluation_user")
        var evaluationUser: Boolean = false,
        @SerializedName("isFree")
        var isFree: Boolean = false,
        @SerializedName("message")
        var message: String = "",
        @SerializedName("mobileNumber")
        var mobileNumber: String = "",
        @SerializedName("otpMedium")
        var otpMedium: String = "",
        @SerializedName("productCode")
        var productCode: String = "",
        @SerializedName("productList")
        var productList: List<Product> = listOf()
    ) {
        /**
         * One product entry; demoUrl starts as a DemoUrl instance and storeUrl as an empty list,
         * so when those keys are absent, callers can read demoUrl and iterate storeUrl without
         * null checks.
         */
        data class Product(
            @SerializedName("baseProductCode")
            var baseProductCode: String = "",
            @SerializedName("demoUrl")
            var demoUrl: DemoUrl = DemoUrl(),
            @SerializedName("isSignupAvailable")
            var isSignupAvailable: Boolean = false,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("storeUrl")
            var storeUrl: List<StoreUrl> = listOf(),
            @SerializedName("urlExtension")
            var urlExtension: String = ""
        ) {
            /**
             * Demo details of a product; customLicenses is a List<Any>, so Gson fills it with its
             * own generic types, such as LinkedTreeMap for JSON objects and Double for numbers.
             */
            data class DemoUrl(
                @SerializedName("customLicenses")
                var customLicenses: List<Any> = listOf(),
                @SerializedName("demoCustomerId")
                var demoCustomerId: Int = 0,
                @SerializedName("internetUrl")
                var internetUrl: String = "",
                @SerializedName("shopLocation")
                var shopLocation: String = "",
                @SerializedName("shopName")
                var shopName: String = "",
                @SerializedName("welcomeMessage")
                var welcomeMessage: String = ""
            )

            /**
             * One store installation entry of a product; appInstallDate is typed Any? and defaults
             * to null, so its runtime type follows whatever JSON value arrives. serverName,
             * systemIp and userName are the nullable strings in this class and default to null.
             */
            data class StoreUrl(
                @SerializedName("appExpiryDate")
                var appExpiryDate: String = "",
                @SerializedName("appInstallDate")
                var appInstallDate: Any? = null,
                @SerializedName("appLicenseType")
                var appLicenseType: String = "",
                @SerializedName("customLicenses")
                var customLicenses: List<Any> = listOf(),
                @SerializedName("customerId")
                var customerId: String = "",
                @SerializedName("emailIdList")
                var emailIdList: List<String> = listOf(),
                @SerializedName("installId")
                var installId: String = "",
                @SerializedName("internetUrl")
                var internetUrl: String = "",
                @SerializedName("intranetUrl")
                var intranetUrl: String = "",
                @SerializedName("isLive")
                var isLive: Boolean = false,
                @SerializedName("locTracker")
                var locTracker: LocTracker = LocTracker(),
                @SerializedName("serverName")
                var serverName: String? = null,
                @SerializedName("shopLocation")
                var shopLocation: String = "",
                @SerializedName("shopName")
                var shopName: String = "",
                @SerializedName("systemIp")
                var systemIp: String? = null,
                @SerializedName("userName")
                var userName: String? = null,
                @SerializedName("userType")
                var userType: String = "",
                @SerializedName("verticalType")
                var verticalType: String = "",
                @SerializedName("welcomeMessage")
                var welcomeMessage: String = ""
            ) {
                // Tracker endpoint pair; token and url are nullable yet default to the empty
                // string, so a missing key gives an empty string while an explicit JSON null gives
                // null.
                data class LocTracker(
                    @SerializedName("token")
                    var token: String? = "",
                    @SerializedName("url")
                    var url: String? = ""
                )
            }
        }
    }
}
