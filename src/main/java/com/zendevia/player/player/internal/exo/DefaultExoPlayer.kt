/*
 * Wraps a media3 ExoPlayer behind the app's Player interface and turns ExoPlayer callbacks into
 * two outputs: typed listeners held through WeakReferences, and strongly held
 * PlaybackEventObservers that receive PlayerEvent objects. prepare builds a MediaItem whose tag is
 * the Playable, and currentPlayable reads that tag back, so most callbacks do nothing until a
 * playable is loaded. updateProgress turns position into a percentage and emits each quartile
 * event once as it is crossed. StartEventStateContainer allows one OnStarted per playable id until
 * an end, auto transition or seek to zero clears it. release clears listeners, leaves the
 * ProgressUpdateLooper, releases ExoPlayer and unbinds the view.
 */
package com.zendevia.player.player.internal.exo

import android.net.Uri
import android.view.View
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player.DISCONTINUITY_REASON_AUTO_TRANSITION
import androidx.media3.common.Player.Listener as ExoPlayerListener
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_SEEK
import androidx.media3.common.Player.PositionInfo
import androidx.media3.common.Player.REPEAT_MODE_ALL
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.common.Player.REPEAT_MODE_ONE
import androidx.media3.common.Player.STATE_BUFFERING
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_IDLE
import androidx.media3.common.Player.STATE_READY
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.common.MimeTypes
import androidx.media3.common.VideoSize
import com.zendevia.player.common.AspectRatio
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.Transition
import com.zendevia.player.errors.PlayerError
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlaybackLifecycleOwner
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.SeekListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.listeners.TransitionListener
import com.zendevia.player.listeners.VideoSizeChangedListener
import com.zendevia.player.listeners.VolumeListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.threading.ProgressUpdater
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.player.player.state.StartEventStateContainer
import com.zendevia.player.player.util.PercentCalculator
import java.lang.ref.WeakReference

/**
 * Implements the ExoPlayer listener and analytics listener itself, so the same instance that
 * issues commands also receives the player's callbacks.
 */
