/*
 * Forwards only Delete inputs to the downstream collector. Any other input kind is dropped, so the
 * downstream may receive nothing.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.Delete
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFilterCollector(private val downstream: FlowCollector<Delete>) : FlowCollector<MyVehicleListViewModel.MyVehicleInput> {
    override suspend fun emit(value: MyVehicleListViewModel.MyVehicleInput) {
        if (value is Delete) {
            downstream.emit(value)
        }
    }
}
