/*
 * Shows delivery bills in a list filtered by a strip of status tabs, and keeps that strip, the
 * list and the loading, empty and error views in step with a shared BillListViewModel. The
 * selected tab is held as a position code: the tapped tab's dashPositionStatus if there is one,
 * otherwise postionForIntent. getBillList turns that code into a status string in the companion's
 * statusIntheLayout, asks for the tab counts, and loads bills through the demo, market place or
 * default loader. The LiveData observers registered in observeResponse react to the results:
 * counts rebuild the tab strip and scroll it to the selection, and the UI codes switch between
 * list, empty text and retry. Values in Common are shared with other screens and read once here:
 * intentDataFromDashboard picks the first tab, deliveryStatusAfterUpdate drives a short status
 * banner, and filterAppiled forces the All tab on resume.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.FilterScreenActivity
import com.rennero.gftdelivery.activity.OrderDetails
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivity
import com.rennero.gftdelivery.activity.SessionActivity
import com.rennero.gftdelivery.activity.callbacks.BillListListener
import com.rennero.gftdelivery.adapter.BillListTopHeadingAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.databinding.BillListBinding
import com.rennero.gftdelivery.extensions.gone
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.requestFocusWithKeyboard
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.interfaces.SearchFilterListener
import com.rennero.gftdelivery.model.BillUpdateStausModelForApperance
import com.rennero.gftdelivery.model.GetBillDetailsRequestModel
import com.rennero.gftdelivery.model.TobHeadingRecyclerModel
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.remote.response.Response
import com.rennero.gftdelivery.services.OverLayService
import com.rennero.gftdelivery.utils.AppConstants
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects the fields. The class also serves as the SearchFilterListener and BillListListener,
 * so showDirections, callCustomer, onBillSelected, search and filterBills are called from outside
 * as callbacks.
 */
@AndroidEntryPoint
class BillListFragment : Hilt_BillListFragment(), SearchFilterListener, BillListListener {

    @Inject
    lateinit var scheduler: SchedulerProvider

    private lateinit var binding: BillListBinding

    /**
     * Scoped to the host activity, so other fragments of the same activity share this view model
     * instance and its LiveData.
     */
    val billListViewModel: BillListViewModel by activityViewModels()

    /**
     * The tab the user last tapped. While it is non-null, its dashPositionStatus overrides
     * postionForIntent in both getBillList and the count observer. onResume sets it back to null
     * after a filter has been applied.
     */
    var topHeadingRecylerModel: TobHeadingRecyclerModel? = null

    lateinit var billListTopHeadingAdapter: BillListTopHeadingAdapter

    var isMyDelivery = false
    /**
     * Position code for the selected status: 0 UD, 1 IT, 2 RS, 3 D, 4 C, 5 PEN, 6 OTW, 7 All, and
     * 8 and 9 both PEN. It starts at 7, the All tab.
     */
    var postionForIntent: Int = 7

    var myDeliverlist: ArrayList<DeliveryBills> = arrayListOf()

    /**
     * The default loader looks up status codes here by index. statusIntheLayout must therefore be
     * one of these strings, because indexOf returns -1 for any other value.
     */
    var listofArrayList = arrayListOf("UD", "IT", "RS", "AS", "D", "C", "All", "PEN", "OTW")

