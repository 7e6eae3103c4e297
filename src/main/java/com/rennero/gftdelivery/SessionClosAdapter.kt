/*
 * Shows session payments in a RecyclerView, one row per Sessions.Payments entry, with its type,
 * its amount after a currency prefix and a colour tint picked by position. refreshData swaps in a
 * new backing list and redraws every row. Each bind reads its entry from settingList by the
 * holder's adapter position, so the list must match what was last notified.
 */
package com.rennero.gftdelivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.adapter.FilterInnerBottomAdapter
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.LabelValueBinding
import com.rennero.gftdelivery.extensions.formatStrings
import com.rennero.gftdelivery.model.Sessions

/**
 * The list is held by reference and not copied, so changing its size without a notify call leaves
 * getItemCount and the rows on screen out of step.
 */
class SessionClosAdapter(var settingList : ArrayList<Sessions.Payments>) : RecyclerView.Adapter<SessionClosViewHolder>() {
    lateinit var mAdapter: FilterInnerBottomAdapter
    var setheLanguagefortheApp: ((Int,Sessions.Payments) -> Unit)? = null
    var setTheBillCount: ((Int,String) -> Unit)? = null

    fun setTheBillId(setTheBillCount: ((Int,String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }
    fun setTheSeetings(setheLanguagefortheApp: ((Int,Sessions.Payments) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }

    override fun getItemCount(): Int = settingList.size

    /**
     * Points the adapter at the new list, then redraws every row; notifyDataSetChanged gives no
     * per-item animations.
     */
    fun refreshData(list: ArrayList<Sessions.Payments>) {
        this.settingList = list
        notifyDataSetChanged()
    }

    /**
     * Every row inflates the same payment-summary layout, so viewType is ignored; attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionClosViewHolder {
        return PaymentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.session_close_payment_summary,
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so bind reads the enclosing adapter's settingList directly rather than
     * through the adapter argument.
     */
    inner class PaymentViewHolder(private val binding: LabelValueBinding) : SessionClosViewHolder(binding) {
        /**
         * The amount goes through formatStrings and gets a prefix chosen by Common.rupee. The tint
         * is position modulo the ten colours, so position 12 gives 12 % 10 = 2,
         * ellipse_wallet_color.
         */
        override fun bind(position: Int, adapter: SessionClosAdapter) {
            // The position must be inside settingList, or this lookup throws
            // IndexOutOfBoundsException.
            val header = settingList[position]
            binding.txtCashNormalText.text = header.type
            // Rupee currency is shown as "Rs.", anything else as "$"
            binding.labelText.text =  if (Common.rupee.equals("₹", true)) "Rs." + header.amount.formatStrings() else "$" + header.amount.formatStrings()
            // Tint colour per row position
            val tint =  intArrayOf(ContextCompat.getColor(binding.txtCashNormalText.context,R.color.cash_delivey_session_color),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.ellipse_credit_color),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.ellipse_wallet_color),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.green_credit_score_color),
            ContextCompat.getColor(binding.txtCashNormalText.context,R.color.colorRed),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.colorzakyablack),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.Sienna),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.Aquamarine),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.Brown),
                ContextCompat.getColor(binding.txtCashNormalText.context,R.color.CadetBlue))

            // The ten colours repeat from the eleventh row on.
            Common.setDrawableColorTint(binding.txtCashNormalText.context, binding.txtCashNormalText, tint[position % tint.size])
         }
    }

    /**
     * A non-empty payloads list marks a partial update and goes to bindWithPayloads.
     * PaymentViewHolder does not override it, so the base version only logs and the row keeps its
     * current content. Both overloads bind with absoluteAdapterPosition instead of the position
     * argument.
     */
    override fun onBindViewHolder(holder: SessionClosViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNullOrEmpty()) {
            holder.bind(holder.absoluteAdapterPosition, this)
        } else {
            holder.bindWithPayloads(holder.absoluteAdapterPosition, this, payloads)
        }
    }

    /**
     * Full bind, used when RecyclerView calls the overload without payloads.
     */
    override fun onBindViewHolder(holder: SessionClosViewHolder, position: Int) {

        holder.bind(holder.absoluteAdapterPosition, this)
    }
}
