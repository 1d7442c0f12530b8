package com.zendevia.player.listeners

import com.zendevia.player.common.Progress

/** Told of the playback position as the player advances. */
fun interface ProgressListener {
    fun onProgressChanged(progress: Progress)
}
