/*
 * Passes only AddCarPlate inputs from a stream of vehicle-list inputs on to the downstream
 * collector. Every other input kind is dropped without any emission.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.AddCarPlate
import kotlinx.coroutines.flow.FlowCollector

internal class AddCarPlateFilterCollector(private val downstream: FlowCollector<AddCarPlate>) : FlowCollector<MyVehicleListViewModel.MyVehicleInput> {
    override suspend fun emit(value: MyVehicleListViewModel.MyVehicleInput) {
        if (value is AddCarPlate) {
            downstream.emit(value)
        }
    }
}
