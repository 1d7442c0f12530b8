/*
 * Brings playback commands and states, progress, errors, mute and the playback lifecycle together
 * into the contract every player meets. The light player builds on it with a display, repeat mode
 * and a mute toggle.
 */
package com.zendevia.player.player

import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlaybackLifecycleOwner
import com.zendevia.player.player.controller.PlayerMuteController
import com.zendevia.player.player.controller.PlayerPlaybackController
import com.zendevia.player.player.observable.PlayerErrorObservable
import com.zendevia.player.player.observable.PlayerProgressObservable

/** What every player offers, the light one included. */
interface BasicPlayer :
    PlayerPlaybackController,
    PlayerProgressObservable,
    PlayerErrorObservable,
    PlayerMuteController,
    PlaybackLifecycleOwner {

    /**
     * The playable the player holds, or null when it holds none.
     */
    val currentPlayable: Playable?

    val isAutoPlay: Boolean
}
