/*
 * Single abstract callback that receives the chosen SamInfo.Product store.
 */
package com.rennero.gftdelivery.activity.callbacks

import com.rennero.gftdelivery.model.SamInfo

interface StoreSelectionListener {
    fun onStoreSelected(store: SamInfo.Product)
}
