/*
 * Abstract base for order-detail list rows, each binding itself from the adapter by position.
 */
package com.rennero.gftdelivery.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class OrderDetailsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(position: Int, adapter: OrderDetailsAdapter)
}
