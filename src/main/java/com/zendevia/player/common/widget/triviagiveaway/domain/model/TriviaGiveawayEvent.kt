/*
 * Defines a closed set of trivia giveaway events: five variants that each carry an
 * Interaction.TriviaGiveaway, plus Reset, and every one has an optional elapsed time that defaults
 * to null.
 */
package com.zendevia.player.common.widget.triviagiveaway.domain.model

import com.zendevia.common.Interaction

sealed interface TriviaGiveawayEvent {
    /**
     * Null when no time is given, so callers may leave it out when creating any variant.
     */
    val elapsedTime: kotlin.Long?
    sealed interface TriviaGiveaway : TriviaGiveawayEvent {
        val giveaway: Interaction.TriviaGiveaway

        data class Launched(
            override val giveaway: Interaction.TriviaGiveaway,
            override val elapsedTime: kotlin.Long? = null
        ) : TriviaGiveaway

        data class Answered(
            override val giveaway: Interaction.TriviaGiveaway,
            override val elapsedTime: kotlin.Long? = null
        ) : TriviaGiveaway

        data class RevealAnswered(
            override val giveaway: Interaction.TriviaGiveaway,
            override val elapsedTime: kotlin.Long? = null
        ) : TriviaGiveaway

        data class Wined(
            override val giveaway: Interaction.TriviaGiveaway,
            override val elapsedTime: kotlin.Long? = null
        ) : TriviaGiveaway

        data class Ended(
            override val giveaway: Interaction.TriviaGiveaway,
            override val elapsedTime: kotlin.Long? = null
        ) : TriviaGiveaway
    }
    /**
     * Holds one of the TriviaGiveaway events itself rather than a bare Interaction, or null when
     * nothing is pinned.
     */
    data class Reset(
        val pinnedGiveaway: TriviaGiveaway?,
        override val elapsedTime: kotlin.Long? = null
    ) : TriviaGiveawayEvent
}
