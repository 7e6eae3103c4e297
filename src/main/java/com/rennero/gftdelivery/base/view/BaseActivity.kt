/*
 * Gives each screen a locale-wrapped context, a network receiver registered on every resume, the
 * activity label as its title, helpers for Firebase Analytics events and a custom two-button
 * alert. onCreate builds the NetworkReceiver that onResume registers, so onResume depends on
 * onCreate having run first. Resuming also stops the OverLayService. The injected analytics and
 * preference fields are lateinit, so the logging helpers throw if injection has not filled them.
 */
package com.rennero.gftdelivery.base.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.AutoSubscriber
import com.rennero.gftdelivery.utils.LocaleManager
import com.rennero.gftdelivery.utils.NetworkReceiver
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

abstract class BaseActivity: AppCompatActivity() , NetworkReceiver.NetworkListener {

    @Inject
    open lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var autoSubscriber = AutoSubscriber()
    lateinit var networkManager: NetworkReceiver

    private var mCurrentLocale: Locale? = null
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleManager.wrapContext(base!!))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        networkManager= NetworkReceiver(this,this)
        resetTitles()
    }

    override fun onNetworkUpdate(isAvailable: Boolean) {
        super.onNetworkUpdate(isAvailable)
    }

    override fun onResume() {
        super.onResume()
        networkManager.register()
        stopService(Intent(this, OverLayService::class.java))
    }

    protected open fun resetTitles() {
        try {
            // Reads this activity's manifest entry; labelRes is 0 when no label resource is
            // declared, and in that case the title is left as it is.
            val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            if (info.labelRes != 0) {
                setTitle(info.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    fun setCurrentScreen(activityName: String)
    {
        val params = Bundle().apply {
            this.putString(FirebaseAnalytics.Param.SCREEN_NAME, "$activityName")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params)
    }

    fun logFirebaseEvent(eventName:String, bundle:Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun showDialog(
        ctx: Context,
        message: String,
        positiveBtnLabel: String,
        negativeBtnLabel: String,
        dialogClickListener: View.OnClickListener?
    ) {
        // Rejects a null listener up front with a NullPointerException, even though the parameter
        // type allows null.
        Objects.requireNonNull<Any>(
            dialogClickListener,
            "Action listener cannot be null"
        )
        val builder = AlertDialog.Builder(ctx)
        // show() comes before setContentView because AlertDialog sets up its own layout when first
        // shown, which would replace a content view set earlier. The three views are then looked
        // up in dialog_alert, and !! throws if the layout lacks any of them. Only the positive
        // button gets the listener.
        val dialog = builder.create()
        dialog.show()
        dialog.setContentView(R.layout.dialog_alert)
        dialog.findViewById<TextView>(ViewIds.positiveButton)!!.text = positiveBtnLabel
        dialog.findViewById<TextView>(ViewIds.negativeButton)!!.text = negativeBtnLabel
        dialog.findViewById<TextView>(ViewIds.alertMessage)!!.text = message
        dialog.findViewById<TextView>(ViewIds.positiveButton)!!.setOnClickListener(
            dialogClickListener
        )
    }


}
