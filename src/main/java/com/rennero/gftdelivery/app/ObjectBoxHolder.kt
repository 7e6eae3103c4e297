/*
 * Builds the app's ObjectBox store under a fixed name from the application context; boxStore is
 * lateinit, so reading it before initBoxStore runs throws.
 */
package com.rennero.gftdelivery.app

import android.content.Context
import com.rennero.gftdelivery.model.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder

object ObjectBoxHolder {
  lateinit  var boxStore: BoxStore

    fun initBoxStore(context: Context) {
        val builder: BoxStoreBuilder = MyObjectBox.builder()
        builder.androidContext(
            context.applicationContext
        )
        builder.name("GoDeliver")
        boxStore = builder.build()
    }
}
