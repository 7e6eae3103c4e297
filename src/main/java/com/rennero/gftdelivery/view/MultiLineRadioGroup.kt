/*
 * Keeps its radio buttons in a list and rebuilds horizontal row layouts from it whenever the list
 * or maxInRow changes. Radio buttons added as children are routed into that list rather than added
 * directly. Each button's check listener funnels into check, which records the choice, unchecks
 * the rest and calls the listener once per new choice.
 */
package com.rennero.gftdelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * Radio group that lays its buttons out in rows of at most maxInRow; one button is checked at a time.
 */
class MultiLineRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var maxInRow = 3
        set(value) {
            field = value
            layoutRows()
        }
    private val buttons = ArrayList<RadioButton>()
    private val rows = ArrayList<LinearLayout>()
    private var checked: RadioButton? = null
    private var listener: ((MultiLineRadioGroup, RadioButton?) -> Unit)? = null

    val checkedRadioButtonId: Int
        get() = checked?.id ?: -1

    init {
        orientation = VERTICAL
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RadioButton) addButton(buttons.size, child) else super.addView(child, index, params)
    }

    fun addButton(index: Int, button: RadioButton) {
        // An out-of-range index is clamped: index 10 with two buttons inserts at 2.
        buttons.add(index.coerceIn(0, buttons.size), button)
        button.setOnCheckedChangeListener { b, isChecked -> if (isChecked) check(b as RadioButton) }
        if (button.isChecked) check(button)
        layoutRows()
    }

    fun addButtons(vararg texts: String) {
        texts.forEach {
            addButton(buttons.size, RadioButton(context).apply { id = View.generateViewId(); text = it })
        }
    }

    fun removeAllButtons() {
        buttons.clear()
        checked = null
        layoutRows()
    }

    fun getCheckedRadioButtonText(): CharSequence? = checked?.text

    fun setOnCheckedChangeListener(listener: (MultiLineRadioGroup, RadioButton?) -> Unit) {
        this.listener = listener
    }

    private fun check(button: RadioButton) {
        // A repeat check of the same button does nothing, so the listener fires only on a change.
        if (checked === button) return
        checked = button
        buttons.forEach { if (it !== button) it.isChecked = false }
        listener?.invoke(this, button)
    }

    private fun layoutRows() {
        // Each button must leave its old row before joining a new one, since a view can have only
        // one parent.
        rows.forEach { it.removeAllViews(); removeView(it) }
        rows.clear()
        // The floor of 1 keeps chunked from throwing on zero; seven buttons with maxInRow 3 make
        // rows of 3, 3 and 1.
        buttons.chunked(maxInRow.coerceAtLeast(1)).forEach { row ->
            rows.add(LinearLayout(context).apply { row.forEach { addView(it) } })
            super.addView(rows.last(), -1, generateDefaultLayoutParams())
        }
    }
}
