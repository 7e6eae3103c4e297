/*
 * Abstract base for view holders used by FilterInnerBottomAdapter. Subclasses supply full binding
 * by position; rebinding with payloads only logs the payloads under the tag "TAG" unless
 * overridden.
 */
package com.rennero.gftdelivery.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class FilterInnerBottomViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root){
    abstract fun bind(position: Int, adapter: FilterInnerBottomAdapter)
    open fun bindWithPayload(
        absoluteAdapterPosition: Int,
        adapter: FilterInnerBottomAdapter,
        payloads: MutableList<Any>
    ) {
        Timber.tag("TAG").d("bindWithPayload: $payloads")

    }
}
