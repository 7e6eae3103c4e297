/*
 * Holds a JSON reply that Gson fills field by field through the SerializedName keys: a top-level
 * result flag, a message and tokens, plus a list of nested Outlet records. Every property is a var
 * with a default, so the class can be built with no arguments and a key absent from the JSON keeps
 * its default.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * The top-level status is a Boolean, while each Outlet carries its own status as a String;
 * sessionToken here is the only nullable property in the file.
 */
data class OtpResponse(

    @SerializedName("status")
    var status : Boolean = true,

    @SerializedName("message")
    var message : String = "",

    @SerializedName("notificationToken")
    var notificationToken : String = "",

    @SerializedName("outletList")
    var outletList : List<Outlet> = listOf<Outlet>(),

    @SerializedName("sessionToken")
    var sessionToken : String ?= ""

) {
    /**
     * One entry per outlet in outletList; integrationAccountId is the only numeric field and
     * defaults to 0, while all others default to an empty string.
     */
    data class Outlet(
        @SerializedName("appLicenseType")
        var appLicenseType: String = "",

        @SerializedName("baseProduct")
        var baseProduct: String = "",

        @SerializedName("customerId")
        var customerId: String = "",

        @SerializedName("domainUrl")
        var domainUrl: String = "",

        @SerializedName("integrationAccountId")
        var integrationAccountId: Int = 0,

        @SerializedName("licStatus")
        var licStatus: String = "",

        @SerializedName("mobileNo")
        var mobileNo: String = "",

        @SerializedName("outletName")
        var outletName: String = "",

        @SerializedName("sessionToken")
        var sessionToken: String = "",

        @SerializedName("status")
        var status: String = "",

        @SerializedName("userName")
        var userName: String = "",

        @SerializedName("welcomeMessage")
        var welcomeMessage: String = "",

        @SerializedName("shopLocation")
        var shopLocation: String = "",

        @SerializedName("userLicMapStatus")
        var userLicMapStatus: String = ""
    )
}
