/*
 * Displays delivery bills as tabs in a ViewPager. On the home page the tabs are the pickup
 * statuses UD, IT and RS; otherwise they are Delivered and Cancelled. A network update or a
 * refresh calls getDashboardCount, and observeResponse stores the returned counts in the shared
 * billStatus map. observeResponse then calls initTabs, which rebuilds the adapter and puts a count
 * view on each tab. The toolbar search sends its query to the fragment of the current tab, and the
 * query is sent again whenever the page changes. When more than one company is known, a toolbar
 * spinner sets preferenceService.companyCode and Common.GET_THE_DATA_BASED_ON_COMPANY.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.pager.TabFragmentAdapter
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.ViewPagerTabsBinding
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.interfaces.SearchFilterListener
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.google.android.material.tabs.TabLayout

import io.objectbox.Box

import javax.inject.Inject

/**
 * Uses preferenceService, networkManager and the onNetworkUpdate callback from BaseFragment, since
 * none of them is declared here.
 */
class DeBillListFragment : BaseFragment() {

    /**
     * Companion state is shared by every instance and outlives a single view of the fragment.
     */
    companion object {
        val TAG = "DeBillListFragment"
        /**
         * Set from the arguments in onCreateView, then read by initTabs and observeResponse to
         * pick which set of statuses to show.
         */
        private var showPickupBills = false
        /**
         * Keys 0, 1 and 3 hold the pickup counts, and keys 2 and 4 hold the delivered and
         * cancelled counts. initTabs sorts the keys, so the n-th key labels the n-th tab.
         */
        private var billStatus: HashMap<Int, Int> = HashMap()
    }

    // Publishes the position of the currently selected tab.
    object currentTab : MutableLiveData<Int>()

