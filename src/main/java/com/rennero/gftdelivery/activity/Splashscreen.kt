/*
 * Runs the launch screen that decides where a starting user goes: to store selection, to the login
 * screen, or nowhere on a rooted device. When onNetworkUpdate reports the device online,
 * validateLogin may first fetch and store an FCM token, then getIpLocationDetails either reuses a
 * saved country code or asks the view model for IP location data. processLogin then starts a
 * silent login or, after a short delay, opens LoginActivity. The view model's LiveData results
 * come back through the observers set up in onCreate, and onSuccess picks the next activity.
 * Shared values live in preferenceService and the static Common object.
 */
package com.rennero.gftdelivery.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.ProgressLayoutBinding
import com.rennero.gftdelivery.extensions.changeStatusBarContrastStyle
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.isGooglePlayServicesAvailable
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.NetworkReceiver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import rx.Subscription
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class Splashscreen : Hilt_Splashscreen(), NetworkReceiver.NetworkListener {

    /**
     * Injected by Hilt; its main scheduler runs the delayed hand-off to LoginActivity on the UI
     * thread.
     */
    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Scoped to this activity, so its LiveData observers are tied to this screen's lifecycle.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var binding: ProgressLayoutBinding

    /**
     * Kept so onDestroy can unsubscribe the errorMessage listener, which would otherwise keep
     * writing into loginResponse after the screen is gone.
     */
    private var errorMessageSubscription: Subscription? = null

    lateinit var fadeInAnimation: Animation

    lateinit var fadeOutAnimation: Animation

    /**
     * With false, each added animation keeps its own interpolator instead of sharing one.
     */
    val mAnimationSet = AnimationSet(false)

    private fun getIpLocationDetails() {
        // A stored country code means IP location was already resolved and saved, so the network
        // lookup is skipped and login starts at once.
        if (preferenceService.getString("KEY_COUNTRY_CODE", "").isNotEmpty()) {
            processLogin()
        }
        else{
            loginViewModel.getIpLocationDetails()
        }
    }

    private fun loopAnimation() {
        binding.contentLayout.startAnimation(mAnimationSet)
    }

    private fun navigateToActivity() {
        val appState = preferenceService.appState
        // App states 1 and 2 lead to StoreSelection and every other value leads to LoginActivity;
        // for example, appState 0 opens the login screen.
        val intent = if (appState == 1 || appState == 2) {
            Intent(this@Splashscreen, StoreSelection::class.java)
        } else {
            Intent(this@Splashscreen, LoginActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back does not return here.
        finish()
    }

    private fun observeLoadingStatus() {
        loginViewModel.loadingStatus.observe(this
        ) { b ->
            when (b) {
                // While loading, the window ignores all touches so the user cannot start a second
                // request.
                true -> {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
            // The progress bar is hidden on both true and false updates.
            binding.progressBar.visibility = View.GONE

        }
    }

    private fun observeResponse() {

        loginViewModel.loginResponse.observe(this) { response ->
            if (response != null &&
                    response.status == ResponseStatus.SUCCESS) {
                // Success data is cast to LoginResponse, which this observer expects from
                // doUserLogin.
                onSuccess(response.data as LoginResponse)
            } else if (response != null &&
                    response.status == ResponseStatus.FAILURE) {
                Snackbar.make(binding.root, response.error!!, Snackbar.LENGTH_INDEFINITE)
                        .setTextColor(ContextCompat.getColor(this, R.color.white))
                        .setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setAction("Retry") {
                            // Retry repeats the whole IP-location and login sequence, not just the
                            // failed call.
                            getIpLocationDetails()
                        }
                        .show()
            }
        }

        // The silent login's HTTP errors come on errorMessage: shown with Retry like a failure.
        errorMessageSubscription = loginViewModel.errorMessage.subscribe { loginViewModel.loginResponse.value = Response(ResponseStatus.FAILURE, null, it) }

        // Any result other than SUCCESS, including a failure, takes the else branch and shows the
        // error with Retry.
        loginViewModel.ipLocationResponse.observe(this) { response ->
            if (response != null && response.status == ResponseStatus.SUCCESS) {
                // Saving here lets later launches take the stored-country-code shortcut in
                // getIpLocationDetails.
                preferenceService.saveIpLocationDetails(response.data!!)
                Timber.d(
                    "Response Data" + preferenceService.getString(
                        "KEY_COUNTRY"
                    )
                )
                Timber.d(
                    "Response Data country Code" + preferenceService.getString(
                        "KEY_COUNTRY_CODE"
                    )
                )
                processLogin()
            } else {
                Snackbar.make(binding.root, response.error!!, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry") {
                        getIpLocationDetails()
                    }
                    .show()
            }

        }
    }

    private fun onError(response: String) {
        // Shown only for LENGTH_SHORT and attached to the view found by ViewIds.rootLayout, not to
        // the binding root.
        Snackbar.make(
                findViewById<RelativeLayout>(ViewIds.rootLayout), response,
                Snackbar.LENGTH_SHORT
        ).setTextColor(ContextCompat.getColor(this, R.color.white)).show()
    }

    private fun onSuccess(response: LoginResponse) {
        val source = response.source
        // The match ignores case, so "integrationportal" also navigates directly and skips the SAM
        // checks.
        if (source.equals("IntegrationPortal", ignoreCase = true)) {
            navigateToActivity()
        } else {
            preferenceService.saveSamInfo(response.samAppRegisterResponse!!)
            // Navigation needs a non-empty SAM customerId and a response customerId that is null
            // or equal to the stored one; for example, stored "C1" with response "C2" fails and
            // goes to the login screen.
            if (response.samAppRegisterResponse?.customerId!!.isNotEmpty() && (response.customerId == preferenceService.customerId || response.customerId == null)) {
                navigateToActivity()
            } else {
                onError(this.getString(R.string.error_mobile_not_registered))
                val intent = Intent(this@Splashscreen, LoginActivity::class.java)
                // The current Common.fcmToken is saved before the hand-off so LoginActivity can
                // use it.
                preferenceService.fcmDeviceToken = Common.fcmToken
                startActivity(intent)
                finish()
            }
        }
    }

    private fun processLogin() {
        lateinit var disposable: Disposable
        // Silent login needs both a logged-in flag and a stored mobile number; onStart clears the
        // number for users who are not logged in, which forces the delayed route below.
        if (preferenceService.isLoggedIn && preferenceService.mobileNo.isNotEmpty()) {
            loginViewModel.doUserLogin(false, "login")
        } else {
            // subscribe returns before the 500 ms timer fires, so disposable is assigned by the
            // time the callback disposes it.
            disposable = Completable
                .timer(500, TimeUnit.MILLISECONDS, scheduler.mainScheduler())
                .subscribe {
                    startActivity(Intent(this, LoginActivity::class.java));
                    finish()
                    disposable.dispose()
                }
        }
    }

    private fun validateLogin() {

        // A token is fetched only for users who are not logged in and have none stored; in every
        // branch, including token failure, the flow continues to getIpLocationDetails.
        if (preferenceService.fcmDeviceToken.isEmpty() && !preferenceService.isLoggedIn) {
            if (this.isGooglePlayServicesAvailable()) {
                FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                                getIpLocationDetails()
                                return@OnCompleteListener
                            }

                            val fcmToken = task.result
                            Timber.e("validateLogin $fcmToken")
                            preferenceService.fcmDeviceToken = fcmToken
                            // Kept in Common as well so onSuccess can store it again before
                            // opening LoginActivity.
                            Common.fcmToken = fcmToken

                            Timber.e("Firebase Notification is " + preferenceService.fcmDeviceToken)
                            getIpLocationDetails()
                        })
            } else {
                getIpLocationDetails()
            }
        } else {
            getIpLocationDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        mAnimationSet.addAnimation(fadeInAnimation)

        // Clears any auth token left over from an earlier session before a new login begins.
        Common.authToken = ""
        changeStatusBarContrastStyle(this, window, false)

        Timber.d("Firebase Notification is " + preferenceService.fcmDeviceToken)

        // On a rooted device no observers are set up, so no results are handled and Ok only closes
        // the app.
        if (Common.isRooted(this@Splashscreen)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Device Rooted")
            builder.setMessage("Disable your root permissions to continue into app ")
            builder.setPositiveButton("Ok") { dialog, which ->
                dialog.dismiss()
                finish()
            }
            builder.show()
        } else {
            observeLoadingStatus()
            observeResponse()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        errorMessageSubscription?.unsubscribe()
        // Resets the shared logout flag when the splash is destroyed.
        Common.appLogOut = false
    }

    override fun onNetworkUpdate(isOnline: Boolean) {
        // Each online update starts the full validation flow again, and an offline update only
        // shows the status text.
        if(isOnline){
            binding.statusText.visibility = View.INVISIBLE
            validateLogin()
        }else{
            binding.statusText.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops network updates while paused, so onNetworkUpdate cannot start the flow in the
        // background.
        networkManager.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen by its simple class name.
        setCurrentScreen(this.getSimpleClassName())
    }

    override fun onStart() {
        super.onStart()
        Common.productName = ""
        // Clears the product and vertical selections held in Common from earlier use.
        Common.verticalList.clear()
        if(!preferenceService.isLoggedIn)
        preferenceService.mobileNo = ""
    }

}
