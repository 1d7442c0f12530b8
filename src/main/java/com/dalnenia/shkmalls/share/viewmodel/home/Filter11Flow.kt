/*
 * Each collect wraps the caller's collector in a new Filter11Collector and collects upstream
 * through it, once per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Filter11Flow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(Filter11Collector(collector))
    }
}
