package com.zendevia.channelconn.pinmessage

/**
 * Represents an event which is emitted when a pin message state changes
 * or to reset the panel.
 */
sealed interface LivestreamPinMessageEvent {

    /**
     * Represents an event that is triggered when the state of a pinned message changes
     * It can be either [Pinned] or [Unpinned].
     */
    sealed interface PinMessageEvent : LivestreamPinMessageEvent {

        /**
         * Pinned message identifier.
         */
        val messageId: String

        /**
         * The time elapsed between the emission of the event and the start of the livestream.
         */
        val elapsedTime: Long?

        /**
         * The data class is used when livestream emits Pinned event,
         * carrying the message [text] and optional [username].
         */
        data class Pinned(
            override val messageId: String,
            val text: String,
            val username: String?,
            override val elapsedTime: Long?,
        ) : PinMessageEvent

        /**
         * The class that is used when livestream emits Unpinned event.
         */
        data class Unpinned(
            override val messageId: String,
            override val elapsedTime: Long?,
        ) : PinMessageEvent
    }

    /**
     * Represents the reset event that wraps a pin message event
     */
    data class ResetEvent(val messageEvent: PinMessageEvent) : LivestreamPinMessageEvent
}
