package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

/**
 * Suspending helper that sets the chat username and propagates it
 * to the state if the user has already entered the giveaway.
 *
 * @param username the chat username
 */
internal suspend fun TriviaGiveawayViewModel.updateChatUsername(username: String) {
    // The username is stored in every state, but only an Entered state is copied with it.
    chatUsername = username
    (state.value as? TriviaGiveawayViewModel.State.HasInteraction.Active.Entered)
        ?.let { state.value = it.copy(chatUsername = chatUsername.orEmpty()) }
}
