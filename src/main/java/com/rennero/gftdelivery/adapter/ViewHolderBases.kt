package com.rennero.gftdelivery.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A row holder that binds itself from its adapter A. The holder bases the adapters name are this
 * class for their adapter.
 */
abstract class AdapterBoundViewHolder<A>(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root) {
    abstract fun bind(position: Int, adapter: A)

    open fun bindWithPayload(absoluteAdapterPosition: Int, adapter: A, payloads: MutableList<Any>) {
        Timber.d("bindWithPayload: $payloads")
    }
}

typealias BaseHeadingViewHolder = AdapterBoundViewHolder<BillListTopHeadingAdapter>
typealias BaseViewHolder = AdapterBoundViewHolder<FilterTopHeadingAdapter>
typealias PodBaseViewHolder = AdapterBoundViewHolder<PodAdapter>
typealias BasePodViewHolder = PodBaseViewHolder
typealias PodAdapterViewHolder = AdapterBoundViewHolder<FetchBillPodAdapter>
typealias BindingViewHolder = AdapterBoundViewHolder<PaymentSelectionTenderAdapter>
typealias BaseMoneyViewHolder = AdapterBoundViewHolder<SessionMoneyCalculation>
