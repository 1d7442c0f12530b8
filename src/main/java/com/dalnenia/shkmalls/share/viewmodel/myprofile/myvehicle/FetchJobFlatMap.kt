/*
 * Runs the fetch job as a cold flow and forwards its outputs into the given collector, suspending
 * the caller until the job ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal class FetchJobFlatMap(
    private val impl: MyVehicleListViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MyVehicleListViewModel.MyVehicleOutput>,
        input: MyVehicleListViewModel.MyVehicleInput.Fetch,
    ) {
        val
                job =
        flow { FetchJobCollect(impl).invoke(this) }
            .catch {
                FetchJobError(impl).invoke(this, it)
            }
            .onCompletion {
                FetchJobComplete(impl).invoke(this, it)
            }
        // A new flow is built on every call, so each Fetch input starts its own run of the
        // collect, error and completion steps.
        collector.emitAll(job)


    }


}
