/*
 * Binds one image row for FetchBillPodAdapter. bind reads the adapter's item at the position as a
 * PodModelsObject and loads its fileUrl into closeImage with Glide. It also hides the checkbox
 * and, on a click, passes the position and fileUrl to the adapter's setheLanguagefortheApp
 * callback, if one is set.
 */
package com.rennero.gftdelivery.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.rennero.gftdelivery.databinding.PodsImageBinding
import com.rennero.gftdelivery.model.PodModelsObject
import timber.log.Timber

class MainPodAdapters(binding : PodsImageBinding) : PodAdapterViewHolder(binding){
        var binding : PodsImageBinding = binding
        var TAG = "com.rennero.gftdelivery.adapter.MainPodAdapter"
    override fun bind(position: Int, adapter: FetchBillPodAdapter) {
        // The cast throws if the item at this position is not a PodModelsObject.
        val podModels = adapter.settingList[position] as PodModelsObject
        val binding = this.binding
        Timber.tag(TAG).d("bind: "+podModels.toString())
        Glide.with(binding.closeImage.context)
            .load(podModels.fileUrl)
            .into(binding.closeImage)
        binding.checkBoxImage.visibility = View.GONE

        // The listener captures the position given to this bind.
        itemView.setOnClickListener {
            adapter.setheLanguagefortheApp?.invoke(position, podModels.fileUrl)
        }

    }

    /**
     * With one entry, this reports true and the entry at position. Otherwise it reports false and
     * the entry at position, through imagesRemovedFromList if that callback is set.
     */
    private fun removefromtheList(adapter: FetchBillPodAdapter, settingList: ArrayList<String>, position: Int) {

            when (settingList.size) {
                1 -> adapter.imagesRemovedFromList?.invoke(true, settingList[position])
                else -> {
                    settingList.mapIndexed { index, it ->
                        when (index) {
                            position -> {
                                adapter.imagesRemovedFromList?.invoke(false, it)
                            }
                        }

                    }.toList()
                }
            }

    }

}
