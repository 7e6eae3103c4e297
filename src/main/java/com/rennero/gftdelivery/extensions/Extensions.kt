/*
 * Top-level extension functions and Java-callable wrappers that the app uses to format numbers and
 * dates, map failures to user messages, toggle view visibility, show toasts and dialogs, validate
 * phone numbers and build delivery-bill filter strings. Most Kotlin extensions have a
 * @JvmName-tagged plain function beside them, so Java code can call the same logic with the
 * receiver passed as the first argument. The number formatters fall back on one another:
 * formatDecimal uses DecimalFormat and drops to text splitting through formatStrings, which pads
 * fractions with startAndEndOfSubstring. For the filters, frameDeliveryBillRequest reads
 * PreferenceService flags to pick a builder, and getDaysAgo supplies the date bounds.
 */
package com.rennero.gftdelivery.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.model.CountryValues
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Snackbar searches upward from this view for a suitable parent, so any view inside the screen's
 * layout can be the anchor.
 */
fun View.SnackLongMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

fun View.SnackShortMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Formats a number to exactly one decimal place with DecimalFormat's default HALF_EVEN rounding,
 * so 3 gives "3.0" and 12.46 gives "12.5". A receiver that DecimalFormat cannot format, such as a
 * String, throws IllegalArgumentException.
 */
fun Any.formatDecimals(): String {
    val format: DecimalFormat

    // Locale.ENGLISH fixes the decimal separator as '.' whatever the device locale is. The pattern
    // has no grouping comma, so 12345.6 prints as "12345.6".
    format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
    format.applyPattern("########0.0")
    return format.format(this)

}

/**
 * Returns the fallback when the receiver is empty or equals "0.0" ignoring case, otherwise the
 * receiver itself. For example, "" with "2.5" gives "2.5", but "0.00" is not matched and is
 * returned unchanged.
 */
fun String.formatDecimalDistance(decimalDistance: String): String {
    if (length == 0 || equals("0.0", ignoreCase = true)) {
        return decimalDistance
    }
    return this
}

/**
 * Two-decimal variant of formatDecimals, so 7.456 gives "7.46" and 2 gives "2.00". If formatting
 * throws, for example for a String receiver, the text-based formatStrings produces the result
 * instead.
 */
fun Any.formatDecimal(): String {
    val format: DecimalFormat
    return try {
        format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        format.applyPattern("########0.00")

        format.format(this)

    } catch (e: Exception) {
        formatStrings()
    }
}

@JvmName("formatDecimalOf")
fun formatDecimal(value: Any) = value.formatDecimal()

/**
 * Formats as text with no rounding: it splits toString() on a literal '.', keeps the integer part
 * and trims or pads the first fractional part to two digits. So "3.14159" gives "3.14", "3.5"
 * gives "3.50" and "7" gives "7.00"; any exception yields "0.0".
 */
fun Any.formatStrings(): String {
    return try {
        val s = toString().split(".")
        if (s.size > 1) {
            s[0] + "." + s[1].startAndEndOfSubstring
        } else s[0] + ".00"
    } catch (e: Exception) {
        "0.0"

    }
}

@JvmName("formatStringsOf")
fun formatStrings(value: Any) = value.formatStrings()

/**
 * Uses the same splitting as formatStrings but has no catch, so an exception reaches the caller
 * instead of becoming "0.0".
 */
fun Any.formatString(): String {

    val s = toString().split(".")
    return if (s.size > 1) {
        s[0] + "." + s[1].startAndEndOfSubstring
    } else s[0] + ".00"
}

@JvmName("formatStringOf")
fun formatString(value: Any) = value.formatString()

/**
 * The first two decimals, padded with "0": "5" gives "50", "345" gives "34".
 */
val String.startAndEndOfSubstring: String
    get() = padEnd(2, '0').take(2)

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Changes only the light-status-bar bit on the decor view and keeps every other system UI flag.
 * lightIcons = true clears the bit so the bar draws light icons, and false sets it for dark icons.
 * The flag API is deprecated on newer platform levels, hence the suppression.
 */
