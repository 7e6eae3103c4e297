/*
 * Drives one delivery cash session screen in three modes: starting a new session from an opening
 * amount, closing an open one with a counted amount and a discrepancy summary, or showing a closed
 * session's figures with delivery counts. An "action" extra containing "new" picks the start path;
 * otherwise a session passed as JSON under "selectedSession" is bound to the layout. The current
 * step is held in two shared values, binding.sessionClass and the string tag on txtSessionTitle,
 * and both onCreateSessionClick (forward) and onBackPressed (back) branch on that pair, so every
 * step must set both. Typed amounts live as strings in openeningMoney and closeingMoney, kept
 * current by text watchers and parsed only when a request is built. Requests go through
 * SessionViewModel or, in demo mode, write preferenceService directly, and their results come back
 * through LiveData observers registered in onCreate.
 */
package com.rennero.gftdelivery.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.SessionClosAdapter
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.callbacks.SessionListener
import com.rennero.gftdelivery.activity.uistate.EnumSessionClass
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel
import com.rennero.gftdelivery.adapter.SessionMoneyCalculation
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.SessionsScreenBinding
import com.rennero.gftdelivery.extensions.formatString
import com.rennero.gftdelivery.extensions.formatStrings
import com.rennero.gftdelivery.extensions.getCurrencyFormat
import com.rennero.gftdelivery.extensions.getErrorMessage
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.requestFocusWithKeyboard
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.model.SessionPostResponse
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.gftdelivery.utils.DecimalInputFilter
import com.google.gson.Gson
import com.phappytech.library.ProgressSegment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen for a single cash session, acting as the SessionListener handed to the layout; the
 * scheduler is injected by Hilt during super.onCreate and is used to move session requests to a
 * background thread and their results back to the UI thread.
 */
@AndroidEntryPoint
class SessionActivity : SessionListener, Hilt_SessionActivity() {

    /**
     * Assigned first in onCreate; every other member reads it, so nothing may touch it before
     * setContentView has run.
     */
    private lateinit var binding: SessionsScreenBinding
    /**
     * Set true in onCreate for an existing session and cleared by the open-session branch of
     * setUiforBillDetails right after it draws the progress bar, so that branch draws it once per
     * creation.
     */
    var isCreated: Boolean = false

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Rebuilt on each setUiforBillDetails call from a copy of the bound session's payments.
     */
    lateinit var sessionCloseAdapter: SessionClosAdapter
    /**
     * Assigned only by initilaizeRecylerForMoneyCalculation; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionMoneyCalculation: SessionMoneyCalculation
    var closeingMoney: String = "0.0"
    /**
     * Same "0.0" convention for the opening amount; createSession parses it inside a try, so bad
     * text ends in a toast rather than a crash.
     */
    var openeningMoney: String = "0.0"
    /**
     * Watchers only write non-empty text here, so clearing the remarks field leaves the last
     * non-empty value in place.
     */
    var discrpencyRemarks: String = ""
    /**
     * Both view models are scoped to this activity and created lazily on first access.
     */
    private val sessionViewModel: SessionViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    /**
     * Records which of the three payment-source images was tapped last, starting from "Cash on
     * Hand".
     */
    var sourceofPayment: String = ""
    /**
     * Kept so setUiforBillDetails can detach its previous watcher before attaching a new one;
     * without that each call would add another watcher to the same field.
     */
    private var closingCashWatcher: TextWatcher? = null

