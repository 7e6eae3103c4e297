/*
 * Builds a vertical layout of a header text above a hidden spinner; a header tap toggles between
 * expand and collapse, and both report the new state and the spinner to the listener. Only
 * collapse changes visibility, hiding the spinner again.
 */
package com.rennero.gftdelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.rennero.gftdelivery.R

/**
 * A titled card that expands on a tap of its title, handing its spinner to the listener.
 */
class ExpandableCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val header = TextView(context)
    private val spinner = Spinner(context)
    private var expanded = false
    private var listener: ((View, Boolean, Spinner?) -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            header.text = value
        }

    init {
        orientation = VERTICAL
        addView(header)
        addView(spinner)
        spinner.visibility = GONE
        // Reads the title attribute at index 0 of the one-entry array, then recycles the typed
        // array; without the attribute the title is null.
        title = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.title)).run { getString(0).also { recycle() } }
        header.setOnClickListener { if (expanded) collapse() else expand() }
    }

    fun isExpanded() = expanded

    fun expand() {
        expanded = true
        listener?.invoke(this, true, spinner)
    }

    fun collapse() {
        expanded = false
        spinner.visibility = GONE
        listener?.invoke(this, false, spinner)
    }

    fun setOnExpandedListener(listener: (View, Boolean, Spinner?) -> Unit) {
        this.listener = listener
    }
}
