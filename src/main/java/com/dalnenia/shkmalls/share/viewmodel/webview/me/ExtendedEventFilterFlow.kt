/*
 * Narrows a flow of arbitrary values to the UserWebBridgeResult.ExtendedEvent instances in it, in
 * their original order.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtendedEventFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Events that pass still leave typed as Any, so downstream code must cast them itself.
        upstream.collect { event ->
            if (event is UserWebBridgeResult.ExtendedEvent) {
                collector.emit(event)
            }
        }
    }
}
