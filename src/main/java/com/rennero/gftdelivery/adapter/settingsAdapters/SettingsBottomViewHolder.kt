/*
 * Base holder for SettiingsBottomAdapter rows. Subclasses implement bindItem with the adapter
 * passed in, and bindWithPayload only logs the payloads unless it is overridden.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class SettingsBottomViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root) {

        open fun bindWithPayload(position: Int, adapter: SettiingsBottomAdapter, payloads: MutableList<Any?>) {
                 timber.log.Timber.tag("TAG").d("bindWithPayload: ${payloads}")
        }
        abstract fun bindItem(position: Int, adapter: SettiingsBottomAdapter)
}
