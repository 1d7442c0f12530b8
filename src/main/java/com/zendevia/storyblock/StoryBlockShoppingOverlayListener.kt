package com.zendevia.storyblock

/** Told when the story block's shopping overlay opens (true) or closes (false). */
fun interface StoryBlockShoppingOverlayListener {
    fun onShoppingOverlayStateChanged(isOpen: Boolean)
}
