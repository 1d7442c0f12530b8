/*
 * Runs the add-car-plate job as a cold flow, passing each value it emits through the transform
 * step, and forwards the results into the given output collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class AddCarPlateJobFlatMap(
    private val impl: MyVehicleListViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MyVehicleListViewModel.MyVehicleOutput>,
        input: MyVehicleListViewModel.MyVehicleInput.AddCarPlate,
    ) {
        val
                job =
        flow { AddCarPlateJobCollect(impl).invoke(this) }
            .onEach { AddCarPlateJobTransform(impl).invoke(it) }
            .catch {
                // Since catch sits above onCompletion, an error handled here reaches the
                // completion step as a null cause unless this handler rethrows.
                AddCarPlateJobError(impl).invoke(this, it)
            }
            .onCompletion {
                AddCarPlateJobComplete(impl).invoke(this, it)
            }
        collector.emitAll(job)


    }


}
