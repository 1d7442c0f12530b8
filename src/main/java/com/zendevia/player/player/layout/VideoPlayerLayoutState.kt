package com.zendevia.player.player.layout

/**
 * Where the video player is shown, as FwPlayerView detects it from its size and the activity's mode.
 */
enum class VideoPlayerLayoutState {
    DEFAULT,
    AUTO_PLAY,
    MINIMIZED,
    FULL_SCREEN,
}
