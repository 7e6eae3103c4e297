/*
 * Base holder for the date list: subclasses must fill a row in bind, while bindWithPayload by
 * default only logs the payloads and leaves the row unchanged.
 */
package com.rennero.gftdelivery.adapter.changeDeliveryDate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class ChangeBillDateViewHolder(var bind: ViewDataBinding) : RecyclerView.ViewHolder(
    bind.root
) {
    abstract fun bind(position: Int, adapter: ChangeBillDateAdapterRechduler)

    open fun bindWithPayload(
        absoluteAdapterPosition: Int,
        adapter: ChangeBillDateAdapterRechduler,
        payloads: MutableList<Any>
    ) {
        Timber.d("bindWithPayload: $payloads")
    }
}
