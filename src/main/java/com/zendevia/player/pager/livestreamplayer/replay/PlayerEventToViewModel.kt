/*
 * Binds viewModel's onPlayerEvent again on each access, so player events reach the view model.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.lifecycle.PlayerEvent

internal val ReplayFragmentV2.PlayerEventToViewModel: (event: PlayerEvent) -> Unit
    get() = viewModel::onPlayerEvent
