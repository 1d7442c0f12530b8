/*
 * Exposes an untyped flow as Flow<Any?>, collecting the source again on each call through a fresh
 * FilterFlow4Collector around the downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow4(
    private val flow: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filterFlow = FilterFlow4Collector(collector)
        flow.collect(filterFlow)
    }
}
