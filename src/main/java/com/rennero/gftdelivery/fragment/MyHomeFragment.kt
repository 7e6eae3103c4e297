/*
 * Shows a delivery bill list on a home screen using two view models scoped to the hosting
 * activity, so their data and state are shared with other fragments of that activity. onCreateView
 * inflates the binding and reads the "isHomePage" argument. onViewCreated then binds the view
 * models and handler and registers the observers, so the binding must exist first. Network updates
 * drive loading: when online, the dashboard count and then the bill list are requested; when
 * offline, the error state is shown. While a view model reports loading, the activity window
 * ignores touches until that loading ends.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.BillListListener
import com.rennero.gftdelivery.adapter.pager.TabFragmentAdapter
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.BillListBinding4
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.model.UiState
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.model.entity.Items
import io.objectbox.Box
import javax.inject.Inject
import timber.log.Timber

class MyHomeFragment : BaseFragment(), BillListListener {
    var myDeliverlist= ArrayList<DeliveryBills>()
    private var tabsAdapter: TabFragmentAdapter? = null
    val dashboardViewModel: DashboardViewModel by activityViewModels()
    val isMyDeliveryList = arrayListOf<String>("UD", "IT", "RS")
    val isMyList = arrayListOf<String>("D", "C")

    val billListViewModel: BillListViewModel by activityViewModels()

    @Inject
    lateinit var scheduler: SchedulerProvider

    private lateinit var binding: BillListBinding4
    /**
     * Both boxes are opened when the fragment is constructed, so ObjectBoxHolder.boxStore must
     * already be initialised by then.
     */
    var deliveryBillsBox: Box<DeliveryBills> = ObjectBoxHolder.boxStore.boxFor(DeliveryBills::class.java)
    var itemsBox: Box<Items> = ObjectBoxHolder.boxStore.boxFor(Items::class.java)


    /**
     * In demo mode the list loads with the status held in BillListFragment.statusIntheLayout.
     * Otherwise a fetch happens only when Common.isMyDeliverySide() is true, always with status
     * "UD" (isMyDeliveryList[0]). When it is false, nothing is requested.
     */
    private fun getBillListafterRefresh() {
        if (preferenceService.isDemo) {
            billListViewModel?.getBillList(BillListFragment.statusIntheLayout, false)
        } else {
            Timber.tag(BillListFragment.TAG).d(
                "getBillList: calling ${BillListFragment.statusIntheLayout}"
            )
            if (Common.isMyDeliverySide()) {
                billListViewModel?.fetchBillList(status = isMyDeliveryList[0])
            }
        }
    }

    override fun onBillSelected(deliveryBills: DeliveryBills) {

    }

    @SuppressLint("CheckResult")
    private fun getDashboardCount() {
        if (preferenceService.isDemo) {
            dashboardViewModel.getDemoDashboardCount()
        } else {
            dashboardViewModel.fetchDashboardCount()
        }
        getBillListafterRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setFitsSystemWindows(true)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
    }

    private fun observeLoadingStatus() {
        // A true value blocks touches and shows LOADING. Both false and null restore touches and
        // show EMPTY, so the when covers every value of the nullable Boolean.
        dashboardViewModel.loadingStatus.observe(viewLifecycleOwner) { status ->
            binding.setUiState(
                when (status) {
                    true -> {
                        activity?.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        UiState.LOADING
                    }
                    false, null -> {
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        UiState.EMPTY
                    }
                }
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun setObserver() {
        // Only the exact string "Success" switches to SUCCESS. Any other value is ignored.
        // myDeliverlist is then replaced by a new empty list rather than cleared in place.
        billListViewModel?.successResponse?.observe(viewLifecycleOwner) {
            if (it == "Success") {
                binding.setUiState(UiState.SUCCESS)
                myDeliverlist = ArrayList()
                binding.executePendingBindings()

            }
        }
        // Each error emission shows the message and the retry link. Retry re-runs only the bill
        // list load, not the dashboard count.
        billListViewModel?.errorResponse?.observe(viewLifecycleOwner) {
            binding.errorText.text = "Error in fetching data"
            binding.retryText.visibility = View.VISIBLE
            binding.retryText.setOnClickListener {
                getBillListafterRefresh()
            }

        }
        // A null emission matches neither branch and leaves the touch flag and UI state unchanged.
        // Ending a load here shows NOTHING, whereas the dashboard observer shows EMPTY.
        billListViewModel?.loadingStatus?.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    binding.setUiState(UiState.LOADING)
                }
                false -> {
                    // requireActivity() would throw if this fragment were detached, so the check
                    // guards it.
                    if (isAdded) {
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        binding.setUiState(UiState.NOTHING)
                    }

                }
            }
        }
    }


    private fun setUi() {
        binding.setViewModel(billListViewModel)
        binding.setViewModel(billListViewModel)
        // The fragment itself is the layout's handler, so callbacks from the layout reach the
        // BillListListener overrides below.
        binding.setHandler(this)
        binding.lifecycleOwner = this
        binding.setSearchText(preferenceService.companyCode)
        initRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_home_fragmnets, container, false)
        // The fragment must be created with an arguments bundle, because with none the !! throws a
        // NullPointerException. A bundle without the key yields false. The value goes into a
        // companion field, so the last created instance sets it for all instances.
        showPickupBills = arguments?.getBoolean("isHomePage", false)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setObserver()
        observeLoadingStatus()
    }

    override fun onNetworkUpdate(isOnline: Boolean) {
        // Inside apply, setUiState resolves to the binding, while getDashboardCount still resolves
        // to this fragment.
        binding.apply {
            if (isOnline) {
                getDashboardCount()
            } else {
                setUiState(UiState.ERROR)
            }
        }
    }

    /**
     * These overrides only forward to the BaseFragment implementations and add no behaviour of
     * their own.
     */
    override fun showDirections(address: String) {
        super.showDirections(address)
    }

    override fun callCustomer(custName: String, phoneNumber: String) {
        super.callCustomer(custName, phoneNumber)
    }

    override fun onDateClicked(view: View) {
        super.onDateClicked(view)
    }

    override fun refreshBillList() {
        super.refreshBillList()
    }


    /**
     * Companion fields are shared by every instance and keep their values when the fragment is
     * recreated within the same process.
     */
    companion object {
        val TAG = "MyHomeFragment"
        private var showPickupBills = false
        var isSpinnerActivated = false
        var spinnerCount = 0
    }

    private var searchView: SearchView? = null
    private var showCompanySpinner: Boolean = false




}
