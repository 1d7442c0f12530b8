package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

/**
 * No-op default for a Boolean callback.
 */
internal object TriviaGiveawayLaunchedNoOp : Function1<Boolean, Unit> {
    /**
     * Ignores the flag; it is one stateless instance shared by every caller.
     */
    override fun invoke(value: Boolean) {
    }
}
