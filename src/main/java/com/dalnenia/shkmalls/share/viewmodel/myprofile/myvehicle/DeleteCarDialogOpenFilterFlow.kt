/*
 * Exposes an input flow as a flow of DeleteCarDialogScreenOpen values only, filtering through
 * DeleteCarDialogOpenFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogScreenOpen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCarDialogOpenFilterFlow(private val upstream: Flow<MyVehicleListViewModel.MyVehicleInput>) : Flow<DeleteCarDialogScreenOpen> {
    /**
     * Filtering happens per collection, so each collector gets its own upstream collect and its
     * own filter wrapper.
     */
    override suspend fun collect(collector: FlowCollector<DeleteCarDialogScreenOpen>) {
        upstream.collect(DeleteCarDialogOpenFilterCollector(collector))
    }
}
