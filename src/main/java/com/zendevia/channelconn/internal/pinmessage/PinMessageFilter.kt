/*
 * Converts raw websocket messages into pin events for the flow built by PinMessageDataSource. Each
 * message takes one branch, chosen by its event type. A pin_message yields Pinned and an
 * unpin_message yields Unpinned. A successful phx_reply that carries pinned_message yields a
 * ResetEvent with the current pin state. Every other message emits nothing.
 */
package com.zendevia.channelconn.internal.pinmessage

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * PinMessageFilter will map incoming JSON data of type [LivestreamMessage] to a
 * [LivestreamPinMessageEvent] object.
 */
internal class PinMessageFilter(
    private val downstream: FlowCollector<LivestreamPinMessageEvent>,
    private val dataSource: PinMessageDataSource
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val messageMap = value
        val eventObject: LivestreamPinMessageEvent? = when {
            // Unsupported types become null here, so the branches below only ever see the three
            // listed types.
            messageMap.eventType !in PinMessageDataSource.supportedTypes -> null
            messageMap.eventType == "pin_message" -> {
                // The nested "payload" entry is cast without a check, so a message that lacks it,
                // or holds a non-map there, throws rather than being skipped.
                val payload =
                    (messageMap.payload["payload"] as Map<*, *>)
                // A missing or non-string id becomes an empty string.
                val messageId = payload["message_id"] as? String ?: ""
                // Reads seconds from the outer payload and truncates them to milliseconds, for
                // example 12.3456 becomes 12345.6 and then 12345. A missing or non-numeric value
                // gives null.
                val elapsedTime =
                    (messageMap.payload["elapsed_time"] as? Number)?.toDouble()?.times(1000)?.toLong()
                // The text is required and the cast throws if it is absent, while the username may
                // be null.
                val messageText = payload["text"] as String
                val displayName = payload["username"] as? String
                LivestreamPinMessageEvent.PinMessageEvent.Pinned(
                    messageId,
                    messageText,
                    displayName,
                    elapsedTime
                )
            }
            messageMap.eventType == "unpin_message" -> {
                val payload =
                    (messageMap.payload["payload"] as Map<*, *>)
                val messageId = payload["message_id"] as? String ?: ""
                val elapsedTime =
                    (messageMap.payload["elapsed_time"] as? Number)?.toDouble()?.times(1000)?.toLong()
                LivestreamPinMessageEvent.PinMessageEvent.Unpinned(messageId, elapsedTime)
            }
            messageMap.eventType == "phx_reply" -> {
                when {
                    // Error replies, and replies without a pinned_message key, fall through to
                    // null.
                    messageMap.status != "error" && ("pinned_message" in messageMap.payload.keys) -> {
                        val event =
                            messageMap.payload["pinned_message"] as? Map<*, *>
                        val messageId = event?.get("message_id") as? String ?: ""
                        val messageText = event?.get("text") as? String
                        val displayName = event?.get("username") as? String
                        // A missing text, including a null pinned_message, is read as nothing
                        // pinned, so the reset wraps an Unpinned with an empty id. The elapsed
                        // time is fixed at 0 in both cases.
                        val message = if (messageText != null) {
                            LivestreamPinMessageEvent.PinMessageEvent.Pinned(
                                messageId,
                                messageText,
                                displayName,
                                0
                            )
                        } else {
                            LivestreamPinMessageEvent.PinMessageEvent.Unpinned("", 0)
                        }
                        LivestreamPinMessageEvent.ResetEvent(message)
                    }
                    else -> null
                }
            }
            else -> null
        }
        // A null result drops the message. Only built events reach the downstream collector.
        eventObject?.let { downstream.emit(it) }
    }
}
