package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.isTalkbackEnabled
import kotlinx.coroutines.CoroutineScope

/**
 * Switches talkback mode on the previous/next layout manager once the accessibility
 * state and the actual talkback state agree.
 */
internal class LiveFragmentAccessibilityStateChangeListener(
    private val enabled: Boolean,
    private val fragment: LiveFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The talkback mode changes only when the flag and the device's talkback state agree; when
     * they disagree, nothing happens. requireContext() throws if the fragment is detached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled && fragment.requireContext().isTalkbackEnabled()) {
            fragment.previousNextVideoLayoutManager.setTalkbackMode(enable = true)
        } else if (!enabled && !fragment.requireContext().isTalkbackEnabled()) {
            fragment.previousNextVideoLayoutManager.setTalkbackMode(enable = false)
        }
    }
}
