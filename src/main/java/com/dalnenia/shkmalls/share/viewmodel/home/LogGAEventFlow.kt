/*
 * Each collect wraps the caller's collector in a new LogGAEventCollector, so only LogGAEvent
 * events from upstream arrive.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogGAEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(LogGAEventCollector(collector))
    }
}