@Suppress("DEPRECATION")
fun Context.changeStatusBarContrastStyle(window: Window, lightIcons: Boolean) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (lightIcons) {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

@JvmName("changeStatusBarContrastStyleOf")
fun changeStatusBarContrastStyle(context: Context, window: Window, lightIcons: Boolean) =
    context.changeStatusBarContrastStyle(window, lightIcons)

/**
 * The version check has to run first, because Settings.canDrawOverlays exists only from API 23.
 * Below that level the result is false without any check.
 */
fun Context.isOverLayRequired(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)
}

/**
 * Shows a short no-connection toast and returns false when Common.isNetworkAvailable reports no
 * network, so callers can gate a request on the result.
 */
fun Context.checkInternet(): Boolean {

    if (!Common.isNetworkAvailable(this)) {
        toast(getString(R.string.no_internet_connection))
        return false
    }
    return true
}

@JvmName("checkInternetOf")
fun checkInternet(context: Context) = context.checkInternet()

/**
 * Returns the check only and shows no toast. requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
fun Fragment.checkInternet(): Boolean {
    return Common.isNetworkAvailable(requireActivity())
}

/**
 * Maps an HTTP status to a message: 502, 504 and 424 share one text, while 404, 406 and 403 each
 * have their own. 401 yields "", which Context.showToast and Fragment.showToast skip. Any other
 * code, such as 500, gives "Something went wrong.Error Code :500".
 */
fun Int.getErrorMessage(): String =
    if (this == 504 || this == 502 || this == 424)
        "Please check whether Web Reporter / Gateway Service is running"
    else if (this == 404)
        "Please update to latest version of POS"
    else if (this == 406)
        "Invalid Request Body"
    else if (this == 401)
        ""
    else if (this == 403)
        "Access denied for this user"
    else
        "Something went wrong.Error Code :$this"

@JvmName("getErrorMessageOf")
fun getErrorMessage(code: Int) = code.getErrorMessage()


/**
 * Turns a failed network call into a message. Retrofit's HttpException goes through its response
 * status code to Int.getErrorMessage, and the socket exceptions get fixed texts. ConnectException
 * is tested before SocketException because it is a subclass of it, and anything else gets the
 * generic processing text.
 */
fun Throwable.getErrorMessage(): String {
    var errMsg: String = "Unable to connect to server...Please try again"
    if(this is HttpException){
        errMsg = this.response()!!.code().getErrorMessage()

    }
    else if (this is SocketTimeoutException) {
        errMsg = "Network Timed Out..Please try again"
    } else if (this is ConnectException) {
        errMsg = "Unable to connect to server...Please try again"
    } else if (this is UnknownHostException) {
        errMsg = "Host not available...Please contact support"
    } else if (this is SocketException) {
        errMsg = "Unable to connect to server...Please try again"
    } else {
        errMsg = "Error in processing your request...Please try again"
    }
    return errMsg
}

@JvmName("getErrorMessageOfThrowable")
fun getErrorMessage(t: Throwable) = t.getErrorMessage()

/**
 * Moves today back by daysAgo days in the default time zone and returns that date plus " 00:00" as
 * the start of that day. Calendar.add rolls across month and year ends, and text that is not a
 * number makes toInt throw NumberFormatException.
 */
fun getDaysAgo(daysAgo: String): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo.toInt())
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time) + " 00:00"
}

/**
 * Same as getDaysAgo but adds the days, so a negative value moves backward.
 */
fun getDaysNext(daysAgo: String): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, daysAgo.toInt())
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time) + " 00:00"
}

/**
 * Like getDaysNext, but returns only "yyyy-MM-dd" with no time suffix.
 */
fun getDaysNexts(daysAgo: String): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, daysAgo.toInt())
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
}

