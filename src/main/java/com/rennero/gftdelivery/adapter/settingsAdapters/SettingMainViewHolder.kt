/*
 * Base holder for SettingMainAdapters rows. Subclasses implement bind, which is given the adapter
 * so they can read its list and callbacks. bindWithPayload only logs the payloads unless it is
 * overridden.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class SettingMainViewHolder(var bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root){

        open fun bindWithPayload(absoluteAdapterPosition: Int, adapter: SettingMainAdapters, payloads: MutableList<Any?>) {
                Timber.tag("TAG").d("bindWithPayload: ${payloads}")
        }
        abstract fun bind(position: Int, adapter: SettingMainAdapters)

}
