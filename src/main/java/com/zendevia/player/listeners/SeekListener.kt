package com.zendevia.player.listeners

/** Told of the new position after a seek or a jump in playback. */
fun interface SeekListener {
    fun onPositionDiscontinuity(positionMs: Long)
}
