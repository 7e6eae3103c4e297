/*
 * Single abstract callback that receives the chosen VehicleList.VehicleMaster entry.
 */
package com.rennero.gftdelivery.activity.callbacks

import com.rennero.gftdelivery.model.connect.VehicleList

interface VehicleSelectionListener {
    fun onVehicleSelected(vehicle: VehicleList.VehicleMaster)
}
