/*
 * Shows a delivery dashboard: the order counts for a chosen date range, drawn as a ring-shaped pie
 * chart, plus the open cash session and the live location-tracking state. getDashboardCount asks
 * the activity-scoped DashboardViewModel for counts, from demo data or a remote fetch, and the
 * observers set up in setObserver write the results into the data-bound layout. Location updates
 * arrive as local broadcasts and go through the view model's setTheLocationUpdates before being
 * shown on the tracking card. The host supplies two callbacks that handle tracking button presses
 * and card taps.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.bottomdialogfragment.NumberSelectionBottomDialogFragment
import com.rennero.gftdelivery.databinding.ReportFragmentBinding
import com.rennero.gftdelivery.extensions.convertDate
import com.rennero.gftdelivery.extensions.formatStrings
import com.rennero.gftdelivery.extensions.fromISODahsbordDate
import com.rennero.gftdelivery.extensions.fromTrialDemoEndDates
import com.rennero.gftdelivery.extensions.fromTrialEndDates
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.connect.SessionModel
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.isMyServiceRunning
import com.rennero.locationtracker.model.LocationModelDataFromBroadCost
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class NewDashBoardFragment : BaseFragment() {
    /**
     * Set in setUi to true only when no session id is stored (sessionId == 0) but sessions are
     * available; it drives showProgress, which this code sets to true whenever there is no open
     * session to show.
     */
    private var showSessions = false
    lateinit var layoutForDashboardBinding: ReportFragmentBinding
    /**
     * Host callback for the tracking buttons; it receives "1" from the pickup button, "start" from
     * the deliver button and "stop" from the no-show button. Every call uses ?.invoke, so nothing
     * happens until setAddNumberListener sets it.
     */
    private var funStartLocationtracking: ((String) -> Unit)? = null
    /**
     * Host callback for the three summary cards; it receives -1, 0 or 1 depending on the card
     * tapped, and does nothing until starttheNavIntenttoBill sets it.
     */
    private var funStartNavigationtoBill: ((Int) -> Unit)? = null
    /**
     * Scoped to the activity rather than the fragment, so the same instance and its data outlive
     * this fragment's views and are shared with anything else in the activity that uses it.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    /**
     * Created in onCreateView and then used with !! in onResume and onPause, so onCreateView has
     * to run before either of them.
     */
    private var myReceiver: LocationReceiver? = null

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Adds rescheduled, cancelled, delivered and refundOrders, and gives 0 for null data. For
     * example 3 + 1 + 5 + 2 gives 11, which becomes the chart's centre total.
     */
    private fun addValues(data: DashboardCountResponse?): Int {
        var itemTotal = 0
        if (data != null) {
            itemTotal = itemTotal.plus(
                data.rescheduled + (data.cancelled + (data.delivered +
                        data.refundOrders))
            )
        }
        return itemTotal
    }

    /**
     * Writes the time since ldate into txtCalcAmt as whole hours and the minutes left over. Hours
     * are not wrapped at 24: a difference of 26 h 5 min shows as "26h:5m". The minutes come from
     * total minutes minus whole hours times 60, so 1565 - 26*60 = 5.
     */
    private fun createCountDownTimer(ldate: Date) {
        val dateDiffrence = Date().time - ldate.time
        val day = TimeUnit.MILLISECONDS.toDays(dateDiffrence)
        val h = TimeUnit.MILLISECONDS.toHours(dateDiffrence)
        val m = TimeUnit.MILLISECONDS.toMinutes(dateDiffrence) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateDiffrence))
        val s = TimeUnit.MILLISECONDS.toSeconds(dateDiffrence)
        // The text is built in two writes: first the hours part, then the minutes are appended to
        // whatever the view now holds.
        layoutForDashboardBinding.txtCalcAmt.text = "$h" + "h:"
        layoutForDashboardBinding.txtCalcAmt.text =
            layoutForDashboardBinding.txtCalcAmt.text.toString() + "" + m + "m"
    }

    /**
     * Puts the "total deliveries" string, a newline and the count together, then doubles the text
     * size across the whole string, from 0 to its length.
     */
    private fun generateCenterText(totalCount: Int): SpannableString? {
        val s = SpannableString(getString(R.string.total_deleiveries) + " \n$totalCount")
        s.setSpan(RelativeSizeSpan(2f), 0, s.length, 0)
        return s
    }

    /**
     * Only starts the load. Results come back through dashboardViewModel.dashboardCountResponse
     * and the loader codes handled in setObserver, and this method returns nothing.
     */
    @SuppressLint("CheckResult")
    fun getDashboardCount(startTime: String, endTime: String) {
        // Pull-to-refresh always fetches ("0", "0"), so the range label is put back to the "today"
        // string and the spinner is stopped before the new request goes out.
        if (layoutForDashboardBinding.swipeRefresh.isRefreshing) {
            layoutForDashboardBinding.txtItemQty.text = getString(R.string.today)
            layoutForDashboardBinding.swipeRefresh.isRefreshing = false
        }
        // Demo mode ignores startTime and endTime and loads the view model's demo counts.
        if (preferenceService.isDemo) {
            dashboardViewModel.getDemoDashboardCount()
        } else {
            dashboardViewModel.fetchDashboardCountsData(startTime, endTime)
        }
    }

    /**
     * Undoes showProgressbar: full opacity, spinner hidden, and the window's FLAG_NOT_TOUCHABLE
     * cleared so touches reach the screen again.
     */
    private fun hideProgressbar() {
        layoutForDashboardBinding.scrollContent.alpha = 1.0f
        layoutForDashboardBinding.progressBar.visibility = View.GONE
        val window: Window? =requireActivity().window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Returns false only when the data is present and all four counts are zero. It returns true
     * for null data or for any non-zero count, and the chart code uses true to mean that real
     * slices should be drawn.
     */
    private fun isAnythingisEmpty(data: DashboardCountResponse?): Boolean {
        var isEmpty = true
        if (data == null) {
            return true
        }
        if (data.delivered == 0 && data.rescheduled == 0
            &&
            data.cancelled == 0 && data.refundOrders == 0
        ) {
            isEmpty = false
        }
        return isEmpty
    }

    private fun setObserver() {

        // Each emission rebuilds the count labels, the session panel and the chart from it.data,
        // cast to DashboardCountResponse?, so null data gives "null" labels and an all-zero chart.
        dashboardViewModel.dashboardCountResponse.observe(viewLifecycleOwner) {
            Timber.d(it.data.toString())
            // The views change only for responses whose status equals ResponseStatus.failureCode;
            // any other status leaves the screen as it was.
            if (it.status == ResponseStatus.failureCode) {
                layoutForDashboardBinding.txtCountAmt.text = (it.data as DashboardCountResponse?)?.unDelivered.toString()
                layoutForDashboardBinding.txtTotalLabel.text = (it.data as DashboardCountResponse?)?.inTransit.toString()
                // When showBillToAll is set, txtReturnAmt keeps its earlier text instead of the
                // unDelivered count.
                if (!preferenceService.showBillToAll) {
                    layoutForDashboardBinding.txtReturnAmt.text = (it.data as DashboardCountResponse?)?.unDelivered.toString()
                }
                layoutForDashboardBinding.txtItemModifiedQty.text = (it.data as DashboardCountResponse?)?.delivered.toString()
                layoutForDashboardBinding.txtNoItem.text = (it.data as DashboardCountResponse?)?.rescheduled.toString()
                layoutForDashboardBinding.txtItemName.text = (it.data as DashboardCountResponse?)?.cancelled.toString()
                layoutForDashboardBinding.txtPaymentType.text = (it.data as DashboardCountResponse?)?.refundOrders.toString()
                // The deliver option shows only when sessions are available and the account is on
                // the connect platform, the marketplace or demo.
                layoutForDashboardBinding.showDeliver = preferenceService.isSessionAvailable &&
                        (preferenceService.isConnectPlatform || preferenceService.isMarketPlace || preferenceService.isDemo)
                if (preferenceService.isDemo) {
                    // True when no demo session is stored. In that case showProgress is set to
                    // true and the session panel is left as it was.
                    val demosSession = preferenceService.demoSession == null
                    if (!demosSession) {
                        val sett = preferenceService.demoSession
                        val sessionDetails = SessionModel(
                            openingCash = sett?.openingCash.toString(),
                            sessionStartTime = sett?.startDateTime,
                            sessionEndTime = sett?.endDateTime,
                            sessionId = sett?.sessionId.toString(),
                            sessionStatus = if (sett?.status.equals("0")) "active" else "Pending",
                            collectedCash = sett?.collectedAmount.toString()
                        )
                        setUiforSession(false, sessionDetails)
                    }
                    layoutForDashboardBinding.showProgress = demosSession

                } else {
                    // For real data, the session panel is filled only when sessionDetails is
                    // present and its status is not "closed" (case ignored). A missing or closed
                    // session sets showProgress to true instead.
                    if ((it.data as DashboardCountResponse?)?.sessionDetails != null) {
                        if (!(it.data as DashboardCountResponse).sessionDetails?.sessionStatus.equals(
                                "closed",
                                true
                            )
                        ) {
                            layoutForDashboardBinding.showProgress = false
                            setUiforSession(false, (it.data as DashboardCountResponse).sessionDetails!!)
                        } else {
                            layoutForDashboardBinding.showProgress = true
                        }
                    } else {
                        layoutForDashboardBinding.showProgress = true
                    }
                }
                // With any non-zero count, the chart gets four slices in this order: delivered,
                // rescheduled, cancelled, refund. With all counts zero, it gets one slice of 100
                // so the ring still draws as a full circle.
                val entries = arrayListOf<PieEntry>()
                if (isAnythingisEmpty(it.data as DashboardCountResponse?)) {
                    entries.add(PieEntry((it.data as DashboardCountResponse?)?.delivered?.toFloat() ?: 0f))
                    entries.add(PieEntry((it.data as DashboardCountResponse?)?.rescheduled?.toFloat() ?: 0f))
                    entries.add(PieEntry((it.data as DashboardCountResponse?)?.cancelled?.toFloat() ?: 0f))
                    entries.add(PieEntry((it.data as DashboardCountResponse?)?.refundOrders?.toFloat() ?: 0f))
                } else {
                    entries.add(PieEntry(100f))
                }
                val dataSet = PieDataSet(entries, "")
                // The colour list must follow the slice order above: green, reschedule, cancelled,
                // refund. The all-zero placeholder slice is white.
                if (isAnythingisEmpty(it.data as DashboardCountResponse?)) {
                    dataSet.setColors(
                        ContextCompat.getColor(
                            layoutForDashboardBinding.txtItemQty.context,
                            R.color.colorCwGreen
                        ), ContextCompat.getColor(
                            layoutForDashboardBinding.txtItemQty.context,
                            R.color.colorRechedule
                        ),
                        ContextCompat.getColor(
                            layoutForDashboardBinding.txtItemQty.context,
                            R.color.colorCanceled
                        ),
                        ContextCompat.getColor(
                            layoutForDashboardBinding.txtItemQty.context,
                            R.color.refundOrders
                        )
                    )
                } else {
                    dataSet.setColors(
                        ContextCompat.getColor(
                            layoutForDashboardBinding.txtItemQty.context,
                            R.color.whitef
                        )
                    )
                }
                val pieData1 = PieData(dataSet)
                // The chart is cleared before new data is set. Value labels are then turned off on
                // the new data, and invalidate redraws the chart.
                layoutForDashboardBinding.pieChart.clear()
                layoutForDashboardBinding.pieChart.setCenterText(
                    generateCenterText(addValues(it.data as DashboardCountResponse?))
                )
                layoutForDashboardBinding.pieChart.data = pieData1
                layoutForDashboardBinding.pieChart.data.setDrawValues(false)
                layoutForDashboardBinding.pieChart.invalidate()
            }
        }
        dashboardViewModel.setUI.observe(viewLifecycleOwner) {
            when (it) {
                // 7002 refreshes the location tracking card
                7002 -> {
                    with(dashboardViewModel.locationMasterData.value as LocationModelDataFromBroadCost?) {
                        layoutForDashboardBinding.txtCalcLabel.text = this?.startTime
                        layoutForDashboardBinding.txtCountLabel.text = String
                            .format("%.3f", this?.totalKm?.toDouble()) + " Km"
                        layoutForDashboardBinding.txtCollectedAmt.text = this?.Duration
                        // Only an explicit true counts as online; a null model or a null flag gets
                        // the offline background and text.
                        if (this?.isOnline == true) {
                            layoutForDashboardBinding.rlTrayDetails.background =
                                ContextCompat.getDrawable(
                                    layoutForDashboardBinding.txtCollectedAmt.context, R.drawable
                                        .rounded_button_green
                                )
                            layoutForDashboardBinding.txtPayableAmt.text =
                                layoutForDashboardBinding.rlTrayDetails.context.getString(
                                    R.string.online_staus
                                )

                        } else {
                            layoutForDashboardBinding.rlTrayDetails.background =
                                ContextCompat.getDrawable(
                                    layoutForDashboardBinding.txtCollectedAmt.context, R.drawable
                                        .rounded_button_offline_for_location
                                )
                            layoutForDashboardBinding.txtPayableAmt.text =
                                layoutForDashboardBinding.rlTrayDetails.context.getString(
                                    R.string.offline_staus
                                )

                        }
                    }
                }
            }
        }

        // -1000 shows the loader, -1001 hides it
        dashboardViewModel.loader.observe(viewLifecycleOwner) {
            if (it == -1000) {
                showProgressbar()
            } else if (it == -1001) {
                hideProgressbar()
            }
        }
    }

    /**
     * Sets up the screen in one pass. It starts the first ("0", "0") fetch, applies the fixed
     * chart styling, and wires the refresh, card, range picker and tracking button handlers. It
     * also sets the pickup and no-show flags.
     */
    private fun setUi() {
        layoutForDashboardBinding.textTopHeading.text = getString(R.string.dashBoard)
        getDashboardCount("0", "0")
        setUiforDrawable(layoutForDashboardBinding.pieChart, 0)
        layoutForDashboardBinding.swipeRefresh.setOnRefreshListener {
            getDashboardCount("0", "0")
        }
        showSessions = preferenceService.sessionId == 0 && preferenceService.isSessionAvailable
        layoutForDashboardBinding.showProgress = showSessions
        layoutForDashboardBinding.btnPickup.setOnClickListener {
            funStartLocationtracking?.invoke("1")
        }
        // The three cards pass -1, 0 and 1 to the navigation callback; the host decides what each
        // value opens.
        layoutForDashboardBinding.cardTotal.setOnClickListener {
            funStartNavigationtoBill?.invoke(-1)
        }
        layoutForDashboardBinding.cardPayment.setOnClickListener {
            funStartNavigationtoBill?.invoke(0)
        }
        layoutForDashboardBinding.cardCollected.setOnClickListener {
            funStartNavigationtoBill?.invoke(1)
        }

        layoutForDashboardBinding.txtItemQty.setOnClickListener {
            // The picker opens at the shared Common.numberPostionForDashboardSpinner position,
            // which onResume sets back to 1.
            val bottomSheetFragment =
                NumberSelectionBottomDialogFragment(
                    Common.numberPostionForDashboardSpinner
                )
            // The chosen position is turned into a (startTime, endTime) pair: "0" gives ("0",
            // "0"), "1" gives ("1", "1"), "2" gives ("7", "0") and "3" gives ("30", "0"). Any
            // other position is sent as both values.
            bottomSheetFragment.setAddNumberListener { position_s, p, selectedText ->
                when (position_s) {
                    "0" -> {
                        getDashboardCount("0", "0")
                    }

                    "1" -> {
                        getDashboardCount("1", "1")
                    }

                    "2" -> {
                        getDashboardCount("7", "0")
                    }

                    "3" -> {
                        getDashboardCount("30", "0")
                    }

                    else -> {
                        getDashboardCount(position_s, position_s)
                    }
                }
                // The label is changed as soon as the request is made, not when the response
                // arrives.
                layoutForDashboardBinding.txtItemQty.text = selectedText
            }
            bottomSheetFragment.show(childFragmentManager, null)
        }
        // The pickup button shows only when a tracker URL is stored and the account is on the
        // connect platform.
        layoutForDashboardBinding.showPickup =
            preferenceService.locationTrackerUrl.isNotEmpty() &&
                    preferenceService.isConnectPlatform
        // At setup, the no-show button's visibility follows whether LocationUpdatesService is
        // running. onResume later replaces this with the tracking library's
        // isLocationTrackingStarted flag.
        layoutForDashboardBinding.showNoShow = isMyServiceRunning(
            layoutForDashboardBinding.textTopHeading.context,
            LocationUpdatesService::class.java
        )
        layoutForDashboardBinding.btnDeliver.setOnClickListener {
            funStartLocationtracking?.invoke("start")
        }
        layoutForDashboardBinding.btnNoShow.setOnClickListener {
            funStartLocationtracking?.invoke("stop")
        }
    }


    /**
     * Applies fixed chart styling only: no description, no entry labels or legend, and a 75% hole
     * that turns the pie into a ring. The per-update data and centre text are set in the count
     * observer.
     */
    private fun setUiforDrawable(pieChartSingleUser: PieChart, totalCount: Int) {
        pieChartSingleUser.description.isEnabled = false
        pieChartSingleUser.setEntryLabelTextSize(0f)
        pieChartSingleUser.setCenterTextSize(10f)
        pieChartSingleUser.setUsePercentValues(false)
        pieChartSingleUser.findViewById<PieChart>(ViewIds.pieChart).setDrawEntryLabels(false)
        pieChartSingleUser.legend.isEnabled = false
        pieChartSingleUser.holeRadius = 75f
        pieChartSingleUser.transparentCircleRadius = 10f

    }

    /**
     * Fills the session panel only when showSession is false, and every call in this class passes
     * false.
     */
    private fun setUiforSession(showSession: Boolean, sessionDetails: SessionModel) {
        if (!showSession) {
            Timber.d("Session Details ${preferenceService.demoSession}")
            Unit.formatStrings()
            // Opening cash is shown with Common.rupee in front and then passed through
            // formatStrings.
            layoutForDashboardBinding.txtReturnLabel.text =
                (Common.rupee + sessionDetails.openingCash).formatStrings()
            // Demo mode shows the collected cash as stored. Real sessions show totalCollectedCash,
            // formatted.
            layoutForDashboardBinding.txtCollectedLabel.text = if (preferenceService.isDemo) {
                Common.rupee + sessionDetails?.collectedCash
            } else {
                (Common.rupee + sessionDetails?.totalCollectedCash).formatStrings()
            }
            layoutForDashboardBinding.txtTotalAmt.text =
                getString(R.string.text_started_on) + if (!preferenceService.isDemo) {
                    sessionDetails.sessionStartTime.fromISODahsbordDate()
                } else {
                    sessionDetails.sessionStartTime.convertDate()
                }
            // Demo and real start times are parsed by different extensions. If parsing gives null,
            // the current time is used, so the timer shows "0h:0m".
            val date = if (!preferenceService.isDemo) {
                sessionDetails.sessionStartTime.fromTrialEndDates()
            } else {
                sessionDetails.sessionStartTime.fromTrialDemoEndDates()
            }

            createCountDownTimer(date ?: Date())
            // Any status other than "active" (case ignored) gets the pending text, yellow colour,
            // inactive icon and yellow background. An active status leaves these views as they
            // were.
            if (!sessionDetails.sessionStatus.equals("active", true)) {
                layoutForDashboardBinding.tvwhichStateBill.text =
                    getString(R.string.admin_pending_session)
                layoutForDashboardBinding.tvwhichStateBill.setTextColor(
                    ContextCompat.getColor(
                        layoutForDashboardBinding.tvwhichStateBill.context,
                        R.color.yellow
                    ))
                layoutForDashboardBinding.imgSearch.setImageResource(R.drawable.ic_inactive_session)
                layoutForDashboardBinding.rlBottom.background =
                    ContextCompat.getDrawable(
                        layoutForDashboardBinding.rlBottom.context,
                        R.drawable.rounded_button_yellow_light
                    )
            }
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE is set on the whole window, so no touch reaches any view until
     * hideProgressbar clears the flag. The content is also dimmed to half opacity.
     */
    private fun showProgressbar() {
        val window: Window? = requireActivity().window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        layoutForDashboardBinding.scrollContent.alpha = 0.5f
        layoutForDashboardBinding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutForDashboardBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.new_layout_for_dashboard,
                container,
                false
            )
        myReceiver = LocationReceiver()
        return layoutForDashboardBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the same no-session rule as setUi, so coming back to the screen restores the
        // session prompt before new data arrives.
        layoutForDashboardBinding.showProgress = preferenceService.sessionId == 0 &&
                preferenceService.isSessionAvailable

        // Only demo mode reloads counts on every resume; other modes rely on the setUi fetch and
        // pull-to-refresh.
        if (preferenceService.isDemo) {
            getDashboardCount("0", "0")
        }
        layoutForDashboardBinding.showNoShow =
            com.rennero.locationtracker.common.Common.isLocationTrackingStarted
        // Resets the shared picker position to 1 each time the fragment resumes.
        Common.numberPostionForDashboardSpinner = 1
        // Registered here and unregistered in onPause, so location broadcasts are only handled
        // while the fragment is resumed; the two calls must stay paired on the same receiver
        // instance.
        LocalBroadcastManager.getInstance(layoutForDashboardBinding.txtItemQty.context).registerReceiver(
            myReceiver!!,
            IntentFilter("com.rennero.locationtracker.LocationUpdatesService.broadcast")
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(layoutForDashboardBinding.txtItemQty.context).unregisterReceiver(myReceiver!!)
    }

    /**
     * setUi runs before setObserver, so the first count request is already made when the observers
     * are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setObserver()
    }

    /**
     * Sets the tracking callback described at funStartLocationtracking. The host has to call it
     * for the pickup, deliver and no-show buttons to do anything.
     */
    fun setAddNumberListener(function: (String) -> Unit) {
        funStartLocationtracking = function
    }

    /**
     * Sets the callback that receives the card values -1, 0 or 1.
     */
    fun starttheNavIntenttoBill(function: (Int) -> Unit) {
        funStartNavigationtoBill = function
    }

    /**
     * Inner class so it can reach this fragment's view model. It reads the broadcast extras and
     * passes on a LocationModelDataFromBroadCost, and the setUI code 7002 handler then draws it.
     */
    private inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location =
                intent.getParcelableExtra<Location>("com.rennero.locationtracker.LocationUpdatesService.location")
            val labeldistance =
                intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.distanceTravelTime")
            val labmeltime = intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.distanceTravel")
            val time = intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.datetime")
            val dashboardViewModel =
                this@NewDashBoardFragment.dashboardViewModel
            Timber.d("My Reciver Content is ${MainActivity.CURRENT_TAG}")
            // Updates are only forwarded when MainActivity.CURRENT_TAG equals R.id.dashBoard;
            // otherwise the broadcast is logged and dropped.
            if (MainActivity.CURRENT_TAG == R.id.dashBoard) {
                // Passes the datetime extra, the distanceTravel extra, Common.getTimeDiff of that
                // datetime and whether the network is available. A missing datetime becomes an
                // empty string for getTimeDiff.
                dashboardViewModel.setTheLocationUpdates(
                    LocationModelDataFromBroadCost(
                        time,
                        labmeltime,
                        Common.getTimeDiff(time ?: "".trim()),
                        Common.isNetworkAvailable(context)

                    )
                )            }
        }
    }

}
