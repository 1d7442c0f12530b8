/*
 * Wraps an upstream flow so that each collection sees only its Fetch events, filtered through
 * FetchEventCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FetchEventCollector(collector))
    }
}
