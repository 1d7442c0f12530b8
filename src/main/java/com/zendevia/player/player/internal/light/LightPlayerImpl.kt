/*
 * Wraps an Android MediaPlayer behind the LightPlayer interface and turns its callbacks into
 * PlayerEvent notifications. prepare releases any previous MediaPlayer, creates a new one for the
 * playable's URI, reapplies the stored display and mute state, and installs the callbacks that
 * drive the private notify methods. Lifecycle observers are held strongly; progress, error, state
 * and mute listeners are held through weak references. The instance registers with the
 * ProgressUpdateLooper on construction and unregisters in release. updateProgress turns the
 * position into a percentage and emits quartile events when thresholds are crossed. Calls made
 * before prepare do nothing, because mediaPlayer is still null.
 */
package com.zendevia.player.player.internal.light

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaPlayer.MEDIA_ERROR_IO
import android.media.MediaPlayer.MEDIA_ERROR_MALFORMED
import android.media.MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK
import android.media.MediaPlayer.MEDIA_ERROR_SERVER_DIED
import android.media.MediaPlayer.MEDIA_ERROR_TIMED_OUT
import android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.net.Uri
import android.view.SurfaceView
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.errors.PlayerError
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.threading.ProgressUpdater
import com.zendevia.player.player.util.PercentCalculator
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements OnErrorListener so that prepare can pass this instance to setOnErrorListener on each
 * new MediaPlayer.
 */
