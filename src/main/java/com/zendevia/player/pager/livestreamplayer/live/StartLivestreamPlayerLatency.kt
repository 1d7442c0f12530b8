/*
 * Exposes the player's liveLatency() as a function, querying the player on each invocation and
 * passing null through.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.livestream.LivestreamPlayer

internal class StartLivestreamPlayerLatency(
    private val livestreamPlayer: LivestreamPlayer
) : () -> Long? {
    override fun invoke(): Long? = livestreamPlayer.liveLatency()
}
