/*
 * Shows bills in tabs, with a count on each tab, in one of two modes chosen by the isHomePage
 * argument: a pickup mode (UD, IT, RS tabs) or a delivered mode (D, C tabs). onCreateView picks
 * the mode and the title. onViewCreated then observes the activity-scoped view model and either
 * installs a company spinner in the toolbar or fetches counts straight away. Each counts response
 * is copied into the shared billStatus map, and the tabs are rebuilt from it on the pager's
 * message queue. Search text, page changes and company choices are all forwarded through
 * SearchFilterListener to whichever page is current.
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
import com.rennero.gftdelivery.databinding.TabbedPagerBinding
import com.rennero.gftdelivery.extensions.checkInternet
import com.rennero.gftdelivery.extensions.hideKeyboard
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.interfaces.SearchFilterListener
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import com.rennero.gftdelivery.remote.response.ResponseStatus
import com.google.android.material.tabs.TabLayout

import io.objectbox.Box

import javax.inject.Inject

/**
 * Relies on BaseFragment for preferenceService and networkManager, and for the onNetworkUpdate
 * callback.
 */
class DashboardFragment : BaseFragment() {
    private lateinit var binding: TabbedPagerBinding
    companion object{
        /**
         * Companion fields are static, so these flags and billStatus are shared by every instance
         * and survive view recreation.
         */
        private var spinnerActivated = false
        private var showPickupBills = false
        private var spinnerCount = 0
        fun getSpinnerCount(): Int = spinnerCount
        fun isSpinnerActivated(): Boolean = spinnerActivated
        fun setSpinnerActivated(spinnerActivated: Boolean) {
            Companion.spinnerActivated = spinnerActivated
        }
        /**
         * Maps a status key to its count; keys 0, 1 and 3 hold pickup counts, keys 2 and 4 hold
         * delivered counts. initTabs reads the keys in ascending order.
         */
        private val billStatus = HashMap<Int, Int>()
        private val TAG = "DashboardFragment"
    }
    private var showCompanySpinner = false
    private var tabsAdapter: TabFragmentAdapter? = null
    /**
     * Scoped to the activity, so other fragments of the same activity see the same loading state
     * and count responses.
     */
    val dashboardViewModel: DashboardViewModel by activityViewModels(
    )
    @SuppressLint("CheckResult")
    private fun getDashboardCount() {
        if (preferenceService.isDemo) {
            dashboardViewModel.getDemoDashboardCount()
        } else {
            dashboardViewModel.fetchDashboardCount()
        }
    }

