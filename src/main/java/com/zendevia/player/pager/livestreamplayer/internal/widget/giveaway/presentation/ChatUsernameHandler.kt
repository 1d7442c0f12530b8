/*
 * Saves a chat username on the view model and, when the state is an entered active interaction,
 * republishes that state carrying the new name.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

internal class ChatUsernameHandler(
    private val viewModel: GiveawayViewModel
) {

    suspend operator fun invoke(username: String) {
        viewModel.chatUsername = username
        val currentState = viewModel.state.value
        // Any other state is left as is, so only the stored field keeps the name.
        if (currentState is GiveawayViewModel.State.HasInteraction.Active.Entered) {
            viewModel.state.value = currentState.copy(
                chatUsername = viewModel.chatUsername.orEmpty()
            )
        }
    }
}
