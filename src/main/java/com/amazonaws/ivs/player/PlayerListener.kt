/*
 * Turns player callbacks into updates on a custom player view. Text cues fill the captions view,
 * and state changes start playback and drive the progress indicator, surface background and audio
 * focus. Size changes are stored on the view and applied through its resize mode. Every view
 * access is null-safe, so a missing view is skipped, and the remaining callbacks do nothing.
 */
package com.amazonaws.ivs.player

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import java.nio.ByteBuffer

/**
 * An implementation of [Player.Listener] that handles state changes received from the player.
 * @param playerView The [CustomPlayerView] that will respond to changes in the players state.
 */
class PlayerListener(private val playerView: CustomPlayerView) : Player.Listener() {

    override fun onAnalyticsEvent(name: String, properties: String) {}

    override fun onCue(cue: Cue) {
        // Only text cues are shown, and only while captions are enabled; other cue kinds are
        // dropped.
        if (cue is TextCue && playerView.captionsEnabled) playerView.captionsView?.text = cue.text
    }

    override fun onDurationChanged(duration: Long) {}

    override fun onError(exception: PlayerException) {}

    override fun onMetadata(mediaType: String, data: ByteBuffer) {}

    override fun onQualityChanged(quality: Quality) {}

    override fun onRebuffering() {}

    override fun onSeekCompleted(time: Long) {}

    @SuppressLint("WrongConstant")
    override fun onStateChanged(state: Player.State) {
        when (state) {
            // Playback starts as soon as the player is ready, and any caption left from earlier is
            // cleared.
            Player.State.READY -> {
                playerView.captionsView?.text = ""
                playerView.player.play()
                playerView.progressView?.visibility = View.INVISIBLE
            }
            Player.State.PLAYING -> {
                playerView.surfaceView?.setBackgroundColor(Color.TRANSPARENT)
                playerView.progressView?.visibility = View.INVISIBLE
                // Focus is requested on PLAYING and given up on ENDED, so the two calls bracket
                // playback.
                playerView.audioFocusHandler?.requestFocus()
            }
            Player.State.BUFFERING -> {
                playerView.progressView?.visibility = View.VISIBLE
            }
            Player.State.ENDED -> {
                playerView.captionsView?.text = ""
                playerView.progressView?.visibility = View.INVISIBLE
                playerView.audioFocusHandler?.abandonFocus()
            }
            Player.State.IDLE -> {
                playerView.progressView?.visibility = View.INVISIBLE
            }
            else -> {
                //Do Nothing
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        playerView.videoWidth = width
        playerView.videoHeight = height
        // The size is stored on the view before the resize mode lays out the surface with it.
        playerView.resizeMode?.setLayoutParams(playerView.surfaceView, width, height)
    }
}
