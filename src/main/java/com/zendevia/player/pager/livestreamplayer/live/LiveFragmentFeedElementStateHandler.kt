/*
 * Forwards each feed element state it receives to the fragment's previous/next layout manager,
 * which checks its arrows and player behavior against that state.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.common.PlayerSharedViewModel

internal class LiveFragmentFeedElementStateHandler(
    private val fragment: LiveFragment
) : suspend (PlayerSharedViewModel.FeedElementState) -> Unit {

    override suspend fun invoke(state: PlayerSharedViewModel.FeedElementState) {
        fragment.previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(state)
    }
}
