/*
 * Shows a checklist of what the tracker needs and walks the user through granting it. The needs
 * are fine location permission, battery optimization exemption, location services and auto-start.
 * onCreate binds the shared permissions list to a RecyclerView. onResume reruns
 * validatePermission, which writes each item's status into that list and redraws it. The grant
 * button starts a permission dialog. Its result lands in onRequestPermissionsResult, which opens
 * the battery settings, the location settings dialog or the app details screen.
 */
package com.rennero.locationtracker

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class PermissionActivity : Activity() {

    /**
     * Assigned in onCreate and read only when building the app details URI after a denial; being
     * lateinit, touching it earlier throws.
     */
    lateinit var preferenceService: TrackerPreferences
    var snackbar: Snackbar? = null

    // Request code for location permission request.
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    var TAG: String = "PermissionActivity"
    /**
     * This is the list the adapter draws, and validatePermission writes statuses into it by the
     * index of LocationUtils.checkItems, so both must agree in order and length.
     */
    val permissions: ArrayList<PermissionList> = LocationUtils.checkItems
    /**
     * Read once per activity and used both for the auto-start status check and for choosing a
     * vendor screen in autoStartPersmission.
     */
    val manufacturer = Build.MANUFACTURER
    private val IGNORE_BATTERY_OPTIMIZATION_REQUEST = 1002

    /**
     * Below Android M (API 23) the platform has no battery optimization exemption, so this reports
     * true and the checklist shows that item as satisfied.
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager =
            applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

        val packageName = applicationContext.packageName

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
    }

    /**
     * Shows a dialog explaining why location access is needed, then requests it.
     */
    private fun requestPermissions() {

        // Both branches build the same dialog, and only the log line differs; the value is true
        // when the user has already declined the permission once.
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        val builder = AlertDialog.Builder(this)

        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")

            builder.setTitle("Request Permission")
            builder.setMessage(StringRes.permission_rationale)
            builder.setPositiveButton("ok") { dialog, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )

                dialog.dismiss()
            }
            // Cancel also launches the system request, so either button leads to
            // onRequestPermissionsResult with the same request code.
            builder.setNegativeButton("cancel") { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            }

            builder.show()

        } else {
            builder.setTitle("Request Permission")
            builder.setMessage(StringRes.permission_rationale)
            builder.setPositiveButton("ok") { dialog, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )

                dialog.dismiss()
            }
            builder.setNegativeButton("cancel") { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            }

            builder.show()
        }
    }

    /**
     * Used when permission is granted but location services are off. The dialog is not cancelable,
     * so it closes only through a button. If the location settings screen cannot be opened, the
     * exception is logged and a toast is shown, and the dialog is dismissed in either case.
     */
    private fun showGoToSettingsDialog() {
        val locationDialog = Dialog(this)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(LayoutIds.dialog_location_settings)
        locationDialog.setCancelable(false)
        val dialogTitle = locationDialog.findViewById<TextView>(IdRes.dialogTitle)
        val dialogMessage = locationDialog.findViewById<TextView>(IdRes.dialogMessage)
        dialogTitle.text = getString(StringRes.location_settings_title)
        dialogMessage.text = getString(StringRes.location_settings_message)
        val btnDialogEnable = locationDialog.findViewById<Button>(IdRes.btnDialogEnable)
        btnDialogEnable.text = "Enable"
        btnDialogEnable.setOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                toast("Navigate to Device Settings and enable Location feature.")
            }

            locationDialog.dismiss()
        }

        val btnDialogCancel = locationDialog.findViewById<Button>(IdRes.btnDialogCancel)
        btnDialogCancel.setOnClickListener { locationDialog.dismiss() }
        locationDialog.show()
    }

    // Refreshes the status of every listed permission and redraws the list.
    private fun validatePermission() {
        // Each item's action string picks its check, and unknown actions become false. The
        // auto-start entry is true only when the manufacturer, lowercased with the English locale,
        // appears in autoStartManufactures. So that list must hold lowercase names for any match.
        LocationUtils.checkItems.forEachIndexed { i, p ->

            permissions[i].status = when (p.action) {
                Manifest.permission.ACCESS_FINE_LOCATION ->
                    checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                "BATTERY_OPTIMIZATION_STATUS" -> {
                    isIgnoringBatteryOptimizations()
                }
                "GPS_STATUS" -> {
                    checkIfLocationIsEnabled(this)
                }

                "AUTO_START_STATUS" -> {
                    LocationUtils.autoStartManufactures.indexOf(manufacturer.lowercase(Locale.ENGLISH)) != -1
                }
                else -> {
                    false
                }
            }
        }

        // The safe call means nothing is redrawn if no adapter is attached, and onCreate always
        // attaches one before onResume runs.
        findViewById<RecyclerView>(IdRes.permissionList).adapter?.notifyDataSetChanged()
    }

    /**
     * Picks a vendor-specific auto-start settings activity by comparing the manufacturer
     * case-insensitively against a few names. For any other manufacturer the intent has no
     * component. It is started only when queryIntentActivities reports a match, so a missing
     * vendor screen is skipped, and any exception is logged and swallowed.
     */
    fun autoStartPersmission() {
        try {
            val intent = Intent()
            if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity")
            } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
            } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity")
            } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity")
            }
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isNotEmpty()) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun grantPermission(view: View) {
    }

    fun checkBattery() {
        // The intent opens the full list of apps rather than this app's entry, so the long toast
        // spells out the path to the Don't optimize choice.
        if (!isIgnoringBatteryOptimizations() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent1 = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            val appname = resources.getString(StringRes.app_name)

            Toast.makeText(
                applicationContext,
                "Battery optimization -> All apps -> " + appname + " -> Don't optimize", Toast.LENGTH_LONG
            ).show()
            startActivity(intent1)
        }
    }

    /**
     * Finishes directly, so the activity always closes on back rather than going through the
     * default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_permission)
        preferenceService = TrackerPreferences(this)
        findViewById<RecyclerView>(IdRes.permissionList).layoutManager = LinearLayoutManager(this)
        // Statuses start unset here and are only filled when onResume calls validatePermission
        // after onCreate.
        findViewById<RecyclerView>(IdRes.permissionList).adapter = PermissionListAdapter(permissions, this)
        findViewById<Button>(IdRes.actionGrantPermission).setOnClickListener {
            requestPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        Log.i(TAG, "onRequestPermissionResult")
        // Only one permission is ever requested under this code, so the first grant result decides
        // the outcome.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.

                if (checkIfLocationIsEnabled(this)) {
                    // After a grant the flow moves to the battery check only when location
                    // services are already on; otherwise the user is sent to enable them first.
                    checkBattery()
                } else
                    showGoToSettingsDialog()

            } else {
                // Permission denied: offer to open the app's settings screen.
                AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage(StringRes.permission_needed_message)
                    .setPositiveButton("Ok") { dialog, which ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI points the app details screen at the package name stored
                        // by preferenceService.
                        val uri = Uri.fromParts("package", preferenceService.packageName, null)
                        intent.data = uri
                        // NEW_TASK starts the settings screen in its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        dialog.dismiss()
                    }.show()

            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Running the checks on every resume refreshes the list after the user comes back from any
        // settings screen opened here.
        validatePermission()
    }

    /**
     * The View parameter gives this overload the signature a click handler needs, and it defers to
     * the no-argument back handling.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }
}
