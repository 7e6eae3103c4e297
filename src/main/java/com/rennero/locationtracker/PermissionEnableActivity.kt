/*
 * Shows a two-step guide for enabling the permission, with a button that opens the system
 * application settings list. The skew code stored in TrackerPreferences chooses which instruction
 * text and step images are shown, and some of the styling. The back button simply calls
 * onBackPressed.
 */
package com.rennero.locationtracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

class PermissionEnableActivity : Activity() {

    lateinit var preferenceService: TrackerPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_permission_enable)
        preferenceService = TrackerPreferences(this)
        findViewById<ImageView>(IdRes.backButton).setOnClickListener {
            onBackPressed()
        }

        // Only the exact strings "520" and "538" get their own branch, and any other value,
        // including null, falls through to the default text and images.
        val skewCode = preferenceService.getSkewCode()
        // This branch also swaps the back icon and the bottom button color. Like the "538" branch,
        // it caps both step images at 200 px and stretches them with FIT_XY.
        if (skewCode == "520") {
            findViewById<ImageView>(IdRes.backButton).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.ic_back_520))
            findViewById<ImageView>(IdRes.stepOneImage).maxWidth = 200
            findViewById<ImageView>(IdRes.stepOneImage).maxHeight = 200
            findViewById<ImageView>(IdRes.stepTwoImage).maxWidth = 200
            findViewById<ImageView>(IdRes.stepTwoImage).maxHeight = 200
            findViewById<ImageView>(IdRes.stepOneImage).scaleType = ImageView.ScaleType.FIT_XY
            findViewById<ImageView>(IdRes.stepTwoImage).scaleType = ImageView.ScaleType.FIT_XY
            findViewById<TextView>(IdRes.instructionText).text = getString(StringRes.steps_520)
            findViewById<Button>(IdRes.bottomLayouts).setBackgroundColor(ContextCompat.getColor(this,ColorRes.button_520))
            findViewById<ImageView>(IdRes.stepOneImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_one_520))
            findViewById<ImageView>(IdRes.stepTwoImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_two_520))
        } else if(skewCode == "538"){
            findViewById<TextView>(IdRes.instructionText).text = getString(StringRes.steps_538)
            findViewById<ImageView>(IdRes.stepOneImage).maxWidth = 200
            findViewById<ImageView>(IdRes.stepOneImage).maxHeight = 200
            findViewById<ImageView>(IdRes.stepTwoImage).maxWidth = 200
            findViewById<ImageView>(IdRes.stepTwoImage).maxHeight = 200
            findViewById<ImageView>(IdRes.stepOneImage).scaleType = ImageView.ScaleType.FIT_XY
            findViewById<ImageView>(IdRes.stepTwoImage).scaleType = ImageView.ScaleType.FIT_XY
            findViewById<ImageView>(IdRes.stepOneImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_one_538))
            findViewById<ImageView>(IdRes.stepTwoImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_two_538))
        } else {
            findViewById<TextView>(IdRes.instructionText).text = getString(StringRes.steps_default)
            findViewById<ImageView>(IdRes.stepOneImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_one_default))
            findViewById<ImageView>(IdRes.stepTwoImage).setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.step_two_default))
        }
        // If no activity handles the application settings intent, the exception is logged and a
        // toast is shown instead of crashing.
        findViewById<Button>(IdRes.bottomLayouts).setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
            try {
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                toast("Navigate to Device Settings and enable Location feature.")
            }
        }
    }
}
