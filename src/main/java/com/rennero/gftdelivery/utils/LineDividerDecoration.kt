/*
 * Draws a drawable divider under each visible RecyclerView child, on top of the item views. Each
 * divider spans the list's width inside its horizontal padding and starts just below the child's
 * bottom margin.
 */
package com.rennero.gftdelivery.utils

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R

class LineDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction fail at once if the drawable cannot be loaded.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.line_divider)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        (0 until parent.childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // A child ending at 200 with a 4 px bottom margin and a 2 px-high drawable gets a
            // divider from 204 to 206.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
