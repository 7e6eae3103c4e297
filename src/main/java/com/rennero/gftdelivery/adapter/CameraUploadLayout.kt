/*
 * Acts as the add tile in PodAdapter's list. A tap shows a toast when settingList has exactly 11
 * entries, and otherwise invokes imagesRemovedFromList with true and "", if that callback is set.
 */
package com.rennero.gftdelivery.adapter

import android.widget.Toast

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.LogoBinding

class CameraUploadLayout(var binding: LogoBinding) : BasePodViewHolder(binding) {
    override fun bind(adapterPosition: Int, settingsListAdapter: PodAdapter) {
        itemView.setOnClickListener {
            // Only a size of exactly 11 blocks the tap. Any other size reaches the callback.
            if (settingsListAdapter.settingList.size == 11) {
                Toast.makeText(binding.logoImage.context, binding.logoImage.context.getString(R.string.sorry_unable_to_upload), Toast.LENGTH_SHORT).show()
            } else {
                settingsListAdapter.imagesRemovedFromList?.invoke(true, "")
            }
        }
    }
}
