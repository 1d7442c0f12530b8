/*
 * Lets callers register a listener for the player's transitions through one call.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.TransitionListener

interface PlayerTransitionObservable {
    fun addTransitionListener(listener: TransitionListener)
}
