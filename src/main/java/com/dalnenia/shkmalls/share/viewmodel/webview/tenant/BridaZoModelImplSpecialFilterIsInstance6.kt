/*
 * Wraps an upstream flow so that each collect hands upstream a FilterIsInstanceCollector built
 * around the downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters emissions by type.
 */
class BridaZoModelImplSpecialFilterIsInstance6(val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(FilterIsInstanceCollector(collector))
}
