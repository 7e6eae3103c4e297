/*
 * Gives the delivery app typed access to one private SharedPreferences file: each property reads a
 * fixed key with a default and writes it back through its own editor. Lists and model objects are
 * stored as Gson JSON strings and parsed again on every read. Bulk methods such as
 * saveConnectConfigurations, saveSamInfo, saveOutLetInfo and setStoreSelectionValues spread a
 * server response or a chosen store over many keys through those same properties. clearStoreData
 * and clearPreferences undo this, in part or in full. The file handle sits in the companion
 * object, so it is opened by the first instance's init block and then shared by all instances.
 */
package com.rennero.gftdelivery.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.setEmptyIfNull
import com.rennero.gftdelivery.extensions.setValueIfEmpty
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.model.Configurations
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.PaymentTenders
import com.rennero.gftdelivery.model.ReasonMaster
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.MasterDetails
import com.rennero.gftdelivery.model.connect.OtpResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.util.Locale

/**
 * Every instance reads and writes the same companion-held SharedPreferences, so two instances
 * never hold diverging state; only isDebug and deviceId are per instance.
 */
class PreferenceService(context: Context) {

    /**
     * Stays false until init checks the application's debuggable flag.
     */
    var isDebug: Boolean = false
    /**
     * Filled in init from Settings.Secure.ANDROID_ID; the annotation only silences the lint
     * warning about reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    var deviceId: String = ""

    init {
        // Only the first instance opens the file; later instances reuse the shared handle whatever
        // context they are given. The application context is used so the static reference does not
        // keep an Activity alive.
        if (sharedPreferences == null) {
            sharedPreferences = context.applicationContext.getSharedPreferences("GFTDELIVERY_PREF", Context.MODE_PRIVATE)
        }

        // Infix and binds tighter than !=, so this is 0 != (flags and FLAG_DEBUGGABLE); for
        // example, flags 0x2 masked with 0x2 gives 2, which is nonzero, so isDebug becomes true.
        isDebug = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        deviceId = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    /**
     * Get Boolean from sharedPreferences based on provided key.
     */
    private fun getBoolean(key: String, defValue: Boolean = false) = sharedPreferences!!.getBoolean(key, defValue)


