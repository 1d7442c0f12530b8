/*
 * Single-method callback told of each change to the player's muted state.
 */
package com.zendevia.player.listeners

fun interface MuteListener {
    fun onMuteChanged(isMuted: Boolean)
}
