/*
 * Feeds DiffUtil the old and new Items lists so it can compute row updates between them: rows are
 * matched by serialNo, then compared by full equality.
 */
package com.rennero.gftdelivery.activity

import androidx.recyclerview.widget.DiffUtil
import com.rennero.gftdelivery.model.entity.Items

class ItemsDiffCallback(private val oldList: List<Items>, private val newList: List<Items>): DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Identity rests on serialNo alone, so an item whose other fields change counts as changed,
     * not removed and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].serialNo == newList[newItemPosition].serialNo

    /**
     * Matched items are compared by equality, so changed fields send a change update.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
