package com.zendevia.player.common.storyblock

/**
 * Tells the player screens whether they are shown inside a compact story block, where close and
 * navigation controls are hidden.
 */
class StoryBlockCompactStateProvider(private val isCompact: Boolean) {
    fun isInCompactStoryBlockView(): Boolean = isCompact
}
