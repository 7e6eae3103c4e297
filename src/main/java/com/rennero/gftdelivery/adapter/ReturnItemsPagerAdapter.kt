/*
 * Shows each return item as one ViewPager page. Each page shows the item name, a quantity and a
 * one-based "n of total" counter. Pages are inflated and added to the container on demand and
 * removed again in destroyItem.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.model.entity.Items

class ReturnItemsPagerAdapter(private val itemList: List<Items>) :
    PagerAdapter() {

    override fun getCount(): Int = itemList.size

    /**
     * instantiateItem returns the inflated view itself, so the key object and the page view are
     * the same instance.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(parent: ViewGroup, i: Int): Any {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_return_items, parent, false)

        layout.findViewById<TextView>(ViewIds.itemNameText).text = itemList[i].itemName
        // Example: itemQty 10 and deliveredItemQty 4 give total 6. If qtyToDeliver is 6, 6 is
        // shown. If qtyToDeliver is 2, 6 - 2 = 4 is shown.
        val deliverable = itemList[i].run {
            val total = itemQty - deliveredItemQty
            if (total == qtyToDeliver) qtyToDeliver else total - qtyToDeliver
        }

        // "%.2f" needs a floating-point value, so 4.0 displays as "4.00".
        layout.findViewById<TextView>(ViewIds.itemQuantityText).text =
            String.format(
                parent.context.resources.getString(R.string.text_quantity),
                String.format("%.2f", deliverable)
            )
        layout.findViewById<TextView>(ViewIds.itemCountText).text = String.format(
            parent.context.getString(R.string.text_item_count),
            i + 1,
            itemList.size
        )
        // This adapter adds the page to the container itself, and destroyItem removes the same
        // view.
        parent.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
