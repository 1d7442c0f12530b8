/*
 * Forwards only DeleteCarDialogScreenOpen inputs to the downstream collector and drops every other
 * input kind.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogScreenOpen
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCarDialogOpenFilterCollector(private val downstream: FlowCollector<DeleteCarDialogScreenOpen>) : FlowCollector<MyVehicleListViewModel.MyVehicleInput> {
    override suspend fun emit(value: MyVehicleListViewModel.MyVehicleInput) {
        // The smart cast after this check lets the value go downstream as the narrower type.
        if (value is DeleteCarDialogScreenOpen) {
            downstream.emit(value)
        }
    }
}
