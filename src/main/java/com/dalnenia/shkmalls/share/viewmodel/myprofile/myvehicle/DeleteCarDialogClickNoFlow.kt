/*
 * Narrows an untyped flow to its DeleteCarDialogClickNo inputs; each collect call collects the
 * source again through a fresh DeleteCarDialogClickNoCollector, which skips all other values.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCarDialogClickNoFlow(
    private val flow: Flow<*>,
) : Flow<MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogClickNo> {
    override suspend fun collect(collector: FlowCollector<MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogClickNo>) {
        val deleteCarDialogClickNoCollector = DeleteCarDialogClickNoCollector(collector)
        flow.collect(deleteCarDialogClickNoCollector)
    }
}
