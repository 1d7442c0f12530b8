/*
 * Runs the delete job as a cold flow, handing the Delete input to its collect step, and forwards
 * the outputs into the given collector until the job ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal class DeleteJobFlatMap(
    private val impl: MyVehicleListViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MyVehicleListViewModel.MyVehicleOutput>,
        input: MyVehicleListViewModel.MyVehicleInput.Delete,
    ) {
        val
                job =
        flow { DeleteCarPlateJobCollect(impl, input).invoke(this) }
            .catch {
                // Only exceptions from the collect step land here; cancellation skips this handler
                // and goes straight to the completion step.
                DeleteCarPlateJobError(impl).invoke(this, it)
            }
            .onCompletion {
                DeleteCarPlateJobComplete(impl).invoke(this, it)
            }
        collector.emitAll(job)


    }


}
