package com.zendevia.player.common

/**
 * Whether the player repeats: NONE plays once, ONE loops the current item, ALL loops the list.
 */
enum class RepeatMode {
    NONE,
    ONE,
    ALL,
}
