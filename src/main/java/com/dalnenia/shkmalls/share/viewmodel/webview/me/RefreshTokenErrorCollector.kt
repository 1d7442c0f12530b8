/*
 * Lets only UserWebBridgeResult.OnRefreshTokenError values reach the downstream collector, and
 * RefreshTokenErrorFlow wraps each of its collectors in this filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenErrorCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type, and null, are dropped without error.
        if (value is UserWebBridgeResult.OnRefreshTokenError) {
            downstream.emit(value)
        }
    }
}