    /**
     * Binds the layout, reads the "action" extra and sets up either the start-session state or the
     * bill view of the passed session, then attaches text, focus and click listeners and registers
     * the observers. The watchers on edtClosingCashSummary added here come after
     * setUiforBillDetails has already filled that field, so they do not see the prefilled amount;
     * closeingMoney is copied from the field directly in that method instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_session
        )
        // Gives the layout this activity as its listener, so its buttons can reach
        // onCreateSessionClick and onSessionCollectionClick.
        binding.setListener(this)
        // The heading is taken straight from the "action" extra, which may be null.
        binding.setHeadingText(intent.getStringExtra("action"))
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorzakyablack)
        setSupportActionBar(binding.toolbar)
        // editText!! throws if openingCashEdit holds no EditText; the filter limits what can be
        // typed as an opening amount.
        binding.openingCashEdit.editText!!.filters =
            arrayOf<InputFilter>(DecimalInputFilter(7, 2, Double.POSITIVE_INFINITY))
        // Placeholder subtitle; an existing session replaces it with its own status on the lines
        // below.
        binding.setSubtitle("0")

        val action = intent.getStringExtra("action")
        // action!! throws a NullPointerException when the extra is missing; any value containing
        // "new" goes to the start-session path.
        if (!action!!.contains("new")) {
            // Gson.fromJson returns null for a null string, so a missing "selectedSession" extra
            // makes binding.sessions!! on the next lines throw.
            val sessions = Gson().fromJson(intent.getStringExtra("selectedSession"), Sessions::class.java)
            binding.sessions = sessions
            binding.setSubtitle(binding.sessions!!.status)
            // Set before setUiforBillDetails so its open-session branch draws the payment progress
            // bar for this first pass.
            isCreated = true
            setUiforBillDetails(1)
        } else {
            setUiforNewOpeningCash(0)
        }

        // When the field is cleared, openeningMoney takes closeingMoney's value instead of empty
        // text; with closeingMoney at its "0.0" default, onCreateSessionClick then treats the
        // opening amount as not entered and shows a toast.
        binding.openingCashEdit.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                openeningMoney = if (s != null && s.isNotEmpty()) {
                    s.toString()
                } else {
                    closeingMoney
                }
            }
        })
        // Switches the underline view's color while the closing-amount field has focus and back
        // when it loses it.
        binding.edtClosingCashSummary.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.closingView.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.closingCashLayout.context,
                            R.color.colorzakyablack
                        ))
                } else {
                    binding.closingView.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.closingCashLayout.context,
                            R.color.newBrownZakya
                        ))
                }
            }
        // Keeps discrpencyRemarks in step with the remarks field; processSession sends this value
        // with the close request.
        binding.editDispencySummary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    discrpencyRemarks = s.toString()
                }
            }
        })
        // Skips empty text; when the open-session branch of setUiforBillDetails has attached
        // closingCashWatcher, that watcher handles the empty case by writing "0.0" back.
        binding.edtClosingCashSummary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    closeingMoney = s.toString()
                }
            }
        })

        // The title works as a back button, so each tap steps through the same state cases as
        // onBackPressed.
        binding.txtSessionTitle.setOnClickListener {
            onBackPressed()
        }
        // Both observer setups run once here, with this activity as the lifecycle owner.
        observeLoadingStatus()
        observeResponse()

        // Default source before any of the three images is tapped.
        sourceofPayment = "Cash on Hand"
        // The three images behave as a single-choice group: the tapped one gets the selected
        // drawable and the other two the unselected one.
        binding.todayImage.setOnClickListener {
            sourceofPayment = "Cash on Hand"
            settheDiffrentScreen(binding.todayImage, binding.yesterdayImage, binding.lastWeekImage)


        }
        binding.yesterdayImage.setOnClickListener {
            sourceofPayment = "Online Payment"
            settheDiffrentScreen(binding.yesterdayImage, binding.lastWeekImage, binding.todayImage)

        }
        binding.lastWeekImage.setOnClickListener {
            sourceofPayment = "Card"
            settheDiffrentScreen(binding.lastWeekImage, binding.yesterdayImage, binding.todayImage)
        }


        // A second opening-amount field; like the others it only writes non-empty text, so
        // clearing it keeps the previous value in openeningMoney.
        binding.openingCashEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                if (s != null && s.isNotEmpty()) {
                    openeningMoney = s.toString()
                }


            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Marks its first argument selected and the other two unselected; the order of the last two
     * does not matter.
     */
    fun settheDiffrentScreen(
        imageViewOne: ImageView,
        imageviewTwo: ImageView,
        imageviewthree: ImageView
    ) {
        imageviewthree.setImageResource(R.drawable.ic_number_unselect)
        imageviewTwo.setImageResource(R.drawable.ic_number_unselect)
        imageViewOne.setImageResource(R.drawable.ic_number_select)

    }

