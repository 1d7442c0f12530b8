/*
 * Forwards only Fetch inputs to the downstream collector, so a fetch handler never sees other
 * input kinds. Inputs that do not match produce no emission.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.Fetch
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFilterCollector(private val downstream: FlowCollector<Fetch>) : FlowCollector<MyVehicleListViewModel.MyVehicleInput> {
    override suspend fun emit(value: MyVehicleListViewModel.MyVehicleInput) {
        if (value is Fetch) {
            downstream.emit(value)
        }
    }
}
