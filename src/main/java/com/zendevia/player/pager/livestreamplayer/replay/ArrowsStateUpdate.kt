/*
 * Forwards a feed element state to the previous/next layout manager for its arrow and player
 * checks.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel

internal fun ReplayFragmentV2.checkArrowsForState(state: PlayerSharedViewModel.FeedElementState) {
    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(
        state,
    )
}
