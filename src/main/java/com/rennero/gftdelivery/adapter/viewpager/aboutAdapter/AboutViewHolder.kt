/*
 * Base for the about rows. It wraps the binding's root view, and subclasses fill it in bind.
 */
package com.rennero.gftdelivery.adapter.viewpager.aboutAdapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AboutViewHolder(bind: ViewDataBinding) :
    RecyclerView.ViewHolder(bind.root) {
    abstract fun bind(position: Int, adapter: AboutRecylerAdapter)

}
