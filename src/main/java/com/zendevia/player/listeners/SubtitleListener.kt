package com.zendevia.player.listeners

/** Told of the subtitle text to show now; empty when none. */
fun interface SubtitleListener {
    fun onSubtitleChanged(cueText: String)
}
