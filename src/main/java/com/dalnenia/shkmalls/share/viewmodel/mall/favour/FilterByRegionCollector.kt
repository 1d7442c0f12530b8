/*
 * Forwards only FilterByRegion inputs to the downstream collector; the type check drops null and
 * any other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

class FilterByRegionCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CyviTiaEditViewModel.CyviTiaEditInput.FilterByRegion) downstream.emit(value)
    }
}
