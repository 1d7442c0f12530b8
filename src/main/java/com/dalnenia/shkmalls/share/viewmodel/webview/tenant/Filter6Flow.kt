/*
 * Typed ExtendedEvent flow that wraps each collector in Filter6Collector before collecting the
 * untyped upstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that passes upstream values through [Filter6Collector].
 */
class Filter6Flow(
    private val upstream: Flow<Any?>
) : Flow<UserWebBridgeResult.ExtendedEvent> {
    /**
     * Every collect call makes its own wrapper and collects upstream once, so collectors share no
     * state.
     */
    override suspend fun collect(collector: FlowCollector<UserWebBridgeResult.ExtendedEvent>) {
        upstream.collect(Filter6Collector(collector))
    }
}
