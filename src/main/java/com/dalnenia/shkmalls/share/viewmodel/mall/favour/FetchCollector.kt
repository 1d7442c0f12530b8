/*
 * Forwards only Fetch inputs to the downstream collector; null and all other values fail the type
 * check and are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

class FetchCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CyviTiaEditViewModel.CyviTiaEditInput.Fetch) downstream.emit(value)
    }
}
