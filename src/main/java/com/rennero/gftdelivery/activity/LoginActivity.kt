/*
 * Runs the login screen. It shows a greeting, checks the mobile number (plus an email for
 * countries other than "in") and asks LoginViewModel to log in or register.
 * CountrySelectionListener reacts to country changes by showing or hiding the email field and
 * hiding the vertical picker. observeResponse turns the view model's vertical lists and login
 * results into a filled vertical spinner, a message or the VerifyOtp screen. The chosen vertical
 * id, mobile number and email are kept in preferenceService, and vertical ids are stored under
 * "KEY_VERTICAL".
 */
package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.FormListener
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.LoginBindingBase
import com.rennero.gftdelivery.extensions.changeStatusBarContrastStyle
import com.rennero.gftdelivery.extensions.getSimpleClassName
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.isValidEmail
import com.rennero.gftdelivery.extensions.visibleIf
import com.rennero.gftdelivery.fragment.LoginFragmnets
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.ProductVertical
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView
import com.lamudi.phonefield.Country
import com.lamudi.phonefield.PhoneInputLayout
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), FormListener {

    /**
     * Scoped to this activity and created on first access, which happens in onCreate through
     * setViewModel.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Assigned in onCreate. CountrySelectionListener and every view helper read it, so none of
     * them may run before setContentView.
     */
    private lateinit var binding: LoginBindingBase
    /**
     * Holds every vertical from the last list, sorted by name. A picked label is matched here by
     * name to find the id that gets stored.
     */
    var verticalDetails: List<ProductVertical> = emptyList()
    /**
     * The label picked in the vertical spinner, including the "Select" placeholder.
     */
    var selectedVertical: String? = null

    /**
     * Adapter items for the vertical spinner: "Select" first, then the sorted names of verticals
     * whose type is "macro".
     */
    private var verticalMacroNames: List<String> = emptyList()

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Hides the vertical section whenever the mobile field changes and is non-empty. The filter
     * reads the field's current text instead of the emitted value.
     */
    private fun bindClick() {
        RxTextView.textChanges(binding.mobileLayout.editText)
            .filter { binding.mobileLayout.editText.text!!.isNotEmpty() }
            .subscribe {
                binding.verticalSelection.visibility = View.GONE
            }
    }

    /**
     * A nested class rather than an inner one, so it takes the activity explicitly in order to
     * reach its binding.
     */
    class CountrySelectionListener(
        private val layout: PhoneInputLayout,
        private val activity: LoginActivity
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parentView: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            // The spinner's items must be Country objects, or this cast throws. Passing the code
            // to setDefaultCountry keeps the layout's number handling on the chosen country.
            val code = (layout.spinner.selectedItem as Country).code
            layout.setDefaultCountry(code)
            // A country change hides the vertical selection, so verticals shown for the previous
            // country cannot be submitted.
            activity.binding.verticalSelection.visibility = View.GONE

            // For "in" the email is cleared as well as hidden, because onSubmitClick still saves
            // the email text to preferenceService. Every other code shows the field and makes it
            // subject to email validation.
            if (code != "in") {
                activity.binding.emailLayout.visibility = View.VISIBLE
            } else {
                activity.binding.emailLayout.apply {
                    editText!!.text.clear()
                    visibility = View.GONE
                }
            }
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {}
    }

    /**
     * Builds the exit dialog from dialog_alert. The literal "Exit?" set later replaces the
     * title_alert text set first. Done dismisses the dialog and finishes the activity; the second
     * button only dismisses it.
     */
    @SuppressLint("InflateParams")
    private fun confirmCloseApp() {
        // The root is null because the AlertDialog supplies the parent, which is why the
        // InflateParams lint warning is suppressed.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_alert, null)
        dialogView.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.title_alert)
        dialogView.findViewById<TextView>(R.id.tvBody).text = getString(R.string.alert_close_app)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        // The dialog is created before the click listeners are set so both lambdas can capture b.
        val b = dialogBuilder.create()
        dialogView.findViewById<View>(R.id.tvDone).visibility = View.VISIBLE
        dialogView.findViewById<TextView>(R.id.tvTitle).text = "Exit?"
        dialogView.findViewById<View>(R.id.tvExit).visibility = View.VISIBLE
        dialogView.findViewById<TextView>(R.id.tvDone).text = getString(R.string.alert_confirm)
        dialogView.findViewById<TextView>(R.id.tvExit).text = getString(R.string.alert_cancel)
        dialogView.findViewById<View>(R.id.tvDone).setOnClickListener {
            b.dismiss()
            finish()
        }
        dialogView.findViewById<View>(R.id.tvExit).setOnClickListener { b.dismiss() }
        b.show()
    }

    /**
     * Back never closes the screen directly; only the dialog's Done button does.
     */
    override fun onBackPressed() {
        confirmCloseApp()
    }

    /**
     * Limits input to digits and '+'. The default country comes from "KEY_COUNTRY_CODE" and falls
     * back to "in".
     */
    private fun initPhoneNumber() {
        val layout = binding.mobileLayout
        layout.editText.keyListener = DigitsKeyListener.getInstance("0123456789+")
        layout.setHint(R.string.mobileno)
        layout.setDefaultCountry(preferenceService.getString("KEY_COUNTRY_CODE", "in"))
        layout.spinner.onItemSelectedListener = CountrySelectionListener(layout, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.setViewModel(loginViewModel)
        binding.setHandler(this)
        binding.setShowVerticalSelection(true)
        // Wipes stored preferences every time this screen is created. That is why the FCM token is
        // written back further down, after the wipe.
        preferenceService.clearPreferences()

        // "Hello, " is 7 characters, then newline (8), "Welcome " (16), newline (17) and "to "
        // (20). The span from 20 to 29 therefore colors the 9 characters of "GoDeliver" red.
        val spannable = SpannableString("Hello, \nWelcome \nto GoDeliver")
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.loginButton.context,
                    R.color.colorRed
                )
            ),
            20,
            29,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Must run after clearPreferences, or the wipe would erase the token.
        preferenceService.fcmDeviceToken = Common.fcmToken
        binding.spannableText.text = spannable

        // The login button only opens LoginFragmnets; the checks in onSubmitClick do not run here.
        binding.loginButton.setOnClickListener {
            startActivity(Intent(this, LoginFragmnets::class.java))
        }
        changeStatusBarContrastStyle(this, window, false)
    }

    /**
     * Hides the vertical section and clears the root background, then swaps the content of
     * frameLay. The tag "CURR_FRAGMENT" lets the fragment be found again by tag.
     */
    private fun loadFragment(fragment: Fragment) {
        binding.setShowVerticalSelection(false)
        binding.loginRoot.background = null
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLay, fragment, "CURR_FRAGMENT")
            .commit()
    }

    /**
     * While loading is true, FLAG_NOT_TOUCHABLE blocks all touches on the window; false removes
     * the flag. INVISIBLE keeps the progress bar's layout space. The keyboard is hidden on every
     * change.
     */
    private fun observeLoadingStatus() {
        loginViewModel.loadingStatus.observe(this, {
            hideKeyboard(this, binding.sendButton)
            binding.progressBar.visibility = when (it) {
                true -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.VISIBLE
                }
                false -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    View.INVISIBLE
                }
            }
        })
    }

    /**
     * A non-empty vertical list fills the spinner and an empty one shows a message. A login result
     * counts as a success only when its status equals ResponseStatus.successCode and data is
     * present; otherwise its error text is shown.
     */
    private fun observeResponse() {
        loginViewModel.showVerticalSelection.observe(this) {
            binding.verticalSelection.visibleIf(it)
        }

        loginViewModel.verticalListResponse.observe(this) {
            val flag = it.isNotEmpty()

            if (flag) {
                showVerticalList(it)
            }
            if (!flag) {
                showMessage("Vertical list Not Found")
            }
        }
        loginViewModel.loginResponse.observe(this) {
            val flag = (it != null && it.status == ResponseStatus.successCode)

            if (flag) {
                if (it!!.data != null) {
                    onSuccess(it.data!!)
                } else {
                    showMessage(it.error!!)
                }
            }

            if (!flag) {
                showMessage(it!!.error!!)
            }
        }

        // The error stream is an Rx stream, so it is moved to the main thread before showMessage
        // touches views.
        loginViewModel.errorMessage.observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                showMessage(s)
            }
    }

    /**
     * Shows the tvOnOffLine banner only while offline.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            findViewById<View>(R.id.tvOnOffLine).visibility = View.INVISIBLE
        } else {
            findViewById<View>(R.id.tvOnOffLine).visibility = View.VISIBLE
        }
    }

    /**
     * Approved means samAppRegisterResponse exists with a non-empty productList; a source of
     * "IntegrationPortal" skips that check. Example: an empty productList with another source
     * shows the not-registered message.
     */
    private fun onSuccess(response: LoginResponse) {
        hideProgressbar()
        val isApproved = (response.samAppRegisterResponse != null &&
                response.samAppRegisterResponse?.productList!!.isNotEmpty())
        when {
            isApproved || response.source == "IntegrationPortal" -> {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, VerifyOtp::class.java))
            }
            else -> showMessage(getString(R.string.error_mobile_not_registered))
        }
    }

    /**
     * Clears old errors, then checks in order: mobile, then email (only while visible), then the
     * vertical choice. The first failure stops submission. Example: "9876543210" with dial code 91
     * passes even when isValid is false.
     */
    override fun onSubmitClick() {
        binding.mobileLayout.error = null
        binding.emailLayout.error = null
        val countryCode = (binding.mobileLayout.spinner.selectedItem as Country).dialCode.toString()
        // The number is accepted when mobileLayout.isValid holds, or when it has exactly 10 characters
        // and the selected country's dial code contains "91".
        val mobileFlag = binding.mobileLayout.isValid || (
                binding.mobileLayout.editText.text.toString().length == 10 && countryCode.contains(
            "91"
        )
                )
        when {
            !mobileFlag -> binding.mobileLayout.error = getString(R.string.invalid_mobileno)
            binding.emailLayout.visibility == View.VISIBLE && !binding.emailLayout.editText!!.text.toString()
                .isValidEmail() -> binding.emailLayout.error = getString(R.string.invalid_email)
            else -> {
                if (binding.verticalSelection.visibility == View.VISIBLE) {
                    // countrySpinner is the spinner setupVerticalSpinner fills with vertical
                    // names. Lowercasing lets the "Select" placeholder match "select".
                    val selected = binding.countrySpinner.selectedItem.toString()
                        .lowercase(Locale.getDefault())
                    if (selected.contains("select")) {
                        showMessage(getString(R.string.error_select_vertical))
                        return
                    }
                }

                // Both values are saved before doUserLogin; a hidden email is saved as its cleared
                // text.
                preferenceService.mobileNo = binding.mobileLayout.editText!!.text!!.toString()
                preferenceService.email = binding.emailLayout.editText!!.text!!.toString()
                // A visible vertical section means registration; otherwise a plain login is sent.
                if (binding.verticalSelection.visibility == View.VISIBLE) {
                    loginViewModel.doUserLogin(true, "register")
                } else {
                    loginViewModel.doUserLogin(true, "login")
                }
            }
        }
    }

    /**
     * Hides the progress bar and, unlike showMessage, shows the Snackbar in its default text
     * color.
     */
    fun onError(response: String) {
        hideProgressbar()
        Snackbar.make(binding.loginRoot, response, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Shows the vertical section and binds verticalMacroNames. Selecting a real vertical stores
     * its id under "KEY_VERTICAL"; the "Select" placeholder at position 0 stores nothing. This
     * works like onVerticalSelected.
     */
    private fun setupVerticalSpinner() {
        val vertical = binding.verticalSelection
        vertical.visibility = View.VISIBLE
        val ad =
            ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                verticalMacroNames
            )
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.visibility = View.VISIBLE
        binding.countrySpinner.adapter = ad
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                selectedVertical = parentView.getItemAtPosition(position) as String
                if (selectedVertical != "Select") {
                    // The names come from the same list as verticalDetails, so a match exists and
                    // [0] takes the first vertical with that name.
                    val productVertical = verticalDetails.filter { it.name == selectedVertical }
                    val id = productVertical[0].id
                    preferenceService.putString("KEY_VERTICAL", id)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {}
        }
    }

    /**
     * Example: [B macro, A micro, C macro] gives verticalDetails [A, B, C] and spinner items
     * ["Select", "B", "C"]. An empty list shows a toast instead.
     */
    private fun showVerticalList(list: List<ProductVertical>): Unit {
        // Both are read-only List vars, so each += below builds a new list and reassigns it.
        verticalDetails = mutableListOf()
        verticalMacroNames = mutableListOf()
        if (list.isNotEmpty()) {
            verticalDetails = list.sortedBy { it.name }
            verticalMacroNames += "Select"
            verticalMacroNames += list.filter { it.type == "macro" }
                .map { it.name }.sorted()
            setupVerticalSpinner()
        } else {
            val errorMessage = getString(R.string.error_empty_vertical)
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Resets the shared Common product name and vertical list.
     */
    override fun onDestroy() {
        super.onDestroy()
        Common.productName = ""
        Common.verticalList.clear()
    }

    fun checkInternet(): Boolean {
        return Common.isNetworkAvailable(applicationContext)
    }

    /**
     * Shows a short Snackbar with white text on loginRoot.
     */
    fun showMessage(message: String) {
        val c = binding.loginRoot
        val snackbar = Snackbar.make(c, message, Snackbar.LENGTH_SHORT)
        snackbar.setTextColor(ContextCompat.getColor(binding.sendButton.context, R.color.white))
            .show()
    }

    /**
     * Paired with hideProgressbar, which clears the same touch-blocking flag.
     */
    fun showProgressbar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressbar() {
        binding.progressBar.visibility = View.INVISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Unregisters networkManager whenever the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    /**
     * The FormListener form of the vertical listener: "Select" is ignored, and any other label
     * stores the matching vertical's id under "KEY_VERTICAL".
     */
    override fun onVerticalSelected(
        parentView: AdapterView<*>,
        selectedItemView: View,
        position: Int,
        id: Long
    ) {
        selectedVertical = parentView.getItemAtPosition(position) as String
        if (selectedVertical != "Select") {
            val productVertical = verticalDetails.filter { it.name == selectedVertical }
            val id = productVertical[0].id
            preferenceService.putString("KEY_VERTICAL", id)
        }
    }

    /**
     * Reports this class's simple name as the current screen each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        setCurrentScreen(getSimpleClassName(this))
    }
}
