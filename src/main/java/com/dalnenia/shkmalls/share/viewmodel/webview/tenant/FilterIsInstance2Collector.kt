/*
 * Keeps only UserWebBridgeResult.ExtendedEvent values from an untyped stream, and the Any? element
 * type is left unchanged for downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards only [UserWebBridgeResult.ExtendedEvent] values to the downstream collector.
 */
class FilterIsInstance2Collector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Null and other types are discarded without error; a failure inside downstream.emit
     * propagates to whoever called emit.
     */
    override suspend fun emit(value: Any?) {
        if (value is UserWebBridgeResult.ExtendedEvent) {
            downstream.emit(value)
        }
    }
}
