/*
 * Lists tender types as selectable rows, each holding a nested PaymentSelectionTenderAdapter for
 * that tender's listOfTender. Selection lives in the models' isSelected flags: a click selects one
 * tender, clears all others and their nested entries, then redraws every row. A tender with more
 * than one nested entry sets the binding's loading flag and reports code 0; otherwise the row
 * turns red and code 1 is reported. Nested payment picks are reported as code 1 too.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.RecyclerListBinding2
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.model.TenderMasterModelClass
import timber.log.Timber

class RecylerViewForTenderList(var listofTender: ArrayList<TenderMasterModelClass>) :
    RecyclerView.Adapter<RecylerViewForTenderList.RecylerViewHolder>() {
    /**
     * Set through callBackFunction; called with code 1 or 0 and a tender, as chosen in bind and
     * the row click handler.
     */
    var callBackRecylerView: ((Int, TenderMasterModelClass) -> Unit)? = null
    fun callBackFunction(function: ((Int, TenderMasterModelClass) -> Unit)? = null) {
        this.callBackRecylerView = function
    }

    override fun getItemCount(): Int {
        return listofTender.size
    }

    override fun onBindViewHolder(holder: RecylerViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecylerViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerListBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.tenderlayout_list,
            parent,
            false
        )
        return RecylerViewHolder(binding)
    }

    inner class RecylerViewHolder(var binding: RecyclerListBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, adapter: RecylerViewForTenderList) {
            val tmmc = listofTender.get(position)
            binding.txtTenderName.text = tmmc.tenderType
            if (tmmc.isSelected) {
                // Example: 3 nested entries give true, while 1 entry or a null or empty list gives
                // false, so only the latter rows turn red here.
                binding.loading = tmmc.listOfTender.isNullOrEmpty().not() && tmmc.listOfTender.size > 1
                if (binding.loading.not()) {
                    binding.txtTenderName.setTextColor(
                        ContextCompat.getColor(
                            binding.txtTenderName.context,
                            R.color.colorRed
                        )
                    )
                    // Also fires on rebinds, including the one that notifyDataSetChanged triggers
                    // after a click.
                    adapter.callBackRecylerView?.invoke(1, tmmc)
                }
            } else if (tmmc.isSelected.not()) {
                binding.loading = false
                // This is how rows cleared by a click lose their red colour once the rebind runs.
                binding.txtTenderName.setTextColor(
                    ContextCompat.getColor(
                        binding.txtTenderName.context,
                        R.color.colorzakyablack
                    )
                )
            }
            // position is the value captured at bind time and marks the row that is skipped when
            // clearing the others.
            itemView.setOnClickListener { view ->
                if (binding.loading) return@setOnClickListener
                binding.loading = tmmc.listOfTender.isNullOrEmpty().not() && tmmc.listOfTender.size > 1
                tmmc.isSelected = true
                // After this loop, only this tender is selected and no other tender's nested
                // entries stay selected.
                adapter.listofTender.forEachIndexed { index, tenderMasterModelClass ->
                    if (index == position) return@forEachIndexed
                    tenderMasterModelClass.isSelected = false
                    if (tenderMasterModelClass.listOfTender.isNullOrEmpty().not()) {
                        tenderMasterModelClass.listOfTender.forEach {
                            it.isSelected = false
                        }

                    }
                }
                if (binding.loading.not()) {
                    binding.txtTenderName.setTextColor(
                        ContextCompat.getColor(
                            binding.txtTenderName.context,
                            R.color.colorRed
                        )
                    )
                    adapter.callBackRecylerView?.invoke(1, tmmc)
                } else {
                    adapter.callBackRecylerView?.invoke(0, tmmc)
                }
                // Rebinds every row so colours, loading and callbacks follow the new flags.
                notifyDataSetChanged()
            }
            Timber.d("show Recycler " + binding.loading)
            val innerAdapter = PaymentSelectionTenderAdapter(tmmc.listOfTender.toArrayList())
            // Only the payment argument is used; its ids, names, type and selection flag build a
            // new TenderMasterModelClass, and the remaining constructor parameters keep their
            // defaults.
            innerAdapter.callTheMenusFunction { _, payment, _ ->
                adapter.callBackRecylerView?.invoke(
                    1,
                    TenderMasterModelClass(
                        payment.tenderId,
                        payment.tenderName,
                        payment.tenderType,
                        payment.tenderTypeId,
                        isSelected = payment.isSelected
                    )
                )
            }
            binding.recyclerView.adapter = innerAdapter
        }
    }
}
