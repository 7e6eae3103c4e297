/*
 * Base holder for SessionClosAdapter rows: subclasses must fill a row in bind, while
 * bindWithPayloads by default only logs the payloads.
 */
package com.rennero.gftdelivery

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class SessionClosViewHolder(bind: ViewDataBinding) :
    RecyclerView.ViewHolder(bind.root) {
    abstract fun bind(position: Int, adapter: SessionClosAdapter)

    open fun bindWithPayloads(position: Int, adapter: SessionClosAdapter,  payloads: List<Any?>) {
        Timber.d("bindWithPayload: $payloads")
    }
}
