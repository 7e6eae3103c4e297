/*
 * Shows a filter screen as a RecyclerView whose rows come from settingList, each using one of two
 * layouts chosen by the model's itemType. Type 0 shows a heading and a nested list of area slots
 * for the weekday held in Common.curentDate. Any other type shows a date picker, a time-slot list
 * and a grid of six days. The picker row opens DatePickerFragment through the given
 * FragmentManager, writes the chosen date into the shared Common.filterDate and rebuilds the grid
 * from getLocalListDate. Both holders assign the single mAdapter field, so it points at whichever
 * nested adapter was built last.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.changeDeliveryDate.ChangeDateForBillRescheduleModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.ItemGridBinding
import com.rennero.gftdelivery.databinding.TopListBinding
import com.rennero.gftdelivery.extensions.fromISO8601Dating
import com.rennero.gftdelivery.extensions.fromISO8601DatingForReschdule
import com.rennero.gftdelivery.extensions.getDaysNext
import com.rennero.gftdelivery.extensions.getDaysNexts
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.fragment.DatePickerFragment
import com.rennero.gftdelivery.model.AreaModel
import com.rennero.gftdelivery.model.FilterModelResponses
import com.rennero.gftdelivery.utils.PreferenceService
import java.util.Calendar
import java.util.Locale

/**
 * settingList is kept by reference, and refreshData swaps it for a new list;
 * supportFragmentManager hosts the date picker dialog opened from the grid row.
 */
