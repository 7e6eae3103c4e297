/*
 * Abstract base for view holders used by FilterBottomAdapter. Subclasses must implement full
 * binding by position; rebinding with payloads only logs the payload list unless a subclass
 * overrides it.
 */
package com.rennero.gftdelivery.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class FilterBottomViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root){
    abstract fun bind(position: Int, adapter: FilterBottomAdapter)

    open fun bindWithPayload(
        absoluteAdapterPosition: Int,
        adapter: FilterBottomAdapter,
        payloads: MutableList<Any>
    ) {
               Timber.d("bindWithPayload: $payloads")

    }
}
