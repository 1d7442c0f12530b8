package com.zendevia.player.listeners

import com.zendevia.player.common.Transition

/** Told when playback moves to another item or repeats. */
fun interface TransitionListener {
    fun onTransition(transition: Transition)
}
