/*
 * Holds state shared by every screen in the process as mutable fields of one singleton: session
 * ids and tokens, the chosen language, bill-day and filter settings, the last location and pending
 * bill data. Alongside them are stateless helpers for dates, distance, images and status codes. A
 * value written by one screen is what every later reader sees until some code assigns it again;
 * nothing here resets it. Several accessors carry JvmName so that Java callers get names that do
 * not collide with property accessors. The network and root checks delegate to the location
 * tracker library's own Common.
 */
package com.rennero.gftdelivery.base.common

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.util.Base64
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.AppSettings
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.BillCountDays
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.BillSettings
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.LanguageSettings
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.Languages
import com.rennero.gftdelivery.adapter.SessionMoneyCalculationModel
import com.rennero.gftdelivery.adapter.settingsAdapters.SettingOption
import com.rennero.gftdelivery.model.AreaModel
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.DeliveryStatusRequest
import com.rennero.gftdelivery.model.FilterModelResponses
import com.rennero.gftdelivery.model.IPLocatorResponse
import com.rennero.gftdelivery.model.PodInitalModel
import com.rennero.gftdelivery.model.connect.MasterDetails
import com.rennero.gftdelivery.model.connect.ProductVertical
import com.rennero.locationtracker.LocationUtils
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.rennero.locationtracker.common.Common as TrackerCommon

object Common {

    const val rupee = "₹"
    const val labTestUrl = "https://ordereasy-qa.example/"

