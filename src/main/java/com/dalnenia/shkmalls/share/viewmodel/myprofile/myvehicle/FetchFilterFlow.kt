/*
 * Narrows an input flow to its Fetch values. Each collect wraps the given collector in
 * FetchFilterCollector and suspends for as long as the upstream collection runs.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.Fetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFilterFlow(private val upstream: Flow<MyVehicleListViewModel.MyVehicleInput>) : Flow<Fetch> {
    override suspend fun collect(collector: FlowCollector<Fetch>) {
        upstream.collect(FetchFilterCollector(collector))
    }
}
