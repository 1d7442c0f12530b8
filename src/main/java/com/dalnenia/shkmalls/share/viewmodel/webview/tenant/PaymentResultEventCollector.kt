/*
 * Passes along to the wrapped downstream collector only the bridge events named "paymentResult",
 * and silently drops all others.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultEventCollector(
    private val downstream: FlowCollector<UserWebBridgeResult.ExtendedEvent>
) : FlowCollector<UserWebBridgeResult.ExtendedEvent> {
    override suspend fun emit(value: UserWebBridgeResult.ExtendedEvent) {
        // The match is exact and case-sensitive, so "PaymentResult" is dropped.
        if (value.eventName == "paymentResult") downstream.emit(value)
    }
}