    /**
     * INVISIBLE rather than GONE keeps the status text's space in the layout when online.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            findViewById<TextView>(ViewIds.txtNetworkStatus).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(ViewIds.txtNetworkStatus).visibility = View.VISIBLE
        }
    }

    /**
     * Position codes: 0 start session, 2 cash summary, 3 close-session summary, 4 open session,
     * each with the close icon; 1 only swaps in the back icon and keeps the current text, which
     * setUiforBillDetails has already set to the session title. Any other value changes nothing.
     */
    private fun setUiforTitle(position: Int) {
        when (position) {
            0 -> {
                binding.txtSessionTitle.text = getString(R.string.start_session)
                binding.txtSessionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_vector_close_zakya),
                    null,
                    null,
                    null
                )
            }
            1 -> {
                binding.txtSessionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_back_zakya),
                    null,
                    null,
                    null
                )
            }
            2 -> {
                binding.txtSessionTitle.text = getString(R.string.cashsummaryzakay)
                binding.txtSessionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_vector_close_zakya),
                    null,
                    null,
                    null
                )
            }
            3 -> {
                binding.txtSessionTitle.text = getString(R.string.closesessionsummaryzakya)
                binding.txtSessionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_vector_close_zakya),
                    null,
                    null,
                    null
                )
            }
            4 -> {
                binding.txtSessionTitle.text = getString(R.string.open_session)
                binding.txtSessionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_vector_close_zakya),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Wraps one color as a ColorStateList, the form TextAppearanceSpan takes for its text color.
     */
    fun colorStateListOf(@ColorInt color: Int): ColorStateList {
        return ColorStateList.valueOf(color)
    }

    /**
     * Shows the close summary by computing expected minus counted cash: (opening + collected) −
     * closing. Example: opening 500 and collected 300 with closing 750 gives 50, shown in red as
     * "-50.0" with the minimum-amount message; closing 850 gives −50, shown in green as "+50.0"
     * with the excess message. A zero result hides the summary layout, which makes remarks
     * optional in onCreateSessionClick.
     */
    private fun closeSessionMoneySummary() {
        binding.sessionClass = EnumSessionClass.CLOSESESSIONSUMMARY
        // Here formatStrings receives the currency symbol and amount together, while the closing
        // line below formats the number alone and prepends the symbol afterwards.
        binding.txtOpeningCashSummary.text = formatStrings(
            (Common.rupee + (binding.sessions?.openingCash ?: 0.0)).toString()
        )
        binding.txtClosingCashSummary.text =
            Common.rupee + formatStrings(binding.edtClosingCashSummary.text.toString())
        binding.txtCollectedAmountSummary.text = formatStrings(
            (Common.rupee + (binding.sessions?.collectedAmount ?: 0.0)).toString()
        )

        var calculatedAmount =
            (binding.sessions?.openingCash!! + (binding.sessions?.collectedAmount
                ?: 0.0)) - closeingMoney.toDouble()
        Timber.d("calculated amount is $calculatedAmount")

        // A negative result means more cash was counted than expected; the minus sign is swapped
        // for a plus before display.
        if (calculatedAmount < 0.00) {
            binding.excessAmountCloseSession.text =
                formatStrings(Common.rupee + calculatedAmount.toString().replace("-", "+"))
            binding.excessAmountCloseSession.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.greenzakyaclosesession
                ))
            // The span starts one character past the title, after the joining space, so only the
            // appended message is italic and recolored.
            var text = SpannableString(
                binding.txtDiscrepancyTitle.text.toString() + " " + getString(R.string.excess_amount_session_close)
            )
            text.setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.ITALIC,
                    -1,
                    colorStateListOf(ContextCompat.getColor(this, R.color.browni)),
                    null
                ),
                binding.txtDiscrepancyTitle.text.toString().length + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtDiscrepancyMessage.text = text
            binding.txtClosingSummary.showOrhide(true)
            binding.closingsummaryLayout.showOrhide(true)

        } else if (calculatedAmount > 0.00) {
            var text = SpannableString(
                binding.txtDiscrepancyTitle.text.toString() + " " + getString(R.string.minimum_amount_session_close)
            )
            text.setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.ITALIC,
                    -1,
                    colorStateListOf(ContextCompat.getColor(this, R.color.browni)),
                    null
                ),
                binding.txtDiscrepancyTitle.text.toString().length + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtDiscrepancyMessage.text = text
            binding.excessAmountCloseSession.text = formatStrings(Common.rupee + "-" + calculatedAmount)
            binding.excessAmountCloseSession.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorRed
                ))
            binding.txtClosingSummary.showOrhide(true)
            binding.closingsummaryLayout.showOrhide(true)

        } else if (calculatedAmount == binding.sessions?.openingCash || calculatedAmount == 0.00) {
            binding.excessAmountCloseSession.text = Common.rupee + calculatedAmount
            binding.txtClosingSummary.showOrhide(false)
            binding.excessAmountCloseSession.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.greenzakyaclosesession
                ))
            var text = SpannableString(
                binding.txtDiscrepancyTitle.text.toString() + " " + getString(R.string.excess_amount_session_close)
            )
            text.setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.ITALIC,
                    -1,
                    colorStateListOf(ContextCompat.getColor(this, R.color.browni)),
                    null
                ),
                binding.txtDiscrepancyTitle.text.toString().length + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtDiscrepancyMessage.text = text
            // Hiding this layout is what lets onCreateSessionClick call processSession without
            // discrepancy remarks.
            binding.closingsummaryLayout.showOrhide(false)
        }
    }

    /**
     * Steps back one screen based on the title tag and sessionClass: tag "1" returns from
     * closing-amount entry or the close summary to the open-session view, or from the money
     * calculation to amount entry; tag "0" refuses to leave the opening-amount entry with a toast,
     * or returns to it from the calculation. Any other pair, including tags "-1" and "-2",
     * finishes with RESULT_OK, which is why the success paths set the tag to "-2" before calling
     * this.
     */
    override fun onBackPressed() {
        hideKeyboard(this, binding.llSessionCreateView)
        when {
            binding.txtSessionTitle.tag == "1" && binding.sessionClass == EnumSessionClass.SHOWNEWOPENSESSION -> {
                // Resets the closing amount; setUiforBillDetails then refills it from opening plus
                // collected for an open session.
                closeingMoney = "0.0"
                hideKeyboard(this, binding.openingCashEdit)
                binding.openingCashEdit.editText?.setText("")
                setUiforBillDetails(1)
                binding.sessionClass = EnumSessionClass.SELECTEDSESSION
            }
            binding.txtSessionTitle.tag == "1" && binding.sessionClass == EnumSessionClass.SHOWOPENSESSIONMONEYCALUCLATION -> {
                setUiforBillDetails(3)
                binding.sessionClass = EnumSessionClass.SHOWNEWOPENSESSION
                // Restores the entry field from the closing amount kept in closeingMoney.
                binding.openingCashEdit.editText?.setText(closeingMoney)
            }
            binding.txtSessionTitle.tag == "1" && binding.sessionClass == EnumSessionClass.CLOSESESSIONSUMMARY -> {
                setUiforBillDetails(1)
                binding.sessionClass = EnumSessionClass.SELECTEDSESSION
            }
            // On the first step of a new session, back does not leave; the user is asked to enter
            // an opening amount instead.
            binding.txtSessionTitle.tag == "0" && binding.sessionClass == EnumSessionClass.SHOWNEWOPENSESSION -> {
                Toast.makeText(
                    this, getString(R.string.opening_entry_money), Toast.LENGTH_SHORT
                ).show()
            }
            binding.txtSessionTitle.tag == "0" && binding.sessionClass == EnumSessionClass.SHOWOPENSESSIONMONEYCALUCLATION -> {
                setUiforNewOpeningCash(4)
                binding.sessionClass = EnumSessionClass.SHOWNEWOPENSESSION
                binding.openingCashEdit.editText?.setText(openeningMoney)
            }
            else -> {
                // Hands the starting intent back unchanged as the result data.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Puts the screen into the start-session state: title from setUiforTitle(0),
     * SHOWNEWOPENSESSION and tag "0", the pair that onCreateSessionClick and onBackPressed read.
     */
    private fun setUiforNewOpeningCash(position: Int) {
        setUiforTitle(0)
        binding.sessionClass = EnumSessionClass.SHOWNEWOPENSESSION
        binding.txtSessionTitle.tag = "0"
    }

    /**
     * Builds the money-calculation list from Common's list and attaches it, which is the only
     * place sessionMoneyCalculation is assigned.
     */
    private fun initilaizeRecylerForMoneyCalculation() {
        sessionMoneyCalculation = SessionMoneyCalculation(
            Common.returnSessionCaluclationArrayList()
        )
        binding.recyclerMoneyCalculation.adapter = sessionMoneyCalculation
    }

    /**
     * Sums every payment amount and prefixes "Rs." when Common.rupee equals "₹" (ignoring case),
     * otherwise "$"; payments of 100.0 and 50.5 give "Rs." followed by formatStrings(150.5). A
     * null or empty list gives a zero sum.
     */
    private fun calculateSessionMoney(): String {
        var totalAmount = 0.0
        if (binding.sessions?.payments != null && binding.sessions?.payments!!.isNotEmpty()) {
            binding.sessions?.payments!!.forEach {
                totalAmount += it.amount
            }
        }
        return if (Common.rupee.equals("₹", true)) {
            "Rs." + formatStrings(totalAmount)
        } else {
            "$" + formatStrings(totalAmount)
        }
    }

    /**
     * The same sum as a Double, used by setColorForProgreebar as the denominator for each
     * payment's share.
     */
    private fun calculateSessionMoneyInDouble(): Double {
        var totalAmount = 0.0
        if (binding.sessions?.payments != null && binding.sessions?.payments!!.isNotEmpty()) {
            binding.sessions?.payments!!.forEach {
                totalAmount += it.amount
            }
        }
        return totalAmount
    }


    /**
     * Returns Common.rupee followed by the amount of the last payment whose type is "cash" in any
     * letter case, or 0.0 when there is none.
     */
    private fun calculateBillAmount(): String {
        var totalamount = 0.00
        if (binding.sessions?.payments != null && binding.sessions?.payments!!.isNotEmpty()) {
            binding.sessions?.payments!!.forEach {
                if (it.type.equals("cash", true)) {
                    totalamount = it.amount
                }
            }
        }
        return Common.rupee + totalamount
    }

    /**
     * Fills the layout from the bound session. A session with no end time or status "0" counts as
     * open: it shows the start date and opening cash, prefills the closing amount with opening
     * plus collected (500 + 300 gives "800.0") and sets tag "1". Otherwise it shows the closed
     * figures and discrepancy, requests the delivery counts and sets tag "-1", so back finishes
     * the screen. position is passed on to setUiforTitle.
     */
    private fun setUiforBillDetails(position: Int) {
        if (binding.sessions?.endDateTime.isNullOrEmpty() || binding.sessions?.status.equals("0", true)
        ) {
            binding.sessionClass = EnumSessionClass.SELECTEDSESSION
            // startDateTime!! requires the session to carry a start time.
            binding.txtStartDate.text = Common.findDateFormat(binding.sessions?.startDateTime!!, false)
            binding.txtOpeningCash.text = formatStrings(binding.sessions?.openingCash.toString())
            binding.openSubmit.text = getString(R.string.end_session)
            binding.txtSessionTitle.text = getString(R.string.text_session, binding.sessions?.id)
            // The tag and title text are set before setUiforTitle, because position 1 keeps
            // whatever title text is already there.
            binding.txtSessionTitle.tag = "1"
            setUiforTitle(position)
            // The prefill is read back into closeingMoney just below, so the field and the field
            // variable start out equal.
            binding.edtClosingCashSummary.setText(
                (binding.sessions?.openingCash!! + binding.sessions?.collectedAmount!!).toString()
            )
            closeingMoney = binding.edtClosingCashSummary.text.toString()

            // Detaches the watcher from an earlier call before adding a new one, so only one copy
            // ever runs on this field.
            closingCashWatcher?.let { binding.edtClosingCashSummary.removeTextChangedListener(it) }
            closingCashWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An emptied field is rewritten to "0.0" with the cursor moved to the end;
                    // that setText calls this watcher again with non-empty text, which takes the
                    // else branch and stores "0.0".
                    if (s != null && s.isEmpty()) {
                        closeingMoney = "0.0"
                        binding.edtClosingCashSummary.setText("0.0")
                        binding.edtClosingCashSummary.setSelection(
                            binding.edtClosingCashSummary.text.toString().length
                        )
                    } else {
                        closeingMoney = s.toString()
                    }

                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            binding.edtClosingCashSummary.addTextChangedListener(closingCashWatcher)
            // The payment-mode picker is shown only when the "action" extra contains "new".
            binding.layOpenSessionModePayment.showOrhide(
                intent.getStringExtra("action")!!.contains("new")
            )
            binding.txtClosingMoney.text = closeingMoney
            binding.dasgboardPiechartCardViewSessionClose.showOrhide(

                binding.sessions?.payments != null && binding.sessions?.payments!!.isNotEmpty()
            )
            binding.txtCurrencySymbol.text = Common.rupee

            // The zero text is used only when the payment list exists and is empty; a null list
            // goes to calculateSessionMoney, which also yields a zero sum.
            binding.txtSessionTotal.text = if (binding.sessions?.payments != null
                && binding.sessions?.payments!!.isEmpty()
            ) if (Common.rupee.equals("₹", true)) {
                "Rs." + "0.0"
            } else {
                "$" + "0.0"
            } else {
                calculateSessionMoney()
            }
            // payments?.toArrayList()!! throws when the session has no payment list.
            sessionCloseAdapter =
                SessionClosAdapter(
                    binding.sessions?.payments?.toArrayList()!!
                )
            binding.recyclerSessionClose.adapter =
                sessionCloseAdapter
            // Minus signs are stripped, so the collected amount is always shown as a magnitude.
            binding.txtCollectedAmount.text =
                (Common.rupee + formatStrings(
                    binding.sessions?.collectedAmount.toString().replace("-", "")
                ))
            binding.txtRefundCashCollect.gone()
            Timber.d("Is Session Created $isCreated")
            // With no payments the bar gets one full white segment; otherwise one segment per
            // payment.
            if (isCreated) {
                setColorForProgreebar(
                    binding.sessions != null
                            && binding.sessions?.payments != null
                            && binding.sessions?.payments!!.isEmpty()
                )
                isCreated = false
            }
        } else {
            // Closed session: every figure is shown with the currency symbol in front.
            binding.txtDetailsOpeningCash.text =
                Common.rupee + binding.sessions?.let { formatString(it.openingCash) }
            binding.txtDetailsCollectedAmount.text =
                Common.rupee + binding.sessions?.let { formatString(it.collectedAmount) }
            binding.txtDetailsCashOut.text = Common.rupee + binding.sessions?.cashOut.toString()
            binding.txtDetailsClosingCash.text =
                Common.rupee + binding.sessions?.let { formatString(it.closingCash) }
            // The discrepancy is closing minus (opening plus collected), so opening 500 and
            // collected 300 with closing 750 gives -50.0. This value is written back into the session.
            binding.sessions?.discrepancy =
                (formatString(
                    binding.sessions?.closingCash!! - (binding.sessions?.openingCash!! + binding.sessions?.collectedAmount!!)
                )).toDouble()
            Timber.d("Closing cash timber ${binding.sessions?.discrepancy}")
            // Red is used only when closing cash does not exceed opening plus collected and the discrepancy
            // is nonzero. Every other case, including zero, is shown green with a plus sign and no
            // minus.
            if (!(binding.sessions?.openingCash!! + binding.sessions?.collectedAmount!! < binding.sessions?.closingCash!!) && binding.sessions?.discrepancy != 0.0) {
                binding.txtDetailsDiscrepancy.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorRed
                    )
                )
                binding.txtDetailsDiscrepancy.text =
                    Common.rupee + binding.sessions?.let { formatStrings(it.discrepancy) }
            } else {
                binding.txtDiscrepancyLabel.text = getString(R.string.excess_amount_session_close)
                binding.txtDetailsDiscrepancy.text =
                    Common.rupee + '+' + formatString(
                        binding.sessions?.discrepancy.toString().replace("-", "")
                    )
                binding.txtDetailsDiscrepancy.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.greenzakyaclosesession
                    )
                )
            }

            // This branch is reached only when endDateTime is non-empty, which the !! below relies
            // on.
            binding.txtDetailsStartDate.text =
                Common.findDateFormat(binding.sessions?.startDateTime!!, false)
            binding.txtDetailsEndDate.text =
                Common.findDateFormat(binding.sessions?.endDateTime!!, false)
            // The counts arrive later through the dashboardCountResponse observer set up in
            // observeResponse.
            getDashboardCount()
            binding.sessionClass = EnumSessionClass.SHOWSESSIONDETAILS
            binding.openSubmit.gone()
            setUiforTitle(position)
            // "-1" matches none of onBackPressed's tag cases, so back from the details view always
            // finishes.
            binding.txtSessionTitle.tag = "-1"
            binding.txtSessionTitle.text = getString(R.string.text_session, binding.sessions?.id)
            binding.txtClosingCashLabel.text = getString(R.string.text_closing_cash_zakya)
            binding.txtDetailsSessionTotal.text = if (binding.sessions?.payments != null
                && binding.sessions?.payments!!.isEmpty()
            ) if (Common.rupee.equals("₹", true)) {
                "Rs." + "0.0"
            } else {
                "$" + "0.0"
            } else {
                calculateSessionMoney()
            }
            // Unlike the open branch, the details view redraws the progress bar on every call,
            // whatever isCreated holds.
            setColorForProgreebar(
                binding.sessions != null
                        && binding.sessions?.payments != null
                        && binding.sessions?.payments!!.isEmpty()
            )
            binding.openingCashEdittext.requestFocusWithKeyboard()
            binding.dasgboardPiechartCardView.showOrhide(
                binding.sessions != null
                        && binding.sessions?.payments != null && binding.sessions?.payments!!.isNotEmpty()
            )
            sessionCloseAdapter =
                SessionClosAdapter(binding.sessions?.payments?.toArrayList()!!)
            binding.recyclerSessionDetails.adapter = sessionCloseAdapter
        }
    }


    /**
     * Adds the rescheduled, cancelled and delivered counts, so 5, 2 and 10 give 17; null data
     * gives 0.
     */
    private fun addValues(data: DashboardCountResponse?): Int {
        var totalCount = 0
        if (data != null) {
            totalCount = totalCount.plus(data.rescheduled)
            totalCount = totalCount.plus(data.cancelled)
            totalCount = totalCount.plus(data.delivered)
        }
        return totalCount
    }

    /**
     * Turns off the chart's description and legend, and entry labels on the PieChart found inside
     * it by ViewIds.pieChart.
     */
    private fun setUiforDrawable(pieChartSingleUser: BarChart, addValues: Int) {
        pieChartSingleUser.description.isEnabled = false
        pieChartSingleUser.findViewById<PieChart>(ViewIds.pieChart).setDrawEntryLabels(false)
        pieChartSingleUser.legend.isEnabled = false
    }


    /**
     * Builds the label, a line break and the count, then enlarges the whole text to twice its
     * size.
     */
    private fun generateCenterText(addValues: Int): SpannableString {
        val s = SpannableString(getString(R.string.total_deleiveries) + " \n" + addValues)
        s.setSpan(RelativeSizeSpan(2f), 0, s.length, 0)
        return s
    }

    /**
     * While loading, FLAG_NOT_TOUCHABLE makes the window ignore touches so no second request can
     * be started; the keyboard is hidden on every change.
     */
    private fun observeLoadingStatus() {
        sessionViewModel.loadingStatus.observe(this, Observer {
            hideKeyboard(this, binding.llSessionCreateView)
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
     * Registers three observers: delivery counts for the details view, the dashboard loading
     * state, and the result of closing a session.
     */
    private fun observeResponse() {
        dashboardViewModel.dashboardCountResponse.observe(this, Observer {
            Timber.d(it.data.toString())
            when (it.status) {
                // For this status the three counts are written as text and four pie entries are
                // built in the order delivered, rescheduled, cancelled and a fixed zero entry,
                // each falling back to 0 when data is null; the four colors below follow the same
                // order.
                ResponseStatus.failureCode -> {
                    binding.txtDeliveredCount.text = (it.data as DashboardCountResponse?)?.delivered.toString()
                    binding.txtRescheduledCount.text = (it.data as DashboardCountResponse?)?.rescheduled.toString()
                    binding.txtCancelledCount.text = (it.data as DashboardCountResponse?)?.cancelled.toString()

                    val pieEntries = ArrayList<PieEntry>()
                    pieEntries.add(PieEntry((it.data as DashboardCountResponse?)?.delivered?.toFloat() ?: 0.0f))
                    pieEntries.add(PieEntry((it.data as DashboardCountResponse?)?.rescheduled?.toFloat() ?: 0.0f))
                    pieEntries.add(PieEntry((it.data as DashboardCountResponse?)?.cancelled?.toFloat() ?: 0.0f))
                    pieEntries.add(PieEntry(0.0f))

                    val dataSet = PieDataSet(pieEntries, "")
                    dataSet.setColors(
                        *intArrayOf(

                            ContextCompat.getColor(binding.txtDeliveredCount.context, R.color.colorCwGreen),
                            ContextCompat.getColor(binding.txtDeliveredCount.context, R.color.colorRechedule),
                            ContextCompat.getColor(binding.txtDeliveredCount.context, R.color.colorCanceled),
                            ContextCompat.getColor(binding.txtDeliveredCount.context, R.color.refundOrders)
                        )
                    )

                    PieData(dataSet)
                    // The chart is cleared and then invalidated so it redraws.
                    binding.dashboardChart.clear()
                    (binding.dashboardChart.data as BarData?)?.setDrawValues(false)
                    binding.dashboardChart.invalidate()
                }
            }
        })
        // Dims the content and blocks touches while the dashboard request runs; a null value is
        // ignored.
        dashboardViewModel.loadingStatus.observe(this, Observer {
            when (it) {
                true -> {
                    showProgressbar()
                }
                false -> {
                    hideProgressbar()
                }
                null -> {}
            }
        })
        // Fed by processSession on success. A server message of "success" in any letter case is
        // shown as "Saved successfully", any other message as sent; the tag is then set to "-2" so
        // onBackPressed finishes with RESULT_OK. For any other status, it!!.error!! throws when
        // the response or its error text is null.
        sessionViewModel.sessionResponse.observe(this, Observer {
            when (it?.status) {
                ResponseStatus.successCode -> {
                    val message = if ((it.data!! as SessionPostResponse).message.lowercase(
                            Locale.ENGLISH
                        ) == "success"
                    ) "Saved successfully" else (it.data as SessionPostResponse).message
                    Toast.makeText(
                        this,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.txtSessionTitle.tag = "-2"
                    this.onBackPressed()
                }
                else -> {
                    Toast.makeText(
                        this,
                        it!!.error!!,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Appends tender rows to the container without clearing it first. In demo mode it uses the
     * stored Cash, Card and Credit totals, each only when above 0; otherwise it adds one row per
     * payment in list order, so calling it twice duplicates the rows.
     */
    private fun addView(payments: List<Sessions.Payments>) {
        if (preferenceService.isDemo) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
            )
            if (preferenceService.sessionCash > 0.0f) {
                findViewById<LinearLayout>(ViewIds.tenderContainer).addView(
                    getView(
                        "Cash",
                        preferenceService.sessionCash.toDouble()
                    ), layoutParams
                )
            }
            if (preferenceService.sessionCard > 0.0f) {
                findViewById<LinearLayout>(ViewIds.tenderContainer).addView(
                    getView(
                        "Card",
                        preferenceService.sessionCard.toDouble()
                    ), layoutParams
                )
            }
            if (preferenceService.sessionCredit > 0.0f) {
                findViewById<LinearLayout>(ViewIds.tenderContainer).addView(
                    getView(
                        "Credit",
                        preferenceService.sessionCredit.toDouble()
                    ), layoutParams
                )
            }
        } else {
            for (i in payments.indices) {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                )
                findViewById<LinearLayout>(ViewIds.tenderContainer).addView(
                    getView(
                        payments[i].type,
                        payments[i].amount
                    ), layoutParams
                )
            }
        }
    }

    /**
     * Builds one horizontal row with the tender type on the left and the formatted amount on the
     * right; both text views share the same weight-1 layout params, so each takes half the width.
     */
    private fun getView(tenderType: String, tenderAmount: Double): LinearLayout {
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        linearLayout.setPadding(5, 5, 5, 5)
        val textView = TextView(this)
        textView.gravity = Gravity.START
        textView.layoutParams = layoutParams
        textView.text = tenderType
        textView.setPadding(5, 5, 5, 5)
        val textView1 = TextView(this)
        textView1.layoutParams = layoutParams
        textView1.gravity = Gravity.END
        textView1.text = getCurrencyFormat(tenderAmount)
        textView1.setPadding(5, 5, 5, 5)
        linearLayout.addView(textView)
        linearLayout.addView(textView1)
        return linearLayout
    }


    /**
     * The toolbar home arrow follows the same back steps as the system back button; the super
     * result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the main button. The cases are checked in order and the first match wins, so the two
     * sessionView checks come before any sessionClass check: tag "1" shows the entered closing
     * amount or warns, tag "0" creates the session if an opening amount exists. An open session
     * with a closing amount goes to the close summary, and the close summary submits once remarks
     * are present or not needed.
     */
    override fun onCreateSessionClick() {

        hideKeyboard(this, binding.llSessionCreateView)
        when {
            binding.sessionView.visibility == View.VISIBLE && binding.txtSessionTitle.tag == "1" -> {
                // This is a string comparison with "0.0", so "0" or "0.00" pass as an entered
                // amount.
                if (closeingMoney.equals("0.0", true)) {
                    Toast.makeText(
                        this, getString(R.string.closing_money_entry), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.txtClosingMoney.text = closeingMoney
                }
            }
            binding.sessionView.visibility == View.VISIBLE && binding.txtSessionTitle.tag == "0" -> {
                if (openeningMoney.equals("0.0", true)) {
                    Toast.makeText(
                        this, getString(R.string.opening_entry_money), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    createSession()
                }
            }
            binding.sessionClass == EnumSessionClass.SELECTEDSESSION && binding.txtSessionTitle.tag == "1" -> {
                if (binding.edtClosingCashSummary.text.toString().isEmpty()) {
                    Toast.makeText(
                        this, getString(R.string.closing_money_entry), Toast.LENGTH_SHORT
                    ).show()
                } else if (binding.edtClosingCashSummary.text.toString().isNotEmpty()) {
                    closeSessionMoneySummary()
                }
            }
            // SELECTEDSESSION with a tag other than "1" moves to closing-amount entry with the
            // close-session title.
            binding.sessionClass == EnumSessionClass.SELECTEDSESSION -> {
                binding.sessionClass = EnumSessionClass.SHOWNEWOPENSESSION
                binding.txtCashEntryLabel.text = getString(R.string.text_closing_cash_zakya)
                setUiforTitle(3)
                binding.openSubmit.text = getString(R.string.continues)
            }
            binding.sessionClass == EnumSessionClass.SHOWOPENSESSIONMONEYCALUCLATION && binding.txtSessionTitle.tag == "1" -> {
                closeSessionMoneySummary()
            }
            binding.sessionClass == EnumSessionClass.SHOWOPENSESSIONMONEYCALUCLATION && binding.txtSessionTitle.tag == "0" -> {
                createSession()
            }
            binding.sessionClass == EnumSessionClass.CLOSESESSIONSUMMARY && binding.txtSessionTitle.tag == "1" -> {
                // Remarks are required only when closeSessionMoneySummary left the discrepancy
                // layout visible, that is, when the discrepancy is not zero.
                if (binding.closingsummaryLayout.visibility == View.VISIBLE && binding.editDispencySummary.text.toString().isEmpty()) {
                    Toast.makeText(
                        this,
                        getString(R.string.dispency_remarks_entry),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    processSession()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun createSession() {
        try {
            if (preferenceService.isDemo) {
                preferenceService.sessionId = preferenceService.sessionId.plus(1)
                preferenceService.demoSession = Sessions(
                    preferenceService.sessionId,
                    openeningMoney.toDouble(),
                    0.0,
                    0.0,
                    "0",
                    System.currentTimeMillis(),
                    0L,
                    0.0,
                    0.0,
                    0.0,
                    listOf(),
                    "",
                    0,
                    0.0,
                    0.0,
                    0.0,
                    0,
                    System.currentTimeMillis().toString(),
                    ""
                )
                Timber.d("Create session details ${preferenceService.demoSession}")
                binding.txtSessionTitle.tag = "-2"
                this.onBackPressed()
            } else {
                sessionViewModel.createSession(openeningMoney.toDouble(), "NEW", null)
                    .subscribeOn(scheduler.background())
                    .observeOn(scheduler.ui())
                    .doOnSubscribe {
                        sessionViewModel.loadingStatus.value = true
                    }
                    .doOnTerminate {
                        sessionViewModel.loadingStatus.value = false
                    }
                    .subscribe({ response ->
                        binding.txtSessionTitle.tag = "-2"
                        this.onBackPressed()
                    }, { e ->
                        showToast(this, e.message ?: getErrorMessage(500), true)
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this, getString(R.string.opening_entry_money), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Demo mode reads locally held counts; otherwise a fetch is started. Either way the result
     * reaches the observers in observeResponse.
     */
    @SuppressLint("CheckResult")
    private fun getDashboardCount() {
        if (preferenceService.isDemo) {
            dashboardViewModel.getDemoDashboardCount()
        } else {
            dashboardViewModel.fetchDashboardCount()
        }
    }

    /**
     * Sends the closing amount with minus signs removed, so "-750" is sent as 750.0, together with
     * the session id and remarks. A non-null response is pushed into sessionResponse, whose
     * observer shows the message and finishes; a null response shows a generic error. A request
     * error shows its message and calls onBackPressed, which with tag "1" in the close summary
     * steps back to the open-session view rather than finishing.
     */
    @SuppressLint("CheckResult")
    private fun processSession() {
        // Demo mode skips the request: the session is closed on the device.
        if (preferenceService.isDemo) {
            // demoSession!! throws when no demo session has been stored; the copy marks it closed
            // with the closing cash and current time as end time.
            preferenceService.demoSession = preferenceService.demoSession!!.copy(status = "1",
                closingCash = closeingMoney.replace("-", "").toDouble(), endDateTime = System.currentTimeMillis().toString())
            Toast.makeText(
                this, "Saved Successfully..", Toast.LENGTH_SHORT
            ).show()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            sessionViewModel.processSession(
                closeingMoney.replace("-", "").toDouble(),
                "COLLECT",
                binding.sessions!!.id,
                discrpencyRemarks
            )
                .subscribeOn(scheduler.background())
                .observeOn(scheduler.ui())
                .doOnSubscribe {
                    sessionViewModel.loadingStatus.value = true
                }
                .doOnTerminate {
                    sessionViewModel.loadingStatus.value = false
                }
                .subscribe({ response ->
                    if (response != null) {
                        sessionViewModel.sessionResponse.value = Response(ResponseStatus.successCode, response, null)
                    } else {
                        Toast.makeText(this, getErrorMessage(500), Toast.LENGTH_SHORT).show()
                    }
                }, { e ->
                    Toast.makeText(
                        this,
                        e.message ?: getErrorMessage(500),
                        Toast.LENGTH_SHORT
                    ).show()
                    this.onBackPressed()
                })
        }
    }

    /**
     * Unregisters the network manager each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }


    /**
     * Dims the content to half opacity and blocks touches while the progress bar shows;
     * hideProgressbar undoes all three steps.
     */
    private fun showProgressbar() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.llSessionCreateView.alpha = 0.5f
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        binding.llSessionCreateView.alpha = 1.0f
        binding.progressBar.visibility = View.GONE
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Fills both progress bars with the same segments. When isTrue, one white segment at 100;
     * otherwise one segment per payment whose size is its whole-number percentage of the total and
     * whose color is picked by list index. colorsList holds ten colors, so the index lookup needs
     * at most ten payments.
     */
    private fun setColorForProgreebar(isTrue: Boolean) {
        val progressSegmentList = java.util.ArrayList<ProgressSegment>()
        // Index 4, the value 100, is the full-bar size used for the no-payments case.
        val mockPercentage = arrayListOf(60.0f, 20.0f, 15.0f, 5.0f, 100.0f)

        val colorsList: IntArray = intArrayOf(
            ContextCompat.getColor(this, R.color.cash_delivey_session_color),
            ContextCompat.getColor(this, R.color.ellipse_credit_color),
            ContextCompat.getColor(this, R.color.ellipse_wallet_color),
            ContextCompat.getColor(this, R.color.green_credit_score_color),
            ContextCompat.getColor(this, R.color.colorRed),
            ContextCompat.getColor(this, R.color.colorzakyablack),
            ContextCompat.getColor(this, R.color.Sienna),
            ContextCompat.getColor(this, R.color.Aquamarine),
            ContextCompat.getColor(this, R.color.Brown),
            ContextCompat.getColor(this, R.color.CadetBlue)
        )
        if (isTrue) {
            val parcel = Parcel.obtain()
            val progressSegment = ProgressSegment(parcel)
            parcel.recycle()
            progressSegment.progress = mockPercentage[4]
            progressSegment.color = ContextCompat.getColor(this, R.color.whitef)
            progressSegmentList.add(progressSegment)
            binding.sessionProgress.setProgressSegments(progressSegmentList)
            binding.sessionDetailsProgress.setProgressSegments(progressSegmentList)
        } else {
            val totalAmountValue = calculateSessionMoneyInDouble()
            Timber.d("Total Amount value is $totalAmountValue")
            binding.sessions?.payments?.forEachIndexed { index, payments ->
                val parcel = Parcel.obtain()
                val progressSegment = ProgressSegment(parcel)
                parcel.recycle()
                progressSegment.progress =
                    calulatePercentage(binding.sessions?.payments?.get(index)!!.amount, totalAmountValue)
                progressSegment.color = colorsList[index]
                progressSegmentList.add(progressSegment)
            }
            binding.sessionProgress.setProgressSegments(progressSegmentList)
            binding.sessionDetailsProgress.setProgressSegments(progressSegmentList)
        }
    }

    /**
     * Computes amount times 100 over the total and truncates toward zero: 1 of 3 gives 33.33,
     * returned as 33.0, so segments can add up to less than 100. A zero total with a zero amount
     * gives NaN, which toInt turns into 0.
     */
    private fun calulatePercentage(amount: Double, totalAmountValue: Double):Float {
       val totalpercentage= (amount * 100) / totalAmountValue
        Timber.d("Total Percentage is $amount, $totalAmountValue , ${totalpercentage.toFloat()}")
        return totalpercentage.toInt().toFloat()
    }

    /**
     * Closes the session from the collection view; an empty amount field shows a toast, and with
     * no network nothing happens.
     */
    override fun onSessionCollectionClick() {
        hideKeyboard(this, binding.llSessionCreateView)
        if (TextUtils.isEmpty(findViewById<EditText>(ViewIds.edtAmount).text)) {
            Toast.makeText(this, "Enter a valid amount", Toast.LENGTH_SHORT).show()
        } else if (checkInternet()) {
            processSession()
        }
    }

    /**
     * Reports whether Common sees a usable network from the application context.
     */
    fun checkInternet() = Common.isNetworkAvailable(applicationContext)
}
