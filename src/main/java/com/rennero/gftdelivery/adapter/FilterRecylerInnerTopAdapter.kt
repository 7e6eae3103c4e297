/*
 * Shows a list of AreaModel rows as toggleable tiles and keeps the chosen names in a shared
 * comma-separated string on Common. The constructor's innerPosition picks one holder kind for
 * every row: 0 binds areas against Common.filterArea, any other value binds time slots against
 * Common.filterTimeSlots. On the first bind of each kind the string is seeded from
 * PreferenceService. Later binds derive each row's isSelected from the string, and clicks toggle
 * the model, swap the background and append or remove the row's name.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.AbstractDashboardBinding
import com.rennero.gftdelivery.databinding.DashboardItemBinding
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.model.AreaModel
import com.rennero.gftdelivery.utils.PreferenceService
import timber.log.Timber

/**
 * settingList is replaced by reference in refreshData, so rows are always read from the list last
 * given. The loaded flags belong to each adapter instance, so a new adapter reads preferences
 * again.
 */
class FilterRecylerInnerTopAdapter(var settingList : ArrayList<AreaModel>,var innerPosition : Int): RecyclerView.Adapter<FilterRecylerInnerTopViewHolder>(){
    override fun getItemCount(): Int {
        return settingList.size
    }

    /**
     * Replaces the list and redraws every row. The selection strings on Common are kept, so the
     * new rows are matched against the current selection as they bind.
     */
    fun refreshData(list : ArrayList<AreaModel>){
        settingList = list
        notifyDataSetChanged()
    }

    var setTheBillCount : ((Int, String) -> Unit)? = null
    var setheLanguagefortheApp : ((Int,AreaModel) -> Unit)? = null
    /**
     * Stays true for the adapter's life after the first time slot bind, so a preference value
     * changed later is not read again here.
     */
    private var timeSlotsLoaded = false
    /**
     * Same one-time guard for the area string read in InnerTopTextVieHolder.
     */
    private var areasLoaded = false
    /**
     * Calling this with no argument clears the callback, since the parameter defaults to null.
     */
    fun setTheBillId (setTheBillCount: ((Int, String) -> Unit)? = null){
        this.setTheBillCount = setTheBillCount
    }
    fun setTheSeetings (setheLanguagefortheApp: ((Int,AreaModel) -> Unit)? = null){
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }
    /**
     * Holder used for every row when innerPosition is non-zero. Being inner, it reads the
     * adapter's settingList and timeSlotsLoaded directly.
     */
    inner class InnerBootomRecylerView(var binding : DashboardItemBinding) : FilterRecylerInnerTopViewHolder(binding){
        override fun bind(position: Int,adapter: FilterRecylerInnerTopAdapter){
            val areaModel = settingList[position]
            binding.txtDashBoard.text = areaModel.name
            val preferenceService = PreferenceService(binding.txtDashBoard.context)
            // The shared time slot selection is loaded from preferences once per adapter, so
            // selections made by clicks stay in memory across binds.
            if (!timeSlotsLoaded) { Common.filterTimeSlots = preferenceService.filterTimeSlotSelection; timeSlotsLoaded = true }
            // With an empty selection the model keeps its current isSelected. Otherwise
            // matching is exact and case-sensitive against whole entries: "A,B" selects
            // rows named A and B, not "a".
            if (Common.filterTimeSlots.isNotEmpty())
                areaModel.isSelected =
                    Common.filterTimeSlots
                        .split(",")
                        .contains(areaModel.name)
            // The background follows isSelected whether it was just set from the string or kept
            // from an earlier bind or click.
            if (areaModel.isSelected)
                binding.dashboardLayout.background = ContextCompat.getDrawable(
                    binding.txtDashBoard.context,
                    R.drawable.rounded_corners_shape_for_recylerview_selected_bottom
                )
            else
                binding.dashboardLayout.background = ContextCompat.getDrawable(
                    binding.txtDashBoard.context,
                    R.drawable.rounded_corners_shape_for_recylerview_bottom
                )
            // A new listener is set on each bind and captures this bind's areaModel, so a recycled
            // view toggles the row it now shows.
            itemView.setOnClickListener {
                areaModel.isSelected = !areaModel.isSelected
                if (areaModel.isSelected) {
                    binding.dashboardLayout.background = ContextCompat.getDrawable(
                        binding.txtDashBoard.context,
                        R.drawable.rounded_corners_shape_for_recylerview_selected_bottom
                    )
                    // Appends without checking for an existing entry: selecting A and then B gives
                    // "A,B".
                    if (Common.filterTimeSlots.isEmpty()) Common.filterTimeSlots = areaModel.name.orEmpty() else Common.filterTimeSlots =
                        Common.filterTimeSlots + "," + areaModel.name
                } else {
                    binding.dashboardLayout.background = ContextCompat.getDrawable(
                        binding.txtDashBoard.context,
                        R.drawable.rounded_corners_shape_for_recylerview_bottom
                    )
                    // Example: with "A,B,C", deselecting B leads to "A,C" through
                    // filterScreenArea.
                    val areaList = Common.filterTimeSlots.split(",")
                    if (areaList.isNullOrEmpty()) {
                        Common.filterTimeSlots = ""
                    } else {
                        // name.toString() gives the text "null" for a null name, which then
                        // matches only an entry with that text.
                        filterScreenArea(areaList.toArrayList(), preferenceService, areaModel.name.toString())
                    }
                }
            }
        }

        /**
         * Drops every entry equal to name while ignoring case, so duplicates go too and "a"
         * removes "A", whereas matching at bind time is case-sensitive. The other entries keep
         * their order: "A,B,A" without A gives "B". Removing the last entry leaves an empty
         * string, after which binds keep each model's own isSelected.
         */
        fun filterScreenArea(arrayList: java.util.ArrayList<String>, preferenceService: PreferenceService, name: String) {
            // rebuild the comma separated selection without the deselected entry
            var finalString = ""
            arrayList.forEach { s ->
                if (!s.equals(name, true))
                    finalString = if (finalString.isEmpty()) s else "$finalString,$s"
            }

            // Overwrites the shared string, so the next bind of any row uses the reduced
            // selection.
            Common.filterTimeSlots = finalString
            Timber.d("Date with Time slot is filter Shipping Area "+Common.filterTimeSlots.toString())
        }
    }

