/*
 * Forwards only non-empty Int lists to the wrapped collector, so empty lists never reach
 * downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(private val collector: FlowCollector<List<Int>>): FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
