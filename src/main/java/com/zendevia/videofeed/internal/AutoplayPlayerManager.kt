/*
 * Holds the current autoplay player. release stops it, frees it and clears the field, so later
 * calls do nothing.
 */
package com.zendevia.videofeed.internal

import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.player.Player

internal class AutoplayPlayerManager(val playerOrchestrator: PlayerOrchestrator) {

    var player: Player? = null

    fun release() {
        player?.stop()
        player?.release()
        player = null
    }
}
