/*
 * Turns each PermissionList item into a row showing its message and a correct or wrong icon chosen
 * from its status. Rows reflect status changes only after the owner calls notifyDataSetChanged.
 */
package com.rennero.locationtracker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class PermissionListAdapter(val items: ArrayList<PermissionList>, val context: Context) : RecyclerView.Adapter<PermissionViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        holder.messageView.text = items[position].message
        // The icon depends only on the Boolean status, so true shows ic_correct and false shows
        // ic_wrong.
        holder.iconView.setImageDrawable(
            when (items[position].status) {

                true -> {
                    ContextCompat.getDrawable(context, DrawableRes.ic_correct)
                }
                false -> {
                    ContextCompat.getDrawable(context, DrawableRes.ic_wrong)
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        return PermissionViewHolder(LayoutInflater.from(context).inflate(LayoutIds.permission_row, parent, false))
    }
}
