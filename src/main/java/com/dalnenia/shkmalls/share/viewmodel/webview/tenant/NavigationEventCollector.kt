/*
 * Passes along to the wrapped downstream collector only the bridge events named "navigation", and
 * silently drops all others.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val downstream: FlowCollector<UserWebBridgeResult.ExtendedEvent>
) : FlowCollector<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun emit(value: UserWebBridgeResult.ExtendedEvent) {
        // Equality rather than a prefix test keeps "navigationBack" events out of this stream.
        if (value.eventName == "navigation") downstream.emit(value)
    }
}