/**
 * Formats epoch milliseconds in the default time zone. 0 is treated as "no value" and returned as
 * the text "0" instead of the epoch start.
 */
fun getDateFormat(value: Long): String {
    return if (value != 0L) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.format(Date(value))
    } else value.toString()
}

/**
 * Compares the receiver with Int literals, so only a boxed Int matches. A Long 1 or the string "1"
 * falls through to toString().
 */
fun Any.getTenderType(): String {
    if (this == 1)
        return "Cash"
    if (this == 3)
        return "Credit Sale"
    if (this == 8)
        return "RRN"
    if (this == 4)
        return "Credit Card"
    if (this == -1)
        return "SalesReturnSlip"
    return toString()
}

/**
 * A session with an end time shows "start - end". An open session fills the format string
 * strResource with the start time alone.
 */
fun getSessionDatetime(sessionDetails: Sessions, strResource: String): String {
    return if (sessionDetails.endDateTime.isNotEmpty()) {
        "${sessionDetails.startDateTime} - ${sessionDetails.endDateTime}"
    } else String.format(strResource, sessionDetails.startDateTime)
}

/**
 * Keeps the text after the last '.' of localClassName. A name with no dot gives lastIndexOf -1, so
 * substring(0) returns the whole name.
 */
fun getSimpleClassName(activity: Activity): String {
    val localClassName = activity.localClassName
    return localClassName.substring(localClassName.lastIndexOf('.') + 1)
}

@JvmName("getSimpleClassNameOf")
fun Activity.getSimpleClassName() = getSimpleClassName(this)

/**
 * Current device-local time, in the same pattern that getDateFormat uses.
 */
fun currentDatetime(): String {
    val date = Date()
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return formatter.format(date)
}

/**
 * Creates an empty JPEG file in the app-specific external Pictures directory. createTempFile adds
 * random characters after the "RI_IMG_<timestamp>_" prefix, so two calls within the same second
 * still get distinct files.
 */
@Throws(IOException::class)
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    val imageFileName = "RI_IMG_" + timeStamp + "_"
    val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
    return File.createTempFile(imageFileName, ".jpg", storageDir)
}

@JvmName("createImageFileOf")
fun createImageFile(context: Context) = context.createImageFile()

fun Context.getBitmapFromDrawable(drawable: Int): Bitmap {

    return BitmapFactory.decodeResource(resources, drawable)
}

/**
 * The R.string.rs format string decides the currency symbol and the precision of value.
 */
fun Context.getCurrencyFormat(value: Double): String {
    return String.format(resources.getString(R.string.rs), value)
}

/**
 * With nothing focused, a new unattached View is passed in place of the focused view.
 */
fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(currentFocus ?: View(this), 0)
}

/**
 * Uses the given view's window token, so the view must be attached to a window for the keyboard to
 * close.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

/**
 * Posting defers the work until the view is attached and laid out. The field then takes focus and
 * gets a synthetic down and up touch at (0,0), so it reacts as if tapped.
 */
fun EditText.requestFocusWithKeyboard() {
    post {
        requestFocus()
        dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0
            )
        )
        dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0
            )
        )
        // Runs after the synthetic tap, which would otherwise leave the cursor near where the
        // touch landed, and moves the cursor to the end of the existing text.
        setSelection(length())
    }
}

/**
 * Copies into a new java.util.ArrayList, so later changes to the result leave the source list
 * untouched.
 */
inline fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>(this)
}

/**
 * Parses with countryCode as the default region for numbers written without a +country prefix,
 * then asks libphonenumber whether the number is valid. Any NumberParseException is printed to
 * stderr and gives false.
 */
fun EditText.isPhoneNumberValid(phoneNumber: String?, countryCode: String?): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val phone = phoneUtil.parse(phoneNumber, countryCode)
         phoneUtil.isValidNumber(phone)

    } catch (e: NumberParseException) {
        System.err.println("NumberParseException was thrown: $e")
        false
    }
}

