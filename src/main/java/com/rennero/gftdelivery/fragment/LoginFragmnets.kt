/*
 * Runs a phone-number login screen. It binds the validate_otp_values layout, offers the Play
 * services phone-number hint picker, and lets the user pick a country dial code and a product
 * vertical. It checks the number and an optional email as they are typed, and calls
 * LoginViewModel.doUserLogin once both pass. onCreate binds the layout and then calls setUi,
 * setObserver and observeLoadingStatus; view-model LiveData and an Rx error stream feed back into
 * the views. Mutable fields such as countryValues, verticalDetails, outletSelect and
 * selectedVertical are shared by the validators and listeners. Common and preferenceService carry
 * the phone code, email, mobile number and vertical id to the VerifyOtpFragments screen, which
 * submit starts.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blongho.country_data.World
import com.bumptech.glide.request.RequestOptions
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.bottomdialogfragment.VectorSelectBottomSheetDialog
import com.rennero.gftdelivery.databinding.ProfileBinding
import com.rennero.gftdelivery.extensions.*
import com.rennero.gftdelivery.extensions.toUpperCase
import com.rennero.gftdelivery.model.CountryValues
import com.rennero.gftdelivery.model.MobileCodeJsonArrayList
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.model.connect.ProductVertical
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragmnets : Hilt_LoginFragmnets() {


    /**
     * The activity-ktx viewModels delegate creates the LoginViewModel lazily and keeps one
     * instance for this screen. Every observer, loader call and doUserLogin call below goes
     * through it.
     */
    internal val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var scheduler: SchedulerProvider
    /**
     * Country dial-code list. It starts empty, and setUi replaces it with the parsed
     * countrycodes.json before initPhoneNumber searches it for Common.phoneCode.
     */
    var mMineUserEntity = MobileCodeJsonArrayList()
    /**
     * lateinit, so it must be assigned through setOpenPremiumActivity before any read, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onBackFunction: () -> Unit
    /**
     * Vertical last picked in the bottom sheet. showVerticalList uses its name to pre-mark
     * isSelect when the sheet is opened again.
     */
    var outletSelect: ProductVertical? = null

    /**
     * Assigned in onCreate before setUi runs. Every method here dereferences it, so none of them
     * may run earlier.
     */
    lateinit var otpValuesBinding: ProfileBinding

    /**
     * Name of the chosen vertical. The placeholder "Select" is never written to KEY_VERTICAL.
     */
    var selectedVertical: String? = null

    /**
     * Spinner entries: "Select" first, then the sorted names of verticals whose type is "macro".
     */
    private var verticalMacroNames: List<String> = listOf()

    /**
     * Full vertical list. A selected name is mapped back to its id through this list, so it has to
     * hold the same entries the user chose from.
     */
    var verticalDetails: List<ProductVertical> = listOf()

    /**
     * Currently chosen country. It stays null until initPhoneNumber finds an entry whose code
     * matches Common.phoneCode, ignoring case. Validators and the submit handler compare its code
     * with "in"/"IN", ignoring case.
     */
    var countryValues: CountryValues? = null

    /**
     * Built in setUi with the Credentials API. It is needed only to create the hint-picker intent.
     */
    private lateinit var googleApiClient: GoogleApiClient

    /**
     * Kept so onDestroy can unsubscribe from the view model's errorMessage stream.
     */
    private var errorSubscription: Subscription? = null


    private fun bindClick() {
        otpValuesBinding.apply {
        }
    }

    /**
     * On API 30 and above it calls setDecorFitsSystemWindows(showTheScrren). Below that, true
     * selects SOFT_INPUT_ADJUST_PAN and false selects SOFT_INPUT_ADJUST_RESIZE. The email field's
     * focus listener passes true on focus and false on a valid blur.
     */
    private fun callTheInputMethod(showTheScrren: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            if (showTheScrren)
                window.setDecorFitsSystemWindows(true)
            else
                window.setDecorFitsSystemWindows(false)
        else
            if (!showTheScrren)
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            else
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
    }

    /**
     * True only when the stored KEY_COUNTRY_CODE, after toUpperCase, is neither "IN" nor empty. A
     * stored "ae" gives true, while "in" or an empty value gives false. setUi uses the result to
     * decide whether the email field shows.
     */
    private fun getVisibleContion(): Boolean {

        return preferenceService.getString("KEY_COUNTRY_CODE")
            .toUpperCase() != "IN" && preferenceService.getString("KEY_COUNTRY_CODE")
            .toUpperCase() != ""
    }

    /**
     * Reads mMineUserEntity, so setUi parses the asset before calling this. The empty-field path
     * greys out and disables submit and hides the vertical row. The pre-filled path enables submit
     * and restores the saved email. Both paths look up countryValues from Common.phoneCode, show
     * its dial code, and load its flag with Glide; only the empty path applies a circle crop.
     */
    private fun initPhoneNumber() {
        otpValuesBinding.apply {
            // Only digits and '+' can be typed or pasted, so spaces, dashes and brackets in a
            // formatted number are dropped.
            edtPhoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789+")
            // This comparison is case-sensitive. For any other phone code, the email field shows
            // only when an email was saved before, and the saved mobile number is put back, which
            // decides the branch below.
            if (Common.phoneCode != "in") {
                edtEmail.showOrhide(preferenceService.email.isNotEmpty())
                edtPhoneNumber.setText(preferenceService.mobileNo)
            }
            closeImage.showOrhide(edtPhoneNumber.text.toString().isNotEmpty())

            if (edtPhoneNumber.text.toString().isEmpty()) {
                // firstOrNull yields null when no entry matches. The flag lookup and dial-code
                // text then receive null.
                countryValues = mMineUserEntity.arrayListofCountryCode.firstOrNull {
                    it.code.equals(Common.phoneCode, true)
                }
                val flag = World.getFlagOf(countryValues?.code)
                txtCountryCode.text = countryValues?.dial_code
                com.bumptech.glide.Glide.with(this@LoginFragmnets)
                    .load(flag)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivAvatar)
                llVerticalSelection.gone()
                btnSubmit.alpha = 0.5f
                btnSubmit.isEnabled = false
            } else {
                countryValues = mMineUserEntity.arrayListofCountryCode.firstOrNull {
                    it.code.equals(Common.phoneCode, true)
                }
                val flag = World.getFlagOf(countryValues?.code)
                txtCountryCode.text = countryValues?.dial_code

                com.bumptech.glide.Glide.with(this@LoginFragmnets)
                    .load(flag)
                    .into(ivAvatar)

                btnSubmit.alpha = 1.0f
                btnSubmit.isEnabled = true
                edtEmail.editText?.setText(preferenceService.email)
            }

            // Shows the loader before the country list is parsed; loadFragments hides it again
            // just before the picker dialog appears.
            llSpinner.setOnClickListener {
                loginViewModel.showLoader()
                loadFragments(mMineUserEntity.arrayListofCountryCode)
            }
        }
    }

    /**
     * The phone part passes when the field holds exactly 10 characters and the code is "in" (any
     * case); otherwise isPhoneNumberValid must accept it. For example, "IN" with a 10-character
     * field skips isPhoneNumberValid, while "ae" always goes through it. The length test reads
     * edtPhoneNumber, not the string argument. When the email field is visible, its text must also
     * satisfy isValidEmails.
     */
    fun isValidMobileNumber(string: CharSequence, code: String?): Boolean {
        otpValuesBinding.apply {

            if ((edtPhoneNumber.text.length != 10 || !"in".equals(
                    code,
                    ignoreCase = true
                )) && !isPhoneNumberValid(
                    edtPhoneNumber, string.toString(),
                    code
                )
            )
                return false

            if (edtEmail.visibility == View.VISIBLE && !edtEmail.editText?.text.toString()
                    .isValidEmails()
            ) return false

            return true
        }
    }

    /**
     * Applies the same phone rule as isValidMobileNumber without the email check. The phone
     * field's focus-loss handler uses it.
     */
    private fun isValidMobileNumberOnFoucus(string: CharSequence, code: String?): Boolean {
        otpValuesBinding.apply {
            if ((edtPhoneNumber.text.length != 10 || !"in".equals(
                    code,
                    ignoreCase = true
                )) && !isPhoneNumberValid(
                    edtPhoneNumber, string.toString(),
                    code
                )
            )
                return false
            return true
        }
    }

    /**
     * Parses countrycodes.json again into a fresh list for ShowSpinnerFragments. The country
     * picked in that dialog goes to setUiforSelectedUser. The loader is hidden right before the
     * dialog is shown on supportFragmentManager.
     */
    private fun loadFragments(arrayListofCountryCode: ArrayList<CountryValues>) {
        val binding = otpValuesBinding
        binding.run {
            val listProduct: MobileCodeJsonArrayList = Gson().fromJson(
                loadJSONFromAsset(),
                MobileCodeJsonArrayList::class.java
            )

            ShowSpinnerFragments(listProduct).apply {
                setAddNumberListener {
                    setUiforSelectedUser(it)
                }
            }.also {
                loginViewModel.hideLoader()
                it.show(supportFragmentManager, null)
            }
        }

    }

    /**
     * Each loading emission first hides the keyboard. While loading, FLAG_NOT_TOUCHABLE blocks all
     * touches on the window, and the inputs and submit are disabled. When loading ends, the flag
     * is cleared and the inputs come back, but submit stays disabled until onSuccess enables it.
     * INVISIBLE keeps the bar's layout space, so the form does not shift.
     */
    private fun observeLoadingStatus() {
        otpValuesBinding.run {
            loginViewModel.loadingStatus.observe(
                this@LoginFragmnets,
                { isLoading ->
                    btnSubmit.context.hideKeyboard(btnSubmit)
                    pbLoading.visibility = when (isLoading) {
                        true -> {
                            window.setFlags(
                                FLAG_NOT_TOUCHABLE,
                                FLAG_NOT_TOUCHABLE
                            )
                            View.VISIBLE
                        }
                        false -> {
                            window.clearFlags(FLAG_NOT_TOUCHABLE)
                            View.INVISIBLE
                        }
                    }
                    if (isLoading) {
                        edtEmail.editText?.isEnabled = false
                        edtPhoneNumber.isEnabled = false
                        btnSubmit.isEnabled = false
                        btnSubmit.alpha = 0.5f
                    } else {
                        edtEmail.editText?.isEnabled = true
                        edtPhoneNumber.isEnabled = true
                    }
                })
        }
    }

    /**
     * showVerticalSelection toggles the vertical row, and a non-empty verticalListResponse opens
     * the selection sheet. For loginResponse, SUCCESS with data goes to onSuccess, SUCCESS without
     * data shows the error, and any other status shows the error. Messages from the Rx
     * errorMessage stream disable submit before they are shown.
     */
    private fun observeResponse() {
        loginViewModel.apply {
            showVerticalSelection.observe(this@LoginFragmnets, { status ->
                otpValuesBinding.llVerticalSelection.visibleIf(status)
            })

            verticalListResponse.observe(this@LoginFragmnets, { response ->
                if (response.isNotEmpty()) {
                    showVerticalList(response)
                } else {
                    showMessage("Vertical list Not Found")
                }
            })
            loginResponse.observe(this@LoginFragmnets, { response ->

                val setResponseSuccess =
                    response != null && response.status == ResponseStatus.SUCCESS

                if (setResponseSuccess) {
                    if (response!!.data != null) {
                        onSuccess(response.data!!)
                    } else {
                        showMessage(response.error!!)
                    }
                } else if (!setResponseSuccess) {
                    showMessage(response!!.error!!)
                }
            })
            // observeOn(mainThread) is required because the handler touches views. The
            // Subscription is stored so onDestroy can release it.
            errorSubscription = errorMessage.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    otpValuesBinding.run {
                        btnSubmit.alpha = 0.5f
                        btnSubmit.isEnabled = false
                    }
                    showMessage(message)

                })
        }
    }

    /**
     * The number counts as registered when samAppRegisterResponse exists with a non-empty
     * productList, or when source is "IntegrationPortal". For example, an "IntegrationPortal"
     * source with no register response still reaches the success branch. An unregistered number
     * shows an error and leaves submit as it was; a registered one shows the server message and
     * enables submit.
     */
    private fun onSuccess(response: LoginResponse) {
        hideProgressbar()
        response.run {
            if ((this.samAppRegisterResponse == null || this.samAppRegisterResponse?.productList!!.isEmpty())
                && this.source != "IntegrationPortal"
            ) {
                showMessage(getString(R.string.error_mobile_not_registered))
            } else {
                Toast.makeText(this@LoginFragmnets, response.message, Toast.LENGTH_SHORT).show()
                otpValuesBinding.run {
                    btnSubmit.alpha = 1.0f
                    btnSubmit.isEnabled = true
                }
            }
        }
    }

    /**
     * observeResponse registers the response observers. The loader observer then maps payload
     * -1000 to showProgressbar and -1001 to hideProgressbar and ignores any other value.
     */
    private fun setObserver() {
        loginViewModel.apply {
            otpValuesBinding.run {
                observeResponse()
            }
            loader.observe(this@LoginFragmnets, { payload ->
                when (payload) {
                    -1000 -> showProgressbar()
                    -1001 -> hideProgressbar()
                }
                setUI.observe(this@LoginFragmnets, { request ->
                    when (request) {
                        -1000 -> {
                        }

                        -1001 -> {
                        }
                    }
                })
            })
        }
    }

    /**
     * Called once, from onCreate. It creates the GoogleApiClient and launches the phone-number
     * hint picker, whose result arrives in onActivityResult. Then it loads the country list, runs
     * initPhoneNumber, and wires the submit, text-change, focus, back and clear listeners. It ends
     * by focusing the phone field with the keyboard.
     */
    private fun setUi() {
        loginViewModel.apply {
            otpValuesBinding.run {

                val credentialsAPI = Auth.CREDENTIALS_API

                googleApiClient =
                    GoogleApiClient.Builder(this@LoginFragmnets)
                        .addApi(credentialsAPI)
                        .build()

                // Any number found is cached in the companion's phoneNumber.
                tryGetCurrentUserPhoneNumber(this@LoginFragmnets)
                phoneNumber = ""

                if (phoneNumber.isEmpty()) {

                    // Construct a request for phone numbers and show the picker
                    val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(
                        true
                    ).build()
                    // The hint request asks for phone-number identifiers, so the picker offers
                    // numbers rather than email accounts.
                    val intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)

                    // The picked number is handled in onActivityResult
                    try {
                        // REQUEST_PHONE_NUMBER ties the result to onActivityResult; there is no
                        // fill-in intent and no flags. If sending fails, only a toast appears and
                        // the number can still be typed by hand.
                        startIntentSenderForResult(
                            intent.intentSender,
                            REQUEST_PHONE_NUMBER,
                            null,
                            0,
                            0,
                            0
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(
                            this@LoginFragmnets,
                            "failed to show phone picker",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // deleteCountry strips the international prefix, so the field holds the
                    // national part only.
                    edtPhoneNumber.setText(deleteCountry(phoneNumber))
                }

                txtSubtitle.setOnClickListener {
                    // The sheet reopens only when the view model already holds a non-empty
                    // vertical list.
                    if (loginViewModel.verticalListResponse.value.isNullOrEmpty().not()) {
                        showVerticalList(loginViewModel.verticalListResponse.value ?: listOf())
                    }
                }
                // The email field shows only when getVisibleContion finds a stored country code
                // other than "IN".
                edtEmail.visibleIf(getVisibleContion())

                // Must come before initPhoneNumber, which searches this list for the current phone
                // code.
                mMineUserEntity = Gson().fromJson(
                    loadJSONFromAsset(),
                    MobileCodeJsonArrayList::class.java
                )

                bindClick()
                initPhoneNumber()


                if (Common.ipLocatorResponse != null) {
                    // Copies the IP-location result into preferences only when one is present.
                    Common.ipLocatorResponse?.let { preferenceService.saveIpLocationDetails(it) }
                }

                // Resets both dividers to the neutral colour and clears the email error first. It
                // then checks, in order: a non-IN number against isPhoneNumberValid, an IN number
                // shorter than 10 characters, a visible email against isValidEmail, and an
                // unselected vertical. The first failure colours its divider with colorPrimary or
                // shows a message, then returns. After a network check, it saves the phone code
                // and opens the OTP screen.
                btnSubmit.setOnClickListener {

                    divider1.setBackgroundColor(
                        ContextCompat.getColor(
                            divider1.context,
                            R.color.backithings
                        )
                    )
                    divider2.setBackgroundColor(
                        ContextCompat.getColor(
                            divider1.context,
                            R.color.backithings
                        )
                    )

                    edtEmail.error = null

                    // to check Mobile number
                    if ((!countryValues?.code.equals(
                            "IN",
                            ignoreCase = true
                        )) && !isPhoneNumberValid(
                            edtPhoneNumber,
                            edtPhoneNumber.text.toString(),
                            countryValues?.code
                        )
                    ) {
                        edtPhoneNumber.error = getString(R.string.invalid_mobileno)
                        divider1.setBackgroundColor(
                            ContextCompat.getColor(
                                divider1.context,
                                R.color.colorPrimary
                            )
                        )
                        return@setOnClickListener
                    }

                    // to check Mobile number

                    if ((edtPhoneNumber.text.toString().length < 10) && countryValues?.code.equals(
                            "IN",
                            ignoreCase = true
                        )
                    ) {
                        edtPhoneNumber.error = getString(R.string.invalid_mobileno)
                        divider1.setBackgroundColor(
                            ContextCompat.getColor(
                                divider1.context,
                                R.color.colorPrimary
                            )
                        )

                        return@setOnClickListener
                    }
                    // Submit uses isValidEmail, while the focus and text checks use isValidEmails.
                    if (edtEmail.visibility == View.VISIBLE && !edtEmail.editText!!.text.toString()
                            .isValidEmail()
                    ) {
                        edtEmail.error = getString(R.string.invalid_email)
                        divider2.setBackgroundColor(
                            ContextCompat.getColor(
                                divider1.context,
                                R.color.colorPrimary
                            )
                        )
                        return@setOnClickListener
                    }

                    //To check Vertical

                    if (otpValuesBinding.llVerticalSelection.visibility == View.VISIBLE
                        && otpValuesBinding.txtSubtitle.text.toString()
                            .lowercase(Locale.ROOT).contains("select")
                    ) {
                        showMessage(getString(R.string.error_select_vertical))
                        return@setOnClickListener
                    }

                    if (!Common.isNetworkAvailable(btnSubmit.context)) {
                        Toast.makeText(
                            this@LoginFragmnets,
                            "Please Check your Internet Connection..",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Stored for the next screen; "in" is the fallback when no country was
                        // resolved.
                        Common.phoneCode = countryValues?.code ?: "in"
                        val intent = Intent(btnSubmit.context, VerifyOtpFragments::class.java)
                        startActivity(intent)
                    }
                }
                edtPhoneNumber.apply {

                    // On each change, the clear icon follows whether text exists. A non-empty
                    // number that passes isValidMobileNumber and has at least 10 characters saves
                    // the email and number to preferences. It then calls doUserLogin with
                    // "register" when the vertical row is visible and "login" otherwise. Every
                    // later qualifying keystroke calls it again; any other text disables submit.
                    addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            closeImage.showOrhide(s != null && s.isNotEmpty())

                            // "> 9" means 10 or more characters. A 9-digit number never starts a
                            // login here, even if isPhoneNumberValid accepts it.
                            if (!s.isNullOrEmpty() && isValidMobileNumber(
                                    s,
                                    countryValues?.code
                                ) && s.toString().length > 9
                            ) {
                                preferenceService.email = edtEmail.editText?.text.toString()

                                preferenceService.mobileNo = edtPhoneNumber.text.toString()

                                loginViewModel.doUserLogin(true,
                                    if (llVerticalSelection.visibility == View.VISIBLE) "register" else "login")
                            } else {
                                btnSubmit.alpha = 0.5f
                                btnSubmit.isEnabled = false
                            }
                            // Empty text also disables submit and hides the vertical row.
                            if (s.isNullOrEmpty()) {
                                btnSubmit.alpha = 0.5f
                                btnSubmit.isEnabled = false
                                llVerticalSelection.gone()
                            } else {
                                llVerticalSelection.showOrhide(false)
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    })
                }
                // Resets the shared Common state and the saved email before leaving, so the next
                // visit starts from "in", no verticals and no product name.
                imageBackIcon.setOnClickListener {
                    Common.phoneCode = "in"
                    Common.verticalList.clear()
                    Common.productName = ""
                    preferenceService.email = ""
                    imageBackIcon.context.hideKeyboard(it)
                    onBackPressed()
                }
                closeImage.setOnClickListener {
                    edtPhoneNumber.setText("")
                }
                // Focus darkens divider1 and shows the label. For an IN country it sets maxEms to
                // 10, which limits the field's width in ems and does not cap the number of
                // characters.
                edtPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        divider1.setBackgroundColor(
                            ContextCompat.getColor(
                                imageBackIcon.context,
                                R.color.colorzakyablack
                            )
                        )
                        txtEnterMobileNumber.showOrhide(true)
                        if (countryValues?.code?.equals("in", ignoreCase = true) == true) {
                            edtPhoneNumber.maxEms = 10
                        }
                    } else {
                        // A non-empty number that fails the check produces a toast and takes focus
                        // back. The early return keeps the label shown and the divider dark until
                        // the number is valid or cleared.
                        if (edtPhoneNumber.text.isNotEmpty() && !isValidMobileNumberOnFoucus(
                                edtPhoneNumber.text.toString(), countryValues?.code
                            )
                        ) {
                            Toast.makeText(
                                this@LoginFragmnets,
                                getString(R.string.please_enter_mobile_number),
                                Toast.LENGTH_SHORT
                            ).show()
                            edtPhoneNumber.requestFocusWithKeyboard()
                            return@setOnFocusChangeListener
                        }
                        txtEnterMobileNumber.showOrhide(false)
                        divider1.setBackgroundColor(
                            ContextCompat.getColor(
                                imageBackIcon.context,
                                R.color.colorBlurGray
                            )
                        )
                    }
                }

                // for email

                edtEmail.editText?.apply {
                    // Requires non-empty email text and a phone number that passes
                    // isValidMobileNumber, which reads the phone field and, when the email field
                    // is visible, also checks the email. When both hold, it saves them and starts
                    // the login the same way as the phone watcher.
                    addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                            if (!s.isNullOrEmpty() && isValidMobileNumber(
                                    edtPhoneNumber.text.toString(),
                                    countryValues?.code
                                )
                            ) {
                                preferenceService.email = edtEmail.editText?.text.toString()

                                preferenceService.mobileNo = edtPhoneNumber.text.toString()

                                loginViewModel.doUserLogin(true,
                                    if (llVerticalSelection.visibility == View.VISIBLE) "register" else "login")
                            } else {
                                btnSubmit.alpha = 0.5f
                                btnSubmit.isEnabled = false
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    })
                }?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // On focus it darkens divider2 and switches the window to the focused
                        // input mode through callTheInputMethod(true).
                        divider2.setBackgroundColor(
                            ContextCompat.getColor(
                                imageBackIcon.context,
                                R.color.colorzakyablack
                            )
                        )

                        callTheInputMethod(true)

                    } else {
                        // Only a non-empty email that fails isValidEmails blocks focus loss: a
                        // toast appears and focus returns to the email field.
                        if (edtEmail.editText != null && edtEmail.editText!!.text != null && edtEmail.editText!!.text.isNotEmpty() && !edtEmail.editText!!.text.toString()
                                .isValidEmails()
                        ) {
                            Toast.makeText(
                                this@LoginFragmnets,
                                getString(R.string.please_enter_valid_email),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            edtEmail.editText?.requestFocusWithKeyboard()
                            return@setOnFocusChangeListener
                        }
                        // A valid or empty email restores the unfocused input mode and greys
                        // divider2.
                        callTheInputMethod(false)
                        divider2.setBackgroundColor(
                            ContextCompat.getColor(
                                imageBackIcon.context,
                                R.color.colorBlurGray
                            )
                        )

                    }
                }
                // Runs last, so the keyboard opens on the phone field once every listener is
                // attached.
                edtPhoneNumber.requestFocusWithKeyboard()
            }
        }
    }

    /**
     * Stores the country picked in the dial-code dialog, shows its dial code and circular flag,
     * and moves focus to the phone field. The email field shows for any code other than "in",
     * ignoring case.
     */
    private fun setUiforSelectedUser(it: CountryValues) {
        otpValuesBinding.run {
            countryValues = it
            val flag = World.getFlagOf(countryValues?.code)
            edtPhoneNumber.requestFocusWithKeyboard()
            txtCountryCode.text = countryValues?.dial_code

            com.bumptech.glide.Glide.with(this@LoginFragmnets)
                .load(flag)
                .apply(RequestOptions.circleCropTransform())
                .into(ivAvatar)
            edtEmail.showOrhide(!it.code.equals("in", ignoreCase = true))
        }
    }

    /**
     * Shows the vertical row and fills the spinner inside verticalSpinner.post, so the adapter is
     * set after work already queued on the view. Only "macro" verticals appear in the spinner,
     * while verticalDetails keeps every vertical, sorted by name. New names are appended to
     * verticalMacroNames, so that list is only as fresh as its last reset.
     */
    private fun setupVerticalSpinner(
        verticalList: List<ProductVertical>
    ) {
        otpValuesBinding.apply {

            llVerticalSelection.visibility = View.VISIBLE

            verticalSpinner.showOrhide(true)
            verticalSpinner.post {
                verticalDetails = verticalList.sortedBy { it.name }

                verticalMacroNames = verticalMacroNames.plus("Select")
                verticalMacroNames =
                    verticalMacroNames.plus(verticalList.filter { it.type == "macro" }
                        .map { it.name }.sortedBy { it })

                val adapter =
                    ArrayAdapter<String>(
                        otpValuesBinding.btnSubmit.context,
                        android.R.layout.simple_spinner_item,
                        verticalMacroNames
                    )

                var isNotChanged = false

                adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                verticalSpinner.adapter = adapter
                verticalSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View, position: Int, id: Long
                    ) {
                        if (!isNotChanged) {
                            // The "Select" placeholder is ignored. Any other name saves the id of
                            // the first vertical with that name under KEY_VERTICAL and sets
                            // Common.productName.
                            selectedVertical = parentView.getItemAtPosition(position) as String
                            if (selectedVertical != "Select") {
                                val productId =
                                    verticalDetails.filter { it.name == selectedVertical }.map {
                                        it.id
                                    }
                                preferenceService.putString("KEY_VERTICAL",
                                    productId[0])
                                Common.productName = selectedVertical ?: ""
                            }
                        } else {
                            isNotChanged = false
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>) {
                    }
                }

            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar on clRoot until it is dismissed or replaced.
     */
    private fun showSnackBar(message: String) {
        Snackbar.make(
            otpValuesBinding.clRoot, message, Snackbar.LENGTH_INDEFINITE
        ).setTextColor(ContextCompat.getColor(this, R.color.white)).show()
    }

    /**
     * Offline, the root drops to half alpha, is disabled, and shows an indefinite snackbar. Back
     * online, alpha returns to 1 and the root is enabled again.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        otpValuesBinding.run {
            if (isOnline) {
                clRoot.alpha = 1.0f
                clRoot.isEnabled = true
            } else {
                clRoot.alpha = .5f
                clRoot.isEnabled = false
                showSnackBar(getString(R.string.please_check_internet))

            }
        }
    }

    /**
     * Stores the callback in onBackFunction.
     */
    fun setOpenPremiumActivity(function: () -> Unit) {
        onBackFunction = function
    }

    fun showMessage(message: String) {
        // Anchors a short snackbar with white text to the view found by ViewIds.snackbarParent.
        // That view must exist in the current layout.
        Snackbar.make(findViewById<ConstraintLayout>(ViewIds.snackbarParent), message, Snackbar.LENGTH_SHORT).setTextColor(
            ContextCompat.getColor(
                otpValuesBinding.imageBackIcon.context, R.color.white
            )
        ).show()
    }

    /**
     * Hides the bar and clears FLAG_NOT_TOUCHABLE. Unlike the loading observer, it leaves the
     * inputs and submit as they are.
     */
    fun hideProgressbar() {
        otpValuesBinding.run {
            pbLoading.visibility = View.INVISIBLE
            window.clearFlags(FLAG_NOT_TOUCHABLE)
        }
    }

    fun showProgressbar() {
        otpValuesBinding.run {
            // While the flag is set, the window ignores every touch until hideProgressbar or the
            // loading observer clears it.
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
            pbLoading.visibility = View.VISIBLE
        }
    }

    /**
     * The binding is assigned first because setUi, setObserver and observeLoadingStatus all read
     * it. The status bar is set to white with changeStatusBarContrastStyle(window, false) before
     * the UI is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        otpValuesBinding = DataBindingUtil.setContentView(this, R.layout.validate_otp_values)

        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        changeStatusBarContrastStyle(
            window,
            false
        )
        otpValuesBinding.run {
            setUi()
            setObserver()
            observeLoadingStatus()
        }
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy so the error stream stops calling into this screen's
        // views.
        errorSubscription?.unsubscribe()
        errorSubscription = null
        super.onDestroy()
    }

    /**
     * Replaces verticalDetails with the given list and clears the spinner names. When a vertical
     * was picked before, it marks isSelect on entries whose name matches, ignoring case. Picking
     * in the sheet updates the subtitle, saves the vertical id and product name, and starts login
     * when the phone and email are valid. An empty list only shows a long toast.
     */
    private fun showVerticalList(
        verticalList: List<ProductVertical>
    ) {
        verticalDetails = ArrayList()
        verticalMacroNames = ArrayList()

        verticalDetails = verticalList


        if (verticalList.isNotEmpty()) {

            if (outletSelect != null) {
                verticalList.forEach {
                    it.isSelect = it.name.equals(outletSelect?.name, true)
                }
            }
            VectorSelectBottomSheetDialog(verticalList.toArrayList()).apply {
                setAddNumberListener {
                    outletSelect = it
                    otpValuesBinding.txtSubtitle.text = outletSelect?.name ?: ""

                    selectedVertical = outletSelect?.name

                    if (selectedVertical != "Select") {
                        val productId =
                            verticalDetails.filter { it.name == selectedVertical }.map { it.id }
                        preferenceService.putString("KEY_VERTICAL", productId[0])
                        Common.productName = selectedVertical ?: ""
                    }
                    otpValuesBinding.run {
                        if (isValidMobileNumber(edtPhoneNumber.text.toString(), countryValues?.code)) {
                            preferenceService.email = edtEmail.editText?.text.toString()

                            preferenceService.mobileNo = edtPhoneNumber.text.toString()

                            loginViewModel.doUserLogin(true,
                                if (llVerticalSelection.visibility == View.VISIBLE) "register" else "login")
                        }
                    }
                }
                // Not cancelable, so the sheet closes only through a pick.
                isCancelable = false
            }.also { it.show(supportFragmentManager, null) }
        } else {
            Toast.makeText(
                otpValuesBinding.btnSubmit.context,
                getString(R.string.error_empty_vertical),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Reads countrycodes.json whole into a buffer sized by available(), decodes it as UTF-8, and
     * passes it through JSONObject. The content must therefore be a single JSON object, and it
     * comes back re-serialized. Any exception is logged through Timber, and "" is returned.
     */
    fun loadJSONFromAsset(): String {
        return try {
            val inputStream: InputStream = assets.open("countrycodes.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val jsonEmbedded = String(buffer, Charsets.UTF_8)
            val json = JSONObject(jsonEmbedded)
            json.toString()

        } catch (e: Exception) {
            Timber.e(e.message, e)
            ""
        }
    }


    companion object {

        @SuppressLint("MissingPermission", "HardwareIds")
        private fun tryGetCurrentUserPhoneNumber(context: Context): String {
            if (phoneNumber.isNotEmpty()) {
                return phoneNumber
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val subscriptionManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                try {
                    //noinspection MissingPermission
                    val activeSubInfoList: List<SubscriptionInfo>? =
                        subscriptionManager.activeSubscriptionInfoList
                    if (activeSubInfoList != null) {
                        for (subInfo in activeSubInfoList) {
                            val number = subInfo.number
                            if (!number.isNullOrBlank()) {
                                phoneNumber = number

                                return phoneNumber
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            try {
                val phoneMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // This local shadows the companion field, so this.phoneNumber is what writes the
                // cache.
                var phoneNumber = phoneMgr.line1Number
                if (phoneNumber.isNullOrBlank()) {
                    phoneNumber = ""
                }
                if (phoneNumber.isNotBlank()) {
                    this.phoneNumber = phoneNumber
                    return this.phoneNumber
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * Request code that onActivityResult matches to recognise the hint-picker result.
         */
        private const val REQUEST_PHONE_NUMBER = 1

        /**
         * Held in the companion object, so the value lasts across instances of this screen for the
         * whole process.
         */
        private var phoneNumber = ""
    }

    /**
     * Handles only the hint-picker request with RESULT_OK; the Credential id carries the picked
     * number. setText fires the phone TextWatcher, which can start a login right away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHONE_NUMBER && resultCode == RESULT_OK) {
            val credential = data?.getParcelableExtra<Credential>(
                Credential.EXTRA_KEY
            )
            phoneNumber = credential?.id ?: ""
            if (phoneNumber.isEmpty()) {
                Toast.makeText(
                    this,
                    "failed to get phone number",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                otpValuesBinding.edtPhoneNumber.setText(deleteCountry(phoneNumber))
            }
        }
    }

    /**
     * Parses with a null default region, which succeeds only for numbers in international "+"
     * form. For example, "+15550001234" becomes the national number 5550001234 and returns
     * "5550001234". A number without "+", or any other parse failure, throws and is returned
     * unchanged.
     */
    fun deleteCountry(phone: String): String {
        val country: String
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            val phoneNumber = phoneNumberUtil.parse(phone, null)
            country = phoneNumber?.nationalNumber?.toString() ?: phone
            country
        } catch (e: Exception) {
            phone
        }
    }
}
