/*
 * Gives each fragment Firebase Analytics logging, a PreferenceService and a NetworkReceiver
 * registered on each resume, all built in onCreate from the host activity. Because the three
 * fields are lateinit and set only there, calling setCurrentScreen, logFirebaseEvent or onResume
 * before onCreate throws.
 */
package com.rennero.gftdelivery.base.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.gftdelivery.utils.NetworkReceiver
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment(), NetworkReceiver.NetworkListener {

    lateinit var networkManager: NetworkReceiver
    lateinit var preferenceService: PreferenceService
    lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics and preferences are given the application context rather than the activity,
        // while the receiver on the next line gets the activity itself.
        firebaseAnalytics= FirebaseAnalytics.getInstance(requireActivity().applicationContext)
        networkManager= NetworkReceiver(activity,this)
        preferenceService = PreferenceService(requireContext().applicationContext)
    }

    override fun onNetworkUpdate(isAvailable: Boolean) {
        super.onNetworkUpdate(isAvailable)
    }

    override fun onResume() {
        super.onResume()
        networkManager.register()
    }

    fun setCurrentScreen(activityName: String)
    {
        val params = Bundle().apply {
            this.putString(FirebaseAnalytics.Param.SCREEN_NAME, "$activityName")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params)
    }

    fun logFirebaseEvent(eventName:String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
