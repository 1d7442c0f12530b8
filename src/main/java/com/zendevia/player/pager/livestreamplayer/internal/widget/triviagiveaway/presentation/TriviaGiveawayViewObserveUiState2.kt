/*
 * Boolean callback that ignores its value and has no effect.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

internal object TriviaGiveawayViewObserveUiState2 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