@JvmName("isPhoneNumberValidOf")
fun isPhoneNumberValid(editText: EditText, phoneNumber: String?, countryCode: String?) =
    editText.isPhoneNumberValid(phoneNumber, countryCode)

@Throws(NumberParseException::class)
private fun parsePhoneNumber(number: String?, countryCodeRegion: CountryValues, mPhoneUtil:PhoneNumberUtil): Phonenumber.PhoneNumber {
   // libphonenumber region codes are uppercase two-letter codes, hence toUpperCase. A null code
   // leaves no default region, so only numbers in + international form parse.
   return mPhoneUtil.parse(number, countryCodeRegion.code?.toUpperCase())
}

@Throws(NumberParseException::class)
fun EditText.isValid(countryValues: CountryValues): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
   // Unlike isPhoneNumberValid, this reads the field's own text and lets NumberParseException
   // reach the caller.
   return phoneUtil.isValidNumber(parsePhoneNumber(text.toString(),
    countryValues,phoneUtil))
}

/**
 * Reads the string as epoch milliseconds and formats it as full month name, day and year, then
 * 12-hour time with an AM/PM marker. Any failure, including null through the !! or text that is
 * not a number, is logged and the original string is returned.
 */
fun String?.convertDate(): String? {
    return try {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this!!.toLong()
        SimpleDateFormat("MMMM dd,yyyy | hh:mm:a", Locale.ENGLISH).format(calendar.time)
    } catch (e: Exception) {
        Timber.e("fromISO8601Date: $e")
        this
    }
}

/**
 * Parses "yyyy-MM-dd HH:mm:ss" with the default locale and time zone. Null becomes empty text,
 * which fails to parse, so the result is null.
 */
fun String?.fromTrialEndDates(): Date? {
    val dateString = this
    return try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString ?: "")
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        null
    }
}


/**
 * Formats the epoch milliseconds and then parses them back at second resolution, which drops the
 * milliseconds: "1500" gives the epoch start plus one second.
 */
fun String?.fromTrialDemoEndDates(): Date? {
    val dateString = this
    return try {
        val Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateString!!.toLong()
        val ss = Format.format(calendar.time)
        Format.parse(ss ?: "")
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        null
    }
}
/**
 * Reformats into day, full month name, short weekday and 12-hour time with AM/PM. Input that fails
 * to parse returns an empty string, not the input.
 */
fun String?.fromISO8601Dates():String?{
    val dateString = this
    val locale = Locale.ENGLISH
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(dateString ?: "")
        SimpleDateFormat("dd MMMM, E, hh:mm:a", locale).format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        ""
    }
}
/**
 * Expects minute-precision input and writes the hour in the 24-hour HH field beside the AM/PM
 * marker. If parsing fails, the input itself is returned.
 */
fun String?.fromISO8601Date():String?{
    val dateString = this
    val locale = Locale.ENGLISH
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", locale).parse(dateString ?: "")
        SimpleDateFormat("dd MMMM, E, HH:mm:a", locale).format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        dateString
    }

}
/**
 * Parses the input as UTC and formats it in the device time zone as short weekday, a line break,
 * then day and short month. For example, 23:30 UTC shows the next day in a zone at UTC+2.
 */
fun String?.fromISO8601Dating():String?{
    val dateString = this
    val timezone = TimeZone.getTimeZone("UTC")
    val locale = Locale.ENGLISH
    val utcFormat =SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
    utcFormat.timeZone =timezone
    val date = utcFormat.parse(dateString ?: "")
    val localFormat = SimpleDateFormat("E\ndd,MMM", locale)

   return try{
       localFormat.format(date)
    } catch (e: ParseException) {
       Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        null
    }
}
/**
 * Produces the same output pattern as convertDate, but from "yyyy-MM-dd HH:mm:ss" text instead of
 * epoch milliseconds. Input that fails to parse is returned unchanged.
 */
