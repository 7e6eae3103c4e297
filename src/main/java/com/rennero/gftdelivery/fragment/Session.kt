/*
 * Shows the user's sessions, either one demo session read from preferences or a list fetched
 * through the activity-scoped SessionViewModel. onViewCreated sets up the binding, list layout and
 * pull-to-refresh, then observes loadingStatus; fetches run on refresh or when onNetworkUpdate
 * reports the device online. The Rx chain flips loadingStatus, and the observer turns that into
 * the refresh spinner plus a window-wide touch block. After results arrive the options menu is
 * invalidated so onCreateOptionsMenu re-checks sessionId, and onDestroyView disposes any pending
 * fetch and lifts the touch block.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.activity.SessionActivity
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel
import com.rennero.gftdelivery.adapter.SessionListAdapter
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.SessionsLayoutBinding
import com.rennero.gftdelivery.model.Sessions
import com.rennero.gftdelivery.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class Session : BaseFragment() {

    private var mAdapter: SessionListAdapter? = null
    private lateinit var binding: SessionsLayoutBinding
    var sessionCreateMenu: MenuItem? = null

    /**
     * Holds the current fetch so a new fetch can cancel the previous one and onDestroyView can
     * stop it.
     */
    private var disposable: Disposable? = null

    var mTag: String = "SessionFragment"

    @Inject
    lateinit var scheduler: SchedulerProvider
    /**
     * Only filled in demo mode, where it holds the single demo session.
     */
    private var arrayList: MutableList<Sessions> = ArrayList<Sessions>()
    /**
     * Scoped to the host activity, so loadingStatus and fetched data outlive this fragment's view.
     */
    private val sessionViewModel: SessionViewModel by activityViewModels()

    @SuppressLint("CheckResult")
    private fun getSessionDetails() {
        // Demo mode never calls the view model, so loadingStatus never changes and the spinner
        // must be stopped here directly.
        if (preferenceService.isDemo) {
            loadDemoSession()
            binding.swipeRefresh.isRefreshing = false
        } else {
            // Cancels an in-flight request so two overlapping refreshes cannot both write to the
            // binding.
            disposable?.dispose()
            // The request runs on the io scheduler and results land on the ui scheduler; doFinally
            // resets loadingStatus after success, error or disposal alike.
            disposable = sessionViewModel.getSession()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { disposable -> sessionViewModel.loadingStatus.value = true }
                .doFinally { sessionViewModel.loadingStatus.value = false }
                .subscribe({ sessionList ->
                    if (!sessionList.isEmpty()) {
                        // executePendingBindings applies the new list at once, before the list
                        // container is made visible.
                        binding.sessions = sessionList
                        binding.executePendingBindings()
                        view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visibility = View.VISIBLE
                        view!!.findViewById<LinearLayout>(ViewIds.emptySessionLayout).visibility = View.GONE
                    } else {
                        // An empty result hides the whole SwipeRefreshLayout, not just the list,
                        // and shows the empty-state layout instead.
                        view!!.findViewById<LinearLayout>(ViewIds.emptySessionLayout).visibility = View.VISIBLE
                        view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visibility = View.GONE
                    }
                    // Rebuilds the menu so the add action follows the current sessionId.
                    requireActivity().invalidateOptionsMenu()
                }) { throwable ->
                    AppLogger.logMessage(
                        "Error",
                        throwable.message.toString()
                    )
                }
        }
    }

    private fun loadDemoSession() {
        if (preferenceService.isDemo) {
            val demoSession: Boolean = preferenceService.demoSession != null
            if (demoSession) {
                arrayList.clear()
                arrayList.add(preferenceService.demoSession!!)
                binding.sessions = arrayListOf(preferenceService.demoSession)
                view!!.findViewById<LinearLayout>(ViewIds.emptySessionLayout).visibility = View.GONE
                // A nonzero demo id here means the rebuilt menu will not force the add action
                // visible.
                preferenceService.sessionId = preferenceService.demoSession!!.id
                requireActivity().invalidateOptionsMenu()
            } else if (!demoSession) {
                // Without a stored demo session only the empty-state layout is shown.
                view!!.findViewById<LinearLayout>(ViewIds.emptySessionLayout).visibility = View.VISIBLE
            }
        }
    }

    private fun observeLoadingStatus() {
        // The observer is bound to this fragment's view lifecycle.
        sessionViewModel.loadingStatus.observe(viewLifecycleOwner) { isFetching ->
            // Show/hide the refresh spinner and block touches while loading
            binding.swipeRefresh.isRefreshing = when (isFetching) {
                true -> {
                    // FLAG_NOT_TOUCHABLE blocks input on the whole activity window while loading;
                    // the null check skips this once the fragment is detached.
                    if (activity != null) requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    true
                }
                false -> {
                    if (activity != null) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    false
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_orderlist, menu)
        sessionCreateMenu = menu.findItem(R.id.action_add)
        // A sessionId of 0 is the case with no current session; only then is the add action forced
        // visible, otherwise it keeps the visibility from the menu resource.
        if (preferenceService.sessionId == 0) {
            sessionCreateMenu!!.isVisible = true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_session, container, false)
        return binding.llSessionView
    }

    override fun onNetworkUpdate(isOnline: Boolean) {
        if (isOnline) {
            // Coming online swaps the offline banner for the list and triggers a fresh fetch;
            // going offline only swaps the views back.
            view!!.findViewById<View>(ViewIds.offlineLayout).visibility = View.GONE
            view!!.findViewById<RecyclerView>(ViewIds.sessionRecycler).visibility = View.VISIBLE
            getSessionDetails()
        } else {
            view!!.findViewById<View>(ViewIds.offlineLayout).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(ViewIds.sessionRecycler).visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            // Opens SessionActivity in "new" mode with request code 100.
            startActivityForResult(
                Intent(
                    activity,
                    SessionActivity::class.java
                ).putExtra("action", "new"), 100
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    override fun onResume() {
        super.onResume()
        // The screen name reported is the host activity's class name, not this fragment's.
        val currentStackName = requireActivity().localClassName
        setCurrentScreen(currentStackName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the toolbar's first child is a Spinner, it is removed so this screen's toolbar does
        // not show it.
        if (requireActivity().findViewById<Toolbar>(ViewIds.toolbar)[0] is Spinner) {
            requireActivity().findViewById<Toolbar>(ViewIds.toolbar).removeViewAt(0)
        }
        Timber.tag(mTag).d(
            "sesiontime: " +
                    ((preferenceService.companyMaster?.size ?: 0) > 1
                            && !preferenceService.isDemo) + "||" + preferenceService.companyMaster?.size
        )
        requireActivity().title = getString(R.string.title_session)
        binding.viewModel = sessionViewModel
        binding.sessionList.layoutManager =
            LinearLayoutManager(requireActivity())
        // Pulling down re-runs the same fetch, honouring demo mode.
        binding.swipeRefresh.setOnRefreshListener { getSessionDetails() }
        setHasOptionsMenu(true)

        observeLoadingStatus()
    }

    override fun onDestroyView() {
        // Disposing first keeps a late result from writing to a destroyed binding, and the flag is
        // cleared explicitly so the window is never left untouchable.
        disposable?.dispose()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }
}
