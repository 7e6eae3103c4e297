/*
 * Base holder for SettingSubAdapters rows. Subclasses implement bind, which is given the adapter
 * so they can read lList and its callbacks. bindWithPayload only logs the payloads unless it is
 * overridden.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

 abstract class SettingSubViewHolder (var bind:  ViewDataBinding) : RecyclerView.ViewHolder(bind.root)  {

        open fun bindWithPayload(absoluteAdapterPosition: Int, adapter: SettingSubAdapters, payloads: MutableList<Any?>) {
                Timber.tag("TAG").d("bindWithPayload: ${payloads}")
        }

        abstract fun bind(position: Int, adapter: SettingSubAdapters)
}
