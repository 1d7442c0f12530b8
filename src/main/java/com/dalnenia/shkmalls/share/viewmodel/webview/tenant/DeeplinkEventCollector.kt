/*
 * Passes along to the wrapped downstream collector only the bridge events named "deeplink", and
 * silently drops all others.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkEventCollector(
    private val downstream: FlowCollector<UserWebBridgeResult.ExtendedEvent>
) : FlowCollector<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun emit(value: UserWebBridgeResult.ExtendedEvent) {
        // The match is exact and case-sensitive, so "Deeplink" is dropped.
        if (value.eventName == "deeplink") downstream.emit(value)
    }
}
