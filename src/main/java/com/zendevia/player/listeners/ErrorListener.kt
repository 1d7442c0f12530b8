package com.zendevia.player.listeners

import com.zendevia.player.common.Playable
import com.zendevia.player.errors.PlayerError

/** Told of a playback error and the playable that was playing, if any. */
fun interface ErrorListener {
    fun onError(error: PlayerError, playable: Playable?)
}
