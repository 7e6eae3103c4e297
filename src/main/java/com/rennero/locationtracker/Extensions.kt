/*
 * Small context helpers: a short toast, a granted-permission check, whether the GPS or network
 * location provider is on, and whether a service of a given class appears among running services.
 */
package com.rennero.locationtracker

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.Toast
import androidx.core.content.ContextCompat

typealias StringRes = R.string
typealias DrawableRes = R.drawable
typealias ColorRes = R.color

object NotificationIcons {
    val icon = R.drawable.ic_stat_notif_icon
}

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.checkPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("checkPermissionOf")
fun checkPermission(context: Context, permission: String) = context.checkPermission(permission)

fun Context.checkIfLocationIsEnabled() = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
    it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

@JvmName("checkIfLocationIsEnabledOf")
fun checkIfLocationIsEnabled(context: Context) = context.checkIfLocationIsEnabled()

/**
 * Matches by class name, asking for every entry the system returns.
 */
@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(serviceClass: Class<*>) =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == serviceClass.name }

@JvmName("isMyServiceRunningOf")
fun isMyServiceRunning(context: Context, serviceClass: Class<*>) = context.isMyServiceRunning(serviceClass)
