package com.zendevia.player.player.observable

import com.zendevia.player.listeners.ProgressListener

/** The playback position, read now or followed through a listener. */
interface PlayerProgressObservable {
    val currentPosition: Long

    fun addProgressListener(progressListener: ProgressListener)
}
