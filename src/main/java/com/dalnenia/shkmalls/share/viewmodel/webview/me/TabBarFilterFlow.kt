/*
 * Wraps a flow of extended bridge events and passes on only those whose eventName is exactly
 * "tabBarAction", dropping all other event kinds.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabBarFilterFlow(
    private val upstream: Flow<UserWebBridgeResult.ExtendedEvent>
) : Flow<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun collect(collector: FlowCollector<UserWebBridgeResult.ExtendedEvent>) {
        // Each collect call collects upstream afresh, and the comparison is case-sensitive.
        upstream.collect { event ->
            if (event.eventName == "tabBarAction") collector.emit(event)
        }
    }
}
