package com.zendevia.channelconn.poll

import com.zendevia.channelconn.LivestreamEntity

/**
 * Represents a livestream event related to highlighted poll.
 * It can represent either:
 *   1. A [SingleEvent] - Indicates that highlight state of a specific poll has changed.
 *   2. A [ResetEvent] - Indicates that the panel should be reset.
 */
sealed interface LivestreamPollHighlightEvent {

    /**
     * The time elapsed between the emission of the event and the start of the livestream.
     */
    val elapsedTime: Long?

    /**
     * Represents an event that triggered when the highlight state of a poll changes.
     * It can be either:
     * - The poll is now highlighted.
     * - The poll is no longer highlighted.
     */
    sealed interface SingleEvent : LivestreamPollHighlightEvent {
        // The poll whose highlight state changed. Both variants declare it, so a handler can read
        // it without matching the subtype.
        val pollEntity: LivestreamEntity.PollEntity

        // elapsedTime defaults to null, so an event built without timing carries no offset from
        // the livestream start.
        data class Highlighted(
            override val pollEntity: LivestreamEntity.PollEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        // Same shape as Highlighted; only the type tells the two states apart.
        data class UnHighlighted(
            override val pollEntity: LivestreamEntity.PollEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }

    /**
     * Represents an event that results in a reset of the panel associated with the highlighted poll,
     * optionally carrying the currently highlighted poll.
     */
    data class ResetEvent(
        val highlightedPollEntity: LivestreamEntity.PollEntity?,
        override val elapsedTime: Long? = null,
    ) : LivestreamPollHighlightEvent
}
