/*
 * Narrows an untyped flow to its ClickDelete inputs: each collection wraps the downstream
 * collector in a ClickDeleteCollector, so values of other types never reach it.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickDeleteFlow(
    private val flow: Flow<*>,
) : Flow<MyVehicleListViewModel.MyVehicleInput.ClickDelete> {
    override suspend fun collect(collector: FlowCollector<MyVehicleListViewModel.MyVehicleInput.ClickDelete>) {
        val clickDeleteCollector = ClickDeleteCollector(collector)
        flow.collect(clickDeleteCollector)
    }
}
