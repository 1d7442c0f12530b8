/*
 * Extends muting with a volume setter and listeners told of volume changes.
 */
package com.zendevia.player.player.controller

import com.zendevia.player.listeners.VolumeListener

interface PlayerVolumeController : PlayerMuteController {
    fun setVolume(volume: Float)

    fun addOnVolumeListener(listener: VolumeListener)
}
