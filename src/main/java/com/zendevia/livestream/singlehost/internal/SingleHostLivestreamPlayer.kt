/*
 * Wraps an IVS CustomPlayerView as a single-stream livestream player driven by calls in a fixed
 * order: initialize creates the view, joinChannel attaches an event listener, loads the playback
 * URL and plays, leaveChannel pauses, and destroy releases the player. Mute requests made before
 * streaming are held in pendingMute and replayed once joinChannel succeeds. A playback error
 * reports Failed to state listeners and schedules a reload one second later on the main
 * dispatcher, and a duration change cancels that reload and reports Playing. Listeners are kept
 * only through weak references, so callers must hold their own strong references.
 */
package com.zendevia.livestream.singlehost.internal

import android.content.Context
import android.net.Uri
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.CustomPlayerView
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.ResizeMode
import com.zendevia.common.PlayerMode
import com.zendevia.livestream.LivestreamInitializationResult
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.livestream.LivestreamLeaveChannelResult
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.livestream.singlehost.internal.log.SingleHostLivestreamPlayerLogWriter
import com.zendevia.player.listeners.MuteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class SingleHostLivestreamPlayer(
    private val context: Context,
    private val livestreamId: String,
    private val playbackUrl: String,
    private val logger: SingleHostLivestreamPlayerLogWriter,
) : LivestreamPlayer {

    override var isInitialized: Boolean = false
        private set

    override val isInitializing: Boolean
        get() = _isInitializing

    private var _isInitializing: Boolean = false

    override val isPlaybackUrlValidationRequired: Boolean
        get() = true

    override val isStreaming: Boolean
        get() = _isStreaming

    private var _isStreaming: Boolean = false

    override val isMuted: Boolean
        get() {
            // Reads the view non-null, so this getter needs initialize to have run and destroy not
            // to have run yet.
            val player = playerView!!.player
            return player.isMuted
        }

    override fun liveLatency(): Long {
        // Reports 0 when there is no view yet or after destroy.
        if (playerView?.player != null) {
            return playerView?.player?.liveLatency ?: 0L
        }
        return 0L
    }

    override fun initialize(playerMode: PlayerMode): LivestreamInitializationResult {
        // A second initialize is refused, so only one view is ever created per initialized period.
        if (isInitialized || isInitializing) {
            logger.w("Cannot initialize, already initialized or initializing")
            return LivestreamInitializationResult.Error.WrongState
        }

        logger.v("Initializing Livestream")
        // The view is built synchronously, so isInitializing is true only while this block runs.
        _isInitializing = true
        val view = CustomPlayerView(context).apply {
            // Only FIT_MODE maps to FIT; every other mode fills the view.
            resizeMode = if (playerMode == PlayerMode.FIT_MODE) ResizeMode.FIT else ResizeMode.FILL
            setControlsEnabled(false)
        }
        playerView = view
        _isInitializing = false
        isInitialized = true

        return LivestreamInitializationResult.Success(view)
    }

    override fun joinChannel(): LivestreamJoinChannelResult {
        if (!isInitialized) {
            logger.w("Cannot joinChannel, not initialized")
            return LivestreamJoinChannelResult.Error.WrongState
        }
        if (isStreaming) {
            logger.w("Cannot joinChannel, already streaming")
            return LivestreamJoinChannelResult.Error.WrongState
        }

        logger.v("Joining Livestream channel")
        with(requireNotNull(playerView) { "State is initialized, but player view is null" }.player) {
            // The listener routes player errors into the delayed retry and duration changes into
            // the Playing event.
            addListener(PlayerEventListener())
            load(Uri.parse(playbackUrl))
            play()
        }

        // Must be set before the pending mute is replayed, because mute and unmute only reach the
        // player while isStreaming is true; otherwise they would just store the request again.
        _isStreaming = true

        // Apply a mute state requested before streaming started
        pendingMute?.let {
            if (it) {
                mute()
            } else {
                unmute()
            }
        }

        return LivestreamJoinChannelResult.Success
    }

    override fun leaveChannel(): LivestreamLeaveChannelResult {
        // Runs before the state checks, so even a rejected leave drops any scheduled retry and
        // pending mute request.
        cancelPlaybackRetry()
        pendingMute = null

        if (!isInitialized) {
            logger.w("Cannot leaveChannel, not initialized")
            return LivestreamLeaveChannelResult.Error.WrongState
        }
        if (!isStreaming) {
            logger.w("Cannot leaveChannel, not streaming")
            return LivestreamLeaveChannelResult.Error.WrongState
        }

        logger.v("Leaving Livestream channel")
        _isStreaming = false
        requireNotNull(playerView) { "State is initialized, but player view is null" }.player.pause()


        // References whose listener has been garbage-collected yield null and are skipped.
        stateListeners.forEach { it.get()?.onLivestreamEvent(LivestreamState.Paused, livestreamId) }

        return LivestreamLeaveChannelResult.Success
    }

    override fun setPlayerMode(playerMode: PlayerMode) {
        playerView?.resizeMode = if (playerMode == PlayerMode.FIT_MODE) ResizeMode.FIT else ResizeMode.FILL
    }

    override fun mute() {
        if (!isInitialized) {
            // The last request wins: mute and then unmute before joining leaves pendingMute false,
            // so joinChannel calls unmute.
            pendingMute = true
            logger.w("Cannot mute, not initialized")
            return
        }

        if (!isStreaming) {
            pendingMute = true
            logger.w("Cannot mute, not streaming")
            return
        }

        requireNotNull(playerView) { "State is initialized, but player view is null" }.player.isMuted = true
        // Mute listeners hear only about changes that actually reached the player, not stored
        // requests.
        muteListeners.forEach { it.get()?.onMuteChanged(true) }
    }

    override fun unmute() {
        if (!isInitialized) {
            pendingMute = false
            logger.w("Cannot unmute, not initialized")
            return
        }

        if (!isStreaming) {
            pendingMute = false
            logger.w("Cannot unmute, not streaming")
            return
        }

        requireNotNull(playerView) { "State is initialized, but player view is null" }.player.isMuted = false
        muteListeners.forEach { it.get()?.onMuteChanged(false) }
    }

    override fun destroy() {
        // Cleared before the state check so a pending request cannot outlive the player, even when
        // destroy is rejected.
        pendingMute = null
        cancelPlaybackRetry()

        if (!isInitialized && !isInitializing) {
            logger.w("Cannot destroy when it is not initialized and is not initialising")
            return
        }

        logger.v("Destroying Livestream")
        _isInitializing = false
        isInitialized = false
        _isStreaming = false
        // Releasing and dropping the view makes later calls see null, and the cleared
        // isInitialized turns a queued retry into a no-op.
        playerView?.player?.release()
        playerView = null
    }

    override fun addLivestreamStateListener(stateListener: LivestreamStateListener) {
        stateListeners.add(WeakReference(stateListener))
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners.add(WeakReference(listener))
    }

    private fun cancelPlaybackRetry() {
        playbackJob?.cancel()
        playbackJob = null
    }

    /**
     * Reloads the same URL from scratch; the nullable chain tolerates a view removed by destroy.
     */
    private fun retryPlaybackAttempt() {
        if (!isInitialized) {
            logger.w("Cannot retry, not initialized")
            return
        }

        logger.v("Retrying playback attempt $playbackUrl")
        with(playerView?.player) {
            this?.load(Uri.parse(playbackUrl))
            this?.play()
        }
    }

    /**
     * Null before initialize and after destroy; it is the only owner of the underlying player.
     */
    private var playerView: CustomPlayerView? = null
    private val muteListeners = mutableListOf<WeakReference<MuteListener>>()
    private val stateListeners = mutableListOf<WeakReference<LivestreamStateListener>>()

    /**
     * Null means no request is waiting; true or false is applied by joinChannel.
     */
    private var pendingMute: Boolean? = null
    /**
     * Delay in milliseconds between a playback error and the reload attempt.
     */
    private val defaultTimeoutMillis: Long = 1000
    /**
     * The main dispatcher keeps the retry's player calls on the same thread as the public methods.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var playbackJob: Job? = null

    private inner class PlayerEventListener : Player.Listener() {
        override fun onError(playerException: PlayerException) {
            logger.e("Livestream playback failure: ${playerException.errorMessage}")
            stateListeners.forEach { listener ->
                listener.get()?.onLivestreamEvent(LivestreamState.Failed, livestreamId)
            }
            // Cancelling first keeps at most one retry pending, so repeated errors restart the
            // one-second wait instead of stacking reloads.
            playbackJob?.cancel()
            playbackJob =
                coroutineScope.launch {
                    // Skips the wait and reload if the job was cancelled before it started
                    // running.
                    if (isActive) {
                        delay(defaultTimeoutMillis)
                        retryPlaybackAttempt()
                    }
                }
        }

        /**
         * A duration change is taken as proof that playback is running, so any pending retry is
         * cancelled and Playing is reported.
         */
        override fun onDurationChanged(duration: Long) {
            cancelPlaybackRetry()
            stateListeners.forEach { listener ->
                listener.get()?.onLivestreamEvent(LivestreamState.Playing, livestreamId)
            }
        }

        /**
         * The remaining callbacks are deliberately empty and produce no state events.
         */
        override fun onCue(cue: Cue) {
        }

        override fun onStateChanged(state: Player.State) {
        }

        override fun onRebuffering() {
        }

        override fun onSeekCompleted(position: Long) {
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
        }

        override fun onQualityChanged(quality: Quality) {
        }
    }
}