    /**
     * Save Boolean to sharedPreferences based on provided key.
     */
    private fun putBoolean(key: String, value: Boolean) {
        // Editor.apply() updates the in-memory map at once and writes to disk in the background,
        // so a getter called right after the setter already sees the new value.
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Get String from sharedPreferences based on provided key.
     */
    fun getString(key: String, defValue: String = "") = sharedPreferences!!.getString(key, defValue)!!

    /**
     * Save String to sharedPreferences based on provided key.
     */
    fun putString(key: String, value: String) {
        // Used by companyCode, demoSession and the bulk save methods. Writing through
        // SharedPreferences never stores a null here, so getString's non-null default makes its !!
        // hold unless the key holds a non-string type.
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun clearPreferences() {
        // Removes every key, including tokens and login flags. Afterwards each getter returns its
        // default, for example isLoggedOut true and deliveryBoyId "0".
        sharedPreferences!!.edit().clear().apply()
    }

    /**
     * Drops only the keys tied to the current store connection and resets the derived flags.
     * Tokens, the product list and the user's contact keys stay in place.
     */
    fun clearStoreData() {
        val editor = sharedPreferences!!.edit()
        editor.remove("INTERNETURL")
        editor.remove("INTRANETURL")
        editor.remove("KEY_COOKIE")
        editor.remove("TIMESTAMP_LASTSYNC")
        editor.remove("CONFIGURATIONS")
        editor.remove("SESSIONID")
        // These flag setters each commit through their own editor, so they are applied before the
        // removals queued on this editor are applied below.
        showBillToAll = false
        isEditable = false
        showBatchExpiry = false
        isSessionAvailable = false
        isAlertAvailable = false
        // Only KEY_ISLOGGEDOUT is set here; KEY_ISLOGGEDIN keeps whatever value it had.
        isLoggedOut = true
        editor.apply()
    }

//-------------------------------- SETUP -----------------------------------------------

    var appState: Int
        get() = sharedPreferences!!.getInt("KEY_APP_STATE", 0)
        set(value) {
            // The first apply is Kotlin's scope function, which returns the editor after putInt;
            // the trailing apply() is the editor's own asynchronous commit. Every setter below
            // follows this pattern. appState reads 0 until set.
            sharedPreferences!!.edit().apply {
                putInt("KEY_APP_STATE", value)
            }.apply()
        }


    var internetUrl: String
        get() = sharedPreferences!!.getString("INTERNETURL", "")!!
        set(url) {
            // Written by setStoreSelectionValues and read back through appUrl as well;
            // clearStoreData removes it.
            sharedPreferences!!.edit().apply {
                putString("INTERNETURL", url)
            }.apply()
        }

    var intranetUrl: String
        get() = sharedPreferences!!.getString("INTRANETURL", "")!!
        set(url) {
            // setStoreSelectionValues fills this from the chosen store; for outlets saved by
            // saveOutLetInfo it holds the same domain URL as internetUrl.
            sharedPreferences!!.edit().apply {
                putString("INTRANETURL", url)
            }.apply()
        }

    var appUrl: String
        get() = internetUrl
        set(url) {
            // appUrl has no key of its own: it reads and writes INTERNETURL, so setting it also
            // changes internetUrl.
            sharedPreferences!!.edit().apply {
                putString("INTERNETURL", url)
            }.apply()
        }

    var authToken: String
        get() = sharedPreferences!!.getString("KEY_AUTH_TOKEN", "")!!
        set(token) {
            // setStoreSelectionValues replaces this with the store's session token, passing the
            // current value to setValueIfEmpty.
            sharedPreferences!!.edit().apply {
                putString("KEY_AUTH_TOKEN", token)
            }.apply()
        }


    /**
     * This is used to store the Location tracker Authentication Token.
     */
    var locationTrackerAuthToken: String
        get() = sharedPreferences!!.getString("LOCATION_TRACKER_AUTH_TOKEN", "")!!
        set(token) {
            // Returns "" until a token is stored.
            sharedPreferences!!.edit().apply {
                putString("LOCATION_TRACKER_AUTH_TOKEN", token)
            }.apply()
        }

    /**
     * This is used to store the Location Tracker Base URL.
     */
    var locationTrackerUrl: String
        get() = sharedPreferences!!.getString("LOCATION_TRACKER_URL", "")!!
        set(url) {
            // saveConnectConfigurations overwrites this only when the tracking license is valid;
            // otherwise the earlier URL stays.
            sharedPreferences!!.edit().apply {
                putString("LOCATION_TRACKER_URL", url)
            }.apply()
        }

    var NSToken: String
        get() = sharedPreferences!!.getString("KEY_NS_TOKEN", "")!!
        set(token) {
            sharedPreferences!!.edit().apply {
                putString("KEY_NS_TOKEN", token)
            }.apply()
        }

    var samToken: String
        get() = sharedPreferences!!.getString("KEY_SAM_TOKEN", "")!!
        set(token) {
            sharedPreferences!!.edit().apply {
                putString("KEY_SAM_TOKEN", token)
            }.apply()
        }

    /**
     * Returns the stored cookie set, or a new empty set when none is stored. Callers must not
     * change the returned set in place; a changed copy has to be passed to putStringSet.
     */
    val stringSet: Set<String>?
        get() = sharedPreferences!!.getStringSet(
            "KEY_COOKIE", HashSet<String>()
        )

    fun putStringSet(cookies: HashSet<String>) {
        // Replaces the whole cookie set under KEY_COOKIE, which clearStoreData removes.
        sharedPreferences!!.edit().apply {
            putStringSet("KEY_COOKIE", cookies)
        }.apply()
    }

    var isLoggedIn: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_ISLOGGEDIN", false)
        set(loggedin) {
            // Defaults to false. clearStoreData and saveConnectConfigurations do not touch it;
            // they use isLoggedOut instead.
            sharedPreferences!!.edit().apply {
                putBoolean("KEY_ISLOGGEDIN", loggedin)
            }.apply()
        }

    var deliveryBoyId: String
        get() = sharedPreferences!!.getString("KEY_DELIVERYBOY_ID", "0")!!
        set(delBoyId) {
            // Defaults to the string "0", not "", when no id has been saved.
            // saveConnectConfigurations fills it from deliveryBoyDetails.deliveryBoyId.
            sharedPreferences!!.edit().apply {
                putString("KEY_DELIVERYBOY_ID", delBoyId)
            }.apply()
        }

    var employeeId: String
        get() = sharedPreferences!!.getString("KEY_EMPLOYEE_ID", "0")!!
        set(employeeId) {
            // Also defaults to "0"; saveConnectConfigurations writes the same employee id into
            // Common.deliveryBoyId.
            sharedPreferences!!.edit().apply {
                putString("KEY_EMPLOYEE_ID", employeeId)
            }.apply()
        }

    var companyCode: String
        get() {
            // Goes through the public getString helper with the lowercase key companyCode, so an
            // unset code reads as "".
            return getString("companyCode")
        }
        set(companyCode) {
            putString("companyCode", companyCode)
        }

    var customerId: String
        get() = sharedPreferences!!.getString("CUSTOMERID", "")!!
        set(customerId) {
            // saveSamInfo writes the same CUSTOMERID key directly with putString.
            sharedPreferences!!.edit().apply {
                putString("CUSTOMERID", customerId)
            }.apply()
        }

    var mobileNo: String
        get() = sharedPreferences!!.getString("MOBILENO", "")!!
        set(mobileNo) {
            // MOBILENO is also written by saveSamInfo and read by the samInfo getter.
            sharedPreferences!!.edit().apply {
                putString("MOBILENO", mobileNo)
            }.apply()
        }

    var email: String
        get() = sharedPreferences!!.getString("EMAILID", "")!!
        set(emailId) {
            // EMAILID is shared with saveSamInfo and samInfo in the same way.
            sharedPreferences!!.edit().apply {
                putString("EMAILID", emailId)
            }.apply()
        }

    var licenseType: String
        get() = sharedPreferences!!.getString("LICENSETYPE", "")!!
        set(licenseType) {
            // setStoreSelectionValues fills this from the chosen product's appLicenseType.
            sharedPreferences!!.edit().apply {
                putString("LICENSETYPE", licenseType)
            }.apply()
        }

    var uploadPod: Boolean
        get() = getBoolean("UPLOAD_POD")
        set(value) {
            // Set only from configuration id 6 in saveConnectConfigurations; reads false until
            // then.
            putBoolean("UPLOAD_POD", value)
        }

    var isLoggedOut: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_ISLOGGEDOUT", true)
        set(loggedout) {
            // Defaults to true, so a fresh install reads as logged out until
            // saveConnectConfigurations sets it to false.
            sharedPreferences!!.edit().apply {
                putBoolean("KEY_ISLOGGEDOUT", loggedout)
            }.apply()
        }

    var storeName: String
        get() = sharedPreferences!!.getString("STORENAME", "")!!
        set(storeName) {
            sharedPreferences!!.edit().apply {
                putString("STORENAME", storeName)
            }.apply()
        }

    var selectedLanguageCodeId: String
        get() = sharedPreferences!!.getString("LANGUAGE_ID", "1")!!
        set(languageCodeId) {
            // Defaults to "1". saveConnectConfigurations stores deliveryBoyDetails.languageId here
            // as a string.
            sharedPreferences!!.edit().apply {
                putString("LANGUAGE_ID", languageCodeId)
            }.apply()
        }

    var selectedLanguage: String
        get() = sharedPreferences!!.getString("LANGUAGE", "en")!!

        set(language) {
            // Defaults to "en"; saveConnectConfigurations also copies the value into
            // Common.selectedLanguageCode.
            sharedPreferences!!.edit().apply {
                putString("LANGUAGE", language)
            }.apply()
        }

    var welcomeMessage: String
        get() = sharedPreferences!!.getString("WELCOMEMSG", "")!!
        set(welcomemsg) {
            sharedPreferences!!.edit().apply {
                putString("WELCOMEMSG", welcomemsg)
            }.apply()
        }

    var sessionId: Int
        get() = sharedPreferences!!.getInt("SESSIONID", 0)
        set(sessionId) {
            // Reads 0 when absent; clearStoreData removes the key, so it drops back to 0.
            sharedPreferences!!.edit().apply {
                putInt("SESSIONID", sessionId)
            }.apply()
        }

    var sessionCard: Float
        get() = sharedPreferences!!.getFloat("SESSION_CARD", 0f)
        set(sessionCard) {
            // The three session amounts are stored as 32-bit floats and read 0f until written.
            sharedPreferences!!.edit().apply {
                putFloat("SESSION_CARD", sessionCard)
            }.apply()
        }

    var sessionCash: Float
        get() = sharedPreferences!!.getFloat("SESSION_CASH", 0f)
        set(sessionCash) {
            sharedPreferences!!.edit().apply {
                putFloat("SESSION_CASH", sessionCash)
            }.apply()
        }

    var sessionCredit: Float
        get() = sharedPreferences!!.getFloat("SESSION_CREDIT", 0f)
        set(sessionCredit) {
            sharedPreferences!!.edit().apply {
                putFloat("SESSION_CREDIT", sessionCredit)
            }.apply()
        }

    var returnTenderType: String
        get() = sharedPreferences!!.getString("KEY_RETURN_TENDER", "")!!
        set(returnTenderType) {
            sharedPreferences!!.edit().apply {
                putString("KEY_RETURN_TENDER", returnTenderType)
            }.apply()
        }


    var selectedUserName: String
        get() = sharedPreferences!!.getString("USERNAME", "")!!
        set(userName) {
            // Copied from the chosen product's username by setStoreSelectionValues.
            sharedPreferences!!.edit().apply {
                putString("USERNAME", userName)
            }.apply()
        }

    var selectedCustomerId: String
        get() = sharedPreferences!!.getString("KEY_STORE_CUST_ID", "")!!
        set(customerId) {
            // Holds the chosen store's customer id as text; the same id is parsed to an Int for
            // outletCustomerId.
            sharedPreferences!!.edit().apply {
                putString("KEY_STORE_CUST_ID", customerId)
            }.apply()
        }

    var timeStamp: String
        get() = sharedPreferences!!.getString("TIMESTAMP_LASTSYNC", "0")!!
        set(timeStamp) {

            // Defaults to the string "0"; clearStoreData removes it, so it reads "0" again.
            sharedPreferences!!.edit().apply {
                putString("TIMESTAMP_LASTSYNC", timeStamp)
            }.apply()
        }

    /**
     * The getter returns an empty list and reads nothing. The setter keeps no list; it only turns
     * the list into the boolean flags stored below.
     */
    var configurations: List<Configurations>?
        get() = emptyList()
        set(configurations) {

            // The local val has the same name as the property, so this. is needed to reach the
            // stored flag. Each flag takes the first entry whose tag id matches after
            // upper-casing, and is true only when that value is 1; a missing tag gives false.
            // Locale.ENGLISH keeps the upper-casing the same under every device locale.
            var showBillToAll = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "DL_ANYUSER" }
            this.showBillToAll = when {
                showBillToAll.isEmpty() -> false
                else -> showBillToAll.first().value == 1
            }

            // Example: an entry with tagId "god_srm" and value 1 upper-cases to GOD_SRM, so
            // isEditable becomes true. With value 0, or with no such entry, it becomes false.
            var isEditable = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "GOD_SRM" }
            this.isEditable = when {
                isEditable.isEmpty() -> false
                else -> isEditable.first().value == 1
            }

            var isSessionAvailable = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "SESSN" }
            this.isSessionAvailable = when {
                isSessionAvailable.isEmpty() -> false
                else -> isSessionAvailable.first().value == 1
            }

