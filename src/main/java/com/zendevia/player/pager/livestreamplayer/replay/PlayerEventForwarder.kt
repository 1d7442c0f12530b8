/*
 * Function object that forwards each player event unchanged to the replay view model's
 * onPlayerEvent, for use wherever a (PlayerEvent) -> Unit callback is expected.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel

internal class PlayerEventForwarder(private val viewModel: ReplayViewModel) : (PlayerEvent) -> Unit {
    override fun invoke(p1: PlayerEvent) {
        viewModel.onPlayerEvent(p1)
    }
}