    private fun initCompanySelectionSpinner() {
        // Entry 0 is the synthetic "All Company" option, so spinner position p > 0 maps to
        // companyMaster[p - 1]; for example position 2 selects companyMaster[1].
        val companyCodeLists = mutableListOf("All Company")
        companyCodeLists.addAll(preferenceService.companyMaster!!.map {
            it.name
        })
        val adapter = ArrayAdapter(
            requireContext(), R.layout.spinner_dropdown,
            companyCodeLists.toList()
        )
        val spinner = Spinner(requireContext())
        spinner.adapter = adapter
        // Replace a company spinner that an earlier view already put into the toolbar
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar)[0] is Spinner) {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).removeViewAt(0)
        }
        requireActivity().findViewById<Toolbar>(R.id.toolbar).addView(spinner, 0)
        // Counts are requested before the listener is attached; selections then only refilter the
        // current page and do not fetch counts again.
        getDashboardCount()
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 clears the stored company code so that bills from every company are
                // shown.
                val isAllCompanySelected = (position == 0)
                if (isAllCompanySelected) {
                    preferenceService.companyCode = ""
                    Common.GET_THE_DATA_BASED_ON_COMPANY = position
                    filterBills("", position)
                    // The flag becomes true only when it was false and spinnerCount is nonzero;
                    // with spinnerCount at 0 this always sets it to false.
                    setSpinnerActivated(!(isSpinnerActivated() || getSpinnerCount() == 0))
                } else {
                    // Shifted by one to skip the "All Company" entry at index 0.
                    val companyCode =
                        preferenceService.companyMaster!![position - 1].companyCode
                    preferenceService.companyCode = companyCode
                    Common.GET_THE_DATA_BASED_ON_COMPANY = position
                    setSpinnerActivated(true)
                    filterBills(preferenceService.companyCode, position)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private var searchView: SearchView? = null

    /**
     * Initialised at construction, so ObjectBoxHolder.boxStore must be ready before this fragment
     * is created; used only by the demo refresh path to wipe local data.
     */
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore
        .boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore
        .boxFor(Items::class.java)

    private fun initSearch(searchMenuItem: MenuItem?) {
        val searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Throws if the menu has no search item or its action view is not an appcompat SearchView.
        searchView = searchMenuItem!!.actionView as SearchView
        searchView?.let {
            it.maxWidth = Int.MAX_VALUE
            it.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
            val searchText = it.findViewById<EditText>(R.id.search_src_text)
            val closeBtn = it.findViewById<ImageView>(R.id.search_close_btn)
            searchText.hint = getString(R.string.hint_search_bill)
            it.maxWidth = Int.MAX_VALUE
            searchText.textSize = 14f
            searchText.setHintTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
            searchText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
            closeBtn.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
            // Submit and every keystroke both refilter the current page immediately; the non-null
            // assertions assume SearchView never passes null text.
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    search(query!!)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    search(newText!!)
                    return true
                }
            })
        }
    }

    /**
     * A process-wide LiveData singleton. It publishes the selected page index whenever the tabs
     * are built or a page is selected.
     */
    object currentTab : MutableLiveData<Int>()
    /**
     * -1 means no page has been selected yet, so initTabs leaves the pager on its default page.
     */
    var currentPos: Int = -1
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private fun initTabs() {
        val activity = requireActivity()
        tabsAdapter = TabFragmentAdapter(activity, requireActivity().supportFragmentManager)
        currentTab.value = currentPos
        val args = Bundle()
        // Every tab uses BillListFragment; the Status string in each argument bundle decides which
        // bills that page lists.
        if (showPickupBills) {
            args.run {
                putString("Status", "UD")
                putBoolean("billType",false)
                // Records the pager's item at build time, not this tab's own index.
                putInt("currentTab", binding.viewPager.currentItem)
            }
            tabsAdapter?.addTab(BillListFragment::class.java, args, "yettopickup")
            val args1 = Bundle()
            args1.run {
                putString("Status", "IT")
                args.putBoolean("billType",false)
                putInt("currentTab", binding.viewPager.currentItem)
            }
            tabsAdapter?.addTab(BillListFragment::class.java, args1, "intransit")
            val args2 = Bundle()
            args2.run {
                putString("Status","RS")
                putInt("currentTab", binding.viewPager.currentItem)
                args.putBoolean("billType",false)
            }
            tabsAdapter?.addTab(BillListFragment::class.java,args2,"Rescheduled")
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        } else {
            args.run {
                putString("Status", "D")
                putInt("currentTab", binding.viewPager.currentItem)
                putBoolean("billType",true)
            }
            tabsAdapter?.addTab(BillListFragment::class.java, args, "Delivered")
            val args1 = Bundle()
            args1.run {
                putString("Status", "C")
                putInt("currentTab", binding.viewPager.currentItem)
                putBoolean("billType",true)
            }
            tabsAdapter?.addTab(BillListFragment::class.java, args1, "Cancelled")
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        // The adapter is fully populated before it is attached, so setupWithViewPager creates one
        // tab per page.
        binding.viewPager.adapter = tabsAdapter
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
        // Sorted keys line up with tab order: in pickup mode keys 0, 1, 3 become tabs 0, 1, 2, and
        // in delivered mode keys 2, 4 become tabs 0, 1.
        billStatus.keys.sorted().forEachIndexed {index,billStatusKey ->
            binding.tabLayout.getTabAt(index)?.customView =
                tabsAdapter?.createTabView(billStatusKey, billStatus[billStatusKey], showCompanySpinner)

        }
        // Restores the page the user was on before the tabs were rebuilt by a later counts
        // response.
        if (currentPos != -1) binding.viewPager.currentItem = currentPos
        // initTabs runs after every counts response, so the previous listener is removed first.
        // Otherwise listeners would pile up and each page change would search several times.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                currentPos = binding.viewPager.currentItem
                currentTab.value = currentPos
                // Reapplies the current query to the newly shown page so its list matches the
                // search box.
                search(searchView?.query.toString())
            }
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener!!)
    }

    private fun observeLoadingStatus() {
        // Observed against the view's lifecycle; the activity check stops requireActivity from
        // throwing if the fragment is detached.
        dashboardViewModel.loadingStatus.observe(viewLifecycleOwner) { status ->
            // Block touches on the window while loading
            binding.progressBar.visibility = when (status) {
                true -> {
                    if (activity != null) requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    View.VISIBLE
                }
                // A null status is treated like false, which also clears the touch block.
                false, null -> {
                    if (activity != null) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    View.INVISIBLE
                }
            }
        }
    }
    @Inject
    lateinit var scheduler: SchedulerProvider
    private fun observeResponse() {
        // One branch refreshes the counts and rebuilds the tabs; the other shows the error layout
        // with the response's errorCode and a toast, which requires error to be non-null.
        dashboardViewModel.dashboardCountResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == ResponseStatus.failureCode) {
                if (showPickupBills){
                    // Cleared before filling so that keys left over from the other mode do not add
                    // extra tab views.
                    billStatus.clear()
                    billStatus[0] = (response.data as DashboardCountResponse).unDelivered
                    billStatus[1] = (response.data as DashboardCountResponse).inTransit
                    billStatus[3] = (response.data as DashboardCountResponse).rescheduled
                }else{
                    billStatus.clear()
                    billStatus[2] = (response.data as DashboardCountResponse).delivered
                    billStatus[4] = (response.data as DashboardCountResponse).cancelled
                }
                binding.viewPager.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
                // Posting defers the rebuild until after this observer callback returns, and the
                // binding's pager is still in place when it runs.
                binding.viewPager.post { initTabs() }
            } else {
                binding.errorLayout.visibility = View.VISIBLE
                binding.errorLayout.findViewById<TextView>(R.id.errorText).text =
                    "Error in fetching data.Error Code - ${response.errorCode}"
                showToast(response.error!!, true)
            }
        }
    }

    private fun search(searchText: String) {
        // Does nothing before the tabs are built; it assumes every page implements
        // SearchFilterListener and would throw a cast error otherwise.
        tabsAdapter?.let {
            (it.getItem(binding.viewPager.currentItem) as SearchFilterListener)
                .search(searchText)

        }
    }
    fun filterBills(companyCode: String, position: Int) {
        tabsAdapter?.let {
            val fragment = it.getItem(binding.viewPager.currentItem)
            var status = ""
            // The status is chosen from the current page index, for example page 2 gives "RS"; any
            // index past 2 leaves it empty.
            when (binding.viewPager.currentItem) {
                0 -> status = if (showPickupBills) "UD" else "DD"
                1 -> status = if (showPickupBills) "IT" else "DC"
                2 -> status = "RS"
            }
            // Stored globally in Common as well as passed to the page.
            Common.companyCode = companyCode
            (fragment as SearchFilterListener).filterBills(companyCode, "", status)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that items from earlier inflations are not duplicated when the menu is
        // rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_orderfragment, menu)
        initSearch(menu.findItem(R.id.action_search))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        // Requires an arguments bundle; without one the non-null assertion throws.
        showPickupBills = arguments?.getBoolean("isHomePage", false)!!
        // The spinner is shown only when more than one company exists; a null companyMaster counts
        // as false.
        showCompanySpinner =
            preferenceService.companyMaster?.let { it.size > 1 } == true
        if (!showCompanySpinner)
            // When the spinner is shown the title is blanked, leaving the toolbar space to the
            // spinner.
            requireActivity().title =
                if (showPickupBills) getString(R.string.text_dashboard) else getString(R.string.title_my_deliveries)
        else requireActivity().title = ""
        return binding.root
    }

    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            // Coming back online refetches the counts; the pager becomes visible again only once
            // observeResponse handles the new response.
            getDashboardCount()
            binding.errorLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        }else{
            binding.errorLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
        }
    }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                requireActivity().findViewById<Toolbar>(R.id.toolbar).collapseActionView()
                requireActivity().hideKeyboard(requireView())
                // Nothing happens offline, but the item is still reported as handled.
                if (requireActivity().checkInternet()) {
                    if (preferenceService.isDemo) {
                        Toast.makeText(
                            context,
                            getString(R.string.text_moving_bills_to_pickup),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Demo refresh wipes all locally stored bills and items and resets the
                        // session totals before fetching the demo counts again.
                        deliveryBillsBox.removeAll()
                        itemsBox.removeAll()
                        preferenceService.sessionId = 0
                        preferenceService.demoSession = null
                        preferenceService.sessionCredit = 0.0f
                        preferenceService.sessionCard = 0.0f
                        preferenceService.sessionCash = 0.0f
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.text_refreshing_bills),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    getDashboardCount()

                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the first fetch so that the loading state and the
        // response are not missed.
        setHasOptionsMenu(true)
        observeLoadingStatus()
        observeResponse()
        // Both branches fetch the counts once, since initCompanySelectionSpinner calls
        // getDashboardCount itself.
        if (showCompanySpinner) initCompanySelectionSpinner() else getDashboardCount()
    }

}
