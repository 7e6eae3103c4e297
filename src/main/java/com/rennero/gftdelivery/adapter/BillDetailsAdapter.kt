/*
 * Shows bill line items (name, quantity, price) in a RecyclerView and narrows them with a
 * case-insensitive name search. itemList holds the full list given at construction, and
 * itemListFiltered holds the rows on screen; both start as that same list. The Filter from
 * getFilter builds a subset of itemList and swaps it into itemListFiltered. The item count and
 * every bound row then follow the narrowed list.
 */
package com.rennero.gftdelivery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.model.entity.Items

import io.reactivex.subjects.PublishSubject

import java.util.Locale

class BillDetailsAdapter(
    private var itemDetails: MutableList<com.rennero.gftdelivery.model.entity.Items>,
    var context: Context,
    var statusTag: Int,
    var isEditable: Boolean
) : RecyclerView.Adapter<BillDetailsAdapter.ItemViewHolder>(), Filterable {

    /**
     * Rows currently shown. getItemCount and onBindViewHolder read it, and publishResults replaces
     * it whole.
     */
    var itemListFiltered: List<com.rennero.gftdelivery.model.entity.Items> = mutableListOf()
    /**
     * Full, unfiltered list. The search always runs against it, so an empty query brings back
     * every row.
     */
    var itemList: List<com.rennero.gftdelivery.model.entity.Items> = mutableListOf()
    private val updateAmount = PublishSubject.create<Pair<Double, Double>>()
    /**
     * Both fields refer to the same list object that was passed in, so before the first filter the
     * shown list and the full list are identical.
     */
    init {
        itemList = itemDetails
        itemListFiltered = itemDetails
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(char: CharSequence): FilterResults {
                val search = char.toString()
                // The filtered list is built here, and publishResults swaps it in and redraws.
                val filtered = if (search.isEmpty()) {
                    // An empty query returns the full list itself rather than a copy.
                    itemList
                } else {
                    val result: MutableList<com.rennero.gftdelivery.model.entity.Items> = mutableListOf()
                    for (payment in itemList) {
                        // Both sides are lowercased with the default locale. For example, the
                        // query "Ric" matches "Fried Rice", because "fried rice" contains "ric".
                        if (payment.itemName.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault()))) {
                            result.add(payment)
                        }
                    }
                    result
                }

                val results = FilterResults()
                results.values = filtered
                results.count = filtered.size

                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(char: CharSequence, result: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                itemListFiltered = result.values as List<com.rennero.gftdelivery.model.entity.Items>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemListFiltered.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // The shown item is looked up again in itemList by equality. If indexOf returns -1,
            // the get throws, the catch only logs it, and the row keeps whatever text it had
            // before.
            val paymentData = itemList[itemList.indexOf(itemListFiltered[position])]
            holder.itemNameView.text = paymentData.itemName
            holder.itemQtyView.text = paymentData.itemQty.toString()
            holder.itemAmountView.text = paymentData.itemPrice.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.inflate_bill_details, parent, false)

        return ItemViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position reports its own view type, so RecyclerView pools holders per position rather
     * than sharing them across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemNameView: TextView = itemView.findViewById(R.id.text_itemName)
        val itemQtyView: TextView = itemView.findViewById(R.id.text_itemQty)
        val itemAmountView: TextView = itemView.findViewById(R.id.text_itemAmount)
    }
}
