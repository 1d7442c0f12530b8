/*
 * Wraps an upstream event flow so that the caller's collector sees only its "deeplink" events.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkEventFilter(
    private val upstream: Flow<UserWebBridgeResult.ExtendedEvent>
) : Flow<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun collect(collector: FlowCollector<UserWebBridgeResult.ExtendedEvent>) {
        // Each collect call builds its own filtering collector and subscribes to upstream again,
        // so separate collectors never share state.
        upstream.collect(DeeplinkEventCollector(collector))
    }
}
