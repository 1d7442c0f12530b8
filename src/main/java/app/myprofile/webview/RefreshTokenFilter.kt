/*
 * Passes downstream only values that are WebEvent.OnRefreshTokenError, cast to T; every other
 * value is dropped.
 */
package app.myprofile.webview

import Gf.e_2
import app.bridge.event.WebEvent

class RefreshTokenFilter<T>(private val downstream: e_2<T>) : e_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: Any?) {
        if (value is WebEvent.OnRefreshTokenError) {
            downstream.a(value as T)
        }
    }
}
