/*
 * Shows each RecylerAboutModel's data string as one text row. refreshData keeps the given list
 * object and rebinds every row. Each bind reads lList at the holder's absoluteAdapterPosition, so
 * that index must lie within the current list. Payload updates are handed to the superclass, so
 * every bind ends in the row's bind method.
 */
package com.rennero.gftdelivery.adapter.viewpager.aboutAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.AboutDataBinding

import java.util.ArrayList

class AboutRecylerAdapter(
    var lList: ArrayList<RecylerAboutModel>
) : RecyclerView.Adapter<AboutViewHolder>() {

    override fun getItemCount(): Int {
        return lList.size
    }
    /**
     * The parameter shadows the field, so this is needed to replace the stored list.
     */
    fun refreshData(lList: ArrayList<RecylerAboutModel>) {
        this.lList = lList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AboutViewHolder {
        val binding = DataBindingUtil.inflate<AboutDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.about_list_items,
            parent,
            false
        )
        return AboutItemViewHolder(binding)
    }
    override fun onBindViewHolder(
        holder: AboutViewHolder,
        position: Int,
        payloads: kotlin.collections.MutableList<Any>
    ) {
        // RecyclerView's default here calls the two-argument onBindViewHolder, so payloads are
        // ignored and a full bind is done.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }
    inner class AboutItemViewHolder(private val binding: AboutDataBinding) :
        AboutViewHolder(binding) {
        override fun bind(position: Int, adapter: AboutRecylerAdapter) {
            val container =lList[position]
            binding.aboutText.text = container.data
        }
    }

}
