package com.zendevia.player.player.internal.threading

/** A player that the progress loop asks to report its position while it plays. */
internal interface ProgressUpdater {
    fun isPlaying(): Boolean

    fun updateProgress()
}
