/*
 * Shows a list of reasons as tappable rows, where a tap makes that row the only checked entry in
 * the shared list. The tap then either reports the reason through callTheMenuFunction or, for an
 * already checked row named "Others", clears the row's text box and opens the keyboard for a typed
 * reason. Typing in a row's box reports the same reason with the typed text, and focus changes on
 * that box are passed to calltheSoftInputMethod. Each tap changes isChecked on the ReasonMaster
 * objects themselves and then rebinds every row, so images and the selected flag always come from
 * that list.
 */
package com.rennero.gftdelivery.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.PickupReasonBinding
import com.rennero.gftdelivery.extensions.filterEmoji
import com.rennero.gftdelivery.extensions.requestFocusWithKeyboard
import com.rennero.gftdelivery.model.ReasonMaster

class RescheduleAdapter(var arrayListforReschedule: List<ReasonMaster>) :

    RecyclerView.Adapter<RescheduleViewHolder>() {
    /**
     * Receives the row position, the reason object and the current text of that row's box; it is
     * read only when a tap or keystroke happens, so setting it after rows are bound still takes
     * effect.
     */
    var callTheMenuFunction: ((position: Int, reason: ReasonMaster, otherReason: String) -> Unit)? =
        null

    fun callTheMenusFunction(setTheBillCount: ((position: Int, reason: ReasonMaster, otherReason: String) -> Unit)? = null) {
        this.callTheMenuFunction = setTheBillCount
    }

    /**
     * Gets true when a row's text box gains focus and false when it loses focus.
     */
    var calltheSoftInputMethod: ((Boolean) -> Unit)? = null


    fun showTheKeyBoard(calltheSoftInputMethod: ((Boolean) -> Unit)? = null) {
        this.calltheSoftInputMethod = calltheSoftInputMethod
    }

    override fun getItemCount() = arrayListforReschedule.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RescheduleViewHolder {
        return MyBaseViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_for_zakay_menu_click,
                parent,
                false
            )
        )

    }

    /**
     * Both overloads take the index from holder.absoluteAdapterPosition rather than the position
     * argument; payloads, when present, go to bindWithPayload instead of a full bind.
     */
    override fun onBindViewHolder(
        holder: RescheduleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty())
            holder.bind(holder.absoluteAdapterPosition, this)
        else
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
    }

    override fun onBindViewHolder(holder: RescheduleViewHolder, position: Int) {
        holder.bind(
            holder.absoluteAdapterPosition,
            this
        )
    }

    inner class MyBaseViewHolder(val binding: PickupReasonBinding) :
        RescheduleViewHolder(binding) {
        private var reasonWatcher: TextWatcher? = null


        override fun bind(position: Int, adapter: RescheduleAdapter) {
            // The watcher and click listener built below capture this position and this reason
            // object, which is why every bind replaces them.
            val reasonPickup = adapter.arrayListforReschedule[position]

            binding.txtYettoPickUp.text = reasonPickup.reasonName
            // selected is true only for a checked row whose name is "Others" in any letter case;
            // the tap handler below branches on it.
            if (reasonPickup.isChecked) {
                binding.todayImage.setImageResource(R.drawable.ic_number_select)
                binding.selected = (reasonPickup.reasonName.equals("Others", true))
            } else {
                binding.todayImage.setImageResource(R.drawable.ic_number_unselect)
                binding.selected = false
            }
            // A recycled holder still carries the watcher from its last bind; removing it stops
            // one keystroke from also reporting for an earlier row.
            reasonWatcher?.let { binding.editReson.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text is not reported, so the setText("") done on a tap sends nothing.
                    if (s.toString().isNotEmpty()) {
                        callTheMenuFunction?.invoke(
                            position,
                            reasonPickup,
                            binding.editReson.text.toString()
                        )
                        binding.viewOneReason.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.editReson.context,
                                R.color.colorzakyablack
                            )
                        )
                    }
                }

            }
            reasonWatcher = watcher
            binding.editReson.addTextChangedListener(watcher)
            // A new focus listener replaces the old one, so unlike the watcher it needs no
            // removal.
            binding.editReson.setOnFocusChangeListener { _, focussed ->
                if (focussed) adapter.calltheSoftInputMethod?.let { it(true) } else
                    adapter.calltheSoftInputMethod?.let { (it(false)) }
            }
            binding.editReson.filterEmoji()


            // binding.selected still holds the value from the last bind, before this tap. For an
            // unchecked "Others" row it is false, so the callback fires with the current text; the
            // rebind then sets it true, and a second tap clears the box and requests focus
            // instead.
            itemView.setOnClickListener {
                reasonPickup.isChecked = true
                // only the tapped reason stays checked
                adapter.arrayListforReschedule.forEachIndexed { index, reason ->
                    if (index != position) reason.isChecked = false
                }
                if (binding.selected.not())
                    callTheMenuFunction?.invoke(
                        position,
                        reasonPickup,
                        binding.editReson.text.toString()
                    )
                else {
                    binding.editReson.setText("")
                    binding.editReson.requestFocusWithKeyboard()
                }
                // Rebinds every row so each image and selected flag matches the isChecked values
                // just changed.
                notifyDataSetChanged()
            }

        }


    }
}
