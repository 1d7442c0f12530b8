/*
 * Wraps an input flow so that collecting it yields only AddCarPlate values. Each collect call
 * starts a fresh upstream collection through AddCarPlateFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.AddCarPlate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddCarPlateFilterFlow(private val upstream: Flow<MyVehicleListViewModel.MyVehicleInput>) : Flow<AddCarPlate> {
    override suspend fun collect(collector: FlowCollector<AddCarPlate>) {
        upstream.collect(AddCarPlateFilterCollector(collector))
    }
}