internal class DefaultExoPlayer(
    internal val exoPlayer: ExoPlayer,
    eventLogger: EventLogger?,
    private val startEventStateContainer: StartEventStateContainer,
    private val progressUpdateLooper: ProgressUpdateLooper
) : Player, ExoPlayerListener, AnalyticsListener, ProgressUpdater, PlaybackLifecycleOwner {

    /**
     * Thresholds, in percent, checked by notifyQuartileChange. Each maps to one quartile event, so
     * a value added here also needs a branch in that when or it is dropped as null.
     */
    private val reportProgressPercent: List<Int> = listOf(
        25,
        50,
        75,
        90
    )

    /**
     * Set by seekTo and cleared by the next updateProgress whose percentage differs from the last
     * one. While set, quartiles that the seek jumped over are not reported.
     */
    private var isSeek: Boolean = false
    /**
     * Last percentage seen by updateProgress, starting at 0. Only updateProgress writes it.
     */
    private var currentProgressPercent = 0

    private var playerView: FwPlayerView? = null
    /**
     * A LinkedHashSet, so observers are called in registration order and registering the same
     * observer twice keeps one entry.
     */
    private var lifecycleObservers = mutableSetOf<PlaybackEventObserver>()

    /**
     * WeakReference does not override equals, so adding the same listener twice gives two entries
     * and two calls. A listener no longer referenced elsewhere yields null from get() and is
     * skipped.
     */
    private val subtitleListeners = mutableSetOf<WeakReference<SubtitleListener>>()
    private val stateListeners = mutableSetOf<WeakReference<StateListener>>()
    private val errorListeners = mutableSetOf<WeakReference<ErrorListener>>()
    private val seekListeners = mutableSetOf<WeakReference<SeekListener>>()
    private val progressListeners = mutableSetOf<WeakReference<ProgressListener>>()
    private val transitionListeners = mutableSetOf<WeakReference<TransitionListener>>()
    private val videoSizeChangedListeners = mutableSetOf<WeakReference<VideoSizeChangedListener>>()
    private val muteListeners = mutableSetOf<WeakReference<MuteListener>>()
    private val volumeListeners = mutableSetOf<WeakReference<VolumeListener>>()

    /**
     * Registration happens at construction, so callbacks can arrive as soon as the ExoPlayer emits
     * them, even before prepare.
     */
    init {
        progressUpdateLooper.addPlayer(this)
        exoPlayer.addListener(this)
        exoPlayer.addAnalyticsListener(this)
        // The optional EventLogger is attached only when one is supplied.
        eventLogger?.let { exoPlayer.addAnalyticsListener(it) }
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        errorListeners.add(WeakReference(errorListener))
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners.add(WeakReference(listener))
    }

    override fun addOnSubtitleChangedListener(listener: SubtitleListener) {
        subtitleListeners.add(WeakReference(listener))
    }

    override fun addOnVolumeListener(listener: VolumeListener) {
        volumeListeners.add(WeakReference(listener))
    }

    override fun addPlayerStateListener(stateListener: StateListener) {
        stateListeners.add(WeakReference(stateListener))
    }

    override fun addProgressListener(progressListener: ProgressListener) {
        progressListeners.add(WeakReference(progressListener))
    }

    override fun addSeekListener(seekListener: SeekListener) {
        seekListeners.add(WeakReference(seekListener))
    }

    override fun addTransitionListener(listener: TransitionListener) {
        transitionListeners.add(WeakReference(listener))
    }

    override fun addVideoSizeChangedListener(listener: VideoSizeChangedListener) {
        videoSizeChangedListeners.add(WeakReference(listener))
    }

    /**
     * Sets the preferred text language, then looks at the first selected text group in
     * currentTracks as it is when this returns. Returns false when no text group is selected or
     * when its first format's language differs from the argument.
     */
    override fun changeSubtitleLanguage(language: String): Boolean {
        exoPlayer.trackSelectionParameters =
            exoPlayer.trackSelectionParameters.buildUpon().setPreferredTextLanguage(language).build()
        val isLanguageApplied =
            exoPlayer.currentTracks.groups.asSequence().find {
                it.type == C.TRACK_TYPE_TEXT && it.isSelected
            }?.mediaTrackGroup?.getFormat(0)?.language == language
        return isLanguageApplied
    }

    /**
     * Showing clears every disabled track type, not only text, so any other type disabled through
     * these parameters is re-enabled as well.
     */
    override fun changeSubtitleVisibility(isVisible: Boolean) {
        exoPlayer.trackSelectionParameters = if (isVisible) {
            exoPlayer.trackSelectionParameters.buildUpon().setDisabledTrackTypes(setOf()).build()
        } else {
            exoPlayer.trackSelectionParameters.buildUpon()
                .setDisabledTrackTypes(setOf(C.TRACK_TYPE_TEXT)).build()
        }
    }

    override fun deregisterObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.remove(playbackEventObserver)
    }

    /**
     * Null when there is no current item or its tag is not a Playable. Each read reassigns both
     * layout-state lambdas on the Playable; they read playerView only when invoked and fall back
     * to DEFAULT while no display is set.
     */
    override val currentPlayable: Playable? get() =
        (exoPlayer.currentMediaItem?.localConfiguration?.tag as? Playable)?.apply {
            currentVideoPlayerLayoutState = {
                playerView?.videoPlayerLayoutState ?: VideoPlayerLayoutState.DEFAULT
            }
            initialVideoPlayerLayoutState = {
                playerView?.initialVideoPlayerLayoutState ?: VideoPlayerLayoutState.DEFAULT
            }
        }

    override val currentPosition: Long get() {
        return exoPlayer.currentPosition
    }

    override val currentProgress: Progress get() {
        return makeCurrentProgress()
    }

    override val isAutoPlay: Boolean get() {
        return currentPlayable?.autoplay ?: false
    }

    /**
     * Muted means a volume of exactly 0, so setVolume(0f) also counts as muted.
     */
    override val isMuted: Boolean get() {
        return exoPlayer.volume == 0f
    }

    override fun isPlaying(): Boolean {
        return exoPlayer.isPlaying
    }

    /**
     * The previous volume is not stored; unmute always restores 1f. Mute listeners are notified
     * before volume listeners.
     */
    override fun mute() {
        exoPlayer.volume = 0f
        muteListeners.iterateSafely { it.get()?.onMuteChanged(true) }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    /**
     * Cue texts are joined with newlines, and a null text becomes "". An empty cue list therefore
     * sends "", which is how listeners learn the subtitle cleared.
     */
    override fun onCues(cues: List<Cue>) {
        super<ExoPlayerListener>.onCues(cues)
        subtitleListeners.iterateSafely {
            it.get()?.onSubtitleChanged(cues.joinToString(separator = "\n") { it.text ?: "" })
        }
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
        exoPlayer.pause()
    }

    override fun play() {
        startPlaying()
    }

    /**
     * Decides by isPlaying, not playWhenReady. While buffering with playWhenReady true, isPlaying
     * is false, so this calls play() instead of pausing.
     */
    override fun playPause() {
        when {
            exoPlayer.isPlaying -> pause()
            else -> play()
        }
    }

    /**
     * Steps run in this order: set playWhenReady, replace the media item, schedule triggers and
     * emit OnPrepared, prepare ExoPlayer, then send Prepared. Prepared is sent only when the new
     * item's tag resolves to a Playable.
     */
    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
        appendPlayable(playable)
        prepare(playWhenReady)
        stateListeners.iterateSafely {
            currentPlayable?.let { playable ->
                it.get()?.onPlayerEvent(PlayerState.Prepared, playable, this)
            }
        }
    }

    override fun registerObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.add(playbackEventObserver)
    }

    /**
     * Listeners are cleared and the looper link removed before ExoPlayer.release(). Detaching the
     * view afterwards stops it from holding the released player.
     */
    override fun release() {
        clearAllListeners()
        progressUpdateLooper.removePlayer(this)
        exoPlayer.release()
        playerView?.exoPlayerView?.player = null
    }

    override fun resume() {
        exoPlayer.play()
    }

    /**
     * isSeek is set before the immediate updateProgress call. Because updateProgress returns early
     * at position 0, a seek to 0 leaves isSeek set until a later update. Clearing the start event
     * for 0 lets the next play report OnStarted again.
     */
    override fun seekTo(position: Long) {
        exoPlayer.seekTo(position)
        isSeek = true
        updateProgress()
        if (position == 0L) currentPlayable?.id?.apply { startEventStateContainer.removeStartEvent(this) }
    }

    /**
     * The view gets initPlayer(this) before the ExoPlayer is attached. Its built-in subtitle view
     * is hidden, but cue text still reaches SubtitleListeners through onCues. onDisplaySet runs
     * synchronously at the end.
     */
    override fun setDisplay(display: FwPlayerView, onDisplaySet: () -> Unit) {
        playerView = display
        playerView?.initPlayer(this)
        playerView?.exoPlayerView?.player = exoPlayer
        playerView?.exoPlayerView?.subtitleView?.visibility = View.GONE
        onDisplaySet.invoke()
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        exoPlayer.repeatMode = when (repeatMode) {
            RepeatMode.NONE -> REPEAT_MODE_OFF
            RepeatMode.ONE -> REPEAT_MODE_ONE
            RepeatMode.ALL -> REPEAT_MODE_ALL
        }
    }

    /**
     * The value is read back from ExoPlayer, which clamps volume to 0..1, so 1.5f is reported as
     * 1.0f. Only a volume of 0 sends onMuteChanged(true); raising the volume from 0 sends no mute
     * change.
     */
    override fun setVolume(volume: Float) {
        exoPlayer.volume = volume
        if (exoPlayer.volume == 0f) muteListeners.iterateSafely { it.get()?.onMuteChanged(true) }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun unmute() {
        exoPlayer.volume = 1f
        muteListeners.iterateSafely { it.get()?.onMuteChanged(false) }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    /**
     * Progress listeners and OnPlaybackProgressChanged fire on every call past position 0, but
     * quartiles fire only when the percentage changes. For example, going from 20 to 26 reports 25
     * (OnFirstQuartile).
     */
    override fun updateProgress() {
        if (exoPlayer.currentPosition == 0L) return
        val prg = makeCurrentProgress()
        val progressInPerc = PercentCalculator.calculatePercentage(prg)
        val previousProgressPerc = currentProgressPercent
        if (progressInPerc != previousProgressPerc) {
            // After a seek only a quartile hit exactly by the new position is reported
            val previousReportedPercent =
                if (isSeek) progressInPerc.also { isSeek = false }
                else currentProgressPercent
            currentProgressPercent = progressInPerc
            // Without a seek the range is (previous, current]. After a seek, previous equals
            // current, so a seek landing on 50 reports OnSecondQuartile and one landing on 60
            // reports nothing.
            notifyQuartileChange(prg, previousReportedPercent, currentProgressPercent)
        }
        notifyLifecycleObservers(prg)
        progressListeners.iterateSafely { it.get()?.onProgressChanged(prg) }
    }

    /**
     * reportStartedState runs first. When it sends OnStarted, OnResumed is suppressed for that
     * start. Paused goes to state listeners only in STATE_READY, so stops caused by buffering or
     * ending do not send Paused, although observers still get OnPaused.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        currentPlayable?.let { playable ->
            val reported = reportStartedState(playable, isPlaying)
            stateListeners.iterateSafely { stateListener ->
                if(isPlaying) stateListener.get()?.onPlayerEvent(PlayerState.Playing(exoPlayer.currentPosition), playable, this )
                else if (exoPlayer.playbackState == STATE_READY)
                    stateListener.get()?.onPlayerEvent(PlayerState.Paused(exoPlayer.currentPosition), playable, this)
            }
            if (!reported) notifyObservers(
                if (isPlaying)
                    PlayerEvent.OnResumed(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                else PlayerEvent.OnPaused(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
            )
        }

    }

    /**
     * currentPlayable already points at the new item here, so each Transition carries the playable
     * being transitioned to. Only REPEAT also notifies observers, and other reasons are ignored.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        currentPlayable?.let { playable ->
            when (reason) {
                MEDIA_ITEM_TRANSITION_REASON_REPEAT -> {
                    transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Repeat(playable)) }
                    notifyObservers(
                        PlayerEvent.OnRepeat(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                    )
                }
                MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                    transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Auto(playable)) }
                }
                MEDIA_ITEM_TRANSITION_REASON_SEEK -> {
                    transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Seek(playable)) }

                }
                MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED -> {
                    transitionListeners.iterateSafely { it.get()?.onTransition(Transition.PlaylistChanged(playable)) }
                }
            }
        }
    }

    /**
     * READY notifies state listeners only, with no observer event. ENDED clears the start event
     * first, so replaying the same id reports OnStarted again, and Ended carries the current
     * repeat mode.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        currentPlayable?.let { playable ->
            when (playbackState) {
                STATE_IDLE -> {
                    notifyStateListeners(PlayerState.Idle, playable, this)
                    notifyObservers(
                        PlayerEvent.OnIdle(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                    )
                }
                STATE_BUFFERING -> {
                    notifyStateListeners(PlayerState.Buffering, playable, this)
                    notifyObservers(
                        PlayerEvent.OnBuffering(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                    )
                }
                STATE_READY -> {
                    notifyStateListeners(PlayerState.Ready, playable, this)
                }

                STATE_ENDED -> {
                    startEventStateContainer.removeStartEvent(playable.id)
                    notifyStateListeners(PlayerState.Ended(getRepeatModeState(exoPlayer)), playable, this)
                    notifyObservers(
                        PlayerEvent.OnEnded(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                    )
                }
            }
        }
    }

    /**
     * The message falls back to the cause's message, then to "". Error listeners are called even
     * with a null playable; observers are notified only when a playable exists.
     */
    override fun onPlayerError(error: PlaybackException) {
        val message = error.message ?: error.cause?.message.orEmpty()
        val errorCode = error.errorCode
        val cause = error.cause
        val e = PlayerError(
            errorCode,
            message, cause
        )
        errorListeners.iterateSafely { it.get()?.onError(e, currentPlayable) }
        currentPlayable?.let {
            notifyObservers(
                PlayerEvent.OnError(it, makeCurrentProgress(), exoPlayer.isPlayingAd, e)
            )
        }
    }

    /**
     * OnSeek is sent for every discontinuity reason, not only user seeks. Its progress uses
     * newPosition because exoPlayer.currentPosition can still differ at this point.
     */
    override fun onPositionDiscontinuity(
        oldPosition: PositionInfo,
        newPosition: PositionInfo,
        reason: Int
    ) {
        currentPlayable?.let { playable ->
            seekListeners.iterateSafely { seekListener -> seekListener.get()?.onPositionDiscontinuity(newPosition.positionMs) }
            notifyObservers(
                PlayerEvent.OnSeek(
                    playable,
                    makeCurrentProgress().copy(
                        current = newPosition.positionMs // update progress with new position for consumers to pick
                    ),
                    exoPlayer.isPlayingAd
                )
            )
            // An automatic move to the next item, including a repeat loop, is treated as an end.
            // The start event is cleared, and Ended and OnEnded are sent, with currentPlayable
            // already being the next item.
            if (reason == DISCONTINUITY_REASON_AUTO_TRANSITION) {
                startEventStateContainer.removeStartEvent(playable.id)
                stateListeners.iterateSafely { listener ->
                    listener.get()?.onPlayerEvent(
                        PlayerState.Ended(getRepeatModeState(exoPlayer)),
                        playable,
                        this
                    )
                }
                notifyObservers(
                    PlayerEvent.OnEnded(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
                )
            }
        }
    }

    /**
     * The size is reduced by its gcd, so 1920x1080 gives gcd 120 and "16:9". For 0x0 the gcd is 0;
     * coercing it to 1 avoids division by zero and yields "0:0".
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        val gcd = gcd(videoSize.width, videoSize.height).coerceAtLeast(1)
        val widthRatio = videoSize.width / gcd
        val heightRatio = videoSize.height / gcd
        val aspectRatio = AspectRatio(
            width = videoSize.width,
            height = videoSize.height,
            aspectRatioStr = "$widthRatio:$heightRatio",
            widthAspect = widthRatio,
            heightAspect = heightRatio
        )
        videoSizeChangedListeners.iterateSafely { it.get()?.onVideoSizeChanged(aspectRatio) }
        currentPlayable?.let {
            notifyObservers(
                PlayerEvent.OnVideoSizeChanged(it, makeCurrentProgress(), exoPlayer.isPlayingAd, aspectRatio)
            )
        }
    }

    /**
     * setMediaItem replaces the whole playlist. Clipping is applied only when both start and end
     * differ from -1, and ads only when isAd is set and the tag URI is not blank. OnPrepared is
     * emitted before ExoPlayer.prepare runs, so its progress reflects the state before
     * preparation.
     */
    private fun appendPlayable(playable: Playable) {
        with(
            MediaItem.Builder().setUri(Uri.parse(playable.uri))
                .setTag(playable)
                .setSubtitleConfigurations(createSubtitles(playable))
        ) {
            with(playable.clip) {
                if (startPositionInMillis != -1L && endPositionInMillis != -1L) setClippingConfiguration(
                    createClipConfig(
                        playable
                    )
                )
            }
            if (!playable.adTagUri.isNullOrBlank() && playable.isAd) setAdsConfiguration(
                createAdsTagConfig(
                    playable
                )
            )
            if (playable.isHls) setMimeType(MimeTypes.APPLICATION_M3U8)
            exoPlayer.setMediaItem(build())
        }
        initMessages(playable)
        notifyObservers(
            PlayerEvent.OnPrepared(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
        )
    }

    private fun clearAllListeners() {
        stateListeners.clear()
        errorListeners.clear()
        seekListeners.clear()
        progressListeners.clear()
        transitionListeners.clear()
        muteListeners.clear()
        volumeListeners.clear()
        subtitleListeners.clear()
    }

    private fun createAdsTagConfig(playable: Playable): MediaItem.AdsConfiguration {
        return MediaItem.AdsConfiguration.Builder(Uri.parse(playable.adTagUri)).build()
    }

    private fun createClipConfig(playable: Playable): MediaItem.ClippingConfiguration {
        return MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(playable.clip.startPositionInMillis)
            .setEndPositionMs(playable.clip.endPositionInMillis)
            .build()
    }

    /**
     * Every subtitle becomes a WebVTT side-loaded track with the default selection flag, using its
     * locale as the track language.
     */
    private fun createSubtitles(playable: Playable): List<MediaItem.SubtitleConfiguration> {
        return playable.subtitles.map { subtitle ->
            MediaItem.SubtitleConfiguration.Builder(
                Uri.parse(subtitle.url)
            ).setLanguage(subtitle.locale).setMimeType(MimeTypes.TEXT_VTT)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        }
    }

    /**
     * Euclid's algorithm, for example gcd(1920, 1080) gives gcd(1080, 840), and so on down to 120.
     * gcd(0, 0) returns 0.
     */
    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    /**
     * Any repeat value not listed falls back to NONE.
     */
    private fun getRepeatModeState(exoPlayer: ExoPlayer): RepeatMode {
        return when (exoPlayer.repeatMode) {
            REPEAT_MODE_ALL -> RepeatMode.ALL
            REPEAT_MODE_ONE -> RepeatMode.ONE
            REPEAT_MODE_OFF -> RepeatMode.NONE
            else -> RepeatMode.NONE
        }
    }

    /**
     * Each trigger becomes an ExoPlayer message at its position, handled on the trigger's looper.
     * Payloads that are not Strings are ignored by the handler. Messages not deleted after
     * delivery are delivered again whenever playback reaches the position again, for example after
     * seeking back.
     */
    private fun initMessages(playable: Playable) {
        playable.triggers.iterateSafely {
            exoPlayer.createMessage { _, payload ->
                if (payload is String)
                    it.triggerJob.invoke(payload)
            }.apply {
                setPayload(it.payload)
                setLooper(it.looper)
                setPosition(it.triggerPositionInMillis)
                setDeleteAfterDelivery(it.oneTimeTrigger)
                send()
            }
        }
    }

    // Iterates over a copy, so the action may change the original collection
    private inline fun <T> Iterable<T>.iterateSafely(action: (T) -> Unit) {
        toList().forEach {
            action(it)
        }
    }

    /**
     * ExoPlayer reports duration as C.TIME_UNSET until it is known, so consumers of Progress can
     * see that value early in preparation.
     */
    private fun makeCurrentProgress(): Progress =
        Progress(
            exoPlayer.duration,
            exoPlayer.currentPosition,
            exoPlayer.bufferedPosition
        )

    /**
     * Sends no event when there is no playable, and includes the current mute state.
     */
    private fun notifyLifecycleObservers(progress: Progress) {
        currentPlayable ?: return
        notifyObservers(
            PlayerEvent.OnPlaybackProgressChanged(
                playable = currentPlayable!!,
                progress = progress,
                isPlayingAd = exoPlayer.isPlayingAd,
                isMuted = isMuted
            )
        )
    }

    /**
     * Observers are called synchronously on the caller's thread, in registration order.
     */
    private fun notifyObservers(playerEvent: PlayerEvent) =
        lifecycleObservers.iterateSafely { it.onPlayerEvent(playerEvent) }

    /**
     * Worked example of the equal case: latest 60 and current 60 matches only a threshold equal to
     * 60, so nothing. A backward move such as 60 to 40 gives an empty range and also reports
     * nothing.
     */
    private fun notifyQuartileChange(prg: Progress, latestProcessPercent: Int, currentProgressPercent: Int) {
        val playable = currentPlayable ?: return
        reportProgressPercent
            .filter {
                if(latestProcessPercent == currentProgressPercent)
                    it == currentProgressPercent
                else
                    latestProcessPercent + 1 <= it && it <= currentProgressPercent
            }
            .map {
                when (it) {
                    25 -> PlayerEvent.OnProgress.OnFirstQuartile(
                        playable,
                        prg,
                        exoPlayer.isPlayingAd
                    )
                    50 -> PlayerEvent.OnProgress.OnSecondQuartile(
                        playable,
                        prg,
                        exoPlayer.isPlayingAd
                    )
                    75 -> PlayerEvent.OnProgress.OnThirdQuartile(
                        playable,
                        prg,
                        exoPlayer.isPlayingAd
                    )
                    90 -> PlayerEvent.OnProgress.OnLast90PercentOfTheVideo(
                        playable,
                        prg,
                        exoPlayer.isPlayingAd
                    )
                    else -> null
                }
            }.forEach { playerEvent ->
                playerEvent?.let { notifyObservers(it) }
            }
    }

    private fun notifyStateListeners(
        playerState: PlayerState,
        playable: Playable,
        player: com.zendevia.player.player.Player
    ) {
        stateListeners.iterateSafely { stateListener ->
            stateListener.get()
                ?.onPlayerEvent(playerState, playable, player)
        }
    }

    /**
     * Returns true only when OnStarted was actually sent. It returns false when not playing or
     * when the start was already reported for this id.
     */
    private fun reportStartedState(playable: Playable, isPlaying: Boolean): Boolean {
        if (!isPlaying) return false
        val canSendStartEvent = startEventStateContainer.canSendStartEvent(playable.id)
        if (canSendStartEvent) {
            notifyObservers(
                PlayerEvent.OnStarted(playable, makeCurrentProgress(), exoPlayer.isPlayingAd)
            )
            startEventStateContainer.onStartEventReported(playable.id)
        }
        return canSendStartEvent
    }

    /**
     * When the player is idle (never prepared, or after stop()), this only sets playWhenReady, and
     * playback begins once prepare is called.
     */
    private fun startPlaying() {
        exoPlayer.play()
        exoPlayer.playWhenReady = true
    }

    /**
     * The trailing updateProgress returns early while the position is still 0, so usually only a
     * non-zero starting position produces progress events here.
     */
    private fun prepare(playWhenReady: Boolean = false) {
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
        updateProgress()
    }
}
