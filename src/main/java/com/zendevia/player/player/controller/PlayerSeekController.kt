/*
 * Adds seek listeners to the seek command so callers can follow position changes.
 */
package com.zendevia.player.player.controller

import com.zendevia.player.listeners.SeekListener
import com.zendevia.player.player.commander.PlayerSeekCommander

interface PlayerSeekController : PlayerSeekCommander {
    fun addSeekListener(seekListener: SeekListener)
}