    @Inject
    lateinit var scheduler: SchedulerProvider
    val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: ViewPagerTabsBinding
    private var searchView: androidx.appcompat.widget.SearchView? = null
    private var tabsAdapter: TabFragmentAdapter? = null
    /**
     * True only when the company master holds more than one company. In that case the title is
     * blanked and the spinner takes its place.
     */
    private var showCompanySpinner = false

    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)

    @SuppressLint("CheckResult")
    private fun getDashboardCount() {
        // Both branches deliver their result through dashboardCountResponse, which observeResponse
        // handles.
        if (preferenceService.isDemo) dashboardViewModel.getDemoDashboardCount() else dashboardViewModel.fetchDashboardCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dash_for_myrecyler, container, false)
        // Requires arguments: with none, arguments? yields null and !! throws. An "isHomePage"
        // value of true selects the pickup tabs.
        showPickupBills = arguments?.getBoolean("isHomePage", false)!!
        val companyMasterList = preferenceService.companyMaster
        val companySize = companyMasterList?.size ?: 0
        // Example: one company gives a size of 1, so there is no spinner and a title is set; two
        // companies give the spinner and an empty title.
        showCompanySpinner = companySize > 1
        if (!showCompanySpinner) {
            requireActivity().title =
                if (showPickupBills) getString(R.string.text_dashboard) else getString(R.string.title_my_deliveries)
        } else {
            requireActivity().title = ""
        }

        return binding.root
    }

    /**
     * -1 means no page has been selected yet. The value is kept across initTabs calls, so a
     * rebuilt pager returns to the last page.
     */
    var currentPos: Int = -1

    private fun initTabs() {
        // A new adapter is made on each call, so tabs from an earlier count response are replaced
        // rather than appended.
        tabsAdapter =
            TabFragmentAdapter(requireActivity(), requireActivity().supportFragmentManager)
        // Publishes the remembered position, which may still be -1, before any page exists.
        currentTab.value = currentPos
        // The bundle takes the pager position when the tabs are built, not the index this tab will
        // get. The home page builds the pickup tabs (UD, IT, RS), otherwise Delivered and Cancelled.
        if (showPickupBills) {
            for ((status, title) in listOf("UD" to "yettopickup", "IT" to "intransit", "RS" to "Rescheduled"))
                tabsAdapter?.addTab(MyDeliverBillListviewmodel::class.java, bundleOf("Status" to status, "currentTab" to binding.viewPager.currentItem), title)
        } else {
            var bundle = bundleOf("Status" to "D", "currentTab" to binding.viewPager.currentItem)
            tabsAdapter?.addTab(MyDeliverBillListviewmodel::class.java, bundle, "Delivered")

            bundle = bundleOf("Status" to "C", "currentTab" to binding.viewPager.currentItem)
            tabsAdapter?.addTab(MyDeliverBillListviewmodel::class.java, bundle, "Cancelled")
        }

        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // initTabs runs again for each count response, and clearing here keeps a second page
        // listener from stacking on the first.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.adapter = tabsAdapter
        // setupWithViewPager builds the tabs from the adapter, so the custom views below have to
        // be set after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Example: the pickup keys 0, 1 and 3 sort onto tabs 0, 1 and 2 (UD, IT, RS). The delivery
        // keys 2 and 4 go to tabs 0 and 1 (Delivered, Cancelled). The key order must match the
        // order in which addTab was called above.
        billStatus.toSortedMap().keys.forEachIndexed { idx, key ->
            binding.tabLayout.getTabAt(idx)?.setCustomView(
                tabsAdapter?.createTabView(key, billStatus[key], showCompanySpinner)
            )
        }

        // The position is restored before the listener is attached, so restoring it does not start
        // a search.
        if (currentPos != -1) binding.viewPager.currentItem = currentPos
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(itemPosition: Int) {
                // Stores the page so the next rebuild and the currentTab observers both see it,
                // then applies the current search text to the newly shown tab.
                currentPos = binding.viewPager.currentItem
                currentTab.value = currentPos
                search(searchView?.query.toString())
            }
        })
    }

    /**
     * Gets the page fragment for the current position through the adapter and casts it to
     * SearchFilterListener. A null adapter or a null item makes the call do nothing.
     */
    private fun search(query: String) {
        (tabsAdapter?.getItem(binding.viewPager.currentItem) as SearchFilterListener?)?.search(query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts into onCreateOptionsMenu, where the search view is built.
        setHasOptionsMenu(true)
        observeLoadingStatus()
        observeResponse()
        // Starts with no company filter; when the spinner is present, it sets a code on selection.
        preferenceService.companyCode = ""
        if (showCompanySpinner) initCompanySelectionSpinner()
    }

    private fun observeResponse() {
        dashboardViewModel.dashboardCountResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == ResponseStatus.failureCode) {
                // billStatus is shared, so it is cleared before each fill; otherwise keys left
                // from the other mode would add extra tab views.
                if (showPickupBills) {
                    billStatus.clear()
                    billStatus[0] = response.data!!.unDelivered
                    billStatus[1] = response.data!!.inTransit
                    billStatus[3] = response.data!!.rescheduled
                } else {
                    billStatus.clear()
                    billStatus[2] = response.data!!.delivered
                    billStatus[4] = response.data!!.cancelled
                }
                // Shows the pager and hides the error area before the tabs are rebuilt.
                binding.viewPager.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                initTabs()
            } else {
                // The divider doubles as the error area, showing the error code while a toast
                // shows the message.
                binding.divider.visibility = View.VISIBLE
                binding.divider.findViewById<TextView>(R.id.errorText).text =
                    "Error in fetching data.Error Code - " + response.errorCode
                showToast(response.error!!, true)
            }
        }
    }

    private fun observeLoadingStatus() {
        // While loading is true, the window ignores touches until loading ends; a null value is
        // treated like false.
        dashboardViewModel.loadingStatus.observe(requireActivity()) { value ->
            binding.progressBar.visibility = when (value) {
                true -> {
                    if (activity != null) requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.VISIBLE
                }

                false, null -> {
                    if (activity != null) requireActivity().window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.INVISIBLE
                }
            }
        }
    }

    /**
     * Online, fresh counts are requested and both views stay hidden until a response shows the
     * pager. Offline, only the divider area is shown.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            getDashboardCount()
            binding.divider.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes existing items so that only this menu's entries appear.
        menu.clear()
        inflater.inflate(R.menu.menu_orderfragment, menu)
        initSearch(menu.findItem(R.id.action_search))
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initSearch(searchMenuItem: MenuItem?) {
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchMenuItem!!.actionView as SearchView
        searchView?.apply {
            // Int.MAX_VALUE lets the expanded search view fill the whole toolbar width.
            maxWidth = Int.MAX_VALUE
            setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
            val searchEditText =
                findViewById<EditText>(androidx.appcompat.R.id.search_src_text) as EditText
            val closeButton =
                findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn) as ImageView
            searchEditText.hint = getString(R.string.hint_search_bill)
            maxWidth = Int.MAX_VALUE
            searchEditText.textSize = 14f
            searchEditText.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            searchEditText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            closeButton.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
            // Typing and submitting both filter at once, and returning true marks the event as
            // handled.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    search(newText!!)
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    search(query!!)
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            // Collapsing the toolbar's action view closes an open search before the refresh
            // starts.
            requireActivity().findViewById<Toolbar>(R.id.toolbar).collapseActionView()
            hideKeyboard(requireActivity(), requireView())

            // Without a connection nothing is cleared or fetched, but the item still counts as
            // handled.
            if (checkInternet(requireActivity())) {
                // Demo mode deletes all stored bills and items and zeroes the session totals
                // before recounting. deliveryBillsBox and itemsBox are used only here.
                if (preferenceService.isDemo) {
                    val message = getString(R.string.text_moving_bills_to_pickup)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    deliveryBillsBox.removeAll()
                    itemsBox.removeAll()
                    preferenceService.sessionId = 0
                    preferenceService.demoSession = null;
                    preferenceService.sessionCredit = 0f
                    preferenceService.sessionCard = 0f
                    preferenceService.sessionCash = 0f
                } else {
                    val message = getString(R.string.text_refreshing_bills)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                getDashboardCount()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    private fun initCompanySelectionSpinner() {
        val companySelectionList: MutableList<String> = ArrayList()
        // Position 0 is "All Company", so spinner position n maps to companyMaster[n - 1].
        companySelectionList.add("All Company")
        companySelectionList.addAll(preferenceService.companyMaster!!
            .map { it.name })
        val dropdownAdp = ArrayAdapter(
            requireContext(), R.layout.spinner_dropdown, companySelectionList.toList()
        )
        val spinner = Spinner(requireContext())
        spinner.adapter = dropdownAdp
        // The toolbar's first child is checked so that a spinner left by an earlier view is
        // replaced rather than stacked.
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar)[0] is Spinner) requireActivity().findViewById<Toolbar>(
            R.id.toolbar
        ).removeViewAt(0)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).addView(spinner, 0)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Example: position 0 clears the code, while position 2 takes
                // companyMaster[1].companyCode. In both cases Common.GET_THE_DATA_BASED_ON_COMPANY
                // stores the raw position.
                val isAll = position == 0

                when {
                    isAll -> {
                        preferenceService.companyCode = ""
                        Common.GET_THE_DATA_BASED_ON_COMPANY = position
                        filterBills("", position, Common.isMyDeliverySide)
                    }

                    else -> {
                        val companyCode =
                            preferenceService.companyMaster!![position - 1].companyCode
                        preferenceService.companyCode = companyCode
                        Common.GET_THE_DATA_BASED_ON_COMPANY = position
                        filterBills(companyCode, position, Common.isMyDeliverySide)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Does no filtering.
    fun filterBills(companyCode: String, position: Int, showPickupBills: Boolean) {
    }
}
