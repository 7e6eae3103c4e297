/*
 * Shows the bills for one delivery status in a list, using a BillListViewModel shared with the
 * host activity. The status comes from the "Status" argument. Bills are fetched once the view
 * exists, again when the count text is tapped, and again whenever filterBills supplies a new
 * status. The view model answers through three LiveData streams: loader codes block and unblock
 * touches on the window, setUI codes choose between the list and the footer, and errorResponse
 * shows an error text. Tapping a bill opens order details, or opens the session screen first if a
 * session must be started.
 */
package com.rennero.gftdelivery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.OrderDetails
import com.rennero.gftdelivery.activity.SessionActivity
import com.rennero.gftdelivery.activity.callbacks.BillListListener
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.BillListBinding3
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.interfaces.SearchFilterListener
import com.rennero.gftdelivery.model.entity.DeliveryBills
import com.rennero.gftdelivery.utils.AppConstants
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class MyDeliverBillListviewmodel : BaseFragment(), SearchFilterListener, BillListListener  {
    private lateinit var binding: BillListBinding3
    @Inject
    lateinit var scheduler: SchedulerProvider
    val billListViewModel: BillListViewModel by activityViewModels()
    // Kept per instance, so each instance of this fragment has its own status, and
    // filterBills changes it only for this one.
    private var status: String = "D"
    companion object {
        private var TAG = "MyDeliverBillListviewmodel"
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(TAG)
    }

    override fun onDestroyView() {
        // If the view is destroyed while a load is still running, the -1001 code can no longer
        // reach an observer. The touch block set for -1000 is therefore lifted here, or the
        // activity would stay untouchable.
        if (billListViewModel.loader.value == -1000) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.bills_mybills, container, false)
        // The "Status" argument is required: if it is missing, !! throws, so the fragment must
        // always be created with it.
        status = arguments?.getString("Status")!!
        binding.searchText = preferenceService.companyCode
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.viewModel = billListViewModel
        this.binding.filter = this
        this.binding.listener = this

        binding.countText.visibility = View.VISIBLE
        // Tapping the count text repeats the fetch for the current status.
        binding.countText.setOnClickListener{getBillList()}
        initRecyclerView()
        observeResponse()
        getBillList()
    }

    private fun getBillList() {
        // The list and footer are hidden and the loader shown before each fetch, so results from
        // the previous status are not shown while the new request runs.
        this.binding.emptyVisible = true
        this.binding.footerVisible = false
        this.binding.loadingVisible = false
        this.binding.listVisible = false
        // In demo mode the bills come from getBillList, with false as the second argument.
        // Otherwise fetchMyDeliverBillList is called with the current status.
        if (preferenceService.isDemo) {
            billListViewModel.getBillList(status, false)
        }else {
                Timber.tag(TAG).d("getBillList: calling " + status)
                billListViewModel.fetchMyDeliverBillList(status = status)
            }
    }

    private fun initRecyclerView() {
        binding.billsList.fitsSystemWindows = true
        binding.billsList.setHasFixedSize(true)
        binding.billsList.itemAnimator = DefaultItemAnimator()
    }

    private fun observeResponse() {
        val binding = this.binding
        val billListViewModel = this.billListViewModel
        // -1000: loading started, -1001: loading finished
        billListViewModel.loader.observe(viewLifecycleOwner, Observer { loader ->
            loader?.let {
                when (loader) {
                    -1000 -> {
                        // Touches on the whole window are blocked while loading. They are
                        // unblocked by -1001, or when the view is destroyed while loading.
                        requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        binding.emptyVisible = true
                        binding.footerVisible = false
                        binding.loadingVisible = false
                        binding.listVisible = false
                    }
                    -1001 -> {
                        // requireActivity throws once the fragment is detached, so the touch block
                        // is lifted and the empty state hidden only while the fragment is still
                        // added.
                        if (isAdded) {
                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            binding.emptyVisible = false
                        }
                    }
                }
            }
        })
        // 100: bills available, 101: nothing to show
        billListViewModel.setUI.observe(viewLifecycleOwner, Observer { ui ->
            ui?.let {
                when (ui) {
                    100 -> {
                        binding.emptyVisible = false
                        binding.footerVisible = false
                        binding.loadingVisible = false
                        binding.listVisible = true
                        // Applies the pending binding changes immediately instead of waiting for
                        // the next frame.
                        binding.executePendingBindings()
                    }
                    101 -> {
                        Timber.tag(TAG).d("observeResponse: coming")
                        binding.emptyVisible = false
                        binding.footerVisible = true
                        binding.loadingVisible = false
                        binding.listVisible = false
                    }
                }
            }
        })
        // This observer uses the view lifecycle owner, like the two observers above.
        billListViewModel.errorResponse?.observe(viewLifecycleOwner, Observer{
            // In the error state the footer is shown with the error text, the loading flag is set
            // and the list is hidden.
            binding.summaryText.text = "Error in fetching data"
            binding.emptyVisible = false
            binding.footerVisible = true
            binding.loadingVisible = true
            binding.listVisible = false})
    }

    /**
     * Replaces the status with fromDashboardStatus and stores companyCode in Common, which is
     * shared outside this fragment, then refetches. inStatis is not read here.
     */
    override fun filterBills(companyCode: String, fromDashboardStatus: String, inStatis: String) {
        binding.searchText = preferenceService.companyCode
        status = fromDashboardStatus
        Common.companyCode = companyCode
        Timber.tag(TAG).d("overidefunction: $companyCode||$status")
        getBillList()
    }

    override fun onBillSelected(deliveryBills: DeliveryBills) {
        // When sessions are in use and sessionId is still 0, no session is open for the day. The
        // user is then sent to SessionActivity with action "new" instead of to the bill.
        if (preferenceService.isSessionAvailable && preferenceService.sessionId == 0) {
            showToast("Please open your session for the day")
            startActivity(Intent(activity, SessionActivity::class.java).putExtra("action", "new"))
        } else{
            // OrderDetails receives the whole bill as Gson JSON, its billId, and the position of
            // its deliveryStatus within AppConstants.statusCodes.
            startActivity(Intent(requireActivity(), OrderDetails::class.java)
                    .putExtra("SelectedBill", Gson().toJson(deliveryBills))
                    .putExtra("BillId", deliveryBills.billId)
                    .putExtra("SelectedStatus", AppConstants.statusCodes.indexOf(deliveryBills.deliveryStatus)))
        }
    }

    override fun search(searchText: String?) {
        // A null searchText makes !! throw. Matching the text against the bills is left to the
        // view model.
        billListViewModel.searchBill(searchText!!)
    }

    }
