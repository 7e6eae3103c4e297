/*
 * Base holder for the select-login rows. Subclasses must implement bind, while bindWithPayloads by
 * default only logs the payloads through Timber and leaves the views unchanged.
 */
package com.rennero.gftdelivery.adapter.vectorSelectLogin

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

abstract class VectorSelectLoginViewHolder(bind: ViewDataBinding) :
    RecyclerView.ViewHolder(bind.root) {

    abstract fun bind(position: Int, adapter: VectorSelectLoginScreenAdapter)

    open fun bindWithPayloads(position: Int, adapter: VectorSelectLoginScreenAdapter,payloads:MutableList<Any>) {
        Timber.d("bindWithPayload: %s", payloads)
    }

}
