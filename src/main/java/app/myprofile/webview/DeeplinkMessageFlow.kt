/*
 * Wraps the collector in DeeplinkMessageFilter before handing it to source, so only its
 * ExtendedEvent values get through.
 */
package app.myprofile.webview

import Gf.d0_2
import Gf.d_2
import Gf.e_2
import app.bridge.event.WebEvent

class DeeplinkMessageFlow(private val source: d0_2<*>) : d_2<WebEvent.ExtendedEvent> {
    override suspend fun d(collector: e_2<WebEvent.ExtendedEvent>) {
        source.d(DeeplinkMessageFilter(collector))
    }
}