fun String?.fromISODahsbordDate():String?{
    val dateString = this
    val locale = Locale.ENGLISH
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(dateString ?: "")
        SimpleDateFormat("MMMM dd,yyyy | hh:mm:a", locale).format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        dateString
    }
}

/**
 * Makes the same UTC-to-local shift as fromISO8601Dating, but puts day, full month name and short
 * weekday on one line.
 */
fun String?.fromISO8601DatingForReschdule():String?{
    val dateString = this
    val timezone = TimeZone.getTimeZone("UTC")
    val locale = Locale.ENGLISH
    val utcFormat =SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
    utcFormat.timeZone =timezone
    val date = utcFormat.parse(dateString ?: "")
    val localFormat = SimpleDateFormat("dd MMMM, E", locale)
    return try{
        localFormat.format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        null
    }

}

/**
 * Keeps only the date, as short month, day and year; input that fails to parse is returned as is.
 */
fun String?.fromISO8601BillDateForBill(): String? {
    val dateString = this
    val locale = Locale.ENGLISH
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", locale).parse(dateString ?: "")
        val billDateFormat: DateFormat = SimpleDateFormat("MMM dd,yyyy", locale)
        billDateFormat.format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        dateString
    }
}
/**
 * Gives short month and day, then 12-hour time with AM/PM and no year; input that fails to parse
 * is returned as is.
 */
fun String?.fromISO8601DateForBill(): String? {
    val dateString = this
    val locale = Locale.ENGLISH
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", locale).parse(dateString ?: "")
        val billDateFormat: DateFormat = SimpleDateFormat("MMM dd,hh:mm:a", locale)
        billDateFormat.format(date)
    } catch (e: ParseException) {
        Timber.tag("TAG").e("fromISO8601Date: $dateString")
        e.printStackTrace()
        dateString
    }
}

fun  Context.hasPermission(permission: String): Boolean {
    // Background location became a separate runtime permission in API 29, so below that it is
    // reported as granted. Every other case goes through checkSelfPermission.
    return if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        true
    } else ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
    
}

@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permission: String) = context.hasPermission(permission)


/*
 * If google play services is installed it will return true
 * If it is not available it will show the resolution dialog when the error is resolvable
 * */

fun Activity.isGooglePlayServicesAvailable(): Boolean {
    // If Play services are missing or outdated and the user can fix that, the library's error
    // dialog is shown with request code 2404, which comes back to the activity's result callback.
    // Both failure paths return false.
    val googleAPI = GoogleApiAvailability.getInstance()
    val result: Int = googleAPI.isGooglePlayServicesAvailable(this)
    return if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            googleAPI.getErrorDialog(this, result, 2404)?.show()
        }
        false
    } else
        true
}

/**
 * Builds the dialog without showing it, so the caller must call show(). Because it is not
 * cancelable, back presses and outside taps do nothing, and the only ways out are Settings or
 * Cancel.
 */
