/*
 * Passes on only ClickDelete inputs from an untyped stream to the wrapped collector and silently
 * drops every other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.FlowCollector

internal class ClickDeleteCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyVehicleListViewModel.MyVehicleInput.ClickDelete) collector.emit(value as T)
    }
}
