/*
 * Passes a value on to the downstream collector only when it is a
 * UserWebBridgeResult.ExtendedEvent.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

class ExtendedEventCollector3<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values, including null, fail the type check and are skipped without reaching
        // downstream.
        if (value is UserWebBridgeResult.ExtendedEvent) {
            downstream.emit(value)
        }
    }
}
