/*
 * Draws a list of selectable headings, each showing a name plus a bracketed count when the count
 * is non-zero. The selected heading gets a red text colour and a selected background. The owner
 * registers callbacks through setTheSeetings and setTheBillId. Tapping an unselected heading first
 * invokes the language callback, then moves the isSelected flag within settingList and redraws
 * every row. refreshData swaps in a new list, and holders receive the adapter in bind so they can
 * reach its callbacks and list.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.AbstractDashboardBinding
import com.rennero.gftdelivery.model.TobHeadingRecyclerModel

class BillListTopHeadingAdapter(var settingList: ArrayList<TobHeadingRecyclerModel>) : RecyclerView.Adapter<BaseHeadingViewHolder>() {

    /**
     * Invoked on a tap with the position and the tapped model. While it is null, a tap only moves
     * the selection.
     */
    var setheLanguagefortheApp: ((position: Int, model: TobHeadingRecyclerModel) -> Unit)? = null
    var setTheBillCount: ((position: Int, dashboardName: String) -> Unit)? = null
    /**
     * Replaces the stored callback. Calling it with no argument resets the callback to null.
     */
    fun setTheBillId(setTheBillCount: ((position: Int, dashboardName: String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }
    fun setTheSeetings(setLanguage: ((position: Int, model: TobHeadingRecyclerModel) -> Unit)? = null) {
        this.setheLanguagefortheApp = setLanguage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHeadingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recylerview_youtube_format_layout, parent, false)
        // The cast relies on this layout generating an AbstractDashboardBinding. Any other binding
        // type throws ClassCastException here.
        return InnerTopTextVieHolder(binding as AbstractDashboardBinding)
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits the caller makes to
     * newList appear on the next bind.
     */
    fun refreshData(newList : ArrayList<TobHeadingRecyclerModel>){
        settingList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseHeadingViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition,this)
    }

    override fun onBindViewHolder(holder: BaseHeadingViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise bindWithPayload applies the partial
        // update.
        if (payloads.isEmpty()){
            holder.bind(holder.absoluteAdapterPosition,this)
        }else{
            holder.bindWithPayload(holder.absoluteAdapterPosition,this,payloads)
        }}

    inner class InnerTopTextVieHolder(var binding : AbstractDashboardBinding) : BaseHeadingViewHolder(binding){
        override fun bind(adapterPosition: Int, settingsListAdapter: BillListTopHeadingAdapter) {
            binding.run {
                val model = settingList[adapterPosition]
                // A count of zero shows the bare name. For example, "Pending" with count 3 is
                // shown as "Pending(3)".
                if (model.countInLayouts == 0 ){
                    dashboardText.text = model.dashboardName
                }else{
                    dashboardText.text = model.dashboardName +"("+model.countInLayouts+")"
                }

                if(model.isSelected) {
                    dashboardLayout.background = ContextCompat.getDrawable(dashboardText.context, R.drawable.rounded_corners_shape_for_recylerview_selected)
                    dashboardText.setTextColor(ContextCompat.getColor(dashboardLayout.context, R.color.colorRed))
                } else {
                    dashboardLayout.background = ContextCompat.getDrawable(dashboardText.context, R.drawable.rounded_corners_shape_for_recylerview)
                    dashboardText.setTextColor(ContextCompat.getColor(dashboardLayout.context, R.color.black))
                }

                itemView.setOnClickListener {
                    // Tapping the heading that is already selected does nothing: no callback and
                    // no redraw.
                    if (model.isSelected) return@setOnClickListener
                    // The callback runs before the flags change, so inside it settingList still
                    // marks the old selection.
                    settingsListAdapter.setheLanguagefortheApp?.invoke(adapterPosition, model)
                    // Deselect the current entry and select the clicked one
                    for (item in settingList){
                        if (item.isSelected) {
                            item.isSelected = false
                        } else if (item.dashboardName == model.dashboardName) {
                            item.isSelected = true
                        }
                    }
                    // A full redraw is needed so that both the old and the new heading repaint
                    // their background and colour.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
