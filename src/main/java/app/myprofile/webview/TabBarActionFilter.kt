/*
 * Forwards only events named "tabBarAction"; values must already be ExtendedEvent, or the cast
 * throws ClassCastException.
 */
package app.myprofile.webview

import Gf.e_2
import app.bridge.event.WebEvent

class TabBarActionFilter<T>(private val downstream: e_2<T>) : e_2<T> {
    override suspend fun a(value: T) {
        if ((value as WebEvent.ExtendedEvent).eventName == "tabBarAction") {
            downstream.a(value)
        }
    }
}
