package com.zendevia.player.lifecycle

/** Observes every [PlayerEvent] of a player it is registered with. */
fun interface PlaybackEventObserver {
    fun onPlayerEvent(playerEvent: PlayerEvent)
}
