/*
 * Binds each VehicleList.VehicleMaster to a data-binding row layout. The adapter acts as the
 * layout's VehicleSelectionListener and passes each selection on to the listener given at
 * construction, so the row layout never talks to the outer screen directly.
 */
package com.rennero.gftdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener
import com.rennero.gftdelivery.base.BaseAdapter
import com.rennero.gftdelivery.databinding.VehicleItemBinding
import com.rennero.gftdelivery.model.connect.VehicleList

class VehicleListAdapter(vehicleList: List<VehicleList.VehicleMaster>, private val callbackVehicleSelected: VehicleSelectionListener) : BaseAdapter<VehicleList.VehicleMaster>(vehicleList), VehicleSelectionListener {
    class VehicleListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the inflated view has no binding, which onBindViewHolderBase rejects with !!.
         */
        val binding = DataBindingUtil.bind<VehicleItemBinding>(view)
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.inflate_vehicle_list, parent, false)
        return VehicleListViewHolder(v)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val h = holder as VehicleListViewHolder
        h.binding!!.let { binding ->
            binding.listener = this
            binding.vehicleMaster = list[position]
        }
    }

    /**
     * Forwards the vehicle unchanged to the constructor's callback.
     */
    override fun onVehicleSelected(vehicle: VehicleList.VehicleMaster) {
        callbackVehicleSelected.onVehicleSelected(vehicle)
    }
}
