/*
 * Lets the user pick one store product from the saved SamInfo, confirms it through
 * StoreSelectionViewModel and then opens MainActivity. onCreate binds the layout, fills the
 * product list, ties the view model's loadingStatus to a touch-blocking overlay and subscribes to
 * GFTApp's product and connectivity subjects. A product reaches the shared selection path either
 * from productSubject or from processStoreSelection, which runs each time the network reports
 * online. On that path, demo products open a dialog, inactive licences show a 403 message, and any
 * other product is saved to preferences and confirmed in setStoreLocation. A successful
 * confirmation leads to proceedToHome, and every subscription is collected in autoSubscriber so it
 * can be released in onDestroy.
 */
package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.StoreListBinding
import com.rennero.gftdelivery.extensions.changeStatusBarContrastStyle
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.utils.LocaleManager
import com.rennero.gftdelivery.utils.addTo
import com.rennero.gftdelivery.view.ChromeFloatingCirclesDrawable
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Activity to select one of the [SamInfo] stores and show the store list.
 */

@AndroidEntryPoint
class StoreSelection  : Hilt_StoreSelection() {

    /**
     * Assigned in onCreate and used by nearly every other method, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: StoreListBinding
    /**
     * Assigned only in initRecyclerView; the productSubject handler dereferences it with !!, so it
     * relies on initRecyclerView having set it first.
     */
    var samInfo: SamInfo? = null
    private val storeSelectionViewModel: StoreSelectionViewModel by viewModels()
    /**
     * Both boxes come from the shared ObjectBox store when the activity is constructed;
     * onItemClick empties them together once a store is chosen.
     */
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Order matters: the binding must exist before any view is touched, and initRecyclerView must
     * set samInfo before bindObserver starts handling products that read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_selection)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        preferenceService.appState = 1
        binding.viewModel = storeSelectionViewModel
        autoSubscriber.bindTo(lifecycle)
        Common.setFcmToken("")
        changeStatusBarContrastStyle(this, window, false)

        binding.totalText.setTextColor(ContextCompat.getColor(this, R.color.colorzakyablack))
        findViewById<TextView>(ViewIds.title_text).setTextColor(ContextCompat.getColor(this, R.color.colorzakyablack))

        initRecyclerView()
        observeLoadingStatus()
        bindObserver()

        }

    private fun bindObserver() {

        // Handles each emitted product the same way as onItemClick, except that it never clears
        // the delivery bill and item boxes.
        GFTApp.productSubject.subscribe {

            // A product counts as demo when its flag is set or its userType lowercases to "demo";
            // Locale.ENGLISH keeps the lowercasing the same whatever the device language.
            if (it.isDemo || it.userType.lowercase(Locale.ENGLISH) == "demo") {
                this.showDemoDialog(it, samInfo!!)
                return@subscribe
            } else {
                // An inactive licence stops here, before any preference is written, so the earlier
                // store selection stays in place.
                if(it.userLicMapStatus.equals("inactive", true)) {
                    binding.executePendingBindings()
                    showMessage(getErrorMessage(403))
                    return@subscribe
                }

                preferenceService.setStoreSelectionValues(it)
                setStoreLocation(samInfo!!, it)
            }
        }.addTo(autoSubscriber)

        // Any emission, whatever its value, opens the update dialog; observing on the main thread
        // lets the dialog be built safely from a background emission.
        GFTApp.connectivitySubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).asObservable().subscribe {
            showUpdateDialog(getString(R.string.text_new_version_available))
        }.addTo(autoSubscriber)
    }

    /**
     * Runs each time connectivity is reported, so coming back online can repeat the automatic
     * selection; offline only sets the binding's loading flag.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            binding.loading = false
            processStoreSelection()
        } else {
            binding.loading = true
        }
    }

    /**
     * autoSubscriber holds every subscription added in this class through addTo or addDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoSubscriber.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(getSimpleClassName(this))
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    /**
     * Clearing authToken means the logged-in branch of processStoreSelection, which needs a
     * non-empty token, is skipped on the next online event.
     */
    @SuppressLint("CheckResult")
    fun onError(response: String) {
        hideProgressbar()
        Snackbar.make(binding.emptyLayout, response, Snackbar.LENGTH_LONG).setTextColor(ContextCompat.getColor(this, R.color.white)).show()
        preferenceService.authToken = ""
    }

    /**
     * Back never closes the screen directly; only the confirm button of the logout dialog finishes
     * the activity.
     */
    override fun onBackPressed() {
        confirmLogout()
    }

    /**
     * One-button dialog that cannot be cancelled, so the update button is the only way out; it
     * opens the store app through a market: URI and falls back to the Play web page when no app
     * handles that.
     */
    private fun showUpdateDialog(message: String) {
        val promptsView = layoutInflater.inflate(R.layout.dialog_alert, null)
        promptsView.findViewById<TextView>(ViewIds.dialog_title).text = getString(R.string.title_alert)
        promptsView.findViewById<TextView>(ViewIds.dialog_message).text = message
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(promptsView)
        val alertDialog = alertDialogBuilder.create()
        val yesButton = promptsView.findViewById<TextView>(ViewIds.btn_confirm)
        yesButton.visibility = View.VISIBLE
        val noButton = promptsView.findViewById<TextView>(ViewIds.btn_cancel)
        noButton.visibility = View.GONE
        yesButton.text = getString(R.string.alert_update)
        yesButton.setOnClickListener {
            val appPackageName = packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
            alertDialog.dismiss()
        }

        noButton.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Only explicit true or false change the overlay; a null value leaves it as it is.
     */
    private fun observeLoadingStatus() {
        storeSelectionViewModel.loadingStatus.observe(this) {
            if (it == true) {
                showProgressbar()
            } else if (it == false) {
                hideProgressbar()
            }
        }
    }

    /**
     * Resets every preference and the language to English, then restarts at Splashscreen with the
     * task cleared so back cannot return here.
     */
    fun clearData(view: View) {
        preferenceService.clearPreferences()
        LocaleManager.updateLanguage(this, "en")
        startActivity(Intent(this, Splashscreen::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    @SuppressLint("InflateParams")
    private fun confirmLogout() {
        val promptsView = layoutInflater.inflate(R.layout.dialog_alert, null)
        promptsView.findViewById<TextView>(ViewIds.dialog_title).text = getString(R.string.title_alert)
        promptsView.findViewById<TextView>(ViewIds.dialog_message).text = getString(R.string.alert_close_app)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(promptsView)
        val alertDialog = alertDialogBuilder.create()
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).visibility = View.VISIBLE
        promptsView.findViewById<TextView>(ViewIds.btn_cancel).visibility = View.VISIBLE
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).text = getString(R.string.alert_confirm)
        promptsView.findViewById<TextView>(ViewIds.btn_cancel).text = getString(R.string.alert_cancel)
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        promptsView.findViewById<TextView>(ViewIds.btn_cancel).setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole window, so each call must be matched by
     * hideProgressbar or the screen stays unresponsive.
     */
    private fun showProgressbar() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.emptyLayout.alpha = 0.5f
        binding.listLayout.visibility = View.VISIBLE
    }

    /**
     * Undoes showProgressbar; showMessage, onError and the demo dialog's cancel all call it so a
     * failure never leaves the window locked.
     */
    private fun hideProgressbar() {
        binding.emptyLayout.alpha = 1f
        binding.listLayout.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Demo products are hidden unless the connect platform is on or there is exactly one product;
     * for example [demo, A] shows only [A], while a lone demo product is still shown. Exceptions
     * are printed and swallowed, which can leave samInfo or the list unset.
     */
    private fun initRecyclerView() {
        try {
            samInfo = preferenceService.samInfo
            var prodList: List<SamInfo.Product>?
            if (preferenceService.isConnectPlatform || samInfo!!.productList.size==1){
                prodList=samInfo!!.productList
            }else{
                prodList=samInfo!!.productList.filter { !it.isDemo }
            }
            binding.products=prodList
            binding.executePendingBindings()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Reads samInfo from preferences again rather than using the field, and counts only non-demo
     * products as business profiles.
     */
    private fun processStoreSelection() {
        val samInfo = preferenceService.samInfo
        val businessProfile = samInfo.productList.filter { !it.isDemo }
        //check Logged in or not, if logged in go to the home directly
        if (preferenceService.isLoggedIn && preferenceService.authToken.isNotEmpty() && !preferenceService.isLoggedOut) { val selectedStore = samInfo.productList.filter { it.storeCustomerId == preferenceService.selectedCustomerId }
            // The first product whose storeCustomerId matches the saved customer id is reselected
            // by its index in the full list.
            if (selectedStore.isNotEmpty()) {
                onItemClick(samInfo, samInfo.productList.indexOf(selectedStore[0]))
            } else {
                onError("License is not activated for this user")
                preferenceService.authToken = ""
            }
        } else  if(businessProfile.size < 2 && preferenceService.isLoggedOut && preferenceService.authToken.isEmpty()){
            // With fewer than two business profiles and no session, index 0 is chosen
            // automatically even if it is a demo product, which onItemClick then routes to the
            // demo dialog.
            onItemClick(samInfo,0)
        }
    }
    private fun onItemClick(samInfo: SamInfo, pos: Int) {
        // Demo detection here uses toLowerCase() with the default locale, unlike the
        // Locale.ENGLISH check in bindObserver.
        if (samInfo.productList[pos].isDemo || samInfo.productList[pos].userType.toLowerCase() == "demo") {
            showDemoDialog(samInfo.productList[pos], samInfo)
            return
        } else {
            // Either userType or userLicMapStatus equal to "inactive", ignoring case, blocks the
            // selection with the 403 message.
            if (samInfo.productList[pos].userType.equals(
                    "inactive",
                    true
                ) || samInfo.productList[pos].userLicMapStatus.equals("inactive", true)
            ) {
                binding.executePendingBindings()
                showMessage(getErrorMessage(403))
                return
            }
        }
        preferenceService.setStoreSelectionValues(samInfo.productList[pos])
        setStoreLocation(samInfo, samInfo.productList[pos])

        // Runs right after the confirmation has been started, not after it finishes; items are
        // cleared only when delivery bills exist.
        val deliveryBill = deliveryBillsBox.all
        if (deliveryBill.isNotEmpty()) {
            deliveryBillsBox.removeAll()
            itemsBox.removeAll()
        }
    }

    /**
     * The message shown is the chosen store's welcomeMessage; continuing switches to demo settings
     * taken from another product.
     */
    private fun showDemoDialog(selectedStore: SamInfo.Product, samInfo: SamInfo) {
        val promptsView = layoutInflater.inflate(R.layout.dialog_alert, null)
        promptsView.findViewById<TextView>(ViewIds.dialog_title).text = getString(R.string.title_alert)
        promptsView.findViewById<TextView>(ViewIds.dialog_message).text = selectedStore.welcomeMessage
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(promptsView)
        val alertDialog = alertDialogBuilder.create()
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).visibility = View.VISIBLE
        promptsView.findViewById<TextView>(ViewIds.btn_cancel).visibility = View.VISIBLE
        if (samInfo.productList.isNotEmpty()) {
            val filteredStore: List<SamInfo.Product> = samInfo.productList.filter { it.appLicenseType.isNotEmpty() }
            filteredStore.size
        }
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).text = getString(R.string.alert_continue_demo)
        promptsView.findViewById<TextView>(ViewIds.btn_cancel).text = getString(R.string.alert_cancel)
        promptsView.findViewById<TextView>(ViewIds.btn_confirm).setOnClickListener {
            if (samInfo.productList.isNotEmpty()) {
                try {
                    // The first product with an empty appLicenseType supplies the demo settings,
                    // while the customer id still comes from the chosen store; if no such product
                    // exists, filterProducts[0] throws and the expiry toast is shown.
                    val filterProducts: List<SamInfo.Product> = samInfo.productList.filter { it.appLicenseType.isEmpty() }
                    val product = filterProducts[0]
                    preferenceService.isDemo = true
                    preferenceService.licenseType = product.appLicenseType
                    preferenceService.welcomeMessage = product.welcomeMessage
                    preferenceService.internetUrl = product.internetUrl
                    preferenceService.intranetUrl = product.intranetUrl
                    preferenceService.storeName = product.shopName
                    preferenceService.selectedUserName = product.username
                    preferenceService.selectedCustomerId = selectedStore.storeCustomerId
                    setStoreLocation(samInfo, product)
                } catch (exception: IndexOutOfBoundsException) {
                    Toast.makeText(this@StoreSelection, "Your Pos Licence is Expired,Please Purchase", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@StoreSelection, "Your Pos Licence is Expired", Toast.LENGTH_SHORT).show()
            }
            alertDialog.dismiss()
        }
        promptsView.findViewById<TextView>(ViewIds.btn_cancel).setOnClickListener {
            alertDialog.dismiss()
            // Hides the overlay because a selection may have shown it before the dialog appeared.
            hideProgressbar()
        }
        alertDialog.show()
    }

    @SuppressLint("CheckResult")
    private fun setStoreLocation(samInfo: SamInfo, product: SamInfo.Product) {

        val bundle = Bundle()
        // The comparison is case-sensitive, so only a userType of exactly "demo" logs the
        // analytics event with the stored country and state.
        if(product.userType == "demo"){
            bundle.putString("Country",preferenceService.getString("KEY_COUNTRY"))
            bundle.putString("State",preferenceService.getString("KEY_STATE"))
            logFirebaseEvent("DEMO_USERS",bundle)
        }

        // The view model call runs on the background scheduler and results arrive on the main
        // scheduler; loadingStatus becomes true on subscribe and false on success or error, which
        // drives the overlay through observeLoadingStatus.
        storeSelectionViewModel.confirmSelectedStore(samInfo, product).subscribeOn(scheduler.backgroundScheduler())
            .observeOn(scheduler.mainScheduler())
            .doOnSubscribe { storeSelectionViewModel.loadingStatus.value = true }
            .doOnTerminate { storeSelectionViewModel.loadingStatus.value = false }
            .subscribe({ proceedToHome(product.productName) }, {
                // Falls back to the throwable's toString when it carries no message.
                onError(it.message ?: it.toString())
            }).let(autoSubscriber::addDisposable)
    }

    fun checkInternet(): Boolean {
        return Common.isNetworkAvailable(applicationContext)
    }

    /**
     * Builds the return tender pair from the uppercased product name; for example "de 6" becomes
     * "DE 6" and maps to "Credit|", and an unlisted name maps to "|".
     */
    private fun proceedToHome(productName: String) {
        val returnTenderType = when (productName.uppercase(Locale.getDefault())) {
            "RPOS 6.5" -> "Cash|SalesReturnSlip"
            "RPOS 7" -> "Cash|RRN"
            "RPOS6" -> "Cash|SalesReturnSlip"
            "RPOS7" -> "Cash|RRN"
            "DE" -> "Credit|"
            "DE 6" -> "Credit|"
            else -> "|"
        }
        preferenceService.returnTenderType = returnTenderType
        // Only the first run applies the saved language and sets the flag; both branches open
        // MainActivity with the task cleared and finish this screen.
        if (!preferenceService.isItFirstTime) {
            LocaleManager.updateLanguage(this,  preferenceService.selectedLanguage)
            val mainActivity = Intent(this, MainActivity::class.java)
            preferenceService.isItFirstTime = true
            startActivity(mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            val mainActivity = Intent(this, MainActivity::class.java)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mainActivity)
            finish()
        }
    }

    private fun getProgressDrawable(): Drawable {
        return ChromeFloatingCirclesDrawable.Builder(this)
            .colors(progressDrawableColors)
            .build()
    }

    /**
     * Builds a new four-colour array on each access, resolved against the current theme.
     */
    private val progressDrawableColors: IntArray
        get() {
            return intArrayOf(
                ContextCompat.getColor(this, R.color.green),
                ContextCompat.getColor(this, R.color.blue),
                ContextCompat.getColor(this, R.color.yellow),
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
        }

    /**
     * Keeps the old drawable's bounds so the new drawable is drawn at the same size, and clears
     * the background so only the circles show.
     */
    private fun initUI() {
        val bounds: Rect = findViewById<ProgressBar>(ViewIds.google_progress).indeterminateDrawable.bounds
        findViewById<ProgressBar>(ViewIds.google_progress).indeterminateDrawable = getProgressDrawable()
        findViewById<ProgressBar>(ViewIds.google_progress).indeterminateDrawable.bounds = bounds
        findViewById<ProgressBar>(ViewIds.google_progress).background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Hides the overlay first because this is called on failure paths while it may still be
     * blocking touches.
     */
    private fun showMessage(message: String) {
        hideProgressbar()
        Snackbar.make(binding.emptyLayout, message, Snackbar.LENGTH_LONG).setTextColor(ContextCompat.getColor(this, R.color.white)).show()
    }

}