            var showBatchExpiry = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "SHBATEXP" }
            this.showBatchExpiry = when {
                showBatchExpiry.isEmpty() -> false
                else -> showBatchExpiry.first().value == 1
            }

            // This result is never stored alone; it only gates isAlertAvailable below.
            var otpVerification = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "OTPVERDEL" }
            var isOptVerification = when {
                otpVerification.isEmpty() -> false
                else -> otpVerification.first().value == 1
            }

            val alertInstal = configurations!!.filter { it.tagId.toUpperCase(Locale.ENGLISH) == "ALERTINST" }
            // No local of this name exists, so this writes the stored flag at once: true when no
            // ALERTINST entry exists, otherwise true only for value 3.
            isAlertAvailable = if (alertInstal.isEmpty()) {
                true
            } else {
                alertInstal.first().value == 3
            }
            // Writes the flag a second time, now ANDed with the OTP result. Example: ALERTINST
            // absent and OTPVERDEL value 1 gives true; no OTPVERDEL entry gives false whatever
            // ALERTINST holds.
            this.isAlertAvailable = isOptVerification && this.isAlertAvailable
        }


    var showBillToAll: Boolean
        get() = getBoolean("DL_ANYUSER")
        set(showBillToAll) {
            // The keys of these five flags match the configuration tag ids. The flags are written
            // by the configurations setter, by saveConnectConfigurations from numeric config ids,
            // and reset to false by clearStoreData.
            putBoolean("DL_ANYUSER", showBillToAll)
        }

    var isEditable: Boolean
        get() = getBoolean("GOD_SRM")
        set(isEditable) {
            putBoolean("GOD_SRM", isEditable)
        }

    var isSessionAvailable: Boolean
        get() = getBoolean("SESSN")
        set(isSessionAvailable) {
            putBoolean("SESSN", isSessionAvailable)
        }

    var showBatchExpiry: Boolean
        get() = getBoolean("SHBATEXP")
        set(showBatchExpiry) {
            putBoolean("SHBATEXP", showBatchExpiry)

        }
    var isAlertAvailable: Boolean
        get() = getBoolean("ALERTINST")
        set(isOptVerification) {
            // Besides the configurations setter, saveConnectConfigurations sets this directly from
            // isAlertLicenseActive.
            putBoolean("ALERTINST", isOptVerification)
        }


    var outletCustomerId: Int
        get() = sharedPreferences!!.getInt("outletId", 0)
        set(outletId) {
            sharedPreferences!!.edit().apply {
                // Reads 0 when absent. setStoreSelectionValues fills it by parsing the store's
                // customer id as an Int.
                putInt("outletId", outletId)
            }.apply()
        }

    var deliveryMasterIds: List<MasterDetails.DeliveryBoyCompanyIds>?
        get() = Gson().fromJson(
            getString("deliveryMasterId"),
            object : TypeToken<List<MasterDetails.DeliveryBoyCompanyIds>>() {}.type
        )
        set(deliveryBoyCompanyIds) {
            // The getter gives null when nothing has been saved, because Gson returns null for the
            // "" default. Setting null stores the JSON text null, which also reads back as null.
            val gson = Gson()
            sharedPreferences!!.edit().apply {
                putString("deliveryMasterId", gson.toJson(deliveryBoyCompanyIds))
            }.apply()
        }


    var integrationId: Int
        get() = sharedPreferences!!.getInt("integrationId", 0)
        set(integrationId) {
            sharedPreferences!!.edit().apply {
                putInt("integrationId", integrationId)
            }.apply()
        }

    var companyMaster: List<MasterDetails.CompanyMaster>?
        get() = Gson().fromJson(
            getString("companyMaster"),
            object : TypeToken<List<MasterDetails.CompanyMaster>>() {}.type
        )
        set(companyMaster) {
            // Stored as a JSON string and parsed again on each read, so every read returns a new
            // list.
            val gson = Gson()
            sharedPreferences!!.edit().apply {
                putString("companyMaster", gson.toJson(companyMaster))
            }.apply()
        }

    var nameForCompanyCode: String
        get() {
            // An unset company name reads as "All Company", not "".
            return sharedPreferences!!.getString("companyName", "All Company")!!
        }
        set(companyName) {
            sharedPreferences!!.edit().apply {
                putString("companyName", companyName)
            }.apply()
        }

    var shopName: String
        get() = sharedPreferences!!.getString("shopName", "")!!
        set(shopName) {
            sharedPreferences!!.edit().apply {
                putString("shopName", shopName)
            }.apply()
        }


    var demoSession: Sessions?
        get() = Gson().fromJson(
            sharedPreferences!!.getString("KEY_DEMO_SESSION", ""),
            Sessions::class.java
        )

        set(session) {
            // A null session is stored as the JSON text null; an absent key reads as "" and then
            // as null.
            val sessionJsonString = Gson().toJson(session)
            putString("KEY_DEMO_SESSION", sessionJsonString)
        }

    var isItFirstTime: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_IS_FIRST_TIME", false)
        set(isItFirstTime) {
            sharedPreferences!!.edit().apply {
                // Defaults to false when never set.
                putBoolean("KEY_IS_FIRST_TIME", isItFirstTime)
            }.apply()
        }

    var isDemo: Boolean
        get() = sharedPreferences!!.getBoolean("ISDEMO", false)
        set(isDemo) {
            // setStoreSelectionValues sets this from the chosen product; only the demo entry that
            // saveSamInfo appends has isDemo true.
            sharedPreferences!!.edit().apply {
                putBoolean("ISDEMO", isDemo)
            }.apply()
        }


    var isConnectPlatform: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_CONNECT_API", false)
        set(connectApi) {
            sharedPreferences!!.edit().apply {
                putBoolean("KEY_CONNECT_API", connectApi)
            }.apply()
        }


    //--------------PAYMENTS ---------------------
    var tenderList: List<PaymentTenders>
        get() = Gson().fromJson<List<PaymentTenders>>(
            getString("KEY_WALLET_TENDER"),
            object : TypeToken<List<PaymentTenders>>() {}.type
        ) ?: emptyList()
        set(value) {
            // The getter turns a missing key into an empty list with the elvis operator, so
            // callers never see null. The setter replaces the whole stored list.
            val gson = Gson()
            val json = gson.toJson(value)

            sharedPreferences!!.edit().apply {
                putString("KEY_WALLET_TENDER", json)
            }.apply()

        }

    //Active "Delivery Reschedule" reasons
    var rescheduleReasons: List<ReasonMaster>
        get() = Gson().fromJson<List<ReasonMaster>>(
            getString("KEY_RESCHEDULE_REASONS"),
            object : TypeToken<List<ReasonMaster>>() {}.type
        ) ?: emptyList()
        set(reasonMaster) {

            // saveConnectConfigurations fills this with active reschedule reasons tagged "RS".
            // Like the other list getters, it returns an empty list when nothing is stored.
            val gson = Gson()
            val value = gson.toJson(reasonMaster)

            sharedPreferences!!.edit().apply {
                putString("KEY_RESCHEDULE_REASONS", value)
            }.apply()
        }


    //Active "Delivery Cancel" reasons
    var cancelReasons: List<ReasonMaster>
        get() = Gson().fromJson<List<ReasonMaster>>(
            getString("KEY_CANCEL_REASONS"),
            object : TypeToken<List<ReasonMaster>>() {}.type
        ) ?: emptyList()
        set(cancelmaster) {
            // saveConnectConfigurations fills this with active cancel reasons tagged "C".
            val gson = Gson()
            val value = gson.toJson(cancelmaster)
            sharedPreferences!!.edit().apply {
                putString("KEY_CANCEL_REASONS", value)
            }.apply()
        }


    var outletList: List<OtpResponse.Outlet>
        get() = Gson().fromJson<List<OtpResponse.Outlet>>(
            getString("outletDetails"),
            object : TypeToken<List<OtpResponse.Outlet>>() {}.type
        ) ?: emptyList()
        set(value) {
            // Stored under outletDetails, apart from the PRODUCTLIST entry that saveOutLetInfo
            // builds from the same outlet type.
            val gson = Gson()
            sharedPreferences!!.edit().apply {
                putString("outletDetails", gson.toJson(value))
            }.apply()
        }


    var countryCode: String
        get() = sharedPreferences!!.getString("KEY_COUNTRY_CODE", "IN") ?: "IN"
        set(string) {
            sharedPreferences!!.edit().apply {
                putString("KEY_COUNTRY_CODE", string)
            }.apply()
        }

    var countryName: String
        get() = sharedPreferences!!.getString("KEY_COUNTRY", "INDIA") ?: "India"
        set(countryName) {
            sharedPreferences!!.edit().apply {
                putString("KEY_COUNTRY", countryName)
            }.apply()
        }

    val stateName: String
        get() = sharedPreferences!!.getString("KEY_STATE", "IN") ?: "IN"

    var filterShippingArea: String
        get() = sharedPreferences!!.getString("KEY_FILTER_AREA", "")!!
        set(shippingAreaFilter) {
            // These filter settings all default to "" when unset.
            sharedPreferences!!.edit().apply {
                putString("KEY_FILTER_AREA", shippingAreaFilter)
            }.apply()
        }

    var filterTimeSlotSelection: String
        get() = sharedPreferences!!.getString("KEY_FILTER_DATE", "")!!
        set(timeSlot) {
            sharedPreferences!!.edit().apply {
                putString("KEY_FILTER_DATE", timeSlot)
            }.apply()
        }

    var filterDateTimeSelection: String
        get() = sharedPreferences!!.getString("KEY_FILTER_SELECTED_DATE", "")!!
        set(selectedDate) {
            sharedPreferences!!.edit().apply {
                putString("KEY_FILTER_SELECTED_DATE", selectedDate)
            }.apply()
        }


    var filterStatusForAll : String
        get() = sharedPreferences!!.getString("KEY_FILTER_ALL", "")!!
        set(selectedDate) {
            // Like the other filters, it stores whatever string the caller passes, with no checks.
            sharedPreferences!!.edit().apply {
                putString("KEY_FILTER_ALL", selectedDate)
            }.apply()
        }
