package com.zendevia.player.player.commander

import com.zendevia.player.common.RepeatMode

/** Sets whether playback repeats. */
interface PlayerRepeatModeCommander {
    fun setRepeatMode(repeatMode: RepeatMode)
}
