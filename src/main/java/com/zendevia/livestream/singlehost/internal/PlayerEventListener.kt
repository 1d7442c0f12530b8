/*
 * Reacts to IVS player callbacks for a SingleHostLivestreamPlayer. Errors schedule a retry after
 * defaultTimeoutMillis, entering PLAYING notifies the player's state listeners, and video size
 * changes are logged. The retry lives in the player's shared playbackJob, which this listener both
 * reads and replaces.
 */
package com.zendevia.livestream.singlehost.internal

import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listener is responsible for handling player events like:
 * Errors, State changes, Video size changes.
 */
internal class PlayerEventListener(
    private val player: SingleHostLivestreamPlayer,
) : Player.Listener() {
    override fun onError(playerError: PlayerException) {
        player.logger.e("Player error: $playerError")

        player.logger.i(
            "Scheduling retry attempt in ${player.defaultTimeoutMillis}ms",
        )

        // Cancelling the previous job first means at most one retry is pending; a second error
        // inside the timeout restarts the wait.
        player.playbackJob?.cancel()
        player.playbackJob =
            player.coroutineScope.launch {
                try {
                    delay(player.defaultTimeoutMillis)
                    try {
                        player.logger.i("Executing retry attempt")
                        retryPlayback(player)
                    } catch (e: Exception) {
                        player.logger.e("Error during retry: $e")
                    }
                } catch (e: Exception) {
                    player.logger.e("Error during retry: $e")
                }
            }
    }

    override fun onStateChanged(state: Player.State) {
        player.logger.i("Player state changed to $state")

        // Only PLAYING is acted on; every other state is just logged.
        when (state) {
            Player.State.PLAYING -> {
                // References whose get() returns null are skipped; each live listener gets
                // Streaming with the player's livestreamId.
                player.stateListeners.forEach { ref ->
                    ref.get()?.onLivestreamEvent(
                        LivestreamState.Streaming,
                        player.livestreamId,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Seek, duration, cue, rebuffering and quality events are ignored.
     */
    override fun onSeekCompleted(position: Long) {
    }

    override fun onDurationChanged(duration: Long) {
    }

    override fun onCue(cue: Cue) {
    }

    override fun onRebuffering() {
    }

    override fun onQualityChanged(quality: Quality) {
    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
    ) {
        player.logger.i("Video size changed to $width x $height")
    }
}