fun Context.showGPSDisabledAlertToUser(): AlertDialog {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
    alertDialogBuilder.setCancelable(false)
    alertDialogBuilder.setPositiveButton("Settings") { _, _ ->
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
    return alertDialogBuilder.create()
}

@JvmName("showGPSDisabledAlertToUserOf")
fun showGPSDisabledAlertToUser(context: Context) = context.showGPSDisabledAlertToUser()

fun Snackbar.setTextColor(color: Int): Snackbar {
    // Finds the Material snackbar's message view by id to recolor it, and returns the same
    // Snackbar so the call can be chained before show().
    val tv = view.findViewById<View>(R.id.snackbar_text) as TextView
    tv.setTextColor(color)
    return this
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Same effect as gone().
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * visibleIf and goneIf only switch between VISIBLE and GONE, so a hidden view gives up its layout
 * space; invisibleIf keeps the space.
 */
fun View.visibleIf(beVisible: Boolean) {
    if (beVisible) visible() else gone()
}

fun View.goneIf(beGone: Boolean) {
    visibleIf(!beGone)
}

fun View.invisibleIf(beInvisible: Boolean) {
    if (beInvisible) invisible() else visible()
}

/**
 * Behaves the same as visibleIf.
 */
fun View.showOrhide(isTrue: Boolean) {
    if (isTrue) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun Fragment.toast(message: String) {
    Toast.makeText(context , message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the custom inflate_toast layout stretched along the bottom edge, and does nothing for
 * empty text. With isError the text turns white on the R.color.Red background.
 */
fun  Context.showToast(text: CharSequence, isError: Boolean = false) {
    if (text.isNotEmpty()) {

        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A toast view has no parent yet, so it is inflated with null and the root's own layout
        // params are ignored.
        val layout = inflater.inflate(R.layout.inflate_toast, null)
        val tv = layout.findViewById<TextView>(R.id.toastText)
        tv.text = text

        if (isError) {
            tv.setTextColor(Color.WHITE)
            layout.findViewById<View>(R.id.toastLayout).setBackgroundColor(ContextCompat.getColor(this,R.color.Red))
        }

        val toast = Toast(this)
        // FILL_HORIZONTAL stretches the toast across the screen width at the bottom.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }
}

@JvmName("showToastOf")
fun showToast(context: Context, text: CharSequence, isError: Boolean = false) = context.showToast(text, isError)

/**
 * Shows the custom toast layout from a fragment.
 */
fun Fragment.showToast(text: String, isError: Boolean = false) {
    // Mirrors Context.showToast. requireActivity throws IllegalStateException when the fragment is
    // detached.
    if (text.length > 0) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.inflate_toast, null)
        val tv = layout.findViewById<TextView>(R.id.toastText)
        tv.text = text

        if (isError) {
            tv.setTextColor(Color.WHITE)
            layout.findViewById<View>(R.id.toastLayout).setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.Red))
        }

        val toast = Toast(requireActivity())
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

}

fun  Context.getTenderName(tender: String): String{
    var tenderValue = ""
    // Matches a localized tender label against string resources to get a fixed English name. Any
    // other label yields "", and if two resources shared a text the first branch would win.
    when(tender){
        getString(R.string.cash) -> tenderValue = "Cash"
        getString(R.string.card) -> tenderValue = "Card"
        getString(R.string.credit) -> tenderValue = "Credit"
        getString(R.string.wallet) -> tenderValue = "Wallet"
    }
    return tenderValue
}

@Throws(IOException::class, JSONException::class)
fun ResponseBody.processErrorMsg(): String {
    // string() consumes the error body, so it can be read only once. A body that is not JSON, or
    // has no "message" key, throws JSONException.
    val jsonValue = JSONObject(string()).getString("message")
    return jsonValue
}

@JvmName("processErrorMsgOf")
fun processErrorMsg(body: ResponseBody) = body.processErrorMsg()

/**
 * Replaces every filter on the field, including any existing length limit, with one that drops
 * UTF-16 surrogate chars. That removes characters outside the Basic Multilingual Plane, such as
 * most emoji: "a😀b" is inserted as "ab".
 */
fun EditText.filterEmoji(){
    val emojiFilter =
        InputFilter { src, start, end, dest, dstart, dend ->
            val result =
                StringBuilder()
            for (i in start until end) {
                val type = Character.getType(src[i])
                if (type != Character.SURROGATE.toInt()) {
                    result.append(src[i])
                }
            }
            result
        }
    filters = Array<InputFilter>(1) {
        emojiFilter
    }
}

fun PreferenceService.getTenderId(tenderType: String) = let {
    // Takes the tenderId of the first tenderList entry with a matching tenderType. With no match,
    // f1[0] throws IndexOutOfBoundsException.
    val f1 = tenderList.filter{  it.tenderType == tenderType}
    f1[0].tenderId
}

/**
 * Ids -1, 7 and 8 get fixed names without reading tenderList. Any other id takes the first
 * matching entry and throws IndexOutOfBoundsException when none matches.
 */
fun PreferenceService.getTenderName(tenderId:Int) = when(tenderId){
    -1 -> "SalesReturnSlip"
    7 -> "RETURN REDEEMPTION NOTE"
    8 -> "RETURN REDEEMPTION NOTE"
    else-> {
        val f1 = tenderList.filter{it.tenderId==tenderId}
        f1[0].tenderName
    }

}
fun frameDeliveryBillRequest(preferenceService: PreferenceService, status:String = "",
                               fromDate: String ="",toDate:String = ""): String {
    // Demo mode filters on status alone, showBillToAll uses getFilterWithConfig, and otherwise the
    // filter is limited to this delivery boy. fromDate and toDate reach only that last builder.
    return when (preferenceService.isDemo) {
        true -> frameDemoRequestParams(status, preferenceService)
        false -> if (preferenceService.showBillToAll) {
            getFilterWithConfig(preferenceService,status)
        } else {
            getFilterWithOutConfig(preferenceService,status,fromDate,toDate)
        }
    }
}
fun frameDemoRequestParams(
    status: String,
    preferenceService: PreferenceService
): String {
    // Wraps the status in quotes, so "D" becomes "deliveryStatus='D'".
    val statusTemp = "deliveryStatus='$status'"
    return statusTemp
}

fun getFilterWithOutConfig(
    preferenceService: PreferenceService,
    status: String,
    fromDate: String,
    toDate: String
):String{
     var filter: String
     // With no fromDate, status "D", selectedBillDateToFilter "3" and deliveryBoyId 12 give
     // "deliveryStatus='D' AND (deliveryDate>='<three days ago> 00:00' OR
     // deliveryDate='1900-01-01') AND deliveryBoyId=12". The '1900-01-01' case also keeps rows
     // carrying that placeholder date. With a fromDate, the given bounds replace the computed one.
     if(fromDate.isEmpty()){
         filter="deliveryStatus='${status}'"+
                 " AND (deliveryDate>='${getDaysAgo(preferenceService.selectedBillDateToFilter)}'" +
                 " OR deliveryDate='1900-01-01')"+
                 " AND deliveryBoyId="+preferenceService.deliveryBoyId
     }else{
         filter = "deliveryStatus="+"'${status}'"+
                 " AND deliveryDate>="+"'${fromDate}'"+
                 " AND deliveryDate<="+"'${toDate}'"+
                 " AND deliveryBoyId="+preferenceService.deliveryBoyId
     }

     return filter

}

fun getFilterWithConfig(
    preferenceService: PreferenceService,
    status: String
): String {
    val filter: String
    // An empty status lists 'UD' bills inside the date window for every delivery boy, plus this
    // boy's bills in any other status. AND binds tighter than OR, so the text reads as (UD AND
    // date) OR (not UD AND own).
    if(status.isEmpty())
        filter="deliveryStatus='UD'"+
                " AND (deliveryDate>="+"'${getDaysAgo(preferenceService.selectedBillDateToFilter)}'"+
                " OR deliveryDate='1900-01-01')"+
                " OR( deliveryStatus<>"+"'UD'"+
                " AND deliveryBoyId="+preferenceService.deliveryBoyId+")"
        else
         if(status=="UD")
            // A 'UD' request is not limited by deliveryBoyId, while any other status is limited to
            // this delivery boy and the same date window.
            filter="deliveryStatus='${status}'"+" AND (deliveryDate>="+"'${getDaysAgo(preferenceService.selectedBillDateToFilter)}'"+
                " OR deliveryDate='1900-01-01')"
        else
            filter="deliveryStatus='${status}'"+
                    " AND deliveryBoyId="+preferenceService.deliveryBoyId+
                    " AND (deliveryDate>="+"'${getDaysAgo(preferenceService.selectedBillDateToFilter)}'"+
                " OR deliveryDate='1900-01-01')"

    return filter
}