//-------------------------------- DELIVERED ORDER --------------------------------------------------

    var isReturnSupportAdded: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_RETURN_SUPPORT", false)
        set(isReturnSupportAdded) {
            // Defaults to false when never set.
            sharedPreferences!!.edit().apply {
                putBoolean("KEY_RETURN_SUPPORT", isReturnSupportAdded)
            }.apply()
        }

    var isMarketPlace: Boolean
        get() = sharedPreferences!!.getBoolean("KEY_IS_MARKET", false)
        set(isMarketPlace) {
            // saveConnectConfigurations copies outletDetails.isMarketPlace here.
            sharedPreferences!!.edit().apply {
                putBoolean("KEY_IS_MARKET", isMarketPlace)
            }.apply()
        }

    /**
     * Stores a connect-platform login in a fixed order: it marks the user as logged in, then saves
     * outlet and delivery-boy ids, then the company lists, then language and bill filter values,
     * then the config flags, then the reason lists, and finally the alert flag. Each assignment
     * goes through a property setter, so each is a separate asynchronous commit.
     */
    fun saveConnectConfigurations(masterDetails: MasterDetails) {
        Timber.tag(TAG).d("savedMaster details: " + masterDetails.deliveryBoyDetails.deliveryBoyUrlList)
        Timber
            .tag(TAG).d("savedMaster details: " + masterDetails.companyMaster)
        isLoggedOut = false
        shopName = masterDetails.outletDetails.shopName
        integrationId = masterDetails.outletDetails.integrationAccountId
        outletCustomerId = masterDetails.outletDetails.outletCustomerId
        deliveryBoyId = masterDetails.deliveryBoyDetails.deliveryBoyId
        Timber.tag("TAG").d(
            "savedMaster details: " + masterDetails.deliveryBoyDetails.deliveryBoyId
        )
        Common.deliveryBoyId = masterDetails.deliveryBoyDetails.employeeId
        employeeId = masterDetails.deliveryBoyDetails.employeeId
        // When the license is not valid, the previously stored tracker URL is kept rather than
        // cleared.
        if (masterDetails.locationTrackingLicense.isValid) {
            locationTrackerUrl = masterDetails.locationTrackingLicense.localTrackingUrl
        }
        companyMaster = masterDetails.companyMaster

        deliveryMasterIds = masterDetails.deliveryBoyCompanyId

        // These values go both to the in-memory Common fields and to preferences. Code reading
        // Common sees them only for the current process, while the preferences survive a restart.
        Common.selectedLanguageCode = masterDetails.deliveryBoyDetails.languageCode
        Common.selectedBillCount = masterDetails.deliveryBoyDetails.billDaysCount.toString()

        selectedLanguage = masterDetails.deliveryBoyDetails.languageCode
        Timber.tag(TAG).e("selectedLanguage: $selectedLanguage")
        selectedBillDateToFilter = masterDetails.deliveryBoyDetails.billDaysCount.toString()
        selectedLanguageCodeId = masterDetails.deliveryBoyDetails.languageId.toString()
        selecetedBillId = masterDetails.deliveryBoyDetails.billCountId.toString()
        isMarketPlace = masterDetails.outletDetails.isMarketPlace
        // Configuration ids: 1 bill to all, 2 editable, 3 batch expiry, 4 session, 6 upload POD
        for (value in masterDetails.configurations)
            // A value counts as true only when it is exactly the string "true", so "TRUE" or "1"
            // give false. Ids other than 1, 2, 3, 4 and 6 are ignored, and when an id repeats, the
            // last entry wins. Example: configId 4 with value "true" sets isSessionAvailable to
            // true.
            when (value.configId) {
                1 -> showBillToAll = value.value == "true"
                2 -> isEditable = value.value == "true"
                3 -> showBatchExpiry = value.value == "true"
                4 -> isSessionAvailable = value.value == "true"
                6 -> uploadPod = value.value == "true"
            }


        // A reason is kept when its trimmed type equals "Delivery Cancel" and its status is
        // exactly "Active". Example: type " Delivery Cancel " with status "Active" becomes
        // ReasonMaster(description, "C", id), while status "Inactive" drops it.
        cancelReasons = masterDetails.reasonMaster.filter {
            it.type.trim() == "Delivery Cancel" && it.status == "Active"
        }.map {
            ReasonMaster(it.reasonDescription, "C", it.reasonId)
        }.toList()

        rescheduleReasons = masterDetails.reasonMaster.filter {
            it.type.trim() == "Delivery Reschedule" && it.status == "Active"
        }.map {
            ReasonMaster(it.reasonDescription, "RS", it.reasonId)
        }.toList()

        // Written last and taken straight from the license flag, so it replaces any value the
        // configurations setter may have stored earlier.
        isAlertAvailable = masterDetails.isAlertLicenseActive
    }


    /**
     * Builds one product for each outlet and replaces the whole PRODUCTLIST entry that samInfo
     * reads. The outlet's domain URL fills both the internet and intranet URLs; demo URL, vertical
     * and tracker URL are left empty, and isDemo is false. An empty outlet list stores [] and
     * makes samInfo return an empty product list.
     */
    fun saveOutLetInfo(outletList: List<OtpResponse.Outlet>) {
        val productList = ArrayList<SamInfo.Product>()
        for (demo in outletList) {
            val product = SamInfo.Product()
            product.storeCustomerId = demo.customerId
            product.username = demo.userName
            product.productName = demo.baseProduct
            product.demoUrl = ""
            product.internetUrl = demo.domainUrl
            product.intranetUrl = demo.domainUrl
            product.shopName = demo.outletName
            product.vertical = ""
            product.userType = demo.appLicenseType
            product.licenseStatus = demo.licStatus
            product.shopLocation = demo.shopLocation
            product.locationTrackerUrl = ""
            product.welcomeMessage = demo.welcomeMessage
            product.appLicenseType = demo.appLicenseType
            product.sessionToken = demo.sessionToken
            product.integrationAccountId = demo.integrationAccountId
            product.userLicMapStatus = demo.userLicMapStatus
            product.isDemo = false
            productList.add(product)
        }
        val value = Gson().toJson(productList)
        putString("PRODUCTLIST", value)


    }

    fun saveIpLocationDetails(data: IPLocatorResponse) {
        // Common.ipLocatorResponse is set only when it is still null, so the first response stays
        // in memory while the preference keys below are overwritten on every call.
        if (Common.ipLocatorResponse == null) {
            Common.ipLocatorResponse = data
        }
        // The putString calls and the setters that follow target the same three keys, so each key
        // ends up holding the value from data.
        putString("KEY_COUNTRY_CODE", data.countryCode)
        putString("KEY_COUNTRY", data.country)
        putString("KEY_STATE", data.regionName)
        countryCode = data.countryCode
        countryName = data.country
        setCountryRegion(data.regionName)
    }

    /**
     * Saves the registration's contact fields, a fixed VERSION string and an empty BUILDNO. It
     * then rebuilds PRODUCTLIST: one entry per store that has a user name and an internet URL,
     * plus one demo entry. If anything inside the outer try throws, such as an empty productList
     * at productList[0], PRODUCTLIST is not written, but the contact keys already written stay.
     */
    fun saveSamInfo(response: LoginResponse.SamAppRegisterResponse) {
        try {
            putString("MOBILENO", response.mobileNumber)
            putString("VERSION", "2.0.7")
            putString("SKEWCODE", response.productCode)
            putString("BUILDNO", "")
            putString("EMAILID", response.emailId)
            putString("CUSTOMERID", response.customerId)

            val productList = ArrayList<SamInfo.Product>()
            // Works on a copy of the response list, so the response itself is not changed.
            val listProduct = ArrayList<LoginResponse.SamAppRegisterResponse.Product>(response.productList)


            val filteredListProduct = ArrayList<LoginResponse.SamAppRegisterResponse.Product>()

            for (loop in listProduct.indices) {
                val product = listProduct[loop]
                // Products with no store entries are skipped. The demo entry below still reads
                // element 0 of the unfiltered list.
                if (!product.storeUrl.isEmpty()) {
                    filteredListProduct.add(product)
                }
            }

            for (loop in filteredListProduct.indices) {

                for (store in filteredListProduct[loop].storeUrl) {
                    // This inner try means an exception from one store skips only that store; the
                    // loop goes on with the rest.
                    try {
                        if (!store.userName.isNullOrEmpty()) {
                            if (store.internetUrl.isNotEmpty()) {
                                val product = SamInfo.Product()
                                product.storeCustomerId = store.customerId
                                product.username = store.userName!!
                                product.productName = filteredListProduct[loop].name
                                product.demoUrl = filteredListProduct[loop].demoUrl.internetUrl
                                product.internetUrl = store.internetUrl
                                product.intranetUrl = store.intranetUrl
                                product.shopName = store.shopName
                                product.vertical = store.verticalType
                                product.userType = store.userType
                                product.shopLocation = store.shopLocation
                                product.locationTrackerUrl = store.locTracker.url.setEmptyIfNull()
                                product.welcomeMessage = store.welcomeMessage
                                product.appLicenseType = store.appLicenseType
                                product.isDemo = false
                                productList.add(product)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // The demo entry is always added last, after every live store.
            val demo = response.productList[0].demoUrl

            val product = SamInfo.Product()
            // Concatenating with "" turns demoCustomerId into the String that storeCustomerId
            // holds.
            product.storeCustomerId = "" + demo.demoCustomerId
            product.username = "DeliveryBoy"
            product.productName = response.productList[0].name
            product.demoUrl = demo.internetUrl
            product.internetUrl = demo.internetUrl
            product.intranetUrl = demo.internetUrl
            product.shopName = demo.shopName
            product.vertical = "Retail"
            product.userType = "live"
            product.shopLocation = demo.shopLocation
            product.welcomeMessage = demo.welcomeMessage
            product.appLicenseType = ""
            product.isDemo = true
            productList.add(product)
            val value = Gson().toJson(productList)
            putString("PRODUCTLIST", value)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    val samInfo: SamInfo
        get() {
            // Parses the product list saved by saveSamInfo or saveOutLetInfo. If nothing was
            // saved, the "" default makes Gson return null.
            var productList = Gson().fromJson<ArrayList<SamInfo.Product>>(
                getString("PRODUCTLIST"),
                object : TypeToken<ArrayList<SamInfo.Product>>() {}.type
            )
            val buildNo = getString("BUILDNO")
            val emailId = getString("EMAILID")
            val mobileNo = getString("MOBILENO")
            val skewCode = getString("SKEWCODE")
            val version = getString("VERSION")

            // A null or empty list is replaced with a new empty ArrayList, so the SamInfo always
            // has a non-null product list. The other fields read "" when unset.
            if (productList == null || productList.isEmpty()) {
                productList = emptyList<SamInfo.Product>().toArrayList()
            }

            return SamInfo(buildNo,
                emailId,
                mobileNo,
                productList,
                skewCode,
                version)

        }

    fun setCountryRegion(keyState: String) {
        // Writes KEY_STATE, the key stateName reads.
        sharedPreferences!!.edit().apply {
            putString("KEY_STATE", keyState)
        }.apply()
    }

    /**
     * Makes the chosen product the current store by copying its fields into the current-store keys
     * one at a time. Each setter commits on its own, so if an exception occurs partway through,
     * the fields set before it stay changed.
     */
    fun setStoreSelectionValues(selectedStore: SamInfo.Product) {
        isDemo = selectedStore.isDemo
        licenseType = selectedStore.appLicenseType
        welcomeMessage = selectedStore.welcomeMessage
        internetUrl = selectedStore.internetUrl
        intranetUrl = selectedStore.intranetUrl
        storeName = selectedStore.shopName
        selectedUserName = selectedStore.username
        selectedCustomerId = selectedStore.storeCustomerId
        authToken = selectedStore.sessionToken.setValueIfEmpty(authToken)
        Timber.tag(TAG).e("setStoreSelectionValues: auth token updated")
        // toInt throws NumberFormatException for an empty or non-numeric id. At that point the
        // fields above are already saved, but integrationId is not.
        outletCustomerId = selectedStore.storeCustomerId.toInt()
        integrationId = selectedStore.integrationAccountId
        Timber.tag("TAG").d("setStoreSelectionValues: $selectedStore")
    }

    //This is used for check the overLay Permission.
    var overLayPermission: Int
        get() = sharedPreferences!!.getInt("OVERLAY_PERMISSION", -1)
        set(overlay) {
            // Reads -1 when nothing has been stored, which sets the unset state apart from any
            // value a caller stores.
            sharedPreferences!!.edit().apply {
                putInt("OVERLAY_PERMISSION", overlay)
            }.apply()
        }

    //:--------------------------------------- Delivered Order: START---------------------------------

    var deliveredPostData: DeliveryStatusRequest
        get() {
            // When the key is absent, the "" default is passed to Gson, which gives no object
            // back.
            val string = sharedPreferences!!.getString("KEY_DELIVERED_DATA", "")
            return Gson().fromJson(
                string,
                DeliveryStatusRequest::class.java
            )
        }
        set(dueList) {

            // Replaces the whole saved request with the new JSON.
            val value = Gson().toJson(dueList)

            sharedPreferences!!.edit().apply {
                putString("KEY_DELIVERED_DATA", value)
            }.apply()
        }
    //:--------------------------------------- Delivered Order : END---------------------------------


    var selectedBillDateToFilter: String
        get() {
            // Uses safe calls instead of !!, so it returns "" only when the shared handle is
            // missing; an unset key reads "10". saveConnectConfigurations stores billDaysCount
            // here.
            return sharedPreferences?.getString("BILLDATEFILTER", "10") ?: ""
        }
        set(value) {
            sharedPreferences?.edit()?.apply {
                putString("BILLDATEFILTER", value)
            }?.apply()
        }

    var selecetedBillId: String
        get() {
            // An unset key reads "1"; saveConnectConfigurations stores billCountId here.
            return sharedPreferences?.getString("BILL_DATE_FILTER_ID", "1") ?: ""
        }
        set(value) {
            sharedPreferences?.edit()?.apply {
                putString("BILL_DATE_FILTER_ID", value)
            }?.apply()
        }


    var fcmToken: String?
        get() {
            // Declared nullable and returns getString's result without !!, with "" as the default
            // for a missing key.
            return sharedPreferences!!.getString("GETTER_DATA_FCM", "")
        }
        set(accessToken) {
            sharedPreferences!!.edit().apply {
                putString("GETTER_DATA_FCM", accessToken)
            }.apply()
        }

    var fcmDeviceToken: String
        get() {
            // Stored under its own key, apart from fcmToken; reads "" until set.
            return sharedPreferences!!.getString("GETTER_SETTER_VALUE", "")!!
        }
        set(firebaseToken) {
            sharedPreferences!!.edit().apply {
                putString("GETTER_SETTER_VALUE", firebaseToken)
            }.apply()
        }


    /**
     * Holds state shared by every PreferenceService instance for the whole process.
     */
    companion object {

        private var preference: PreferenceService? = null
        /**
         * Used as the Timber log tag in the save methods, although some calls log under the
         * literal "TAG" instead.
         */
        var TAG = "PreferenceService"
        /**
         * Assigned once, in the first init block; every accessor above depends on it already being
         * set.
         */
        private var sharedPreferences: SharedPreferences? = null


    }
}
