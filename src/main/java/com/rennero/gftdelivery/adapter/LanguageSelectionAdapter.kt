/*
 * Shows LanguageSelection entries as a single-choice radio list and reports each new choice to a
 * LanguageSelectionListener. The chosen row is tracked by lastChecked (its button) and
 * lastCheckedPos, and is mirrored into each entry's isSelected. On the first bind with a non-empty
 * lang, the choice moves to the entry whose languageCode equals lang. Row clicks forward to the
 * radio button, whose listener unchecks the previous button and records the new one.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.databinding.LanguageItemBinding
import com.rennero.gftdelivery.model.LanguageSelection

class LanguageSelectionAdapter(languageList: List<LanguageSelection>, private val lang: String, val callbackChangeLanguage:LanguageSelectionListener) : BaseAdapter<LanguageSelection>(languageList) {

    /**
     * Button of the chosen row, so a click can uncheck it directly without rebinding that row.
     */
    private var lastChecked: RadioButton? = null
    /**
     * Starts at 0, so with an empty lang the first entry is marked selected on bind.
     */
    private var lastCheckedPos = 0
    /**
     * Makes the lookup of lang run only once, so later clicks are not reset to lang on rebind.
     */
    private var langApplied = false

    class LanguageSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: LanguageItemBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolderBase(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group?.context).inflate(R.layout.inflate_language_selection, group, false)
        return LanguageSelectionViewHolder(view)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        with((holder as LanguageSelectionViewHolder).binding!!){
            // The root keeps its button here so the row's click listener can forward the click to
            // it.
            root.tag = radioButton
            selection = list[position]

            // Set on every bind, so after recycling the tag names the row the button now shows.
            radioButton.tag = position
            // lang must match some entry's languageCode. Otherwise filter returns an empty list
            // and [0] throws. The first bind sets lastCheckedPos to that entry.
            if (lang.isNotEmpty() && !langApplied) {
                val languageSelection : LanguageSelection
                languageSelection =  list.filter { selection->
                    selection.languageCode == lang
                }[0]

                lastCheckedPos = list.indexOf(languageSelection)
                langApplied = true
            }
            // Set on every bind, so the current choice reads as selected when its row is bound.
            list[lastCheckedPos].isSelected = true
            // lastChecked is updated only when the chosen row itself is bound.
            if (lastCheckedPos == position)
                lastChecked = radioButton

            radioButton.isChecked = list[position].isSelected

            radioButton.setOnClickListener {
                val rB = it as RadioButton
                val adapterPosition: Int = rB.tag as Int
                // Clears the previous choice only when it is a different button, then records this
                // row and tells the listener.
                if (rB.isChecked) {
                    lastChecked?.takeIf { checked -> checked != rB }?.run {
                        lastChecked!!.isChecked = false
                        list[lastCheckedPos].isSelected = false
                    }
                    lastChecked = rB
                    lastCheckedPos = adapterPosition
                    callbackChangeLanguage.onLanguageSelected(list[adapterPosition])

                } else {
                    lastChecked = null
                }

                // Keeps the entry's isSelected equal to the button's checked state after the
                // click.
                list[adapterPosition].isSelected = rB.isChecked
            }

            root.setOnClickListener{
                (it.tag as RadioButton).performClick()
            }
        }
    }
}
