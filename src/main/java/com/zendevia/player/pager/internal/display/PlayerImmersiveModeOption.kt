package com.zendevia.player.pager.internal.display

/** How the player hides the system bars. */
enum class PlayerImmersiveModeOption {
    FULL_SCREEN,
    FULL_SCREEN_IMMERSIVE,
}
