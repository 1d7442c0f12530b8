/*
 * Each collect wraps the caller's collector in a new ClickProviderCollector, so only ClickProvider
 * events from upstream arrive.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickProviderFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickProviderCollector(collector))
    }
}
