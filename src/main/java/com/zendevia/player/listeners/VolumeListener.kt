package com.zendevia.player.listeners

/** Told of each volume change. */
fun interface VolumeListener {
    fun onVolumeChanged(volume: Float)
}
