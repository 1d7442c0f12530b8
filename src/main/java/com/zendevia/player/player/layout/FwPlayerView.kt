/*
 * Base player view that sorts its current layout into auto-play, minimized (picture-in-picture),
 * full-screen or default, and passes each result to the subclass. The layout is re-checked
 * whenever the view's size changes and whenever the attached player reports a resume event.
 * initPlayer must be called to register the view as the player's observer, and the state seen on
 * the first resume is kept as the initial state.
 */
package com.zendevia.player.player.layout

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.player.Player

abstract class FwPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PlaybackEventObserver {

    var initialVideoPlayerLayoutState: VideoPlayerLayoutState? = null
        private set
    var videoPlayerLayoutState: VideoPlayerLayoutState = VideoPlayerLayoutState.DEFAULT
        private set

    abstract val exoPlayerView: PlayerView
    var player: Player? = null

    /**
     * Order decides ties: auto-play wins over picture-in-picture. When called with the all-zero
     * defaults, as on resume, the shrink test is false and only the width check remains. Example:
     * a change from 1080x1920 to 540x960 gives DEFAULT before width is compared.
     */
    private fun detectPlayerLayoutState(
        right: Int = 0,
        bottom: Int = 0,
        oldRight: Int = 0,
        oldBottom: Int = 0
    ): VideoPlayerLayoutState {
        return when {
            isAutoPlay() -> VideoPlayerLayoutState.AUTO_PLAY
            isInPipMode() -> VideoPlayerLayoutState.MINIMIZED
            // a view shrunk in both width and height falls back to DEFAULT before the full-screen check
            right < oldRight && bottom < oldBottom -> VideoPlayerLayoutState.DEFAULT
            isFullScreenWidth() -> VideoPlayerLayoutState.FULL_SCREEN
            else -> VideoPlayerLayoutState.DEFAULT
        }
    }

    private fun isAutoPlay() = player?.isAutoPlay ?: false

    /**
     * Full screen means the view is exactly as wide as the activity window's decor view, and the
     * view's context must be an Activity or the cast throws.
     */
    private fun isFullScreenWidth(): Boolean {
        val activity = context as Activity
        val dialogWidth = activity.window.decorView.width
        return dialogWidth == width
    }

    private fun isInPipMode(): Boolean {
        // Picture-in-picture can only be queried from API 24, so older devices never report
        // MINIMIZED.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activity = context as Activity
            activity.isInPictureInPictureMode
        } else {
            false
        }
    }

    private fun revaluatePlayerLayoutState(
        right: Int = 0,
        bottom: Int = 0,
        oldRight: Int = 0,
        oldBottom: Int = 0
    ) {
        val videoPlayerLayoutState = detectPlayerLayoutState(
            right = right,
            bottom = bottom,
            oldRight = oldRight,
            oldBottom = oldBottom
        )
        // The subclass is notified on every re-check, even when the state has not changed.
        onPlayerLayoutStateReevaluated(videoPlayerLayoutState)
        if (this.videoPlayerLayoutState == videoPlayerLayoutState) return
        this.videoPlayerLayoutState = videoPlayerLayoutState
    }

    internal fun initPlayer(player: Player) {
        // The view registers as an observer before the player is stored, so a resume event
        // delivered later can read player for the auto-play check.
        player.registerObserver(this)
        this.player = player
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        revaluatePlayerLayoutState(
            right = w,
            bottom = h,
            oldRight = oldw,
            oldBottom = oldh
        )
    }

    abstract fun onPlayerLayoutStateReevaluated(playerLayoutState: VideoPlayerLayoutState)

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        when (playerEvent) {
            is PlayerEvent.OnResumed -> {
                revaluatePlayerLayoutState()
                // Set only once, from the state computed on the first resume after it is null;
                // later resumes leave it unchanged.
                if (initialVideoPlayerLayoutState == null) {
                    initialVideoPlayerLayoutState = videoPlayerLayoutState
                }
            }
            else -> Unit
        }
    }
}
