/*
 * Hands source a RefreshTokenFilter around the collector, so only OnRefreshTokenError values from
 * source ever reach it.
 */
package app.myprofile.webview

import Gf.S_2
import Gf.d_2
import Gf.e_2
import app.bridge.event.WebEvent

/**
 * filter event
 */
class RefreshTokenFlow(private val source: S_2<*>) : d_2<WebEvent.OnRefreshTokenError> {
    override suspend fun d(collector: e_2<WebEvent.OnRefreshTokenError>) {
        source.d(RefreshTokenFilter(collector))
    }
}
