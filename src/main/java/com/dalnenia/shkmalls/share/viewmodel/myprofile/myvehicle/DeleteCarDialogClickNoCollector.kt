/*
 * Passes on only DeleteCarDialogClickNo inputs from an untyped stream to the wrapped collector,
 * dropping every other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCarDialogClickNoCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogClickNo) collector.emit(value as T)
    }
}
