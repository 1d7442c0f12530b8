/*
 * Models trivia giveaway highlight events that share an optional elapsed time: a reset event whose
 * entity may be null, and a sealed family of single events that each narrow the entity to a
 * specific trivia giveaway entity subtype.
 */
package com.zendevia.channelconn.triviagiveaway

import com.zendevia.channelconn.LivestreamEntity

interface LivestreamTriviaGiveawayHighlightEvent {

    /**
     * Null unless given, since every shown implementation defaults it to null.
     */
    val elapsedTime: Long?

    data class ResetEvent(
        val giveawayEntity: LivestreamEntity?,
        override val elapsedTime: Long? = null
    ) : LivestreamTriviaGiveawayHighlightEvent

    /**
     * Sealed, so a when over SingleEvent can be exhaustive without an else branch.
     */
    sealed interface SingleEvent : LivestreamTriviaGiveawayHighlightEvent {
        /**
         * Never null here, unlike ResetEvent.
         */
        val giveawayEntity: LivestreamEntity

        data class Launched(
            override val giveawayEntity: LivestreamEntity.TriviaGiveawayQuestionEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class RevealAnswer(
            override val giveawayEntity: LivestreamEntity.TriviaGiveawayRevealAnswerEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class Ended(
            override val giveawayEntity: LivestreamEntity.TriviaGiveawayEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class Wined(
            override val giveawayEntity: LivestreamEntity.TriviaGiveawayEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }
}
