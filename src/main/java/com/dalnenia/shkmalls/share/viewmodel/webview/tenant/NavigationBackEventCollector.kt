/*
 * Passes along to the wrapped downstream collector only the bridge events named "navigationBack",
 * and silently drops all others.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationBackEventCollector(
    private val downstream: FlowCollector<UserWebBridgeResult.ExtendedEvent>
) : FlowCollector<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun emit(value: UserWebBridgeResult.ExtendedEvent) {
        // This match is exact, so a plain "navigation" event does not pass here.
        if (value.eventName == "navigationBack") downstream.emit(value)
    }
}
