package com.zendevia.player.common.storyblock

/**
 * Remembers which livestreams of a story block the user has entered.
 */
interface StoryBlockEnteredLivestreamController {
    fun onLivestreamEntered(id: String)

    fun isEntered(id: String): Boolean

    fun onLivestreamExited(id: String)
}
