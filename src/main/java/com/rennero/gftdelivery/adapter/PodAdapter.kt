/*
 * Shows PodInitalModel items in a RecyclerView and picks one of two row layouts from each item's
 * viewType. onCreateViewHolder inflates a data-bound layout for that type. Both bind paths pass
 * the holder its position and the adapter itself, so holders read settingList and the two stored
 * callbacks from here. refreshData swaps the whole list and redraws every row.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.ImagePairBinding
import com.rennero.gftdelivery.databinding.LogoBinding
import com.rennero.gftdelivery.model.PodInitalModel
import timber.log.Timber

class PodAdapter(
    var settingList: ArrayList<PodInitalModel>
) :
    RecyclerView.Adapter<PodBaseViewHolder>() {
    /**
     * Neither callback is invoked in this class; holders that receive the adapter can reach both.
     */
    var imagesRemovedFromList: ((Boolean, String) -> Unit)? = null
    var setheLanguagefortheApp: ((Int, String) -> Unit)? = null
    var TAG = "PodAdapter"
    fun removedImagesFromList(imagesRemovedFromList: ((Boolean, String) -> Unit)? = null) {
        this.imagesRemovedFromList = imagesRemovedFromList
    }

    /**
     * Only stores the given callback in setheLanguagefortheApp; calling it with no argument resets
     * it to null.
     */
    fun showFullScreen(setheLanguagefortheApp: ((Int, String) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    /**
     * The model's viewType picks the layout: 100 (SHOW_CAMERA_LAYOUT) gives the camera upload row,
     * and any other value gives the image pair row.
     */
    override fun getItemViewType(position: Int): Int {
        return settingList[position].viewType
    }

    companion object {
        const val SHOW_CAMERA_LAYOUT = 100
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list
     * appear on the next bind; notifyDataSetChanged rebinds all rows.
     */
    fun refreshData(list: ArrayList<PodInitalModel>) {
        this.settingList = list
        Timber.tag(TAG).d("refreshData: %d", list.size)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodBaseViewHolder {
        return when (viewType) {
            SHOW_CAMERA_LAYOUT -> {
                CameraUploadLayout(
                    DataBindingUtil.inflate<LogoBinding>(
                        LayoutInflater.from(
                            parent.context
                        ),
                        R.layout.initial_camera_upload_pod_layout, parent, false
                    )
                )
            }
            else -> {
                PodViewHolder(
                    DataBindingUtil.inflate<ImagePairBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.images_pod_layout_new, parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: PodBaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind; otherwise the payloads go to bindWithPayload.
        if (payloads.isNullOrEmpty()) {
            // Uses the holder's absoluteAdapterPosition rather than the position argument, as the
            // two-argument overload below does.
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    override fun onBindViewHolder(holder: PodBaseViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }

}
