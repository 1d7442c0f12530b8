/*
 * Builds a suspend callback that sends each feed element state to checkArrowsForState and does
 * nothing else.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel

internal fun ReplayFragmentV2.ElementStateCollector(): suspend (PlayerSharedViewModel.FeedElementState) -> Unit {
    return { state ->
        checkArrowsForState(state)
    }
}
