/*
 * Emits downstream whether each received set has elements, so {} gives false and {a} gives true.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlowCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Set throws ClassCastException here.
        downstream.emit(!(value as Set<*>).isEmpty())
    }
}
