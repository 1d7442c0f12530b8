/*
 * Models the interactive items a livestream can carry as a closed set of data classes, each with
 * an id and an optional elapsedTime, so a when over LivestreamEntity can be exhaustive. Poll
 * entities also carry an optional tally, and both giveaway kinds carry an optional list of
 * winners.
 */
package com.zendevia.channelconn

import com.zendevia.channelconn.poll.LivestreamPollTally

sealed interface LivestreamEntity {

    val id: String

    data class ProductEntity(
        override val id: String,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class PollEntity(
        override val id: String,
        val tally: LivestreamPollTally?,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class LinkEntity(
        override val id: String,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class QuestionEntity(
        override val id: String,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class GiveawayEntity(
        override val id: String,
        val winners: List<String>?,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class TriviaGiveawayEntity(
        override val id: String,
        val winners: List<String>?,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class TriviaGiveawayQuestionEntity(
        override val id: String,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    data class TriviaGiveawayRevealAnswerEntity(
        override val id: String,
        override val elapsedTime: Long? = null
    ) : LivestreamEntity

    /**
     * Declared after the variants, yet every variant overrides it with null as its default.
     */
    val elapsedTime: Long?
}
