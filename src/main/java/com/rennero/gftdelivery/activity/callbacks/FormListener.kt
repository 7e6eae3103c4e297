/*
 * Form callbacks for submit and AdapterView item selection. Implementers must provide both.
 */
package com.rennero.gftdelivery.activity.callbacks

import android.view.View
import android.widget.AdapterView

interface FormListener {

    fun onSubmitClick()

    fun onVerticalSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long)
}
