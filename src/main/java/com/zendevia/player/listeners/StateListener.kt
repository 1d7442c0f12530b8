package com.zendevia.player.listeners

import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.player.Player

/** Told of each state the player enters for a playable. */
interface StateListener {
    fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player)
}
