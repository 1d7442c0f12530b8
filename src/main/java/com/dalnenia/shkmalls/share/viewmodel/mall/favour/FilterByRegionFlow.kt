/*
 * Each collection re-collects the untyped upstream through a new FilterByRegionCollector, so
 * callers receive only FilterByRegion inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterByRegionFlow(private val upstream: Flow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(FilterByRegionCollector(collector))
}
