/*
 * Looks up the message text and the status icon once when the row view is created, so binding can
 * reuse them.
 */
package com.rennero.locationtracker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageView: TextView = itemView.findViewById(IdRes.permissionMessage)
        val iconView: ImageView = itemView.findViewById(IdRes.permissionStatus)
}
