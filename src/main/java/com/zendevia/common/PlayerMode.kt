package com.zendevia.common

/** How the player fits the video: letterboxed, or filling the screen. */
enum class PlayerMode { FIT_MODE, FULL_BLEED_MODE }
