/*
 * Lets a delivery boy pick delivery filters and saves them to preferenceService. getRecylerData
 * either asks FilterViewModel for remote filters or builds a local demo list. Remote results
 * arrive through the setUI, loader and error LiveData observers, and getFilterArrayList splits
 * them into a top list and a bottom list. The retry button joins the selected bottom entries into
 * Common.filterMenus, copies the Common filter fields into preferences, clears them, sets
 * Common.filterAppiled and goes back. The Common fields act as shared state between this screen
 * and whatever fills them.
 */
package com.rennero.gftdelivery.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.FilterBottomAdapter
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.AppError
import com.rennero.gftdelivery.activity.viewModel.baseViewModel.ErrorInfo
import com.rennero.gftdelivery.adapter.FilterTopHeadingAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.RefreshListBinding
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModel
import com.rennero.gftdelivery.model.AreaModel
import com.rennero.gftdelivery.model.FilterModelResponses
import com.rennero.gftdelivery.model.FilterRequestModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FilterScreenActivity : Hilt_FilterScreenActivity() {
    lateinit var filterScreenConditionBinding: RefreshListBinding
    lateinit var filterRecylerInnerTopAdapter: FilterTopHeadingAdapter
    /**
     * Lateinit: a retryButton tap before any response or demo data has built this adapter is
     * ignored.
     */
    lateinit var bottomRecylerMainAdapter: FilterBottomAdapter
    val filterViewModel: FilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterScreenConditionBinding = DataBindingUtil.setContentView(this, R.layout.filter_screen_condition)
        window?.statusBarColor = ContextCompat.getColor(this,R.color.colorzakyablack)
        // Observers are registered after this first load starts. LiveData still delivers its
        // latest value once the observers attach in the started state.
        getRecylerData()
        filterScreenConditionBinding.retryButton.setOnClickListener {
            if (!::bottomRecylerMainAdapter.isInitialized) return@setOnClickListener
            Common.filterMenus = ""
            // Common.filterMenus was just emptied, so all three branches give the same result:
            // entries are joined with a comma only after the first one. For example, if entries at
            // index 1 and 3 are selected with names A and B, the result is getFilterScreen(A) +
            // "," + getFilterScreen(B). Every item must be an AreaModel, or the cast throws
            // ClassCastException.
            bottomRecylerMainAdapter.mAdapter.settingList.forEachIndexed { index, t ->
                val filterhomeNotificationViewModel = (t as AreaModel)

                if (filterhomeNotificationViewModel.isSelected) {
                    if (index == 0) {
                        Common.filterMenus =
                            Common.filterMenus + Common.getFilterScreen(filterhomeNotificationViewModel.name)
                    } else if (index == bottomRecylerMainAdapter.mAdapter.settingList.size - 1) {
                        Common.filterMenus = Common.filterMenus + (if (Common.filterMenus.isNotEmpty()) "," else "") + Common.getFilterScreen(filterhomeNotificationViewModel.name)
                    } else {
                        Common.filterMenus =
                            Common.filterMenus + (if (Common.filterMenus.isNotEmpty()) "," else "") + Common.getFilterScreen(filterhomeNotificationViewModel.name)
                    }
                }
            }
            Timber.d("Filter Menus after selection " + Common.filterMenus)
            // Copies the Common values into preferences before they are cleared below. Swapping
            // these steps would save empty filters.
            preferenceService.filterShippingArea = Common.filterArea
            preferenceService.filterTimeSlotSelection = Common.filterTimeSlots
            preferenceService.filterDateTimeSelection = Common.filterDate
            preferenceService.filterStatusForAll = Common.filterMenus
            Common.filterAppiled = true
            Common.filterArea = ""
            Common.filterTimeSlots = ""
            Common.filterDate = ""
            Common.filterMenus = ""
            onBackPressed()
        }

        filterScreenConditionBinding.swipeRefresh.setOnRefreshListener {
            getRecylerData()
        }
        // Clears every stored filter and reloads the lists. filterAppiled is still set, so the
        // reset counts as an applied filter.
        filterScreenConditionBinding.countText.setOnClickListener {
            preferenceService.filterShippingArea = ""
            preferenceService.filterTimeSlotSelection = ""
            preferenceService.filterStatusForAll = ""
            preferenceService.filterDateTimeSelection = ""
            getRecylerData()
            Common.filterAppiled = true
        }
        setObserver()

        filterScreenConditionBinding.emptyText.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getRecylerData() {
        // Stops the swipe spinner at once; remote progress is shown through the loader observer
        // instead.
        filterScreenConditionBinding.swipeRefresh.isRefreshing = false
        // Only a non-demo, connect-platform, marketplace setup fetches remotely and shows the area,
        // date and slot list. Every other case uses the local demo list, so that list is hidden.
        if (!preferenceService.isDemo && preferenceService.isConnectPlatform && preferenceService.isMarketPlace)  {
            val filterRequestModel =
                FilterRequestModel(
                    preferenceService.integrationId,
                    "${preferenceService.outletCustomerId}",
                    preferenceService.deliveryBoyId,
                )
            // The loading flag on the binding stays true here and is not cleared anywhere in this
            // class.
            filterScreenConditionBinding.setLoading(true)
            filterViewModel.getAllFilterForDeliveryBoy(filterRequestModel)
        } else {
            filterScreenConditionBinding.setLoading(false)
            getRecylerDataforDemo()
        }
    }

    /**
     * Returns an empty list for a null response. Position 0 builds up to two cards: shipping area
     * (itemType 0) and time slots (itemType 1), and time slots goes at index 1 only when a
     * shipping card exists. For example, with empty shippingArea and three time slots, the result
     * is one itemType 1 card at index 0. Any other position returns a one-item list holding the
     * response itself.
     */
    private fun getFilterArrayList(filterModel: FilterModelResponses?, positionInListNeeded: Int): ArrayList<FilterModelResponses> {
        var filterModelResponsesArrayList = arrayListOf<FilterModelResponses>()
        if (filterModel==null){
            return  filterModelResponsesArrayList
        }
        when(positionInListNeeded) {
           0 -> {
               if (filterModel?.shippingArea != null && filterModel.shippingArea!!.isNotEmpty()){
                   filterModelResponsesArrayList.add(
                       0,
                       FilterModelResponses(
                           filterModel?.outletCustomerId,
                           filterModel.integrationAccountId,
                           filterModel.deliveryBoyId,
                           slotMapping = filterModel.slotMapping,
                           itemType = 0,
                           shippingArea = filterModel?.shippingArea
                       )
                   )
               }
               if (filterModel.timeSlots != null && filterModel.timeSlots!!.isNotEmpty()){
                   filterModelResponsesArrayList.add(
                       if (filterModelResponsesArrayList.isNotEmpty()) 1 else 0,
                       FilterModelResponses(
                           filterModel?.outletCustomerId,
                           filterModel.integrationAccountId,
                           filterModel.deliveryBoyId,
                           timeSlots = filterModel?.timeSlots,
                           itemType = 1
                       )
                   )
               }

                Timber.d("Array list second position "+filterModelResponsesArrayList.toString())
               return filterModelResponsesArrayList
            }

            else -> {
                filterModelResponsesArrayList.add(filterModel)
                return filterModelResponsesArrayList
            }
        }
    }

    /**
     * The demo path sets only the bottom adapter and leaves secondRecycler as it was, which fits
     * the area, date and slot list being hidden.
     */
    private fun getRecylerDataforDemo() {
        filterViewModel.apply {
            val filterResponseModel = Common.arrayListForDemo()
            bottomRecylerMainAdapter = FilterBottomAdapter(
                filterResponseModel,
                supportFragmentManager
            )

            filterScreenConditionBinding.itemRecycler.adapter = bottomRecylerMainAdapter
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window until hideProgressbar clears it, so
     * every -1000 must be followed by a -1001.
     */
    private fun showProgressbar() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        filterScreenConditionBinding.rootLayout.alpha = 0.5f
        filterScreenConditionBinding.setEmpty(true)
    }

    private fun hideProgressbar() {
        filterScreenConditionBinding.rootLayout.alpha = 1.0f
        filterScreenConditionBinding.setEmpty(false)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun setObserver() {
        filterViewModel.loader.observe(this) {
            // -1000 starts the loading state, -1001 ends it
            when (it) {
                -1000 -> showProgressbar()
                -1001 -> hideProgressbar()
                else -> {}
            }
        }
        filterViewModel.setUI.observe(this) {
            when (it) {
                FilterViewModel.SHOW_FILTER_RESPONSE -> {
                    // Reads the response value when the event arrives. If it is null, both lists
                    // come out empty.
                    val filterModel = filterViewModel.filterResponseModel.value
                    val getFilterModelFirstList = getFilterArrayList(filterModel,0)
                    filterRecylerInnerTopAdapter =
                        FilterTopHeadingAdapter(getFilterModelFirstList, 0, supportFragmentManager)

                    filterScreenConditionBinding.secondRecycler.adapter = filterRecylerInnerTopAdapter

                    val getFilterModelSecondList = getFilterArrayList(filterModel,1)
                    // Replacing this adapter means the retry button reads selections from the
                    // latest response only.
                    bottomRecylerMainAdapter = FilterBottomAdapter(
                        getFilterModelSecondList,
                        supportFragmentManager
                    )
                    filterScreenConditionBinding.itemRecycler.adapter = bottomRecylerMainAdapter
                }
                FilterViewModel.SHOW_FILTER_RESPONSE_ERROR -> {}
                else -> {}
            }
        }

        filterViewModel.error.observe(this) {
            it.orShowNetworkError()
        }
    }

    /**
     * The consumed flag keeps an error from showing twice when LiveData redelivers it to a new
     * observer, such as after a configuration change. An ErrorInfo shows its own message; any
     * other AppError shows the no-internet text.
     */
    private fun AppError.orShowNetworkError() {
        if (consumed) return
        consume()
        showToast(if (this is ErrorInfo) errorMessage else getString(R.string.no_internet_connection), true)
    }
}