    /**
     * Holder used for every row when innerPosition is 0, working on Common.filterArea in the same
     * way the bottom holder works on time slots.
     */
    inner class InnerTopTextVieHolder(var binding : AbstractDashboardBinding) : FilterRecylerInnerTopViewHolder(binding){
        override fun bind(position: Int,adapter: FilterRecylerInnerTopAdapter) {
            val areaModel = settingList[position]
            val preferenceService = PreferenceService(binding.txtDashBoard.context)
            binding.txtDashBoard.text = areaModel.name
            // Seeded from the shipping area preference only on this adapter's first area bind.
            if (!areasLoaded) { Common.filterArea = preferenceService.filterShippingArea; areasLoaded = true }
            // An empty area list leaves the model's previous isSelected in place.
            if (Common.filterArea.isNotEmpty())
                areaModel.isSelected =
                    Common.filterArea.split(",")
                        .contains(areaModel.name)
            if (areaModel.isSelected)
                binding.dashboardLayout.background = ContextCompat.getDrawable(
                    binding.txtDashBoard.context,
                    R.drawable.rounded_corners_shape_for_recylerview_selected
                )
            else
                binding.dashboardLayout.background = ContextCompat.getDrawable(
                    binding.txtDashBoard.context,
                    R.drawable.rounded_corners_shape_for_recylerview
                )
            // Rebound on each bind, like the time slot listener, so it always toggles the row
            // currently shown.
            itemView.setOnClickListener {
                areaModel.isSelected = !areaModel.isSelected
                if (areaModel.isSelected) {
                    binding.dashboardLayout.background = ContextCompat.getDrawable(
                        binding.txtDashBoard.context,
                        R.drawable.rounded_corners_shape_for_recylerview_selected
                    )

                    // Example: from "North", selecting South gives "North,South". No duplicate
                    // check is made.
                    if (Common.filterArea.isEmpty()) Common.filterArea =
                        areaModel.name.orEmpty() else Common.filterArea =
                        Common.filterArea + "," + areaModel.name

                    Timber.d( "While Selected Area ${Common.filterArea.toString()}")
                } else {

                    binding.dashboardLayout.background = ContextCompat.getDrawable(
                        binding.txtDashBoard.context,
                        R.drawable.rounded_corners_shape_for_recylerview
                    )

                    // Example: from "North,South", deselecting North leads to "South".
                    val areaList = Common.filterArea.split(",")
                    if (areaList.isNullOrEmpty()) {
                        Common.filterArea = ""
                    } else {
                        filterScreenArea(areaList.toArrayList(), preferenceService, areaModel.name.toString())
                    }
                }
            }
        }

        /**
         * Same rebuild as the time slot version, but it writes Common.filterArea. The match
         * ignores case, and every equal entry is removed.
         */
        fun filterScreenArea(arrayList: java.util.ArrayList<String>, preferenceService: PreferenceService, name : String) {
            // rebuild the comma separated selection without the deselected entry
            var finalString = ""
            arrayList.forEach { s ->
                if (!s.equals(name, true))
                    finalString = if (finalString.isEmpty()) s else "$finalString,$s"
            }

            Common.filterArea = finalString
            Timber.d("Data is filter Shipping Area "+Common.filterArea.toString())
        }

    }

    /**
     * viewType is not used, so every row in one adapter gets the same holder kind, picked only by
     * innerPosition.
     */
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): FilterRecylerInnerTopViewHolder {
        val binding = if (innerPosition == 0)
            InnerTopTextVieHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.recylerview_youtube_format_layout, parent, false
                )
            )
        else
            InnerBootomRecylerView(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_for_recyler_bottom, parent, false
                )
            )


        return binding
    }

    /**
     * RecyclerView calls this overload. Both branches pass holder.absoluteAdapterPosition rather
     * than the position argument, so the row read is the holder's current place in the list.
     */
    override fun onBindViewHolder(holder: FilterRecylerInnerTopViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        }
        else{
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    /**
     * The payload overload above does not delegate here, so RecyclerView itself does not reach
     * this method.
     */
    override fun onBindViewHolder(holder: FilterRecylerInnerTopViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition,this)
    }

}
