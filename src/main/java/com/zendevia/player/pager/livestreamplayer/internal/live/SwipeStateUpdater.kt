/*
 * Passes each received state on to the view model's swipe-state update and adds no logic of its
 * own.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

internal class SwipeStateUpdater(
    private val receiver: LiveViewModel,
) : suspend (LiveViewModel.State) -> Unit {
    override suspend fun invoke(state: LiveViewModel.State) {
        receiver.updateSwipeState(state)
    }
}