    /**
     * The comma-separated statuses that the All tab loads when
     * preferenceService.filterStatusForAll is empty. onViewCreated sets it according to the market
     * place flag.
     */
    var normalFilterString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bill_list_fragment, container, false)
        // The fragment needs a "Status" argument. If it is missing the !! throws, so every caller
        // must supply it.
        statusIntheLayout = arguments?.getString("Status")!!
        Timber.d("status in the Layout " + statusIntheLayout)
        // getInt already returns 0 for a missing key, and the elvis also gives 0 when there are no
        // arguments at all.
        currentTab = arguments?.getInt("currentTab") ?: 0
        isMyDelivery = arguments?.getBoolean("billType", false) ?: false
        // The search text is bound before onViewCreated normalizes companyCode, so it may still
        // show a company code that is cleared later.
        binding.searchText = preferenceService.companyCode
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = billListViewModel
        binding.handler = this
        binding.lifecycleOwner = this

        // The recycler must be configured and the observers attached before the first getBillList
        // at the end of onViewCreated, or its first results would be missed.
        initRecyclerView()
        observeResponse()
        binding.refreshIcon.setImageResource(R.drawable.ic_filter_list_icon)
        // The filter screen is reachable outside demo mode; on connect, for market place (its remote path).
        binding.refreshIcon.showOrhide(!preferenceService.isDemo && (!preferenceService.isConnectPlatform || preferenceService.isMarketPlace))
        // Opens the filter screen. When that screen sets Common.filterAppiled, onResume reloads
        // the list on the All tab.
        binding.refreshIcon.setOnClickListener {
            startActivity(
                Intent(
                    binding.refreshIcon.context,
                    FilterScreenActivity::class.java,
                )
            )
        }

        // Shows a pending status-update banner without reloading (false), because onViewCreated
        // calls getBillList itself at the end. The banner list is cleared after use, so the call
        // in onResume will not show it a second time.
        if (Common.deliveryStatusAfterUpdate.isNotEmpty()) {
            billUpdateStatusFunction(false)
        }

        // When more than one company exists and "All Company" is selected, the code is cleared to
        // an empty string. Otherwise the stored code is written back unchanged. onResume applies
        // the same rule.
        preferenceService.companyCode = (
            if (!preferenceService.companyMaster.isNullOrEmpty() &&
                preferenceService.companyMaster?.size!! > 1 &&
                preferenceService.nameForCompanyCode.equals("All Company", ignoreCase = true)
            ) {
                ""
            } else {
                preferenceService.companyCode
            }
        )
        Timber.d("Status in the layout $statusIntheLayout")

        // The strip starts on position 7 with all counts at 0. The count observer replaces it once
        // dashboardCountResponse delivers real figures.
        billListTopHeadingAdapter = BillListTopHeadingAdapter(getMenuBarRecylerView(7, null))
        // On a tap the adapter hands over the tapped model. It is stored, its position becomes
        // postionForIntent (7 if null), and the list reloads for that status.
        billListTopHeadingAdapter.setTheSeetings { _, billCount ->
            topHeadingRecylerModel = billCount
            postionForIntent = topHeadingRecylerModel?.dashPositionStatus ?: 7
            getBillList()
        }
        binding.detailRecycler.adapter = billListTopHeadingAdapter

        // Market place accounts also include pending and on-the-way bills in the default All set.
        normalFilterString =
            if (preferenceService.isMarketPlace) "PEN,OTW,UD,IT,RS,D,C" else "UD,IT,RS,D,C"
        // The value 2 means "already consumed". validateData applies a dashboard value once, then
        // this line resets it to 2. A real value of 2 (RS) is therefore never applied here,
        // because it cannot be told apart from the reset value.
        if (Common.intentDataFromDashboard != 2) {
            validateData(Common.intentDataFromDashboard)
            Common.intentDataFromDashboard = 2
        }
        binding.countText.text = if (preferenceService.isDemo)
            getString(R.string.demo_oultet)
        else
            preferenceService.storeName
        // Leaves search mode and hides the keyboard. sortIcon below does the reverse and focuses
        // the search field with the keyboard shown.
        binding.searchIcon.setOnClickListener {
            binding.isSearchMode = false
            binding.imgBillIcon.context.hideKeyboard(it)
        }
        binding.sortIcon.setOnClickListener {
            binding.isSearchMode = true
            binding.editSearchView.requestFocusWithKeyboard()
        }
        // Pull-to-refresh reloads both the counts and the bills for the current status.
        binding.refreshLayout.setOnRefreshListener { getBillList() }

        binding.editSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Filters on every keystroke. The typed text is passed as the fromDashboardStatus
            // argument of filterBills, and the company code comes from preferences.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterBills(preferenceService.companyCode, s.toString(), "")
            }
        })
        Timber.d("Status in the Layout $statusIntheLayout")
        Timber.d("Status in the position $postionForIntent")
        // First load. It also fetches the counts that rebuild the tab strip.
        getBillList()
    }

    /**
     * Builds the tab models in display order: an All tab (once for connect platform and again for
     * demo), then the three market place tabs (5, 8, 6), then UD, IT, RS, D and C. A tab is marked
     * selected when its code equals normalPositon. The scroll indexes in
     * getRecylerViewScrollPositon assume exactly one All tab at the front.
     */
    private fun getMenuBarRecylerView(
        normalPositon: Int,
        dashboardReponse: Response<DashboardCountResponse>?
    ): ArrayList<TobHeadingRecyclerModel> {
        Timber.d("Position while navigating $normalPositon")
        val menBarList: ArrayList<TobHeadingRecyclerModel> = arrayListOf()
        val normalPositon =
            if (normalPositon == 7 && preferenceService.isConnectPlatform) 7 else normalPositon
        if (preferenceService.isConnectPlatform)
            menBarList.add(
                TobHeadingRecyclerModel(
                    getString(R.string.all_count),
                    7,
                    normalPositon == 7,
                    0
                )
            )
        if (preferenceService.isDemo)
            menBarList.add(
                TobHeadingRecyclerModel(
                    getString(R.string.all_count),
                    7,
                    normalPositon == 7,
                    0
                )
            )
        if (preferenceService.isMarketPlace) {
            menBarList.add(
                TobHeadingRecyclerModel(
                    getString(R.string.admin_pending_session),
                    5,
                    normalPositon == 5,
                    0
                )
            )
            menBarList.add(
                TobHeadingRecyclerModel(
                    getString(R.string.my_delivery),
                    8,
                    normalPositon == 8,
                    0
                )
            )
            menBarList.add(
                TobHeadingRecyclerModel(
                    getString(R.string.onthe_way),
                    6,
                    normalPositon == 6,
                    0
                )
            )
        }
        // Only the five standard tabs carry counts, and only when a response is passed. The !!
        // needs data to be non-null, which the count observer checks before calling.
        menBarList.add(
            TobHeadingRecyclerModel(
                getString(R.string.yet_to_pickup),
                0,
                normalPositon == 0,
                if (dashboardReponse == null) 0 else dashboardReponse.data?.unDelivered!!
            )
        )
        menBarList.add(
            TobHeadingRecyclerModel(
                getString(R.string.title_intransit),
                1,
                normalPositon == 1,
                if (dashboardReponse == null) 0 else dashboardReponse.data?.inTransit!!
            )
        )
        menBarList.add(
            TobHeadingRecyclerModel(
                getString(R.string.rescheduled_dashboard),
                2,
                normalPositon == 2,
                if (dashboardReponse == null) 0 else dashboardReponse.data?.rescheduled!!
            )
        )
        menBarList.add(
            TobHeadingRecyclerModel(
                getString(R.string.delivered_dashboard),
                3,
                normalPositon == 3,
                if (dashboardReponse == null) 0 else dashboardReponse.data?.delivered!!
            )
        )
        menBarList.add(
            TobHeadingRecyclerModel(
                getString(R.string.canceled_dashboard),
                4,
                normalPositon == 4,
                if (dashboardReponse == null) 0 else dashboardReponse.data?.cancelled!!
            )
        )

        return menBarList
    }

    /**
     * Converts the position code into the tab's index in the strip. Example: on market place with
     * one leading All tab the order is All, 5, 8, 6, 0, 1 and so on, so code 0 (yet to pick-up)
     * maps to index 4. Without market place it maps to index 1, right after All.
     */
    private fun getRecylerViewScrollPositon(): Int {
        Timber.d("Position is  recyler scroll $postionForIntent")
        return when (postionForIntent) {
            // Yet to pick-up
            0 -> if (preferenceService.isMarketPlace) 4 else 1
            // Admin-Pending
            5 -> 1
            // My-Delivery
            8 -> 2

            // Code 9 has no tab of its own and scrolls to the same index as code 5.
            9 -> 1

            // On-the-Way
            6 -> 3

            // In transit
            1 -> if (preferenceService.isMarketPlace) 5 else 2

            // Rescheduled
            2 -> if (preferenceService.isMarketPlace) 6 else 3

            // Delivered
            3 -> if (preferenceService.isMarketPlace) 7 else 4

            // Cancelled
            4 -> if (preferenceService.isMarketPlace) 8 else 5

            else -> {
                // Covers 7 (All), which sits at index 0, and any unknown code.
                0
            }
        }
    }

    /**
     * The counts are requested first and the bills afterwards. Both results arrive through the
     * observers registered in observeResponse.
     */
    private fun getBillList() {
        getDashboardCount()
        // The swipe spinner stops at once. Loading progress is shown instead by the loadingStatus
        // and loader observers.
        binding.refreshLayout.isRefreshing = false
        if (postionForIntent == 7 && preferenceService.isConnectPlatform)
            postionForIntent = 7
        // The tapped tab wins over postionForIntent. A code outside 0..9 matches no branch and
        // leaves statusIntheLayout as it was.
        when (if (topHeadingRecylerModel != null) topHeadingRecylerModel?.dashPositionStatus else postionForIntent) {
            0 -> {
                statusIntheLayout = "UD"
            }

            1 -> {
                statusIntheLayout = "IT"
            }

            2 -> {
                // rescheduled selected
                statusIntheLayout = "RS"
            }

            3 -> {
                statusIntheLayout = "D"
            }

            4 -> {
                statusIntheLayout = "C"
            }

            5 -> {
                statusIntheLayout = "PEN"
            }

            6 -> {
                statusIntheLayout = "OTW"
            }

            7 -> {
                statusIntheLayout = "All"
            }

            // My Delivery also loads "PEN". It differs from Admin-Pending only through
            // getDeliveryBoyId, which sends 0 for position 8 when showBillToAll is on.
            8 -> statusIntheLayout = "PEN"
            9 -> {
                statusIntheLayout = "PEN"
            }
        }

        // Demo mode passes the resolved status list together with a flag that says whether the All
        // tab is active.
        if (preferenceService.isDemo) {
            val normalTab =
                if (statusIntheLayout.equals("All", ignoreCase = true)) {
                    if (preferenceService.filterStatusForAll.isNullOrEmpty()) {
                        normalFilterString
                    } else {
                        preferenceService.filterStatusForAll
                    }
                } else {
                    statusIntheLayout
                }

            // normalTab is the filter set when All is active and the single status code otherwise.
            // Example: All with no saved filter on a non-market place account gives
            // "UD,IT,RS,D,C".
            billListViewModel.getBillList(
                normalTab,
                statusIntheLayout.equals("All", ignoreCase = true)
            )
        } else {
            Timber.tag(TAG).d("getBillList: calling $statusIntheLayout")
            if (preferenceService.isMarketPlace) {
                // Market place requests always ask for the first page of 100 bills in DESC order.
                // The date, time slot and shipping area come from the filter screen's saved
                // preferences.
                billListViewModel.fetchBillListforMarketPlace(
                    GetBillDetailsRequestModel(
                        deliveryBoyId = getDeliveryBoyId(),
                        deliveryDate = preferenceService.filterDateTimeSelection,
                        deliveryStatus = if (statusIntheLayout.equals("All", ignoreCase = true)) {
                            if (preferenceService.filterStatusForAll.isNullOrEmpty()) {
                                normalFilterString
                            } else {
                                preferenceService.filterStatusForAll
                            }
                        } else {
                            statusIntheLayout
                        },
                        deliveryTimeSlot = preferenceService.filterTimeSlotSelection,
                        integrationAccountId = preferenceService.integrationId,
                        outletCustomerId = preferenceService.outletCustomerId.toString(),
                        shippingArea = preferenceService.filterShippingArea,
                        shopArea = "",
                        filter = "DESC",
                        orFilter = "",
                        pageIndex = 1,
                        pageSize = 100,
                        billNo = ""
                    )
                )
            } else {
                // The default loader uses case-sensitive checks for "All", unlike the demo and
                // market place branches above.
                billListViewModel.fetchBillList(
                    status = if (statusIntheLayout == "All") {
                        if (preferenceService.filterStatusForAll.isNullOrEmpty()) {
                            normalFilterString
                        } else {
                            preferenceService.filterStatusForAll
                        }
                    } else {
                        // This maps the code to its index and back, so it returns the same string,
                        // for example "RS" → 2 → "RS". It throws if the code is not in
                        // listofArrayList.
                        listofArrayList[gettheMatchString(statusIntheLayout)]
                    },
                    fromDate = if (statusIntheLayout == "All")
                        statusIntheLayout
                    else
                        ""
                )
            }
        }
    }

    /**
     * Demo mode uses local counts and other modes use the remote ones. The dashboardCountResponse
     * observer uses the result to rebuild the tab strip.
     */
    @SuppressLint("CheckResult")
    private fun getDashboardCount() {
        if (preferenceService.isDemo)
            billListViewModel.getDemoDashboardCount()
        else
            billListViewModel.fetchDashboardCount()
    }

    /**
     * With showBillToAll on, the My Delivery position (8) sends 0 and every other position sends
     * the user's own id. With it off, the own id is always sent. Example: showBillToAll true and
     * postionForIntent 5 sends deliveryBoyId.
     */
    private fun getDeliveryBoyId(): Int {
        Timber.d("postiion for Intent $postionForIntent")
        return if (preferenceService.showBillToAll) {
            if (postionForIntent != 8) {
                preferenceService.deliveryBoyId.toInt()
            } else {
                0
            }
        } else {
            preferenceService.deliveryBoyId.toInt()
        }
    }

    /**
     * Returns -1 when the code is not in the list.
     */
    private fun gettheMatchString(statusIntheLayout: String): Int {
        return listofArrayList.indexOf(statusIntheLayout)
    }

    @SuppressLint("CheckResult")
    private fun observeResponse() {

        // Only the exact string "Success" counts. The item view cache is sized to the current bill
        // count, so every row's view stays cached.
        billListViewModel.successResponse.observe(viewLifecycleOwner) {
            if (it == "Success") {
                myDeliverlist = ArrayList()
                binding.recyclerViewBills.showOrhide(true)
                binding.executePendingBindings()
                binding.recyclerViewBills.setItemViewCacheSize(
                    (billListViewModel.deliveryBillsList?.size ?: 0)
                )
                binding.retry.visibility = View.GONE
            }
        }
        // Runs only when the response carries data. It updates the title with the undelivered
        // count, rebuilds the tabs with the new counts, and scrolls the strip to the selected tab.
        billListViewModel.dashboardCountResponse.observe(viewLifecycleOwner) {
            it.data?.let { it1 ->
                binding.titleText.text = "${it1.unDelivered} " +
                    "${getString(R.string.assigned_order_so_far)}"
                Timber.d("Data topHeading Recycler Model $topHeadingRecylerModel")
                Timber.d("Data Normal status in the Layout  $statusIntheLayout")
                Timber.d("Data Normal pending Intent $postionForIntent")
                if (topHeadingRecylerModel != null) {
                    // Keeps postionForIntent in line with the tapped tab, so
                    // getRecylerViewScrollPositon scrolls to the tab the user actually chose.
                    postionForIntent = topHeadingRecylerModel?.dashPositionStatus ?: 7
                    billListTopHeadingAdapter.refreshData(
                        getMenuBarRecylerView(
                            topHeadingRecylerModel?.dashPositionStatus ?: 7,
                            billListViewModel.dashboardCountResponse.value
                        )
                    )
                } else {
                    billListTopHeadingAdapter.refreshData(
                        getMenuBarRecylerView(
                            postionForIntent,
                            billListViewModel.dashboardCountResponse.value
                        )
                    )
                }
                Timber.d("Position state ${getRecylerViewScrollPositon()}")
                binding.detailRecycler.scrollToPosition(
                    getRecylerViewScrollPositon()
                )
            }
        }
        // An empty list sets showLoader to true and fills in the empty-state icon and text for the
        // current status. A non-empty list clears showLoader.
        billListViewModel.billsList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.showLoader = true
                setTheNodataFound(statusIntheLayout)
            } else {
                binding.showLoader = false
            }
        }

        // The view model reports UI states as codes. 101 hides the list and shows the empty state,
        // 100 shows the list and hides the loader and retry, and 104 shows retry with an error
        // message. Other values are ignored.
        billListViewModel.setUI.observe(viewLifecycleOwner) {
            when (it) {
                101 -> {
                    binding.recyclerViewBills.showOrhide(false)
                    setTheNodataFound(statusIntheLayout)
                }

                100 -> {
                    binding.recyclerViewBills.showOrhide(true)
                    binding.showLoader = false
                    binding.retry.visibility = View.GONE
                }

                104 -> {
                    binding.showLoader = true
                    binding.retry.showOrhide(true)
                    setTheNodataFound(statusIntheLayout)
                    binding.retry.visibility = View.VISIBLE
                    // Retry reloads the counts and the bills for the current status.
                    binding.retry.setOnClickListener {
                        getBillList()
                    }
                    binding.recyclerViewBills.gone()
                    binding.executePendingBindings()
                    binding.emptyText.text = getString(R.string.error_in_fetching_data)
                }
            }
        }
        // The same retry wiring as code 104, but the list and loader visibility are left
        // unchanged.
        billListViewModel.errorResponse.observe(viewLifecycleOwner) {
            binding.emptyText.text = "Error in fetching data"
            binding.retry.visibility = View.VISIBLE
            binding.retry.setOnClickListener {
                getBillList()
            }
        }

        // While loading, FLAG_NOT_TOUCHABLE blocks all touches on the host window. isAdded guards
        // the clear step, because requireActivity throws once the fragment is detached.
        billListViewModel.loadingStatus.observe(viewLifecycleOwner) {
            if (it == true) {
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.loadingBar.visibility = View.VISIBLE
            } else if (it == false) {
                if (isAdded) {
                    requireActivity().window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    )
                    binding.loadingBar.visibility = View.GONE
                }
            }
        }

        // A second loading channel. The view model sends -1000 to show the progress overlay and
        // -1001 to hide it; other values are ignored.
        billListViewModel.loader.observe(viewLifecycleOwner) {
            when (it) {
                -1000 -> {
                    showProgressbar()
                }

                -1001 -> {
                    hideProgressbar()
                }
            }
        }
    }

    /**
     * Must pair with showProgressbar. Until the window flag is cleared, the whole activity ignores
     * touches.
     */
    private fun hideProgressbar() {
        binding.listContainer.alpha = 1F
        binding.loadingBar.visibility = View.GONE
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Blocks touches, dims the list to half opacity and shows the spinner.
     */
    private fun showProgressbar() {
        requireActivity().window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.listContainer.alpha = 0.5F
        binding.loadingBar.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.recyclerViewBills.setFitsSystemWindows(true)
        // A fixed size lets the recycler skip relayout when items change without changing its own
        // size.
        binding.recyclerViewBills.setHasFixedSize(true)
        binding.recyclerViewBills.itemAnimator = DefaultItemAnimator()
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The positive button opens
     * the dialer prefilled with the number through ACTION_DIAL and does not place the call.
     */
    private fun callCustomerDialog(customerName: String, mobileNo: String) {

        val dialogLayout: View = layoutInflater.inflate(R.layout.dialog_alert, null)
        dialogLayout.findViewById<TextView>(R.id.dialogTitle)
            .text = getString(R.string.title_alert_confirmation)
        dialogLayout.findViewById<TextView>(R.id.dialogMessage).text =
            String.format(getString(R.string.text_alert_call), customerName)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialogLayout.findViewById<TextView>(R.id.dialogPositiveButton).visibility = View.VISIBLE
        dialogLayout.findViewById<TextView>(R.id.dialogNegativeButton).visibility = View.VISIBLE
        dialogLayout.findViewById<TextView>(R.id.dialogPositiveButton).text =
            getString(R.string.alert_call)
        dialogLayout.findViewById<TextView>(R.id.dialogNegativeButton).text =
            getString(R.string.alert_cancel)

        dialogLayout.findViewById<TextView>(R.id.dialogPositiveButton).setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$mobileNo"))
            )
        }

        dialogLayout.findViewById<TextView>(R.id.dialogNegativeButton).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows any pending status banner and reloads for it, then normalizes the company code the
     * same way as onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        billUpdateStatusFunction(true)
        preferenceService.companyCode = (
            if (!preferenceService.companyMaster.isNullOrEmpty() &&
                preferenceService.companyMaster?.size!! > 1 &&
                preferenceService.nameForCompanyCode.equals("All Company", ignoreCase = true)
            ) {
                ""
            } else {
                preferenceService.companyCode
            }
        )
        // A tapped tab is dropped too, since getBillList checks topHeadingRecylerModel first.
        if (Common.filterAppiled) {
            // A returned filter always resets the view to the All tab, position 7.
            topHeadingRecylerModel = null
            postionForIntent = 7
            Common.filterAppiled = false
            statusIntheLayout = "All"
            getBillList()
        }
        setCurrentScreen(TAG)
    }

    /**
     * Shown when a session is required. The save button opens SessionActivity with action "new",
     * and the clearFilter button only closes the dialog.
     */
    private fun showSessionDialogBox() {
        val builder = AlertDialog.Builder(binding.amountText.context)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.start_session_layout, null)
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialogView.findViewById<TextView>(R.id.save).setOnClickListener {
            startActivity(
                Intent(activity, SessionActivity::class.java)
                    .putExtra("action", "new")
            )
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.clearFilter).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun startOverlayService() {
        val activity = requireActivity()
        activity.startService(Intent(activity, OverLayService::class.java))
    }

    /**
     *  Shows the banner for the last bill status update and selects the matching tab.
     */
    private fun billUpdateStatusFunction(isFromResume: Boolean) {
        // Only the first entry is read. It must be a BillUpdateStausModelForApperance, or the cast
        // throws.
        if (Common.deliveryStatusAfterUpdate.isNotEmpty()) {
            val billUpdaeStausModel =
                Common.deliveryStatusAfterUpdate[0] as BillUpdateStausModelForApperance
            // hasData shows the banner. The delayed post at the end hides it again.
            binding.hasData = true
            // Each update status sets the banner text and the tab to select: 0→0, 1→1, 2→3, 3→2,
            // 4→4, 5→6, 6→0, 7→7, 8→8, 9→1. Any other status still shows the banner, with its
            // previous text and the previous position.
            when (billUpdaeStausModel.updateStatus) {
                0 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_completed)
                    val spannedtext = SpannableString(message)
                    // Only updateMessage is bolded and colored. The span starts after order_name
                    // and its space. Example: with a 5-character order_name and the message
                    // "B-12", the span covers characters 6 to 10. updateMessage must be non-null
                    // for the !!.
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 0
                }

                1 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_picked)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 1
                }

                2 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_completed)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 3
                }

                3 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_rescheduled)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 2
                }

                4 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_cancelled)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 4
                }

                5 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.mark_as_ontheway)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 6
                }

                6 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.mark_as_undelivered)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 0
                }

                7 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_completed)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 7
                }

                9 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.marked_as_completed)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 1
                }

                8 -> {
                    val message =
                        getString(R.string.order_name) + " " +
                            billUpdaeStausModel.updateMessage + " " +
                            getString(R.string.mark_as_my_Delivery)
                    val spannedtext = SpannableString(message)
                    spannedtext.setSpan(
                        TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            Common.colorStateListOf(
                                ContextCompat.getColor(
                                    binding.imgBillIcon.context,
                                    R.color.browni
                                )
                            ),
                            null
                        ),
                        getString(R.string.order_name).length + 1,
                        getString(R.string.order_name).length + 1 + billUpdaeStausModel
                            .updateMessage?.length!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.amountText.text = spannedtext
                    postionForIntent = 8
                }
            }
            Timber.d("Position is in billUpdate Status " + postionForIntent)
            // On resume the list is reloaded to match the new tab. From onViewCreated the reload
            // is skipped, because that method loads the list itself.
            if (isFromResume)
                getBillList()

            // Clearing the whole list means each update is shown once, even if several entries
            // were queued.
            Common.deliveryStatusAfterUpdate.clear()
            // The banner hides after 3000 ms. The no-argument Handler posts to the looper of the
            // thread it is created on, which is the main thread here.
            Handler().postDelayed(
                {
                    binding.hasData = false
                },
                3000
            )
        }
    }

    /**
     * Chooses the empty-state icon and texts for a status code. An unmatched code leaves the
     * previous icon and texts in place.
     */
    private fun setTheNodataFound(statusIntheLayout: String) {
        when (statusIntheLayout) {
            "C" -> {
                binding.filterIcon.setImageResource(R.drawable.ic_cancel_order_no_found)
                binding.emptyText.text = getString(R.string.cancel_orders)
                binding.dateText.text = getString(R.string.cancel_order_descriptions)
            }

            "D" -> {
                binding.filterIcon.setImageResource(R.drawable.ic_complete_order_no_found)
                binding.emptyText.text = getString(R.string.complete_orders)
                binding.dateText.text = getString(R.string.complete_orders_description)
            }

            "RS" -> {
                binding.filterIcon.setImageResource(R.drawable.ic_reshedule_case_not_found)
                binding.emptyText.text = getString(R.string.text_reschedule)
                binding.dateText.text = getString(R.string.no_bills_found_description)
            }

            "IT", "UD", "All", "OTW", "PEN" -> {
                binding.filterIcon.setImageResource(R.drawable.ic_no_bills_found)
                binding.emptyText.text = getString(R.string.no_bills_found)
                binding.dateText.text = getString(R.string.no_bills_found_desciption)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts the overlay service first when overLayPermission is 1, then opens the Maps app in
     * navigation mode. Uri.encode keeps spaces and commas as they are. If Maps is not installed
     * the launch intent is null, the !! throws inside the try, and the toast is shown instead.
     */
    override fun showDirections(location: String) {
        if (preferenceService.overLayPermission == 1)
            startOverlayService()
        try {
            val direction = "google.navigation:q=" + Uri.encode(location, " ,")
            val sendIntent = requireContext().packageManager.getLaunchIntentForPackage(
                "com.google.android.apps.maps"
            )
            // CLEAR_TASK only has an effect together with NEW_TASK, so Maps starts in a fresh
            // task.
            sendIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            sendIntent.action = Intent.ACTION_VIEW
            sendIntent.data = (Uri.parse(direction))
            requireContext().startActivity(sendIntent)
        } catch (e: java.lang.Exception) {
            showToast("Error in open google navigation", true)
        }
    }

    /**
     * Accepts numbers of 8 to 15 characters, counting any symbols. Example: "98765" has 5
     * characters and gets the invalid-number toast.
     */
    override fun callCustomer(mobileNo: String, customerName: String) {
        if (mobileNo.length in 8..15) {
            callCustomerDialog(customerName, mobileNo)
        } else {
            showToast(getString(R.string.invalid_mobileno))
        }
    }

    /**
     * Resetting to the consumed value 2 stops a later instance from applying a stale dashboard
     * selection.
     */
    override fun onDestroy() {
        super.onDestroy()
        Common.intentDataFromDashboard = 2
    }

    /**
     * When sessions are enabled and sessionId is still 0, opening a bill is refused until a
     * session is started.
     */
    override fun onBillSelected(deliveryBills: DeliveryBills) {
        Timber.tag(TAG).e("onBillSelected: $deliveryBills")
        if (preferenceService.isSessionAvailable && preferenceService.sessionId == 0) {
            showToast("Please open your session for the day")
            showSessionDialogBox()
        } else {
            Timber.tag(TAG).d("onBillSelected: below")
            // Pending and on-the-way bills open PendingAndOntheWayActivity with SelectedStatus 0
            // for PEN and 1 for OTW. Any other status opens OrderDetails, where SelectedStatus is
            // the status's index in AppConstants.getStatusCodes(), or -1 if it is not found. The
            // bill is passed as Gson JSON.
            if (deliveryBills.deliveryStatus
                    .equals("PEN", ignoreCase = true) || deliveryBills.deliveryStatus
                    .equals("OTW", ignoreCase = true)
            ) {
                startActivity(
                    Intent(requireActivity(), PendingAndOntheWayActivity::class.java)
                        .putExtra("SelectedBill", Gson().toJson(deliveryBills))
                        .putExtra("BillId", deliveryBills.billId)
                        .putExtra("currentItem", statusIntheLayout)
                        .putExtra("billNo", "")
                        .putExtra("normalBills", true)
                        .putExtra(
                            "SelectedStatus",
                            if (deliveryBills.deliveryStatus.equals("PEN", true)) 0 else 1
                        )
                )
            } else {
                startActivity(
                    Intent(requireActivity(), OrderDetails::class.java)
                        .putExtra("SelectedBill", Gson().toJson(deliveryBills))
                        .putExtra("BillId", deliveryBills.billId)
                        .putExtra("currentItem", statusIntheLayout)
                        .putExtra(
                            "SelectedStatus",
                            AppConstants.getStatusCodes()
                                .indexOf(deliveryBills.deliveryStatus)
                        )
                )
            }
        }
    }

    override fun search(searchText: String?) {
        // A null searchText makes the !! throw.
        billListViewModel.searchBill(searchText!!)
    }

    /**
     * The view model receives preferenceService.companyCode and the search text. The companyCode
     * argument is only copied into Common.companyCode, and status is not passed on.
     */
    override fun filterBills(companyCode: String, fromDashboardStatus: String, status: String) {
        binding.searchText = preferenceService.companyCode
        Common.companyCode = companyCode
        billListViewModel.filterBills(
            preferenceService.companyCode,
            fromDashboardStatus
        )
    }

    /**
     * Maps a dashboard value to a starting status. -1 opens Admin-Pending on market place and UD
     * otherwise, 0 to 2 open UD, IT and RS, and anything else opens All.
     */
    private fun validateData(intentDataFromDashboard: Int) {
        when (intentDataFromDashboard) {
            -1 -> {
                if (preferenceService.isMarketPlace) {
                    postionForIntent = 5
                    // Market place starts on the Admin-Pending position, which loads "PEN".
                    statusIntheLayout = "PEN"
                } else {
                    postionForIntent = 0
                    statusIntheLayout = "UD"
                }
            }

            0 -> {
                postionForIntent = 0
                statusIntheLayout = "UD"
            }

            1 -> {
                statusIntheLayout = "IT"
                postionForIntent = 1
            }

            2 -> {
                statusIntheLayout = "RS"
                postionForIntent = 2
            }

            else -> {
                postionForIntent = 7
                statusIntheLayout = "All"
            }
        }
    }

    /**
     * These fields live in the companion, so statusIntheLayout and currentTab are shared by every
     * instance and survive when the fragment is recreated.
     */
    companion object {
        val TAG = "BillListFragment"
        var statusIntheLayout: String = "All"
        var currentItem: String = "UD"
        var currentTab: Int = -1
    }
}
