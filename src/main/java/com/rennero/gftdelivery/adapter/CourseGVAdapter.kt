/*
 * Shows ChangeDateForBillRescheduleModel dates as selectable cells, and after a click only the
 * clicked date stays checked. getView puts the model's changeDate in each cell. A click on an
 * unchecked cell marks it, reports it through setheLanguagefortheApp, clears isChecked on every
 * other model and calls notifyDataSetChanged so all cells redraw. Each cell's background is picked
 * from isChecked on every getView, so the selection lives in the models, not in the views.
 */
package com.rennero.gftdelivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.changeDeliveryDate.ChangeDateForBillRescheduleModel
import com.rennero.gftdelivery.databinding.AbstractTitleBinding

class CourseGVAdapter(
    context: Context,

    var courseModelArrayList: ArrayList<ChangeDateForBillRescheduleModel>

) : ArrayAdapter<ChangeDateForBillRescheduleModel>(context, 0, courseModelArrayList) {
    lateinit var billDateForReshduleCancelBinding: AbstractTitleBinding


    var setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null
    /**
     * Called with the position and model when an unchecked date is clicked. It runs before the
     * other models are unchecked, so a listener that reads the list still sees the earlier
     * selection.
     */
    var setheLanguagefortheApp: ((position: Int, status: ChangeDateForBillRescheduleModel) -> Unit)? =
        null


    fun setTheBillId(setTheBillCount: ((position: Int, currentBillCount: String) -> Unit)? = null) {
        this.setTheBillCount = setTheBillCount
    }

    fun setTheSeetings(setheLanguagefortheApp: ((position: Int, status: ChangeDateForBillRescheduleModel) -> Unit)? = null) {
        this.setheLanguagefortheApp = setheLanguagefortheApp
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val courseModel = courseModelArrayList[position]
        // A recycled view is reused as it is; the cell layout is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bill_date_for_reshdule_cancel, parent, false)
        }

        val singleDate = convertView?.findViewById<TextView>(R.id.deliveryDate)
        singleDate?.text = courseModel?.changeDate

        convertView?.setOnClickListener {
            courseModel?.let {
                // Clicking the date that is already checked does nothing, so tapping it again
                // cannot clear the selection.
                if (!courseModel.isChecked){
                    courseModel.isChecked = true
                    this@CourseGVAdapter.setheLanguagefortheApp?.invoke(position,courseModel)
                    // Only one date can be selected: uncheck all the others
                    for (j in courseModelArrayList.indices) {
                        courseModel.let {
                            if (j != position) {
                                courseModelArrayList[j]?.isChecked = false
                            }
                        }
                    }
                    notifyDataSetChanged()
                }
            }

        }

        // Both branches set a background because a recycled view keeps the drawable from the item
        // it showed before.
        if (courseModel?.isChecked == true) {
            convertView?.background = ContextCompat.getDrawable(
                singleDate!!.context, R.drawable.rounded_corners_redborder_zakga
            )
        } else {
            convertView?.background = ContextCompat.getDrawable(
                singleDate!!.context, R.drawable.rounded_corner_with_zakya_brown
            )
        }
        return convertView!!
    }
}
