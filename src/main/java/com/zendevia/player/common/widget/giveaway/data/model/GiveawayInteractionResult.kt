package com.zendevia.player.common.widget.giveaway.data.model

import com.zendevia.common.Interaction

/**
 * Outcome of a giveaway interaction: the giveaway on success, an already-answered marker, or a
 * failure with an optional throwable.
 */
internal sealed interface GiveawayInteractionResult {
    data class Success(val giveaway: Interaction.Giveaway) : GiveawayInteractionResult
    object AlreadyAnswered : GiveawayInteractionResult
    data class Failed(val throwable: Throwable?) : GiveawayInteractionResult
}