internal class LightPlayerImpl(
    private val context: Context,
    private val progressUpdateLooper: ProgressUpdateLooper,
    private var repeatMode: RepeatMode = RepeatMode.NONE,
    muteOnLaunch: Boolean
) : LightPlayer, OnErrorListener, ProgressUpdater {

    companion object {
        /**
         * The error message is followed directly by this prefix, then a space, then the numeric
         * extra code.
         */
        private const val EXTRA_CODE_STRING = "Extra code information is:"

        private const val UNKNOWN_ERROR_MESSAGE = "Unknown error"
        private const val SERVER_DIED_ERROR_MESSAGE = "Server died"

        private const val FILE_OR_NETWORK_ERROR_MESSAGE = "File or network related operation errors."
        private const val CODING_STANDARD_ERROR_MESSAGE = "Bitstream is not conforming to the related coding standard or file spec."
        private const val TIMEOUT_ERROR_MESSAGE = "Some operation takes too long to complete, usually more than 3-5 seconds."
        private const val MEDIA_FRAMEWORK_ERROR_MESSAGE = (
            "Bitstream is conforming to the related coding standard or file spec, " +
                "but the media framework does not support the feature."
            )
        private const val NO_PROGRESSIVE_PLAYBACK_ERROR_MESSAGE = "Not valid for progressive playback"
    }

    /**
     * Set at the start of prepare. Every notify method, and the completion listener, returns early
     * without emitting events while this is null.
     */
    override var currentPlayable: Playable? = null
    /**
     * Last percentage handled by updateProgress. It starts at 0 and is the lower bound of the
     * range checked for quartile crossings.
     */
    private var currentProgressPercent: Int = 0

    /**
     * Remembered so that a MediaPlayer created by a later prepare can be attached to the same
     * surface.
     */
    private var display: SurfaceView? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Weak references do not keep listeners alive. Cleared references are skipped by mapNotNull
     * but are never removed from the list.
     */
    private val progressListeners = ArrayList<WeakReference<ProgressListener>>()
    private val errorListeners = ArrayList<WeakReference<ErrorListener>>()
    private val stateListeners = ArrayList<WeakReference<StateListener>>()
    private val muteListeners = ArrayList<WeakReference<MuteListener>>()

    /**
     * Percent thresholds, each mapped to one OnProgress event in notifyQuartileChange.
     */
    private val reportProgressPercent = listOf(25, 50, 75, 90)

    /**
     * Held strongly, unlike the listeners. Observers stay registered until deregisterObserver is
     * called.
     */
    private val lifecycleObservers: MutableList<PlaybackEventObserver> = ArrayList()
    /**
     * Seeded from muteOnLaunch and reapplied by prepare to every new MediaPlayer.
     */
    private val isMutedState = AtomicBoolean(muteOnLaunch)

    init {
        // Registration with the looper lasts until release removes this instance.
        progressUpdateLooper.addPlayer(this)
    }

    private fun currentProgress(): Progress {
        // Duration and position come from MediaPlayer in milliseconds. With no player, both fall
        // back to 0.
        return Progress(mediaPlayer?.duration?.toLong() ?: 0, mediaPlayer?.currentPosition?.toLong() ?: 0, 0)
    }

    override val currentPosition: Long
        get() = mediaPlayer?.currentPosition?.toLong() ?: 0

    override val currentProgress: Progress
        get() = currentProgress()

    override val isAutoPlay: Boolean
        get() = currentPlayable?.autoplay == true

    override val isMuted: Boolean
        get() = isMutedState.get()

    override fun addErrorListener(errorListener: ErrorListener) {
        errorListeners.add(WeakReference(errorListener))
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners.add(WeakReference(listener))
    }

    override fun addPlayerStateListener(stateListener: StateListener) {
        stateListeners.add(WeakReference(stateListener))
    }

    override fun addProgressListener(progressListener: ProgressListener) {
        progressListeners.add(
            WeakReference(
                progressListener
            )
        )
    }

    override fun deregisterObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.remove(playbackEventObserver)
    }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some states, such as after release. In
     * that case the player is reported as not playing.
     */
    override fun isPlaying(): Boolean = try {
            mediaPlayer?.isPlaying == true
        } catch (e: Exception) {
            false
        }

    /**
     * The flag is set before listeners are called, so each listener receives true.
     */
    override fun mute() {
        isMutedState.set(true)
        mediaPlayer?.setVolume(0f, 0f)

        muteListeners
            .mapNotNull { it.get() }
            .forEach {
                it.onMuteChanged(isMutedState.get())
            }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener.
     */
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        // Building the message has a side effect: for MEDIA_ERROR_SERVER_DIED, it also recreates
        // the player before listeners are notified.
        val message = extractPlayerErrorMessage(what, extra)

        notifyError(
            PlayerError(
                code = what,
                message = message,
                throwable = null
            )
        )

        return true
    }

    override fun pause() {
        mediaPlayer?.pause()
        // notifyPlayingChanged queries isPlaying after the pause, so observers normally receive
        // OnPaused.
        notifyPlayingChanged()
    }

    override fun play() {
        // OnStarted is emitted after start() without checking whether playback actually began.
        mediaPlayer?.start()
        notifyStart()
    }

    override fun playPause() {
        if (isPlaying()) {
            pause()
        } else {
            play()
        }
    }

    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        currentPlayable = playable

        // Releases the old player before its replacement is created. Its callbacks go with it.
        mediaPlayer?.release()

        // MediaPlayer.create returns null when it cannot create the player. Every later ?. call in
        // this method then does nothing.
        mediaPlayer = MediaPlayer.create(context, Uri.parse(playable.uri))
        display?.let { mediaPlayer?.setDisplay(it.holder) }
        // OnIdle reaches observers before any MediaPlayer callbacks are installed.
        notifyIdle()
        // Reapplying the flag also calls every mute listener on every prepare, even if the state
        // is unchanged.
        if (isMutedState.get()) {
            mute()
        } else {
            unmute()
        }

        mediaPlayer?.setOnPreparedListener {
            notifyPreparation()

            if (playWhenReady) {
                play()
                // Pushes one progress update right away instead of waiting for the looper.
                updateProgress()
            }
        }

        mediaPlayer?.setOnSeekCompleteListener {
            notifySeek()
        }

        mediaPlayer?.setOnErrorListener(this)
        mediaPlayer?.setOnCompletionListener(endNotifier)
        // The percent is ignored. Every buffering update emits an OnBuffering event.
        mediaPlayer?.setOnBufferingUpdateListener { mp, percent ->
            notifyBuffering()
        }
        // Resizes the stored SurfaceView whenever the video reports new dimensions.
        mediaPlayer?.setOnVideoSizeChangedListener { mp, width, height ->
            setFitToFillAspectRatio(width, height)
        }
    }

    override fun registerObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.add(playbackEventObserver)
    }

    override fun release() {
        // Unregisters first so the looper stops calling updateProgress on this instance.
        progressUpdateLooper.removePlayer(this)
        mediaPlayer?.release()
    }

    override fun resume() {
        mediaPlayer?.start()
        notifyPlayingChanged()
    }

    override fun setDisplay(display: SurfaceView) {
        this.display = display

        // If no player exists yet, the stored display is attached later, in prepare.
        mediaPlayer?.setDisplay(display.holder)
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        this.repeatMode = repeatMode
    }

    override fun stop() {
        // Unlike pause and resume, stop sends no event to observers.
        mediaPlayer?.stop()
    }

    override fun toggleMute() {
        // Uses the LightPlayer interface's default implementation.
        super.toggleMute()
    }

    override fun unmute() {
        isMutedState.set(false)
        mediaPlayer?.setVolume(1f, 1f)

        muteListeners
            .mapNotNull { it.get() }
            .forEach {
                it.onMuteChanged(isMutedState.get())
            }
    }

    /**
     * A position of exactly 0 skips the whole update. A null position, meaning no player, still
     * goes ahead with a 0/0 Progress.
     */
    override fun updateProgress() {
        val position = mediaPlayer?.currentPosition?.toLong()

        if (position == null || position != 0L) {
            val progress = currentProgress()
            val percentage = PercentCalculator.calculatePercentage(progress)
            // Quartile events fire only when the percentage changes. Observers and progress
            // listeners are updated on every call that passes the position check.
            if (percentage != currentProgressPercent) {
                val lastPercentage = currentProgressPercent
                currentProgressPercent = percentage

                notifyQuartileChange(progress, lastPercentage, percentage)
            }
            notifyLifecycleObservers(progress)
            progressListeners
                .mapNotNull { it.get() }
                .forEach { it.onProgressChanged(progress) }
        }
    }

    /**
     * Each notify method captures currentPlayable once, then builds a separate event for each
     * observer.
     */
    private fun notifyStart() {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnStarted(eventState, currentProgress(), isPlayingAd())
            )
        }
    }

    private fun notifyIdle() {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(PlayerEvent.OnIdle(eventState, currentProgress(), isPlayingAd()))
        }
    }

    private fun notifySeek() {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnSeek(eventState, currentProgress(), isPlayingAd())
            )
        }
    }

    private fun notifyPlayingChanged() {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                if (isPlaying()) {
                    PlayerEvent.OnResumed(eventState, currentProgress(), isPlayingAd())
                } else {
                    PlayerEvent.OnPaused(eventState, currentProgress(), isPlayingAd())
                }
            )
        }
    }

    private fun notifyPreparation() {
        val eventState = currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnPrepared(eventState, currentProgress(), isPlayingAd())
            )
        }
    }

    private fun notifyError(error: PlayerError) {
        // Error listeners are called even when there is no playable. Lifecycle observers are
        // notified only when a playable exists.
        errorListeners
            .mapNotNull { it.get() }
            .forEach {
                it.onError(error, currentPlayable)
            }

        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnError(eventState, currentProgress(), isPlayingAd(), error)
            )
        }
    }

    private fun notifyBuffering() {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnBuffering(eventState, currentProgress(), isPlayingAd())
            )
        }
    }

    /**
     * Checks each threshold against the range from the previous percent + 1 up to the current
     * percent. Example: previous 20 and current 52 covers 21..52, so OnFirstQuartile and then
     * OnSecondQuartile fire. Going backwards, for instance from 80 to 30, gives an empty range and
     * no events. When both values are equal, only a threshold equal to that value matches.
     * updateProgress calls this only when the two values differ.
     */
    private fun notifyQuartileChange(prg: Progress, latestProcessPercent: Int, currentProgressPercent: Int) {
        val eventState = currentPlayable ?: return
        val quartilesToNotify = mutableListOf<Int>()
        reportProgressPercent.forEach {
            val halfInRange = if (latestProcessPercent == currentProgressPercent) {
                it == currentProgressPercent
            } else {
                latestProcessPercent + 1 <= it && it <= currentProgressPercent
            }
            if (halfInRange) {
                quartilesToNotify.add(it)
            }
        }

        quartilesToNotify.forEach {
            // Only the four values in reportProgressPercent map to an event. Any other value
            // yields null and is skipped.
            val event = when (it) {
                25 -> PlayerEvent.OnProgress.OnFirstQuartile(eventState, prg, isPlayingAd())
                50 -> PlayerEvent.OnProgress.OnSecondQuartile(eventState, prg, isPlayingAd())
                75 -> PlayerEvent.OnProgress.OnThirdQuartile(eventState, prg, isPlayingAd())
                90 -> PlayerEvent.OnProgress.OnLast90PercentOfTheVideo(eventState, prg, isPlayingAd())
                else -> null
            }

            if (event != null) {
                lifecycleObservers.forEach { observer ->
                    observer.onPlayerEvent(event)
                }
            }
        }
    }

    private fun notifyLifecycleObservers(progress: Progress) {
        val eventState = currentPlayable ?: return

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnPlaybackProgressChanged(eventState, progress, isPlayingAd(), isMuted = isMuted)
            )
        }
    }

    /**
     * True only when the current playable is an ad and the player is playing right now.
     */
    private fun isPlayingAd(): Boolean {
        val state = currentPlayable ?: return false

        return state.isAd && isPlaying()
    }

    private fun extractPlayerErrorMessage(what: Int, extra: Int): String {
        // Example: what = MEDIA_ERROR_IO and extra = 5 produce the file-or-network message, then
        // "Extra code information is: ", then 5.
        return buildString {
            append(
                when (what) {
                    MEDIA_ERROR_TIMED_OUT -> TIMEOUT_ERROR_MESSAGE
                    MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> NO_PROGRESSIVE_PLAYBACK_ERROR_MESSAGE
                    MEDIA_ERROR_IO -> FILE_OR_NETWORK_ERROR_MESSAGE
                    MEDIA_ERROR_MALFORMED -> CODING_STANDARD_ERROR_MESSAGE
                    // Releases and discards the player, then re-prepares the current playable with
                    // playWhenReady false. This all happens while the message is being built,
                    // before error listeners run.
                    MEDIA_ERROR_SERVER_DIED -> {
                        mediaPlayer?.apply {
                            release()
                        }
                        mediaPlayer = null
                        currentPlayable?.let { prepare(it, false) }
                        SERVER_DIED_ERROR_MESSAGE
                    }
                    MEDIA_ERROR_UNSUPPORTED -> MEDIA_FRAMEWORK_ERROR_MESSAGE
                    else -> UNKNOWN_ERROR_MESSAGE
                }
            ).append("$EXTRA_CODE_STRING ")
                .append(extra)
        }
    }

    /**
     * Uses the playable's isAd flag directly instead of isPlayingAd, because the player is no
     * longer playing once it completes.
     */
    private val endNotifier = OnCompletionListener {
        if (currentPlayable == null) return@OnCompletionListener

        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnEnded(currentPlayable!!, currentProgress(), currentPlayable!!.isAd)
            )
        }

        // In RepeatMode.ONE, OnEnded is followed by OnRepeat, and playback restarts from position
        // 0. Other modes stop after OnEnded.
        if (repeatMode == RepeatMode.ONE) {
            lifecycleObservers.forEach {
                it.onPlayerEvent(
                    PlayerEvent.OnRepeat(currentPlayable!!, currentProgress(), currentPlayable!!.isAd)
                )
            }
        }

        when (repeatMode) {
            RepeatMode.ONE -> {
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun setFitToFillAspectRatio(videoWidth: Int, videoHeight: Int) {
        val mediaPlayer = mediaPlayer ?: return
        val surfaceView = display ?: return
        // Zero video dimensions or a zero surface height would mean dividing by zero, so the
        // layout is left unchanged.
        if (videoWidth == 0 || videoHeight == 0 || surfaceView.height == 0) {
            return
        }
        val screenWidth = surfaceView.width
        val screenHeight = surfaceView.height
        val params = surfaceView.layoutParams
        // Fits the video inside the surface while keeping its aspect ratio, using integer
        // division. Example: a 1080x1920 surface (ratio 0.5625) with 1920x1080 video (ratio 1.78)
        // keeps width 1080 and sets height to 1080*1080/1920 = 607.
        if (screenWidth.toFloat() / screenHeight <= videoWidth.toFloat() / videoHeight.toFloat()) {
            params.width = screenWidth
            params.height = params.width * videoHeight / videoWidth
        } else {
            params.height = screenHeight
            params.width = params.height * videoWidth / videoHeight
        }
        // Assigning the params back makes the SurfaceView apply the new size.
        surfaceView.layoutParams = params
    }
}
