/*
 * Repeats PlayerEventToViewModel, giving a second property that also forwards to onPlayerEvent.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.lifecycle.PlayerEvent

internal val ReplayFragmentV2.PlayerEventToViewModelAgain: (event: PlayerEvent) -> Unit
    get() = viewModel::onPlayerEvent