class FilterTopHeadingAdapter(
    var settingList: ArrayList<FilterModelResponses>,
    var diffrentPosition: Int,
    var supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Shared by both holder types and overwritten on every bind that builds a nested adapter;
     * reading it before any such bind throws, because it is lateinit.
     */
    lateinit var mAdapter: FilterRecylerInnerTopAdapter
    var setTheBillCount: (( pos: Int,check: String) -> Unit)? = null
    var setheLanguagefortheApp: (( pos: Int,check: FilterModelResponses?) -> Unit)? = null

    /**
     * Replaces the stored bill callback; calling with no argument resets it to null.
     */
    fun setTheBillId(setTheBillCount: (( pos: Int,check: String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }
    /**
     * Replaces the stored settings callback; calling with no argument resets it to null.
     */
    fun setTheSeetings(setheLanguagefortheApp:
            (( pos: Int, check: FilterModelResponses?) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }

    /**
     * One row per model, with no extra header or footer rows.
     */
    override fun getItemCount(): Int {
        return settingList.size
    }

    inner class InnerTopTextVieHolder(var binding: TopListBinding) :
        BaseViewHolder(binding) {

        /**
         * Reads the model at the position given by onBindViewHolder; the heading text is always
         * the same string resource, whatever the model holds.
         */
        override fun bind(position: Int, adapter: FilterTopHeadingAdapter) {
            val responseModel = settingList[position]
            binding.headingText.text =
                binding.headingText.context.getString(R.string.select_area_recylerview)
            // When shippingArea is null, mAdapter is not rebuilt and the list is left without
            // an adapter.
            if (responseModel.shippingArea != null) {
                // The second argument 0 marks this nested list as the area list; the grid holder
                // passes 1 for time slots.
                mAdapter = FilterRecylerInnerTopAdapter(
                    getDateForFilter(
                        responseModel = responseModel, curentDate = Common.curentDate
                    ), 0
                )
                binding.topRecycler.adapter = mAdapter
            } else {
                binding.topRecycler.adapter = null
            }

        }

        /**
         * Returns fresh, unselected AreaModel items for the slots mapped to one weekday, so every
         * bind starts with nothing selected in the nested list.
         */
        private fun getDateForFilter(
            responseModel: FilterModelResponses,
            curentDate: String?
        ): ArrayList<AreaModel> {
            // Lowercasing with Locale.ROOT lets "Monday" and "MONDAY" match the same branch
            // whatever the device language is; a null curentDate goes to the else branch.
            when (curentDate?.lowercase(Locale.ROOT)) {
                "monday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    // A missing slotMapping or a missing day returns an empty list, so the nested
                    // list shows no rows instead of failing on the null assertion below.
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Monday == null) {
                        return areaSelectList
                    }
                    // An empty day list ends with the same empty result as a null one.
                    if (responseModel.slotMapping?.Monday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Monday?.forEach {
                            // Copies only id and name from each slot, and tags the item with the
                            // lowercase day it was picked for.
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "monday"
                                )
                            )
                        }
                    }

                    return areaSelectList

                }
                "wednesday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Wednesday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Wednesday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Wednesday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "wednesday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                "thursday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Thursday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Thursday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Thursday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "thursday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                "friday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Friday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Friday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Friday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "friday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                "tuesday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Tuesday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Tuesday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Tuesday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "tuesday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                "saturday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Saturday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Saturday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Saturday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "saturday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                "sunday" -> {
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Sunday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Sunday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Sunday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "sunday"
                                )
                            )
                        }
                    }

                    return areaSelectList
                }
                else -> {
                    // Any other value, including null or an abbreviation such as "sat", falls back
                    // to the Saturday slots and tags them "saturday".
                    val areaSelectList: ArrayList<AreaModel> = ArrayList()
                    if (responseModel.slotMapping == null || responseModel.slotMapping?.Saturday == null) {
                        return areaSelectList
                    }
                    if (responseModel.slotMapping?.Saturday!!.isNotEmpty()) {
                        responseModel.slotMapping?.Saturday?.forEach {
                            areaSelectList.add(
                                AreaModel(
                                    id = it.id,
                                    name = it.name,
                                    isSelected = false,
                                    dayForFilter = "saturday"
                                )
                            )
                        }
                    }

                    return areaSelectList

                }
            }

        }
    }

    inner class InnerSecoundTopviewHolder(var binding: ItemGridBinding) :
        BaseViewHolder(binding) {

        /**
         * Wires the time-slot list and the date picker for one row; the two locals below live only
         * as long as this bind call and are shared by the listeners it creates.
         */
        override fun bind(position: Int, adapter: FilterTopHeadingAdapter) {
            val responseModel = settingList[position]

            PreferenceService(binding.recylerBottom.context)
            // Updated by the grid callback when the user taps a day; it is written there but not
            // read in this holder.
            var selectedPosition =-1;
            // Holds the last grid entry the user picked, so the next date pick in this row can
            // pre-check the matching day.
            var changeDateForBillRescheduleModel : ChangeDateForBillRescheduleModel? = null

                 // When timeSlots is null, the adapter already on recylerBottom is left in place.
                 if (responseModel.timeSlots != null) {
                    mAdapter = FilterRecylerInnerTopAdapter(responseModel.timeSlots!!, 1)
                    binding.recylerBottom.adapter = mAdapter
                }
            // Each tap builds a new picker fragment, so nothing is carried over from an earlier
            // dialog except the captured selection.
            binding.txtTimePickUp.setOnClickListener {

                // Colours handed to the picker for its button background and title text.
                var taskBtnTitleBackgroundColor: Int =
                    ContextCompat.getColor(
                        binding.txtTimePickUp.context,
                        R.color.colorRed
                    )
                var taskTitleTextColor: Int =
                    ContextCompat.getColor(binding.txtTimePickUp.context, R.color.black)

                val datePickerFragment = DatePickerFragment(
                        taskBtnTitleBackgroundColor,
                        taskTitleTextColor
                )

                // Runs once the user confirms a date; it updates the text field, the shared filter
                // date and the grid in that order.
                datePickerFragment.setDateSelectedListener { v, year, month, day ->
                    val calendar = Calendar.getInstance();
                    // Only year, month and day are overwritten; the time of day keeps the current
                    // clock value, which the two formatters may or may not print.
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    // The Common.formatter output is shown in the text field, while the
                    // Common.formatterNormalDate output goes into Common.filterDate for other
                    // screens to read.
                    val date = Common.formatter.format(calendar.time);
                    val normalDate = Common.formatterNormalDate.format(calendar.time)
                    Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, 0)
                   };
                    binding.txtTimePickUp.setText(date)

                    Common.filterDate = normalDate

                    // The grid is rebuilt on every pick, and the previous selection is passed in
                    // so the matching day stays checked.
                    val courseAdapter =
                        CourseGVAdapter(binding.txtTimePickUp.context,
                            getLocalListDate(changeDateForBillRescheduleModel).toArrayList())


                    // Stores the tapped position and model into the bind-scoped locals read by the
                    // next date pick.
                    courseAdapter.setTheSeetings {pos,check->
                         selectedPosition = pos
                         changeDateForBillRescheduleModel = check
                    }

                    binding.itemGrid.adapter = courseAdapter

                    // Closes the dialog after the new values are applied.
                    datePickerFragment.dialog?.dismiss()
                }
                // "DATE_PICK" is the tag under which the fragment manager tracks the dialog.
                datePickerFragment.show(supportFragmentManager, "DATE_PICK")

            }
        }

        /**
         * Builds six unchecked day entries from the getDaysNext and getDaysNexts helpers, and
         * checks the entries whose changeDate equals the changeDate of currentDate, ignoring case.
         */
        fun getLocalListDate(
            currentDate: ChangeDateForBillRescheduleModel?
        ): ArrayList<ChangeDateForBillRescheduleModel> {

            val sortedListModel =
                ArrayList<ChangeDateForBillRescheduleModel>()
            // The range 0..5 is inclusive, so the helpers receive the offsets "0" through "5" and
            // the list holds six entries.
            for (i in 0..5) {
                sortedListModel.add(
                    ChangeDateForBillRescheduleModel(
                        changeDate = getDaysNext(i.toString()).fromISO8601Dating(),
                        isChecked = false,
                        normalDate = getDaysNexts(i.toString()),
                        customerDate = getDaysNext(i.toString()).fromISO8601DatingForReschdule()
                    )
                )
                // Mark the entries matching the previously selected date
                if (currentDate != null) {

                    // The filter runs after every add over the whole list so far, so a matching
                    // entry is set checked when it is added and set again on later passes. The
                    // final flags match a single pass over all six entries; with a null
                    // currentDate every entry stays unchecked.
                    sortedListModel.filter {
                        currentDate.changeDate.equals(
                            it.changeDate,
                            true
                        )
                    }.onEach { sorList ->
                        sorList.isChecked = true
                    }
                }
            }

            return sortedListModel
        }


    }

    /**
     * The model's itemType picks the layout: 0 gives the heading row and any other value gives the
     * date-picker row.
     */
    override fun getItemViewType(position: Int): Int {
        return settingList[position].itemType
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws every row, so later changes to that
     * list show only after another notify call.
     */
    fun refreshData(settingList: ArrayList<FilterModelResponses>) {
        this.settingList = settingList
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType; only 0 is matched exactly, so unknown types also get
     * the date-picker layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder: BaseViewHolder
        when (viewType) {
            0 -> {
                val viewHolder = DataBindingUtil.inflate<TopListBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_filter_top_heading,
                        parent,
                        false
                )
                baseViewHolder = InnerTopTextVieHolder(viewHolder)

            }
            else -> {
                val viewHolder = DataBindingUtil.inflate<ItemGridBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_for_secound_date_picker,
                        parent,
                        false
                )
                baseViewHolder = InnerSecoundTopviewHolder(viewHolder)
            }
        }
        return baseViewHolder
    }

    /**
     * An empty payload list means a full bind; otherwise the payloads go to bindWithPayload for a
     * partial update. Both paths use absoluteAdapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition,this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this,payloads)
        }
    }

    /**
     * Used when no payloads are delivered; it does a full bind at the holder's absolute adapter
     * position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition,this)
    }


}
