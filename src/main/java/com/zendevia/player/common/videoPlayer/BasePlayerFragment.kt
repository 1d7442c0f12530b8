/*
 * Builds a shared base for video player screens: subclasses provide the views, the player and the
 * feed element, and this class connects them to the shared view model, tracking, TalkBack and
 * picture-in-picture state. onViewCreated sets everything up in a fixed order: resize mode,
 * widgets, the previous/next arrow manager, the PiP layout, arrow elevation, then flow collectors
 * and the accessibility listener. User actions become UiEvent values sent to
 * PlayerSharedViewModel, and analytics are reported through onGeneralEvent. Dependencies resolve
 * lazily from the fragment's scope. When that scope has no parent, setup and the pause handling
 * are skipped.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.PlayerSharedViewModel.UiEvent
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.BaseOrientSensitiveFragment
import com.zendevia.player.common.widget.TalkbackSupport
import com.zendevia.player.common.widget.caption.SubtitleToggleView
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.enhance.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayInteractionTrackingViewModel
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.playpause.PlayPauseView
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.player.Player
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the arrow-click callbacks so the arrow manager can report taps back to the shared
 * view model.
 */
abstract class BasePlayerFragment : BaseOrientSensitiveFragment(), PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    /**
     * Set only by initPreviousNextVideoLayoutManager; the last-item collector and the TalkBack
     * listener use it, and both are started after it is set in onViewCreated.
     */
    private lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    abstract val container: ConstraintLayout
    abstract val videoPlayerView: VideoPlayerView
    abstract val muteToggle: MuteToggleView
    internal abstract val subtitleToggle: SubtitleToggleView
    open val playPauseSmallView: PlayPauseView? = null
    abstract val playPauseController: PlayPauseController?
    abstract val feedElement: FeedElement
    abstract val player: Player
    internal abstract val titleView: TitleView
    abstract val videoTitle: String
    abstract val btnMore: MoreView
    abstract val playerControlView: PlayerControlView
    internal abstract val enhanceCloseView: CloseView
    abstract val mutePip: ImageView
    abstract val pipAwareConstraintLayout: PipAwareConstraintLayout?
    abstract val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding

    /**
     * Exposes the subclass's PiP mute image to the base class under the name it expects.
     */
    override val mutePipView: ImageView
        get() = mutePip

    abstract fun onPlayerEvent(event: PlayerEvent)

    abstract fun onGeneralEvent(event: GeneralTrackingEvent)

    /**
     * Resolved from the fragment's scope on first read; if the scope has no binding, that first
     * read throws IllegalStateException.
     */
    internal val playerOrchestrator: PlayerOrchestrator by lazyInject<PlayerOrchestrator>()

    internal val playerSharedViewModel: PlayerSharedViewModel by lazyInject<PlayerSharedViewModel>()

    private val playTrackingViewModel: PlayInteractionTrackingViewModel by lazyViewModel<PlayInteractionTrackingViewModel>()

    /**
     * Must be set by the subclass before onViewCreated reaches setupWidgets, which passes it to
     * playPauseController; captionForSeekBar also reads it by default.
     */
    lateinit var videoCaption: String

    open val feedElementDuration: Double? = null

    private val playerMode: PlayerMode by lazyInject<PlayerMode>()

    abstract fun isVideoVertical(): Boolean

    abstract fun isFullScreen(): Boolean

    /**
     * The qualifier string separates this Boolean binding from the other Boolean bindings resolved
     * from the same scope.
     */
    private val isMuteButtonVisible: Boolean by lazyInject<Boolean>("MUTE_BUTTON_VISIBILITY_QUALIFIER")

    private val isShowCaption: Boolean by lazyInject<Boolean>("PLAYER_SHOW_CAPTION")

    open val bottomContainer: ViewGroup? = null

    internal open val seekBarView: SeekBarView? = null

    val storyBlockObservable: StoryBlockObservable by lazyInject<StoryBlockObservable>()
    val storyBlockCommander: StoryBlockCommander by lazyInject<StoryBlockCommander>()
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by lazyInject<StoryBlockCompactStateProvider>()

    private val enableAutoPauseInStoryBlock: Boolean by lazyInject<Boolean>("STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER")
    /**
     * Set to true by the playback-ended listener and cleared by the replay blocks, which seek back
     * to 0 in a compact story block when auto-pause is enabled.
     */
    private var isVideoEnded: Boolean = false
    private val scrollingOrientation: ScrollingOrientation by lazyInject<ScrollingOrientation>("PLAYER_SCROLLING_ORIENTATION_QUALIFIER")

    /**
     * TalkBack mode changes only when touch exploration and isTalkbackEnabled agree; if one is on
     * and the other off, nothing changes. Work runs in the view lifecycle scope, so events that
     * arrive while no view exists are dropped.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            val owner = viewLifecycleOwnerLiveData.value ?: return@TouchExplorationStateChangeListener
            owner.lifecycleScope.launch {
                val isTalkbackEnable = requireContext().isTalkbackEnabled()
                if (isEnabled && isTalkbackEnable) {
                    val controller = playPauseController
                    (controller as? TalkbackSupport)?.setTalkbackMode(true)
                    previousNextVideoLayoutManager.setTalkbackMode(true)
                } else if (!isEnabled && !isTalkbackEnable) {
                    val controller = playPauseController
                    (controller as? TalkbackSupport)?.setTalkbackMode(false)
                    previousNextVideoLayoutManager.setTalkbackMode(false)
                }
            }
        }

    /**
     * The order matters: setupWidgets reads videoCaption, and previousNextVideoLayoutManager must
     * exist before the collectors and the accessibility listener touch it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment without a parent scope returns here with nothing wired, and onPause and
        // onStop also skip work for it.
        if (initializationSkipped) return
        setupPlayerMode()
        setupWidgets()
        playerSharedViewModel.onUpdateFeedElementState()
        initPreviousNextVideoLayoutManager()
        initPipAwareConstraintLayout()
        initPreviousNextVideoLayoutElevation()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an arrow update still running when a newer last item arrives, so
            // only the latest state is applied.
            playerSharedViewModel.lastFeedItemFlow.collectLatest { lastItem ->
                previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(lastItem)
            }
        }
        setupAccessibilityListener()
        setupPipMuteIconObserver()
        setupPreviousNextVideoLayoutPipObserver()
        // Collects only while the view is at least STARTED. Each emitted id is compared with this
        // fragment's element, so only the matching fragment is told it is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            playerSharedViewModel.visibleElementId.collect { id ->
                onVisibilityChanged(this@BasePlayerFragment.feedElement.id == id)
            }
        }
    }

    private fun initPipAwareConstraintLayout() {
        pipAwareConstraintLayout?.init(embedInstanceId)
    }

    private fun initPreviousNextVideoLayoutElevation() {
        adjustPreviousNextVideoLayoutElevation(feedElement.requiresAccessCode)
    }

    /**
     * The two lambdas are read on demand, so the manager sees the current repeat mode and TalkBack
     * state rather than values from creation time.
     */
    private fun initPreviousNextVideoLayoutManager() {
        PreviousNextVideoLayoutManager(
            feedElement.id,
            videoPlayerView,
            { playerSharedViewModel.repeatMode },
            { requireContext().isTalkbackEnabled() },
            previousNextPreviousVideoBinding,
            this,
            scrollingOrientation
        ).also {
            previousNextVideoLayoutManager = it
        }
    }

    /**
     * The second argument is true when the activity is at least RESUMED, or when on API 24 and
     * above it is in picture-in-picture mode. This lets a paused but PiP-shown activity keep its
     * playback state.
     */
    open fun onVisibilityChanged(isVisible: Boolean) {
        videoPlayerView.onVisibilityChanged(
            isVisible,
            activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && requireActivity().isInPictureInPictureMode),
            feedElement.toPlayable(),
        )
    }

    /**
     * Pairs with setupAccessibilityListener; called from onDetach so the system manager drops this
     * fragment's listener.
     */
    private fun removeAccessibilityListener() {
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .removeTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun setupAccessibilityListener() {
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun setupPreviousNextVideoLayoutPipObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission re-queries the PiP state for this embed instance, and the arrow layout
            // is hidden while this instance is in PiP.
            pipObservable.isInPipModeStateFlow().collectLatest {
                val isInPipMode = pipObservable.isInPipMode(embedInstanceId)
                previousNextPreviousVideoBinding.root.isGone = isInPipMode
            }
        }
    }

    /**
     * Wires each control's callbacks to UiEvents and tracking. The mute toggle is hidden and left
     * uninitialized when the qualifier disables it.
     */
    private fun setupWidgets() {
        muteToggle.isGone = isMuteButtonVisible.not()
        if (isMuteButtonVisible) {
            muteToggle.init(player, feedElement.toPlayable(), audioStateObservable) { isMuted: Boolean ->
                onTrackImpressionEventManually()
                onGeneralEvent(GeneralTrackingEvent.VideoMute(isMuted))
            }
        }

        // The first lambda restarts an ended video from position 0 before play in a compact story
        // block; the trailing lambda forwards tracking events.
        playPauseController?.init(
            player,
            feedElement.toPlayable(),
            videoCaption,
            storyBlockCommander,
            {
                if (storyBlockCompactStateProvider.isInCompactStoryBlockView() && enableAutoPauseInStoryBlock) {
                    if (isVideoEnded) {
                        isVideoEnded = false
                        player.seekTo(0L)
                    }
                }
            }
        ) {
            onGeneralEvent(it)
        }
        // Tapping the video surface toggles playback only when a play/pause controller exists. The
        // tap logs analytics, replays from 0 if the video ended in a compact story block, then
        // toggles and notifies the story block commander.
        if (playPauseController != null) {
            playTrackingViewModel.registerPlaybackLifeCycle(player)
            videoPlayerView.setOnClickListener {
                playTrackingViewModel.makeAnalyticsEventAndCallback(player, feedElement.toPlayable()) {
                    onGeneralEvent(it)
                }
                if (storyBlockCompactStateProvider.isInCompactStoryBlockView() && enableAutoPauseInStoryBlock) {
                    if (isVideoEnded) {
                        isVideoEnded = false
                        player.seekTo(0L)
                    }
                }
                videoPlayerView.playPause()
                storyBlockCommander.onUserPlayVideo()
            }
        }

        // The surface itself is hidden from accessibility services.
        videoPlayerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        videoPlayerView.setOnPlaybackEndedListener {
            isVideoEnded = true
            // With TalkBack on, the end of playback is not reported, so the ended event does not
            // reach the shared view model.
            if (!context.isTalkbackEnabled()) playerSharedViewModel.onEvent(UiEvent.OnVideoPlaybackEnded(feedElement))
        }

        btnMore.init(feedElement.logo)

        btnMore.setOnClickListener {
            playerSharedViewModel.onEvent(UiEvent.OnMoreClicked(feedElement))
        }
        val document = PlayerControlView.PlaybackSource.Video(player)
        // The three lambdas handle close, full-screen and PiP in that order. Both close and PiP
        // report VideoGoneFullScreen as their tracking event.
        playerControlView.init(
            {
                playerSharedViewModel.onEvent(
                    UiEvent.OnCloseClicked(feedElement.toPlayable())
                )
                onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            {
                playerSharedViewModel.onEvent(
                    UiEvent.OnFullScreenClicked(feedElement.toPlayable())
                )
                onGeneralEvent(GeneralTrackingEvent.VideoEnterFullScreen)
            },
            {
                playerSharedViewModel.onEvent(
                    UiEvent.OnPipClicked(feedElement.toPlayable())
                )
                onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            document,
        )
        enhanceCloseView.init {
            playerSharedViewModel.onEvent(UiEvent.OnCloseClicked(feedElement.toPlayable()))
            onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
        }
        // isInvisible keeps the title's layout space when captions are off, unlike isGone.
        titleView.isInvisible = !isShowCaption
        titleView.setTitle(videoTitle)
    }

    /**
     * Lifts the arrow layout to the navigation-arrow dimension while the lock screen shows, so the
     * arrows stay above it; otherwise elevation returns to 0.
     */
    fun adjustPreviousNextVideoLayoutElevation(isLockScreenVisible: Boolean) = previousNextPreviousVideoBinding.root.run {
        elevation = if (isLockScreenVisible) resources.getDimension(R.dimen.fw_player_common__navigation_arrow_layer) else 0.0f
    }

    /**
     * Does nothing unless the duration, bottom container, seek bar and small play/pause view are
     * all present.
     */
    fun initSeekBar() {
        feedElementDuration?.run {
            val bottomView = bottomContainer ?: return
            val seekBar = seekBarView ?: return
            val playPauseSmall = playPauseSmallView ?: return
            // A duration of 420.0 is at least 300.0, so the seek bar and small play/pause are
            // shown and the built-in progress is hidden. A duration of 120.0 hides the bottom bar
            // and shows the progress instead.
            if (this >= LONG_VIDEO_DURATION_THRESHOLD) {
                videoPlayerView.hideProgress()
                bottomView.isVisible = true
                seekBar.init(player)
                seekBar.setOnSeekBarListener(
                    object : SeekBarView.OnSeekToListener {
                        override fun onSeekToListener(newPosition: Int) {
                            onSeekTo(newPosition)
                        }
                    },
                )
                // Uses the overridable seek-bar playable and caption, with the same replay-from-0
                // rule as the main controller.
                playPauseSmall.init(
                    player,
                    playableForSeekBar,
                    captionForSeekBar,
                    storyBlockCommander,
                    {
                        if (storyBlockCompactStateProvider.isInCompactStoryBlockView() && enableAutoPauseInStoryBlock) {
                            if (isVideoEnded) {
                                isVideoEnded = false
                                player.seekTo(0L)
                            }
                        }
                    },
                    {
                        onSeekBarGeneralEvent(it)
                    },
                )
            } else {
                bottomView.isVisible = false
                videoPlayerView.showProgress()
            }
        }
    }

    /**
     * Hook for subclasses to give the seek-bar controls a different playable or caption than the
     * main controller.
     */
    open val playableForSeekBar: Playable get() = feedElement.toPlayable()

    open val captionForSeekBar: String get() = videoCaption

    open fun onSeekBarGeneralEvent(event: GeneralTrackingEvent) {
        onGeneralEvent(event)
    }

    /**
     * Seek bar positions arrive as Int and are widened to Long for the player view.
     */
    open fun onSeekTo(newPosition: Int) {
        videoPlayerView.seekTo(newPosition.toLong())
    }

    override fun onPause() {
        super.onPause()
        if (initializationSkipped) return
        // Playback pauses unless the activity is in picture-in-picture mode, which exists only
        // from API 24. Below 24 it always pauses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !requireActivity().isInPictureInPictureMode) {
            videoPlayerView.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return
        // onStop pauses even in PiP, so a PiP window that is no longer started stops playing.
        videoPlayerView.pause()
    }

    /**
     * FIT clips the container to its outline; every other mode uses ZOOM and makes the container
     * full screen.
     */
    fun setupPlayerMode() {
        if (playerMode == PlayerMode.FIT_MODE) {
            videoPlayerView.init(
                scope.scopeId,
                player,
                ResizeMode.FIT,
                ::onPlayerEvent,
                ::onGeneralEvent,
            )
            container.clipToOutline = true
        } else {
            videoPlayerView.init(
                scope.scopeId,
                player,
                ResizeMode.ZOOM,
                ::onPlayerEvent,
                ::onGeneralEvent,
            )
            container.makeFullScreen()
        }
    }

    /**
     * Empty by default; the mute toggle calls it before reporting VideoMute, so subclasses can
     * send their impression first.
     */
    open fun onTrackImpressionEventManually() {
    }

    // Without a parent scope the fragment was restored outside its player and is not set up.
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    /**
     * Always returns false in this class.
     */
    fun isInCompactViewStoryBlock(): Boolean = false

    /**
     * The listener is removed before super.onDetach, while requireContext still returns the
     * context.
     */
    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
    }

    /**
     * Leaves the stored state untouched while a story block is in PiP. Otherwise it records
     * playing only if this fragment is the visible element and the player is playing.
     */
    fun calculatePlayingState(autoPlayVideoViewModel: AutoPlayVideoViewModel) {
        if (autoPlayVideoViewModel.isStoryBlockAndPIPOpened()) return
        autoPlayVideoViewModel.wasPlayingBeforeOnPause = isCurrentFragmentVisible() && player.isPlaying()
    }

    /**
     * Compares against the shared view model's current visible id, the same value the
     * onViewCreated collector watches.
     */
    fun isCurrentFragmentVisible() = feedElement.id == playerSharedViewModel.visibleElementId.value

    override fun onNextVideoClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnNextClicked(feedElement.toPlayable()))
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnPrevClicked(feedElement.toPlayable()))
    }

    /**
     * Only the resize mode and clipping change; the player is not re-initialized, unlike
     * setupPlayerMode.
     */
    fun setPlayerFitMode() {
        videoPlayerView.setResizeMode(ResizeMode.FIT)
        container.clipToOutline = true
    }

    fun setPlayerZoomMode() {
        // Clipping is cleared before the container goes full screen, so zoomed video can fill past
        // the rounded outline.
        container.clipToOutline = false
        container.makeFullScreen()
        videoPlayerView.setResizeMode(ResizeMode.ZOOM)
    }

    /**
     * Full screen: the configured mode is kept when screen and video orientation match, otherwise
     * FIT is forced. A null isScreenPortrait never equals the Boolean, so it falls to FIT.
     */
    fun configureVideoDisplay(isScreenPortrait: Boolean?) {
        val isVideoVertical = isVideoVertical()
        when {
            isFullScreen() -> {
                if (isScreenPortrait == isVideoVertical) reInitPlayerMode()
                else setPlayerFitMode()
            }
            else -> {
                // Aspect ratio below 1 counts as vertical. For example, 0.5625 with a vertical
                // video matches and keeps the configured mode, while a null ratio counts as not
                // vertical.
                getViewAspectRatioWhenReady { aspectRatio ->
                    if (isAdded && view != null) {
                        if ((aspectRatio?.let { it < 1f } == true) == isVideoVertical) reInitPlayerMode()
                        else setPlayerFitMode()
                    }
                }
            }
        }
    }

    /**
     * Restores whichever resize mode the injected PlayerMode selects, undoing a forced FIT.
     */
    fun reInitPlayerMode() {
        if (playerMode == PlayerMode.FIT_MODE) setPlayerFitMode()
        else setPlayerZoomMode()
    }

    // Resolves a dependency from this fragment's scope on first access.
    private inline fun <reified T : Any> lazyInject(qualifier: String = ""): Lazy<T> {
        // A fresh ParametersHolder is created per delegate, and the lookup runs only inside the
        // lazy initializer.
        val paramsHolder = ParametersHolder()
        return SynchronizedLazyImpl({
            val key = createKey(qualifier, T::class.java)
            // A missing binding becomes an IllegalStateException naming the requested class
            // instead of a null value.
            scope.provideOrNull(key, paramsHolder) as T?
                ?: throw IllegalStateException("No value found for type " + T::class.java)
        }, null)
    }

    // Creates the view model through the scope's factory on first access.
    private inline fun <reified T : ViewModel> lazyViewModel(qualifier: String = ""): Lazy<T> {
        val paramsHolder = ParametersHolder()
        return SynchronizedLazyImpl({
            val key = createKey(qualifier, T::class.java)
            // The factory comes from the DI layer for this key; the ViewModelProvider is bound to
            // this fragment.
            val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
            // The stored key combines the DI key with the scope id, so each scope gets its own
            // view model instance.
            ViewModelProvider(this, factory).get(getViewModelKey(key, scope.scopeId), T::class.java)
        }, null)
    }

    companion object {
        /**
         * Compared with feedElementDuration in initSeekBar; durations equal to or above it get the
         * separate seek bar.
         */
        const val LONG_VIDEO_DURATION_THRESHOLD = 300.0
    }
}
