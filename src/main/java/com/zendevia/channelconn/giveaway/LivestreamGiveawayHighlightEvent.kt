package com.zendevia.channelconn.giveaway

import com.zendevia.channelconn.LivestreamEntity

/**
 * Represents a giveaway highlight event.
 *
 * @property elapsedTime [LivestreamEntity] events may contain this param. This represents the time
 * that had been elapsed in the stream at the time of the event. It will be `null` if not available
 */
sealed interface LivestreamGiveawayHighlightEvent {
    /**
     * Represents a giveaway highlight event where an individual [LivestreamEntity.GiveawayEntity]
     * is involved.
     */
    sealed interface SingleEvent : LivestreamGiveawayHighlightEvent {
        /**
         * Referenced [LivestreamEntity.GiveawayEntity]
         */
        val giveawayEntity: LivestreamEntity.GiveawayEntity

        /**
         * Represents a [SingleEvent] when a [LivestreamEntity.GiveawayEntity] is Launched.
         */
        data class Launched(
            override val giveawayEntity: LivestreamEntity.GiveawayEntity,
            override val elapsedTime: Long? = null,
        ) : SingleEvent

        /**
         * Represents a [SingleEvent] when a [LivestreamEntity.GiveawayEntity] is Highlighted.
         */
        data class Highlighted(
            override val giveawayEntity: LivestreamEntity.GiveawayEntity,
            override val elapsedTime: Long? = null,
        ) : SingleEvent

        /**
         * Represents a [SingleEvent] when a [LivestreamEntity.GiveawayEntity] is UnHighlighted.
         */
        data class UnHighlighted(
            override val giveawayEntity: LivestreamEntity.GiveawayEntity,
            override val elapsedTime: Long? = null,
        ) : SingleEvent
    }

    /**
     * Represents a [LivestreamGiveawayHighlightEvent] when a [LivestreamEntity.GiveawayEntity] is Reset.
     */
    data class ResetEvent(
        val highlightedGiveawayEntity: LivestreamEntity.GiveawayEntity?,
        override val elapsedTime: Long? = null
    ) : LivestreamGiveawayHighlightEvent

    /**
     * Elapsed time in the stream of the event
     */
    val elapsedTime: Long?
}
