/*
 * Shows a list of ProductVertical items as rows, each with the item's name, a selected or
 * unselected image taken from isSelect, and a separator that is hidden on the last row. Tapping a
 * row marks that item selected, switches its image at once and passes the position and item to the
 * callback set through setTheSeetings. Tapping changes only the tapped item, and the isSelect
 * flags of the other items are left as they are. Binding reads settingList by the holder's
 * absoluteAdapterPosition, so refreshData must swap in a new list before rows rebind.
 */
package com.rennero.gftdelivery.adapter.vectorSelectLogin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.PickupSummaryBinding
import com.rennero.gftdelivery.extensions.invisible
import com.rennero.gftdelivery.model.connect.ProductVertical

import java.util.ArrayList

class VectorSelectLoginScreenAdapter(var settingList:ArrayList<ProductVertical>) :
    RecyclerView.Adapter<VectorSelectLoginViewHolder>() {

    var setTheBillCount:((Int, String) -> Unit)? = null
    var setheLanguagefortheApp:((Int, ProductVertical) -> Unit)? = null

     fun setTheBillId(ss:((Int,String )->Unit)?=null){
        setTheBillCount =ss
    }
    /**
     * The stored callback is called from onItemClick with the row position and its item. Calling
     * this with no argument sets it to null, and taps then only update the row.
     */
    fun setTheSeetings(sddd:((Int,ProductVertical )->Unit)?=null){
        setheLanguagefortheApp=sddd
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    /**
     * Keeps the caller's list object rather than a copy. notifyDataSetChanged then rebinds every
     * row.
     */
    fun refreshData(list: ArrayList<ProductVertical>) {
        settingList=list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VectorSelectLoginViewHolder {
        val binding = DataBindingUtil.inflate<PickupSummaryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.single_vector_layout,
            parent,
            false
        )
        return VectorSelectLoginItemViewHolder(binding)
    }
    override fun onBindViewHolder(
        holder: VectorSelectLoginViewHolder,
        position: Int,
        payloads: kotlin.collections.MutableList<Any>
    ) {
        // An empty payload list means a full bind. Otherwise the base bindWithPayloads runs, which
        // only logs the payloads.
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayloads(holder.absoluteAdapterPosition, this, payloads)
        }
    }
    override fun onBindViewHolder(holder: VectorSelectLoginViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }
    inner class VectorSelectLoginItemViewHolder(private val binding: PickupSummaryBinding) :
        VectorSelectLoginViewHolder(binding) {
        override fun bind(position: Int, adapter: VectorSelectLoginScreenAdapter) {
            // The position must be within settingList, which holds as long as the list is not
            // changed without a refresh.
            val container =settingList[position]
            binding.yetToPickUpText.text=container.name
            // The image is reset on every bind, so a recycled view never keeps the image of a row
            // it showed before.
            if (container.isSelect){
                binding.todayImage.setImageResource(R.drawable.ic_number_select)
            }else{
                binding.todayImage.setImageResource(R.drawable.ic_number_unselect)
            }
         // The listener captures this bind's item and position, so a tap acts on the row as it was
         // when last bound.
         binding.todayLayout.setOnClickListener{
            onItemClick(binding,container,adapter,position,it)
         }
        // The last item has no separator below it
        if (position==settingList.size-1){
            binding.viewOne.invisible()
        } else {
            // This is restored explicitly because a recycled view may come from the last row,
            // where the separator was hidden.
            binding.viewOne.visibility = View.VISIBLE
        }
        }

        private fun onItemClick(binding:PickupSummaryBinding,container:ProductVertical, adapter: VectorSelectLoginScreenAdapter,position:Int, itemView: View) {
            binding.todayImage.setImageResource(R.drawable.ic_number_select)
            // Setting the flag makes later binds keep the selected image for this item.
            container.isSelect=true
            adapter.setheLanguagefortheApp?.invoke (position,container)
        }
    }
}
