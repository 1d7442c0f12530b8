/*
 * Applies the same rule as FetchCollector: only Fetch inputs reach downstream, while null and
 * every other value are discarded.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

class FetchCollector2(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CyviTiaEditViewModel.CyviTiaEditInput.Fetch) downstream.emit(value)
    }
}
