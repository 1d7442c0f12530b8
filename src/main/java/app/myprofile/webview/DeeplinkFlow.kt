/*
 * Subscribes through DeeplinkMessageFlow with a DeeplinkFilter, so the collector gets only
 * ExtendedEvents named "deeplink".
 */
package app.myprofile.webview

import Gf.d_2
import Gf.e_2
import app.bridge.event.WebEvent

class DeeplinkFlow(private val upstream: DeeplinkMessageFlow) : d_2<WebEvent.ExtendedEvent> {
    override suspend fun d(collector: e_2<WebEvent.ExtendedEvent>) {
        upstream.d(DeeplinkFilter(collector))
    }
}
