package com.zendevia.player.player

import com.zendevia.player.player.commander.PlayerRepeatModeCommander
import com.zendevia.player.player.commander.PlayerSubtitleCommander
import com.zendevia.player.player.controller.PlayerSeekController
import com.zendevia.player.player.controller.PlayerVolumeController
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.observable.PlayerSubtitleObservable
import com.zendevia.player.player.observable.PlayerTransitionObservable
import com.zendevia.player.player.observable.PlayerVideoSizeChangedObservable

/**
 * Interface definition for the Player
 */
interface Player : BasicPlayer,
    PlayerVolumeController,
    PlayerSeekController,
    PlayerRepeatModeCommander,
    PlayerSubtitleCommander,
    PlayerSubtitleObservable,
    PlayerTransitionObservable,
    PlayerVideoSizeChangedObservable {

    /**
     * Set the display where the player will show the playback surface
     *
     * @param display - The display where you want the player to render
     * @param onDisplaySet - Called after the player is set.
     */
    fun setDisplay(display: FwPlayerView, onDisplaySet: () -> Unit)
}
