/*
 * Turns a media3 PlayerView into a muted, looping autoplay view that hands playback commands to
 * the Player given to init() and forwards playback and general events to a tracking commander.
 * init() comes first: it binds the DI scope, registers this view with the player as state,
 * progress and event observer, and sets the resize mode. prepare() then builds a new tracking
 * commander for each Playable from its FeedElement payload and sends CREATE_VIEW and IMPRESSION.
 * Window attach and detach resume or pause both playback and tracking, and release() resets
 * tracking, releases the player and unbinds DI.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonAutoPlayerViewBinding
import com.zendevia.player.common.tracking.AutoPlayTrackingCommander
import com.zendevia.player.common.tracking.AutoPlayVastCommanderFactory
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.player.player.observable.PlayerErrorObservable

class AutoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FwPlayerView(context, attrs),
    PlayerPlaybackCommander,
    StateListener, ProgressListener, PlayerErrorObservable,
    ScopeComponent {
    /**
     * Inflated with this view as parent, so the layout's player view appears inside this one.
     */
    private val binding = FwPlayerCommonAutoPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    override val scope: DiScope = EmptyScope()
    private var playable: Playable? = null
    private var onPlayerStartPlay: () -> Unit = {}
    /**
     * Created in prepare(); every caller except onPlayerEvent checks isInitialized before using
     * it.
     */
    private lateinit var autoPlayCommander: AutoPlayTrackingCommander

    // Resolved lazily from the DI scope bound in init()
    private val commanderFactory: AutoPlayVastCommanderFactory by run {
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", AutoPlayVastCommanderFactory::class.java)
            // The lookup runs once, on first access, by type with an empty qualifier; a missing
            // binding throws IllegalStateException through error().
            scope.provideOrNull(key, paramsHolder) as AutoPlayVastCommanderFactory?
                ?: error("No value found for type ${AutoPlayVastCommanderFactory::class.java}")
        }, null)
    }
    override val exoPlayerView: PlayerView
        get() = binding.videoPlayerView
    override val currentProgress: Progress
        get() = player?.currentProgress ?: Progress(0, 0, 0)

    // Tracking events are only forwarded for the first playback, not for repeats
    private var isRepeatPlay = false

    fun init(
        parentScopeId: String,
        player: Player,
        resizeMode: ResizeMode,
    ) {
        bindDi(parentScopeId)
        setPlayerInstance(player)
        setResizeMode(resizeMode)
    }

    fun setupOnPlayStartListener(listener: () -> Unit) {
        onPlayerStartPlay = listener
    }

    fun setResizeMode(mode: ResizeMode) {
        // Any mode other than FIT gives ZOOM, which fills the view and crops what overflows.
        binding.videoPlayerView.resizeMode = if (mode == ResizeMode.FIT) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    /**
     * Per-state callbacks are ignored; this view reacts only to the PlayerEvent overload below.
     */
    override fun onPlayerEvent(
        state: PlayerState,
        playable: Playable,
        player: Player
    ) {
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        super.onPlayerEvent(playerEvent)
        // Both a first start and a resume after a pause call the listener, so it can fire several
        // times for one playable.
        if (playerEvent is PlayerEvent.OnStarted ||
            playerEvent is PlayerEvent.OnResumed) {
            onPlayerStartPlay.invoke()
        }
        // Only the first playback is forwarded to tracking. The OnEnded that finishes it is still
        // forwarded because the flag is set afterwards, and RepeatMode.ONE loops are skipped.
        // prepare() resets the flag. This call assumes prepare() has already created the
        // commander; an earlier player event fails on the uninitialized lateinit.
        if (!isRepeatPlay) {
            autoPlayCommander.onPlayerEvent(playerEvent)
        }
        if (playerEvent is PlayerEvent.OnEnded) {
            isRepeatPlay = true
        }
    }

    /**
     * Layout reevaluation is ignored.
     */
    override fun onPlayerLayoutStateReevaluated(playerLayoutState: VideoPlayerLayoutState) {
    }

    /**
     * Progress updates are ignored; currentProgress reads the player directly.
     */
    override fun onProgressChanged(progress: Progress) {

    }

    private fun resetAutoPlayCommanderIfInitialized() {
        if (::autoPlayCommander.isInitialized) {
            autoPlayCommander.reset()
        }
    }

    /**
     * The listeners are attached first, then looping, hidden subtitles and mute are set; the
     * player is stored last, so every delegating command does nothing until init() has run.
     */
    private fun setPlayerInstance(player: Player) {
        player.addPlayerStateListener(this)
        player.addProgressListener(this)
        player.registerObserver(this)
        player.setRepeatMode(RepeatMode.ONE)
        player.changeSubtitleVisibility(false)
        player.mute()
        this.player = player
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        player?.addErrorListener(errorListener)
    }

    /**
     * Reads the player bound to the media3 view rather than this.player, and reports false when
     * none is bound.
     */
    override fun isPlaying(): Boolean {
        return exoPlayerView.player?.isPlaying ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback restarts on reattach only after prepare() has made a commander, so a view
        // attached before prepare() stays idle.
        if (::autoPlayCommander.isInitialized) {
            play()
            autoPlayCommander.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing is unconditional because player calls are null-safe.
        pause()
        if (::autoPlayCommander.isInitialized) {
            autoPlayCommander.pause()
        }
    }

    override fun release() {
        // Tracking is reset before the player is released, and DI is unbound last.
        resetAutoPlayCommanderIfInitialized()
        player?.release()
        unbindDi()
    }

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.play()
    }

    override fun playPause() {
        player?.playPause()
    }

    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        this.playable = playable
        isRepeatPlay = false
        // prepare() requires the payload to be a FeedElement; a null or different payload makes
        // this cast throw before anything is prepared.
        val element = this.playable?.payload as FeedElement
        autoPlayCommander = commanderFactory.createAutoPlayCommander(element)
        player?.prepare(playable, playWhenReady)
        // Both general events are sent after the player is prepared, CREATE_VIEW before
        // IMPRESSION.
        autoPlayCommander.onGeneralEvent(GeneralTrackingEvent.CREATE_VIEW)
        autoPlayCommander.onGeneralEvent(GeneralTrackingEvent.IMPRESSION)
    }

    override fun resume() {
        player?.resume()
    }

    override fun stop() {
        player?.stop()
    }
}
