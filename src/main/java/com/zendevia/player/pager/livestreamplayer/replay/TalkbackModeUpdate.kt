/*
 * Sets talkback mode on the layout manager only when the requested flag and the device talkback
 * state agree.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.isTalkbackEnabled

internal fun ReplayFragmentV2.updateTalkbackMode(enabled: Boolean) {
    // A missing context counts as talkback off, so enabled=true with no context makes no call.
    val isTalkbackEnabled = context?.isTalkbackEnabled()
        ?: false
    if (enabled && isTalkbackEnabled) {
        previousNextVideoLayoutManager.setTalkbackMode(true)
    } else if (!enabled && !isTalkbackEnabled) {
        previousNextVideoLayoutManager.setTalkbackMode(false)
    }
}
