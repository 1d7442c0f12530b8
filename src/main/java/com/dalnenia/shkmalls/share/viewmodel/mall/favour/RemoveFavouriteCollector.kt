/*
 * Forwards only RemoveFavourite inputs to the downstream collector; the type check drops null and
 * every other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouriteCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CyviTiaEditViewModel.CyviTiaEditInput.RemoveFavourite) downstream.emit(value)
    }
}
