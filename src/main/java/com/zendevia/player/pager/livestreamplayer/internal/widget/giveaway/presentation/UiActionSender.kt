/*
 * Emits the stored UI actions to the view model's action flow in argument order, suspending on
 * each emit.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

internal class UiActionSender(
    private val viewModel: GiveawayViewModel,
    private vararg val uiActions: GiveawayUiAction
) {

    suspend fun send() {
        uiActions.forEach { viewModel._uiAction.emit(it) }
    }
}
