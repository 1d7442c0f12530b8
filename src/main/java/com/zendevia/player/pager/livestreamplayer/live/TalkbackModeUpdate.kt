/*
 * Changes the previous/next layout manager's talkback mode only when the requested mode matches
 * the system talkback setting; if they disagree, nothing is changed.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.isTalkbackEnabled

internal suspend fun LiveFragmentV2.updateTalkbackMode(talkbackMode: Boolean) {
    if (talkbackMode && isTalkbackEnabled(requireContext())) {
        previousNextVideoLayoutManager.setTalkbackMode(true)
    } else if (!talkbackMode && !isTalkbackEnabled(requireContext())) {
        previousNextVideoLayoutManager.setTalkbackMode(false)
    }
}
