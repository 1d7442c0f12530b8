package com.zendevia.player.player

import android.view.SurfaceView
import com.zendevia.player.player.commander.PlayerRepeatModeCommander

/** A player on the platform MediaPlayer that draws on a SurfaceView. */
interface LightPlayer : BasicPlayer, PlayerRepeatModeCommander {
    fun setDisplay(display: SurfaceView)

    fun toggleMute() {
        if (isMuted) unmute() else mute()
    }
}
