/*
 * Binds each SamInfo.Product to a data-binding row layout and serves as that layout's
 * StoreSelectionListener. A store selected through the binding is published to the app-wide
 * GFTApp.productSubject, so any subscriber receives it. Tapping a row only tints that row's image.
 */
package com.rennero.gftdelivery.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.StoreSelectionListener
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.databinding.ProductItemBinding
import com.rennero.gftdelivery.model.SamInfo

/**
 * The !! makes a null storeList throw a NullPointerException at construction instead of giving an
 * empty list.
 */
class StoreListAdapter(storeList: List<SamInfo.Product>?) :
    BaseAdapter<SamInfo.Product>(storeList!!), StoreSelectionListener {
    class StoreListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null if the view has no data-binding layout, which is why
         * the binding is dereferenced with !!.
         */
        val binding = DataBindingUtil.bind<ProductItemBinding>(view)
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.inflate_store_list, parent, false)
        return StoreListViewHolder(v)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val h = holder as StoreListViewHolder
        h.binding!!.let { binding ->
            binding.listener = this
            binding.product = list[position]

            h.itemView.setOnClickListener {
                // The tint is set directly on the image view when the row is tapped and is not
                // stored in the product.
                binding.image.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.image.context, R.color.colorzakyablack
                    )
                )
            }
        }
    }

    override fun onStoreSelected(store: SamInfo.Product) {
        // Every subscriber of the app-wide productSubject receives the chosen store.
        GFTApp.productSubject.onNext(store)
    }
}
