/*
 * Forwards RecyclerView's create and bind callbacks to two abstract hooks that subclasses
 * implement, and takes the item count from the list passed to the constructor.
 */
package com.rennero.gftdelivery.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a fixed list; subclasses create and bind the rows. */
abstract class BaseAdapter<T>(val list: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int)

    /**
     * RecyclerView always passes a non-null parent; it reaches the hook's nullable parameter
     * unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolderBase(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolderBase(holder, position)

    override fun getItemCount() = list.size
}
