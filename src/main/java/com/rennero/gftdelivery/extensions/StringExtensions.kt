/*
 * Stateless String helpers for formatting, tender lookup, amount parsing, email and phone checks,
 * SHA-256 hex hashing, Base64 encoding, fixed-locale case changes, HTML to Spanned conversion and
 * yyyy-MM-dd date parsing. None of them share state, so they can be called in any order.
 */
package com.rennero.gftdelivery.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

fun String.formatString(value: String) = String.format(this, value)

/**
 * Both functions compile to the same static JVM signature, so this one needs its own JVM name. For
 * example, formatString("Hi %s", "Bo") gives "Hi Bo".
 */
@JvmName("formatStringOf")
fun formatString(format: String, value: String) = format.formatString(value)

fun String.getTenderId(): Int {
    // Input is trimmed and lowercased first, so " CASH " gives 1, and any name not listed gives 0.
    return when (this.trim().toLowerCase()) {
        "cash" -> 1
        "card" -> 4
        "credit" -> 3
        "rrn" -> 8
        "salesreturnslip" -> -1
        else -> 0
    }
}

fun String.setValueIfEmpty(value: String) = if (this.isEmpty()) value else this

fun String.parseAmt(): Float {
    val strValue: String
    // "Rs 12.5" yields 12.5 from the second space-separated part. Without a space the whole
    // trimmed string is parsed, and non-numeric text throws NumberFormatException.
    val parts = this.trim().split(" ");
    if (parts.size > 1) {
        strValue = parts.get(1);
    } else {
        strValue = this.trim();
    }
    return strValue.toFloat();
}

fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidMobileNo(): Boolean {
    return this.length > 0 && this.length > 7 && this.length < 15
}

fun String.isValidEmails(): Boolean {
    val EMAIL_REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"
    val EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX)
    return !TextUtils.isEmpty(this) && EMAIL_PATTERN.matcher(this).matches()
}

fun String?.setStringIfNull(value: String) = this ?: value

fun String?.setEmptyIfNull() = this ?: ""

fun String.getHashFromString(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // Each of the 32 digest bytes becomes two hex digits, giving a 64-character lowercase string.
    return digest.fold("", { str, it -> str + "%02x".format(it) })

}

fun String.encode(): String {
    val charset = Charset.forName("UTF-8")
    val bytes = toByteArray(charset)
    // The DEFAULT flag wraps the output into lines, so the breaks are stripped to leave one line.
    var encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
    encoded = encoded.replace("\n", "").replace("\r", "") //To clear new line
    return encoded

}

fun String.toLowerCase(): String {
    // A fixed locale gives the same result on every device; under Turkish rules, for example, "I"
    // would lower to a dotless i.
    return this.toLowerCase(Locale.ENGLISH)
}

fun String.toUpperCase(): String {
    return this.toUpperCase(Locale.ENGLISH)
}

fun String.language():String{
    val locale = Locale(this);
    val language = locale.getDisplayLanguage(locale);
    return language
}

fun String.concatenateWith(value: String): String{
    // The argument goes first: "b".concatenateWith("a") gives "ab".
    return value + this
}

fun String.toSpannedString(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY);
    } else {
        Html.fromHtml(this);
    }
}


fun String.toLongs(): Long {
    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    // Returns 0 for empty or unparseable input. Otherwise it returns epoch milliseconds at
    // midnight of that date in the device's default time zone.
    if(this.isEmpty()) return 0
    try {
        val today = sdf1.parse(this)
        println("Today is $today")
        return today!!.time
    } catch (e: ParseException) {
        e.printStackTrace()
        return 0
    }

}
