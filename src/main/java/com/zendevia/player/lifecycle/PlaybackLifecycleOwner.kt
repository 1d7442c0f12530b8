package com.zendevia.player.lifecycle

/** A player that sends its [PlayerEvent]s to registered observers. */
interface PlaybackLifecycleOwner {
    fun registerObserver(playbackEventObserver: PlaybackEventObserver)

    fun deregisterObserver(playbackEventObserver: PlaybackEventObserver)
}
