/*
 * Passes the shared feed element state to the previous/next layout manager, which checks its
 * arrows and player behavior.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.common.PlayerSharedViewModel

internal suspend fun LiveFragmentV2.updateFeedElementState(state: PlayerSharedViewModel.FeedElementState) {
    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(state)
}
