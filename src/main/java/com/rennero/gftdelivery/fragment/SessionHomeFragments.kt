/*
 * Shows the user's sessions in a list fed by the activity-scoped SessionViewModel, switching
 * binding flags between the list, error, no-session and loading states. onViewCreated runs setUi,
 * which may start a fetch, and then setObserver, which registers the view model observers.
 * onResume fetches again when a session is marked available and the stored id is nonzero. A fetch
 * either fills the list from the stored demo session in demo mode or asks the view model to load
 * from the platform. The view model's setUI codes and loadingStatus then drive the binding, and
 * the window stays untouchable while loading.
 */
package com.rennero.gftdelivery.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.SessionActivity
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel
import com.rennero.gftdelivery.adapter.SessionListAdapter
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.base.view.BaseFragment
import com.rennero.gftdelivery.databinding.SessionListBinding
import com.rennero.gftdelivery.model.Sessions
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SessionHomeFragments : BaseFragment() {
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and any other fragment that asks for it.
     */
    val sessionViewModel by activityViewModels<SessionViewModel>()
    private var mAdapter: SessionListAdapter? = null
    /**
     * Only the demo path fills this list; in the platform path the sessions go straight from the
     * view model into binding.sessions.
     */
    private var arrayList: MutableList<Sessions> = ArrayList()
    lateinit var binding: SessionListBinding

    private var disposable: Disposable? = null

    @Inject
    lateinit var scheduler: SchedulerProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.session_fragment_home,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        // An id of 0 means no session is selected yet, the same case setUi shows as the no-session
        // state, so no fetch is made then.
        if(preferenceService.isSessionAvailable && preferenceService.sessionId!=0){
            getSessionDetails()
        }
        setCurrentScreen(requireActivity().localClassName)
    }

    override fun onPause() {
        super.onPause()
        networkManager.unregister()
    }

    @SuppressLint("CheckResult")
    private fun getSessionDetails() {
        // Stops the pull-to-refresh spinner at once; progress is shown through loadingStatus and
        // showProgressbar instead.
        binding.swipeRefresh.isRefreshing = false
        if(preferenceService.isDemo){
          loadDemoSession()
        }else{
            sessionViewModel.getSessionforPlatForm()
        }
    }

    private fun setUi() {
        // Example: with a session available and id 0 the no-session view shows; with id 5 it stays
        // hidden.
        binding.noSessionVisible = preferenceService.isSessionAvailable && preferenceService.sessionId == 0
        // The initial fetch is skipped while the binding reports loading; onResume, which runs
        // after this, can still fetch again when a session id is stored.
        if(!binding.isLoading) getSessionDetails()
        binding.swipeRefresh.setOnRefreshListener {
            getSessionDetails()
        }
        binding.viewModel = sessionViewModel
    }

    private fun loadDemoSession(){
        if (preferenceService.isDemo) {
            val hasDemoSession = preferenceService.demoSession != null
            if(hasDemoSession) {
                arrayList.clear()
                // The null check above holds here, so the list ends up with exactly one entry, the
                // stored demo session.
                arrayList.add(preferenceService.demoSession!!)
                binding.sessions = arrayListOf(preferenceService.demoSession)
                // Saving the demo session's id as the current id makes later onResume calls pass
                // the nonzero-id check and reload the demo.
                preferenceService.sessionId = preferenceService.demoSession!!.id
                binding.noSessionVisible = false
                binding.listVisible = true
                binding.loading = false
                binding.errorVisible = false
            }else if(!hasDemoSession){
                binding.noSessionVisible = true
                binding.listVisible = false
                binding.errorVisible = false
                binding.loading = false
            }
        }
    }

    private fun setObserver(){
        binding.addSessionButton.setOnClickListener{
             // Opens SessionActivity with action "new"; when the user comes back, onResume reloads
             // sessions if an id is stored.
             startActivity(Intent(binding.addSessionButton.context, SessionActivity::class.java).putExtra("action", "new"))
        }
        // 301: sessions loaded, 302: loading failed
        sessionViewModel.setUI.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                301 -> {
                    binding.listVisible = true
                    binding.errorVisible = false
                    binding.loading = false
                    binding.noSessionVisible = false
                    // A null value counts as empty, so a null or empty list turns the 301 state
                    // into the error state rather than an empty list.
                    val sessionList = sessionViewModel.sessionDetailsValue.value?.isEmpty() ?: true
                    if (!sessionList) {
                        binding.sessions = sessionViewModel.sessionDetailsValue.value
                    } else {
                        binding.errorVisible = true
                        binding.listVisible = false
                    }
                }
                302 -> {
                    binding.listVisible = false
                    binding.errorVisible = true
                    binding.loading = false
                    binding.noSessionVisible = false
                }
                else -> {}
            }
        }

        // A null loading status is treated as false and hides the progress.
        sessionViewModel.loadingStatus.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showProgressbar()
            }else{
                hideProgressbar()
            }
        }
    }

    override fun onNetworkUpdate(isOnline: Boolean) {}


    private fun showProgressbar(){
        // Blocks touches on the whole activity window; only hideProgressbar clears the flag, and
        // it runs whenever loadingStatus emits anything other than true.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.loading = true
        binding.emptyVisible = false
        binding.errorVisible = false
        binding.listVisible= false
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressbar(){
        // Restores full opacity on the content layout; showProgressbar never lowers it, so this
        // only undoes changes made elsewhere.
        binding.contentLayout.alpha = 1.0f
        binding.loading = false
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
