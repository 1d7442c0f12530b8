/*
 * A video view that wraps a media3 PlayerView and hands playback, seek and subtitle commands to a
 * Player supplied through init. Each forwarded command goes through player?, so it does nothing
 * while player is null. init binds the DI scope, registers this view as the player's state
 * listener, progress listener and observer, and applies the stored repeat mode, the resize mode
 * and the progress-bar colour. After that, progress callbacks drive the progress bar, an Ended
 * state calls the playback-ended listener, and OnStarted events choose a subtitle track.
 * Visibility changes send impression and tracking events, gated by the compact story-block
 * settings from DI.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.zendevia.common.ResizeMode
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonVideoPlayerViewBinding
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.commander.PlayerSeekCommander
import com.zendevia.player.player.commander.PlayerSubtitleCommander
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.player.player.observable.PlayerErrorObservable
import com.zendevia.player.player.observable.PlayerSubtitleObservable
import com.zendevia.viewoptions.ViewOptions

/**
 * Player composite view, that combines implementations from [FwPlayerView].
 *
 */
@Suppress("MagicNumber", "TooManyFunctions")
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FwPlayerView(context, attrs),
    PlayerSubtitleCommander,
    PlayerSubtitleObservable,
    PlayerPlaybackCommander,
    PlayerSeekCommander,
    StateListener,
    ProgressListener,
    PlayerErrorObservable,
    ScopeComponent {
    /**
     * Inflates the layout with this view as the parent, so the video surface and progress bar
     * become children of this view.
     */
    private val binding =
        FwPlayerCommonVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until init supplies a handler; onPlayerEvent calls it for every PlayerEvent.
     */
    private var onVastEvent: ((PlayerEvent) -> Unit)? = null
    private var onTrackingEvent: ((GeneralTrackingEvent) -> Unit)? = null
    /**
     * Each lazy dependency below is looked up in this scope with an empty qualifier on first
     * access. If the lookup returns null, the access throws IllegalStateException through error.
     */
    override val scope: DiScope = EmptyScope()
    /**
     * Defaults to a no-op, so playback ending before a listener is set has no effect.
     */
    private var onPlaybackEnded: (Playable) -> Unit = {}
    /**
     * Resolved on first use only, which happens when a non-autoplay playable becomes visible.
     */
    private val playerOrchestrator: PlayerOrchestrator by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", PlayerOrchestrator::class.java), ParametersHolder()) as PlayerOrchestrator?
            ?: error("No value found for type ${PlayerOrchestrator::class.java}")
    }, null)
    private val subtitleHelper: SubtitleHelper by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", SubtitleHelper::class.java), ParametersHolder()) as SubtitleHelper?
            ?: error("No value found for type ${SubtitleHelper::class.java}")
    }, null)
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("", StoryBlockCompactStateProvider::class.java),
            ParametersHolder()
        ) as StoryBlockCompactStateProvider?
            ?: error("No value found for type ${StoryBlockCompactStateProvider::class.java}")
    }, null)
    /**
     * Kept here so that a mode set before init is still applied when setPlayerInstance attaches
     * the player.
     */
    private var repeatMode = RepeatMode.NONE

    /**
     * Only the Ended state matters here; every other state is ignored.
     */
    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        when (state) {
            is PlayerState.Ended -> onPlaybackEnded(playable)
            else -> Unit
        }
    }

    override fun prepare(
        playable: Playable,
        playWhenReady: Boolean
    ) {
        player?.prepare(playable, playWhenReady)
    }

    /**
     * The base class handles the event first, then the event goes to the external handler, and
     * subtitles are configured once playback starts.
     */
    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        super.onPlayerEvent(playerEvent)
        onVastEvent?.invoke(playerEvent)
        if (playerEvent is PlayerEvent.OnStarted) {
            updatePlayerSubtitle()
        }
    }

    /**
     * Seeking happens only after prepare, and a null skipsToSecond skips it. For example, 5 leads
     * to seekTo(5000).
     */
    fun prepare(playable: Playable, playWhenReady: Boolean, skipsToSecond: Int?) {
        prepare(playable = playable, playWhenReady = playWhenReady)
        skipsToSecond?.let { seekToSecond(it) }
    }

    // In the compact story block view with manually handled appearance, tracking is only sent
    // when the story block observable reports an appearance break.
    private fun couldSendTrackingEvent(): Boolean {
        // This Boolean binding must exist; if it is missing, the call throws.
        val doNotSendTrackingIfCompactView = scope.provideOrNull(
            createKey("MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        ) as Boolean? ?: error("No value found for type ${Boolean::class.javaObjectType}")
        // The observable is optional, and a missing one counts as false.
        val isSendStoryBlockAppearanceBlock =
            (scope.provideOrNull(createKey("", StoryBlockObservable::class.java), ParametersHolder()) as StoryBlockObservable?)
                ?.isManuallyHandleAppearanceBreak == true
        // Returns true when the view is not compact, or when the qualifier flag is false, or when
        // the observable reports an appearance break. It returns false only when the view is
        // compact, the flag is set and no break is reported.
        return !isInCompactStoryBlockView() || !doNotSendTrackingIfCompactView || isSendStoryBlockAppearanceBlock
    }

    private fun isInCompactStoryBlockView(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    /**
     * Listeners and the observer are registered before the instance is stored, and the cached
     * repeat mode is then pushed to the player.
     */
    private fun setPlayerInstance(player: Player) {
        player.apply {
            addPlayerStateListener(this@VideoPlayerView)
            addProgressListener(this@VideoPlayerView)
            registerObserver(this@VideoPlayerView)
        }.also { initializedPlayer ->
            this@VideoPlayerView.player = initializedPlayer
            initializedPlayer.setRepeatMode(repeatMode)
        }
    }

    /**
     * Fills PlayerView and initializes UI views.
     *
     * @param parentScopeId id of the parent DI scope this view binds to.
     * @param player instance of the [Player]
     * @param resizeMode resize mode of the video surface.
     * @param onVastEvent Lambda that receives every player event.
     * @param onTrackingEvent Lambda that receives events for tracking.
     *
     */
    fun init(
        parentScopeId: String,
        player: Player,
        resizeMode: ResizeMode,
        onVastEvent: ((PlayerEvent) -> Unit)? = null,
        onTrackingEvent: ((GeneralTrackingEvent) -> Unit)? = null,
    ) {
        // The scope is bound first, and the ViewOptions lookup at the end of init reads from it.
        bindDi(parentScopeId)
        setPlayerInstance(player)
        setResizeMode(resizeMode)
        this.onVastEvent = onVastEvent
        this.onTrackingEvent = onTrackingEvent
        (scope.provideOrNull(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions?)
            ?.baseOption?.progressBarColor?.let {
                // The colour is applied only when the options provide a progress-bar colour;
                // otherwise the layout's default remains.
                binding.progress.setIndeterminateProgressColor(it)
            }
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onPlayerLayoutStateReevaluated(playerLayoutState: VideoPlayerLayoutState) = Unit

    /**
     * The Progress values are converted from Long to Int because the progress bar stores Int
     * values. The buffered amount is shown as the secondary progress.
     */
    override fun onProgressChanged(progress: Progress) {
        with(binding.progress) {
            max = progress.max.toInt()
            this.progress = progress.current.toInt()
            secondaryProgress = progress.buffer.toInt()
        }
    }

    fun setOnPlaybackEndedListener(listener: (Playable) -> Unit) {
        onPlaybackEnded = listener
    }

    /**
     * The mode is stored so that a later init can reuse it, and it is applied right away if a
     * player is already attached.
     */
    fun setRepeatMode(repeatMode: RepeatMode) {
        this.repeatMode = repeatMode
        player?.setRepeatMode(repeatMode)
    }

    /**
     * Any mode other than FIT maps to zoom, which fills the view and crops the video.
     */
    fun setResizeMode(resizeMode: ResizeMode) {
        binding.videoPlayerView.setResizeMode(
            if (resizeMode == ResizeMode.FIT) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        )
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * All three conditions must hold, and a null playable suppresses every event. When they hold,
     * the Empty event is always sent. CREATE_VIEW and IMPRESSION are sent only when
     * couldSendTrackingEvent allows them.
     */
    fun onVisibilityChanged(isVisible: Boolean, isUIVisible: Boolean, playable: Playable?) {
        if (isVisible && playable != null && isUIVisible) {
            // The orchestrator records an impression only for playables that do not autoplay.
            if (!playable.autoplay) {
                playerOrchestrator.onPlayerVideoImpression(playable)
            }
            onTrackingEvent?.invoke(GeneralTrackingEvent.Empty)
            if (couldSendTrackingEvent()) {
                onTrackingEvent?.invoke(GeneralTrackingEvent.CREATE_VIEW)
                onTrackingEvent?.invoke(GeneralTrackingEvent.IMPRESSION)
            }
        }
    }

    override fun unbindDi() {
        super.unbindDi()
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun resume() {
        player?.resume()
    }

    override fun stop() {
        player?.stop()
    }

    override fun playPause() {
        player?.playPause()
    }

    /**
     * The player is released before the DI scope is unbound.
     */
    override fun release() {
        player?.release()
        unbindDi()
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun seekToSecond(skipsToSecond: Int) {
        // Whole seconds are turned into milliseconds. For example, 3 becomes 3000.
        seekTo(skipsToSecond * ONE_SECOND_IN_MILLIS)
    }

    /**
     * Returns an all-zero progress when no player is attached.
     */
    override val currentProgress: Progress
        get() = player?.currentProgress ?: Progress(0L, 0L, 0L)

    override fun isPlaying(): Boolean {
        // Reads the media3 player bound to the surface, not the wrapped Player.
        return exoPlayerView.player?.isPlaying == true
    }

    override fun addOnSubtitleChangedListener(listener: SubtitleListener) {
        player?.addOnSubtitleChangedListener(listener)
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        player?.addErrorListener(errorListener)
    }

    override fun changeSubtitleLanguage(language: String): Boolean {
        // Returns false when no player is attached.
        return player?.changeSubtitleLanguage(language) ?: false
    }

    override fun changeSubtitleVisibility(isVisible: Boolean) {
        player?.changeSubtitleVisibility(isVisible)
    }

    /**
     * Subtitles are hidden first. They stay hidden when the current playable has no subtitles or
     * when no non-blank language has been saved.
     */
    private fun updatePlayerSubtitle() {
        changeSubtitleVisibility(false)
        player?.currentPlayable?.subtitles?.let {
            if (it.isNotEmpty()) {
                subtitleHelper.currentSubtitleLanguage?.let { currentSubtitleLanguage ->
                    if (currentSubtitleLanguage.isNotBlank()) {
                        val availableLocals = it.map { subtitleItem -> subtitleItem.locale }
                        // A locale matches by prefix. For example, the saved language "en" matches
                        // "en-US", and then "en" itself is requested. If the saved language is
                        // "de" and the locales are "en-US" and "fr", the first one, "en-US", is
                        // used instead.
                        if (
                            availableLocals.isNotEmpty() &&
                            availableLocals.any { locale -> locale.startsWith(currentSubtitleLanguage) }
                        ) {
                            changeSubtitleLanguage(currentSubtitleLanguage)
                        } else {
                            changeSubtitleLanguage(availableLocals.first())
                        }
                        changeSubtitleVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * Exposes the media3 PlayerView from the layout, which isPlaying also reads.
     */
    override val exoPlayerView: PlayerView
        get() = binding.videoPlayerView

    companion object {
        /**
         * Used by seekToSecond to convert seconds into the milliseconds that seekTo expects.
         */
        private const val ONE_SECOND_IN_MILLIS = 1000L
    }
}
