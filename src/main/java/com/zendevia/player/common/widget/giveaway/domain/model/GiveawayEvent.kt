/*
 * Models giveaway events, each with an optional elapsedTime that defaults to null. Reset carries
 * an optional pinned Giveaway event. The Giveaway subtypes Launched, Pinned, UnPinned and Answered
 * each wrap an Interaction.Giveaway, so code can read giveaway from any of them through the shared
 * interface.
 */
package com.zendevia.player.common.widget.giveaway.domain.model

import com.zendevia.common.Interaction

sealed interface GiveawayEvent {
    val elapsedTime: Long?

    data class Reset(
        val pinnedGiveaway: Giveaway?,
        override val elapsedTime: Long? = null
    ): GiveawayEvent

    sealed interface Giveaway : GiveawayEvent {
        val giveaway: Interaction.Giveaway

        data class Launched(
            override val giveaway: Interaction.Giveaway,
            override val elapsedTime: Long? = null
        ): Giveaway

        data class Pinned(
            override val giveaway: Interaction.Giveaway,
            override val elapsedTime: Long? = null
        ): Giveaway

        data class UnPinned(
            override val giveaway: Interaction.Giveaway,
            override val elapsedTime: Long? = null
        ): Giveaway

        data class Answered(
            override val giveaway: Interaction.Giveaway,
            override val elapsedTime: Long? = null
        ): Giveaway
    }
}
