/*
 * Immutable holder for account-level values (build number, email, mobile number, skewCode,
 * version) plus a mutable ArrayList of Product entries, each a settable record of per-product
 * values.
 */
package com.rennero.gftdelivery.model

import java.util.ArrayList

data class SamInfo(
    val buildNo: String,
    val emailId: String,
    val mobileno: String,
    val productList: ArrayList<Product>,
    val skewCode: String,
    val version: String
) {
    /**
     * Product is a plain class, so equality is by identity. Every field has a default, so
     * Product() builds with no arguments; unset fields stay empty, 0 or false.
     */
    class Product {
        var integrationAccountId : Int=0
        var isDemo : Boolean=false
        var username: String=""
        var storeCustomerId: String=""
        var demoUrl: String = ""
        var internetUrl: String = ""
        var intranetUrl: String = ""
        var productName: String =""
        var shopName: String = ""
        var vertical: String = ""
        var userType: String =""
        var shopLocation: String=""
        var welcomeMessage: String = ""
        var appLicenseType : String = ""
        var locationTrackerUrl: String=""
        var licenseStatus : String = ""
        var sessionToken : String = ""
        var userLicMapStatus : String =""


    }
}
