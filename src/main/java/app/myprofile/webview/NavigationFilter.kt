/*
 * Forwards only events named "navigation"; values must already be ExtendedEvent, or the cast
 * throws ClassCastException.
 */
package app.myprofile.webview

import Gf.e_2
import app.bridge.event.WebEvent

class NavigationFilter<T>(private val downstream: e_2<T>) : e_2<T> {
    override suspend fun a(value: T) {
        if ((value as WebEvent.ExtendedEvent).eventName == "navigation") {
            downstream.a(value)
        }
    }
}
