/*
 * Narrows an untyped value stream to UserWebBridgeResult.ExtendedEvent so a typed downstream
 * collector can receive it.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards matching values to the downstream collector.
 */
class Filter6Collector(
    private val downstream: FlowCollector<UserWebBridgeResult.ExtendedEvent>
) : FlowCollector<Any?> {
    /**
     * Null and non-matching values are dropped silently; a match is smart-cast, and any suspension
     * or exception from downstream reaches the caller.
     */
    override suspend fun emit(value: Any?) {
        if (value is UserWebBridgeResult.ExtendedEvent) {
            downstream.emit(value)
        }
    }
}
