/*
 * Untyped flow that routes upstream through FilterIsInstance5Collector, so collectors get only
 * ExtendedEvent values as Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that emits only [com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult.ExtendedEvent] values.
 */
class FilterIsInstance5Flow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    /**
     * A new filtering wrapper is built per collect call, so no state passes between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstance5Collector(collector))
    }
}
