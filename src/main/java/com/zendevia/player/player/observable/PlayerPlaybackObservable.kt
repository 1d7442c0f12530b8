/*
 * Lets callers register a listener for the player's playback state changes.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.StateListener

interface PlayerPlaybackObservable {
    fun addPlayerStateListener(stateListener: StateListener)
}
