package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

/**
 * Pushes one or more [TriviaGiveawayUiAction] values, in order, to the
 * [TriviaGiveawayViewModel._uiAction] flow.
 *
 * @param uiActions the actions to emit
 */
internal suspend fun TriviaGiveawayViewModel.sendUiActions(vararg uiActions: TriviaGiveawayUiAction) {
    // Each emit suspends in turn, so actions arrive in argument order. Zero actions emit nothing.
    uiActions.forEach { _uiAction.emit(it) }
}
