/*
 * Turns the websocket message stream into a cold flow of pin events. Each collection of
 * pinMessageEventFlow casts the injected observable to LivestreamWebSocketConnection, collects its
 * messageFlow and routes every message through a PinMessageFilter that writes into this flow's
 * collector.
 */
package com.zendevia.channelconn.internal.pinmessage

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageDataSource
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * PinMessageDataSource will map a LivestreamWebSocketConnection to a
 * LivestreamPinMessageEvent Flow, which will emit events, when a pin message
 * event occurs.
 */
internal class PinMessageDataSource(
    messageObservable: MessageObservable
) : LivestreamPinMessageDataSource {

    companion object {
        /**
         * The filter drops any message whose event type is not in this list before it parses
         * anything.
         */
        internal val supportedTypes = listOf(
            "pin_message",
            "unpin_message",
            "phx_reply"
        )
    }

    /**
     * The cast runs when the flow is collected, not when it is built, and it needs the observable
     * to be a LivestreamWebSocketConnection.
     */
    override val pinMessageEventFlow: Flow<LivestreamPinMessageEvent> =
        flow { messageObservable.let { it as LivestreamWebSocketConnection }.messageFlow.collect(PinMessageFilter(this, this@PinMessageDataSource)) }
}
