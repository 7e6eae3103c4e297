/*
 * Feeds a list of PodModelsObject entries into a RecyclerView, inflating images_pod_layout for
 * each row and leaving all binding to PodAdapterViewHolder. The holder receives this adapter, so
 * it can reach settingList and the two callbacks. Those callbacks are stored through
 * removedImagesFromList and showFullScreen, and refreshData swaps in a new list and redraws every
 * row.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.PodsImageBinding
import com.rennero.gftdelivery.model.PodModelsObject

import timber.log.Timber

class FetchBillPodAdapter (var settingList: ArrayList<PodModelsObject>) :
    RecyclerView.Adapter<PodAdapterViewHolder>() {

    var imagesRemovedFromList: ((isRemoved: Boolean, position: String) -> Unit)? = null
    var setheLanguagefortheApp: ((position: Int, status: String) -> Unit)? =null

    var TAG:String = "FetchBillPodAdapter"



    fun removedImagesFromList(imagesRemovedFromList: ((isRemoved: Boolean, position: String) -> Unit)? = null) {
        this.imagesRemovedFromList = imagesRemovedFromList
    }
    fun showFullScreen(setheLanguagefortheApp: ((position: Int, path: String) -> Unit)? = null){
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }
    override fun onBindViewHolder(holder: PodAdapterViewHolder, position: Int) {
        // Binding uses the holder's absoluteAdapterPosition instead of the position argument.
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun onBindViewHolder(
        holder: PodAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the row is bound in full; otherwise the payloads go to bindWithPayload
        // for a partial update.
        if (payloads.isEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    fun refreshData(list: ArrayList<PodModelsObject>) {
        // The list reference is replaced, not copied, so later changes the caller makes to list
        // show up at the next bind.
        settingList = list
        Timber.tag(TAG).d("refreshData: "+list.size)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PodsImageBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.images_pod_layout,
                parent,
                false
            )
        return MainPodAdapters(binding)
    }

}
