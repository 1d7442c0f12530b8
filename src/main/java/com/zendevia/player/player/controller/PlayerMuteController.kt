package com.zendevia.player.player.controller

import com.zendevia.player.listeners.MuteListener

/** Mutes and unmutes a player and tells listeners when that changes. */
interface PlayerMuteController {
    val isMuted: Boolean

    fun mute()

    fun unmute()

    fun addOnMuteListener(listener: MuteListener)
}
