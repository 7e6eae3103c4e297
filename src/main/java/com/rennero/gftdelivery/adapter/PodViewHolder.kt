/*
 * Binds one proof-of-delivery image row for PodAdapter. It loads the model's fileUrl into the
 * image view with Glide and wires the delete icon and image taps to the adapter's nullable
 * callbacks. The holder keeps no state of its own: every action goes back through the adapter.
 */
package com.rennero.gftdelivery.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.rennero.gftdelivery.databinding.ImagePairBinding
import com.rennero.gftdelivery.model.PodInitalModel
import timber.log.Timber

class PodViewHolder(private val binding: ImagePairBinding) :
    PodBaseViewHolder(binding) {

    val TAG = "com.rennero.gftdelivery.adapter.MainPodAdapter"

    override fun bind(position: Int, adapter: PodAdapter) {
        // settingList entries at this position must be PodInitalModel, or the cast throws
        // ClassCastException.
        val Ldata = adapter.settingList[position] as PodInitalModel
        Timber.tag(TAG).d("bind: %s", Ldata)
        Glide.with(binding.editImage.context).load(Ldata.fileUrl).into(binding.editImage)
        initClickListeners(position, Ldata, adapter)
    }

    private fun initClickListeners(position: Int, Ldata: PodInitalModel, adapter: PodAdapter) {
        // Both listeners capture the position from bind time, so they report the index the row had
        // when it was last bound.
        binding.ivDelete.setOnClickListener { onRemoveClicked(adapter, position, it) }
        binding.editImage.setOnClickListener { onImageClicked(position, Ldata, adapter, it) }
    }

    private fun onRemoveClicked(adapter: PodAdapter, position: Int, view: View) {
        with(adapter) {

            notifyImagesRemoved(adapter.settingList, position)
        }
    }

    private fun onImageClicked(position: Int, lData: PodInitalModel, adapter: PodAdapter, view: View) {
        with(adapter) {
            // If the callback is unset, the safe call makes a tap do nothing.
            setheLanguagefortheApp?.invoke(position, lData.fileUrl)
        }
    }

    // Reports whether the last image is being removed, along with the removed image's URL.
    private fun PodAdapter.notifyImagesRemoved(list: ArrayList<PodInitalModel>, i: Int) {
        imagesRemovedFromList?.invoke(list.size == 1, list[i].fileUrl)
    }
}