    /**
     * Kept in memory only. Each starts empty and holds whatever a screen last assigned, for every
     * reader in the process.
     */
    var authToken = ""
    var fcmToken = ""
    var deliveryBoyId = ""
    var companyCode = ""
    var GET_THE_DATA_BASED_ON_COMPANY = 0
    var phoneCode = "in"
    var productName = ""
    /**
     * The list reference never changes; callers add to and clear its contents, so every holder of
     * the reference sees later changes. The same holds for podAdapterList and
     * deliveryStatusAfterUpdate.
     */
    val verticalList = ArrayList<ProductVertical>()
    var ipLocatorResponse: IPLocatorResponse? = null
    var isAppInLive = false
    var isAppLogOut = false
    @set:JvmName("appLogOut")
    var appLogOut by ::isAppLogOut
    var isLanguageChnaged = false
    @set:JvmName("languageChnaged")
    var languageChnaged by ::isLanguageChnaged
    var myDeliverySide = false
    val isMyDeliverySide get() = myDeliverySide
    var isNotification = false
    var firstForChange = false
    var currentTag = 1
    var intentDataFromDashboard = 2
    /**
     * Both stay 0.0 until a screen stores a location, so any distance computed before then is
     * measured from 0,0.
     */
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var billNoForPopUp = ""
    var uploadBill: DeliveryStatusRequest? = null
    val podAdapterList = ArrayList<PodInitalModel>()
    val deliveryStatusAfterUpdate = ArrayList<BillUpdateStausModelForApperance>()
    // Bill statuses whose details screen shows the distance to the customer
    val normalModel = arrayListOf("UD", "IT", "RS")
    var languagename = "en"
    var selectedLanguageCode = "en"
    var selectedLanguageId = "1"
    /**
     * These defaults match the first bill-days option of getSettingForDemo (id 1, 10 days), and
     * selectedLanguageId and selectedLanguageCode match its first language.
     */
    var selectedBillDays = "10"
    var selectedBillCount = "10"
    var selectedBillId = "1"
    var lArrayList = ArrayList<SettingOption>()
    var numberPostionForDashboardSpinner = 1
    var chosenDate = ""
    var filterArea = ""
    var filterTimeSlots = ""
    var filterDate = ""
    var filterMenus = ""
    var filterAppiled = false
    /**
     * Display format, day first; formatterNormalDate gives the year-first form.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val formatterNormalDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // Weekday name ("Monday"), the key of the filter's slot mapping
    val curentDate: String get() = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
    /**
     * Formatted afresh on every read, to the minute, in the device's time zone.
     */
    val currentTimeNewWay: String get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date())
    /**
     * Keys are lowercase with no spaces, so getFilterScreen can match display labels whatever
     * their case or spacing.
     */
    private val filterStatusCodes = mapOf("yettopickup" to "UD", "intransit" to "IT", "delivered" to "D",
        "rescheduled" to "RS", "cancelled" to "C", "pending" to "PEN", "ontheway" to "OTW")

    /**
     * Java names are changed where a function's default JVM name would clash with a property
     * accessor. setFcmToken clashes with fcmToken's setter, setNotification with isNotification's
     * setter, and getCurrentTimeNewWay with currentTimeNewWay's getter.
     */
    @JvmName("putFcmToken") fun setFcmToken(token: String) { fcmToken = token }
    @JvmName("myDeliverySideNow") fun isMyDeliverySide() = myDeliverySide
    @JvmName("putNotification") fun setNotification(value: Boolean) { isNotification = value }
    fun isFirstForChange() = firstForChange
    @JvmName("putFirstForChange") fun setFirstForChange(value: Boolean) { firstForChange = value }
    @JvmName("putIntentDataFromDashboard") fun setIntentDataFromDashboard(value: Int) { intentDataFromDashboard = value }
    @JvmName("putBillNoForPopUp") fun setBillNoForPopUp(billNo: String) { billNoForPopUp = billNo }
    @JvmName("putUploadBill") fun setUploadBill(bill: DeliveryStatusRequest) { uploadBill = bill }
    @JvmName("currentTimeNow") fun getCurrentTimeNewWay() = currentTimeNewWay

    fun isNetworkAvailable(context: Context?) = TrackerCommon.isNetworkAvailable(context)

    fun isRooted(context: Context) = TrackerCommon.isRooted(context)

    /**
     * True only when a running process named packageName is in the foreground. A null process list
     * counts as empty, which gives false.
     */
    fun isAppRunning(context: Context, packageName: String) =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.orEmpty().any {
            it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }

    fun toNormalString(value: String?) = value.orEmpty()

    /**
     * Null or empty gives the default's text, so 0.0 becomes 0.0 as a string; otherwise value is
     * returned unchanged.
     */
    fun isNullOrEmptys(value: String?, default: Double) = if (value.isNullOrEmpty()) default.toString() else value

    // Shown with a "Km" suffix by every caller, so the result is in kilometres
    fun distanceInMeter(fromLatitude: Double, fromLongitude: Double, toLatitude: Double, toLongitude: Double): Double {
        val result = FloatArray(1)
        Location.distanceBetween(fromLatitude, fromLongitude, toLatitude, toLongitude, result)
        // distanceBetween writes metres into result[0]; dividing by 1000 turns 1500 m into 1.5.
        return result[0] / 1000.0
    }

    fun gettheDeliveryBoyId(companyCode: String?, deliveryMasterIds: List<MasterDetails.DeliveryBoyCompanyIds>) =
        deliveryMasterIds.firstOrNull { it.companyCode == companyCode }?.deliverBoyId ?: ""

    fun getTimeDiff(dateTime: String) = LocationUtils.getElapsedTimeSince(dateTime)

    /**
     * Renders epoch milliseconds in the given pattern, with English names and the device's time
     * zone.
     */
    fun getDatesForMilliSecound(milliSeconds: Long, format: String): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(Date(milliSeconds))

    fun findDateFormat(dateTime: String, isShort: Boolean): String = runCatching {
        // Input must be year-first with seconds, and 14:30:00 renders as 02:30 PM. Any parse
        // failure returns the input unchanged instead of throwing.
        SimpleDateFormat(if (isShort) "MMM dd, hh:mm a" else "MMMM dd,yyyy | hh:mm a", Locale.ENGLISH)
            .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime)!!)
    }.getOrDefault(dateTime)

    fun returnDateWithEndDate(startDateTime: String, endDateTime: String) =
        "${findDateFormat(startDateTime, true)} - ${findDateFormat(endDateTime, true)}"

    fun getDaysBetweenDates(startDate: String, endDate: String, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        // The millisecond difference is truncated to whole days: 36 hours gives 1, and an end
        // before the start gives a negative count. Unparseable dates throw.
        return TimeUnit.MILLISECONDS.toDays(dateFormat.parse(endDate)!!.time - dateFormat.parse(startDate)!!.time).toString()
    }

    // True when "yyyy-MM-dd H:mm:ss" (any spacing) lies before now
    fun changeDateAndTime(dateTime: String, position: Int): Boolean = runCatching {
        // Runs of whitespace collapse to one space before parsing; a string that still fails to
        // parse yields false.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime.trim().replace(Regex("\\s+"), " "))!!.before(Date())
    }.getOrDefault(false)

    fun colorStateListOf(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

    fun setDrawableColorTint(context: Context, textView: TextView, @ColorInt color: Int) =
        TextViewCompat.setCompoundDrawableTintList(textView, colorStateListOf(color))

    fun encodeImage(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // Compresses as JPEG at quality 80; NO_WRAP keeps the Base64 text on one line with no
        // newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    fun uriToBitmap(uri: Uri, context: Context): Bitmap? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    /**
     * The label Yet to Pick Up normalizes to yettopickup and maps to UD. An unknown label comes
     * back unchanged, and null becomes empty.
     */
    fun getFilterScreen(name: String?) = filterStatusCodes[name.orEmpty().replace(" ", "").lowercase(Locale.ROOT)] ?: name.orEmpty()

    /**
     * Builds one filter response whose five statuses get ids 1 to 5 in list order.
     */
    fun arrayListForDemo() = arrayListOf(FilterModelResponses(deliveryStatus = arrayListOf(
        "Yet to Pick Up", "In Transit", "Rescheduled", "Delivered", "Cancelled"
    ).mapIndexedTo(ArrayList()) { index, name -> AreaModel(index + 1, name) }))

    fun getSettingForDemo() = AppSettings(
        languageSettings = LanguageSettings("Language", null, arrayListOf(Languages(1, "English", "en"), Languages(2, "Tamil", "ta"))),
        billSettings = BillSettings("Bill Days", null, arrayListOf(BillCountDays(1, 10), BillCountDays(2, 15), BillCountDays(3, 30)))
    )

    fun returnSessionCaluclationArrayList() =
        arrayListOf(2000, 500, 200, 100, 50, 20, 10, 5, 2, 1).mapTo(ArrayList()) { SessionMoneyCalculationModel(it) }
}
