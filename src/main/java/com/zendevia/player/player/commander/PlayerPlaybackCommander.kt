/*
 * Declares the commands a player takes, from preparing a playable to releasing it, and the reads
 * of its progress and playing state.
 */
package com.zendevia.player.player.commander

import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress

/** Starts, pauses and stops playback of a playable. */
interface PlayerPlaybackCommander {
    val currentProgress: Progress

    fun isPlaying(): Boolean

    fun prepare(playable: Playable, playWhenReady: Boolean)

    fun play()

    fun pause()

    fun resume()

    fun stop()

    fun playPause()

    fun release()
}
