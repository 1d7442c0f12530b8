/*
 * Filters the same way as FetchEventFlow but uses FetchEventCollector2; each collect call collects
 * upstream again and keeps only Fetch events.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEventFlow2(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FetchEventCollector2(collector))
    }
}
