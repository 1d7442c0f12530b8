/*
 * Passes each feed element state straight to the fragment's previous/next layout manager, which
 * then checks the arrows and player behavior against it.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel

internal class FeedElementStateHandler(private val fragment: ReplayFragment) {

    suspend fun handle(state: PlayerSharedViewModel.FeedElementState) {
        fragment.previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(state)
    }
}
