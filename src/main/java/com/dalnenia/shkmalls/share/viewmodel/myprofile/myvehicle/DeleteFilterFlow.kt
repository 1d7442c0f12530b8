/*
 * Turns an input flow into a flow of Delete values alone. Collecting it collects the upstream
 * through DeleteFilterCollector and ends when the upstream ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.Delete
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFilterFlow(private val upstream: Flow<MyVehicleListViewModel.MyVehicleInput>) : Flow<Delete> {
    override suspend fun collect(collector: FlowCollector<Delete>) {
        upstream.collect(DeleteFilterCollector(collector))
    }
}
