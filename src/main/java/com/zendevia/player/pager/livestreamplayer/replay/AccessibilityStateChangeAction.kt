/*
 * Suspending callback that turns talkback mode on or off in the fragment's previous/next video
 * layout manager, but only when the requested state matches what isTalkbackEnabled reports for the
 * context.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.isTalkbackEnabled

internal class AccessibilityStateChangeAction(
    private val enabled: Boolean,
    private val fragment: ReplayFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When the two disagree, no branch matches and nothing changes; for example, enabled true
        // while talkback is off leaves the mode as it was.
        when {
            enabled && fragment.requireContext().isTalkbackEnabled() -> {
                fragment.previousNextVideoLayoutManager.setTalkbackMode(true)
            }

            !enabled && !fragment.requireContext().isTalkbackEnabled() -> {
                fragment.previousNextVideoLayoutManager.setTalkbackMode(false)
            }
        }
    }
}
