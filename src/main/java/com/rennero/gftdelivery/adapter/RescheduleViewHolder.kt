/*
 * Abstract base for view holders used by RescheduleAdapter. It keeps the binding for subclasses,
 * requires full binding by position, and only logs payloads on partial rebinds.
 */
package com.rennero.gftdelivery.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class RescheduleViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root){
  /**
   * Kept as a property so subclasses can read the binding, which they could not do with the bare
   * constructor parameter.
   */
  var bind: ViewDataBinding = bind
    abstract fun bind(position: Int, adapter: RescheduleAdapter)

    open fun bindWithPayload(
        absoluteAdapterPosition: Int,
        adapter: RescheduleAdapter,
        payloads: MutableList<Any>
    ) {
        Timber.tag("TAG").d("bindWithPayload: $payloads")

    }
}
