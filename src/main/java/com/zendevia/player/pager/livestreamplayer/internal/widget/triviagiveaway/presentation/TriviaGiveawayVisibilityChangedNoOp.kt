/*
 * Boolean callback that discards its argument and performs no action.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

internal object TriviaGiveawayVisibilityChangedNoOp : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
