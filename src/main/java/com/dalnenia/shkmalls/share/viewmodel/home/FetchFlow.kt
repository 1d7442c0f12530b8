/*
 * Each collect wraps the caller's collector in a new FetchCollector, so only Fetch events from
 * upstream arrive.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FetchCollector(collector))
    }
}
