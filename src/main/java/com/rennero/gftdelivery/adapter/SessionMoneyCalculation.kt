/*
 * Shows one row per money denomination where the user types a count, and keeps each row's model
 * total equal to denomination times count as the text changes. SessionMoneyViewHolder writes
 * results straight into the SessionMoneyCalculationModel objects held in settingList, so reading
 * that list afterwards gives the current totals. refreshData swaps in a new list and rebinds every
 * row.
 */
package com.rennero.gftdelivery.adapter

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.TextInputFormBinding

class SessionMoneyCalculation(var settingList: ArrayList<SessionMoneyCalculationModel>) : RecyclerView.Adapter<BaseMoneyViewHolder>() {

    var setheLanguagefortheApp: ((position: Int, settingItem: SessionMoneyCalculationModel) -> Unit)? = null
    var setTheBillCount: ((position: Int, value: String) -> Unit)? = null

    override fun getItemCount() = settingList.size

    override fun onBindViewHolder(holder: BaseMoneyViewHolder, position: Int, payloads: MutableList<Any>) {
        // Binds with no payloads do a full bind, and bindWithPayload receives any payloads. Both
        // paths use absoluteAdapterPosition, the holder's current position, instead of the
        // position argument.
        if (payloads.isEmpty())
            holder.bind(holder.absoluteAdapterPosition, this)
        else
            holder.bindWithPayload(holder.absoluteAdapterPosition, this, payloads)
    }

    override fun onBindViewHolder(holder: BaseMoneyViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMoneyViewHolder =
        SessionMoneyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.session_dates, parent, false
            )
        )

    fun refreshData(list: ArrayList<SessionMoneyCalculationModel>) {
        this.settingList = list
        // The new list may differ in size and order from the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Replaces the stored callback, and a call with no argument resets it to null.
     */
    fun setTheSeetings(setheLanguagefortheApp: ((position: Int, settingItem: SessionMoneyCalculationModel) -> Unit)? = null){
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }

    fun setTheBillId(setTheBillCount: ((position: Int, value: String) -> Unit)? = null){
        this.setTheBillCount = setTheBillCount
    }

    inner class SessionMoneyViewHolder(var binding: TextInputFormBinding) : BaseMoneyViewHolder(binding) {

        /**
         * Holds the watcher added by the last bind so the next bind of this recycled holder can
         * remove it.
         */
        private var countWatcher: TextWatcher? = null

        override fun bind(position: Int, adapter : SessionMoneyCalculation) {
            adapter.settingList[position].let { billing ->
                with(binding) {
                    errorText.text = "Rs." + billing.moneyAmount
                    // Input is limited to digits.
                    inputLayout.editText?.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
                    // Without removing the old watcher, typing in a reused row would also update
                    // the model captured by the earlier bind.
                    inputLayout.editText?.removeTextChangedListener(countWatcher)
                    inputLayout.editText?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun onTextChanged(txt: CharSequence?, start: Int, before: Int, count: Int) {
                            // For example, moneyAmount 500 with text "3" gives label "1500" and
                            // calucaltedAmount 1500, and clearing the field resets both to 0.
                            if (txt != null && txt.isNotEmpty()) {
                                binding.label.text = (billing.moneyAmount * txt.toString().toInt()).toString()
                                billing.calucaltedAmount = binding.label.text.toString().toInt()
                            } else {
                                billing.calucaltedAmount = 0
                                binding.label.text = "0"
                            }
                        }
                    }.also { countWatcher = it })
                }
            }
        }
    }
}
