/*
 * Shows one video in the full-screen pager. The fragment takes its settings and its Video from a
 * DI scope built from its arguments, hands the layout's widgets to the base player fragment
 * through overrides, and passes lifecycle, visibility, tracking and shopping events to a
 * VideoPlayerViewModel. The view model answers through actionsFlow, which drives videoPlayerView,
 * while PlayerSharedViewModel actions go back to the view model or to the view. video is set in
 * onCreate and viewModel in onViewCreated; the lifecycle callbacks return early when
 * initializationSkipped, because those lateinit fields are then never set. newInstance supplies
 * the arguments that the scope needs.
 */
package com.zendevia.player.pager.videoplayer

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.secondsToMillis
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragmentV2
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.caption.SubtitleToggleView
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.enhance.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.playpause.PlayPauseView
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.pager.videoplayer.databinding.FwVideoPlayerVideoPlayerFragmentV2Binding
import com.zendevia.player.pager.videoplayer.internal.VideoPlayerViewModel
import com.zendevia.player.player.Player
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV2
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class VideoPlayerFragmentV2 : BaseShoppableVideoPlayerFragmentV2() {

    private var _binding: FwVideoPlayerVideoPlayerFragmentV2Binding? = null
    /**
     * Throws a NullPointerException before onCreateView and after onDestroyView, so every widget
     * getter below is only valid while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Set only in onCreate, and only when initialization is not skipped; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var video: Video

    /**
     * The scope is built from the video id argument and tied to player version V2.
     */
    override val scope: DiScope by lazy {
        // Built on first access, so getVideoId() must already find the VIDEO_ID_ARG argument that
        // newInstance stores.
        videoPlayerFeatureScope(getVideoId(), VideoPlayerVersion.V2)
    }

    /**
     * Like the lookups below, this resolves once, on first read, from the fragment's scope or its
     * parents, and throws IllegalStateException when no binding exists for this qualifier; a
     * Boolean bound under another qualifier does not count.
     */
    private val isPlayPauseButtonVisible: Boolean by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }, null)
    /**
     * Read in initCaptionView to tell whether a subtitle language is already chosen.
     */
    private val subtitleHelper: SubtitleHelper by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("", SubtitleHelper::class.java),
            ParametersHolder(),
        ) as SubtitleHelper? ?: throw IllegalStateException("No value found for type ${SubtitleHelper::class.java}")
    }, null)
    /**
     * Used only in setupAccessibility, where it decides whether a compact story block still gets
     * the close control in the traversal chain.
     */
    private val isShowFullscreenIcon: Boolean by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }, null)
    /**
     * When true, initCaptionView swaps the title bar's mute and subtitle toggles and
     * setupAccessibility swaps their reading order to match.
     */
    private val reverseAudioControls: Boolean by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }, null)

    override val productCardsView: HighlightProductsViewForVideoV2
        get() = binding.productCardsView

    /**
     * Lazy because video is only known after onCreate; the first read must come after it.
     */
    override val products: MutableStateFlow<List<Product>> by lazy { MutableStateFlow(video.products) }
    override val captionForSeekBar: String
        get() = video.caption

    override val playableForSeekBar: Playable
        get() = video.toPlayable()

    /**
     * Needs both video and the bound videoPlayerView, so the first access must fall between
     * onCreateView and onDestroyView and after onCreate.
     */
    override val player: Player by lazy { playerOrchestrator.getNewRegularPlayer(video.id, videoPlayerView) }

    override val container: ConstraintLayout
        get() = binding.container

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val feedElement: FeedElement get() = video
    override val feedElementDuration get() = video.duration
    override val feedElementId get() = video.id
    override val videoTitle get() = video.caption
    /**
     * Null hides the large play/pause control from the base fragment when the scope turns it off;
     * btnPlayPause still starts the accessibility chain.
     */
    override val playPauseController: PlayPauseController?
        get() = if (isPlayPauseButtonVisible) binding.btnPlayPause else null
    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle
    override val titleView: TitleView
        get() = binding.titleBar.title
    override val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle
    override val btnMore: MoreView
        get() = binding.titleBar.more
    override val enhanceCloseView: CloseView
        get() = binding.titleBar.enhanceClose
    override val playerControlView: PlayerControlView
        get() = binding.titleBar.close
    override val pipAwareConstraintLayout: PipAwareConstraintLayout
        get() = binding.pipAwareContainer
    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay
    override val playPauseSmallView: PlayPauseView
        get() = binding.btnPlayPauseSmall
    override val seekBarView: SeekBarView
        get() = binding.seekBar
    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding
        get() = binding.previousNextVideoLayout
    override val mutePip: ImageView
        get() = binding.mutePip

    internal lateinit var viewModel: VideoPlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first so the base class is set up even when this fragment skips its
        // own initialization.
        if (initializationSkipped) return
        // The repository comes from the scope and must be bound there, or IllegalStateException is
        // thrown.
        val feedElementRepository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder(),
        ) as PlayerFeedElementRepository?
            ?: throw IllegalStateException("No value found for type ${PlayerFeedElementRepository::class.java}")
        // The cast throws ClassCastException if the id names a feed element that is not a Video.
        video = feedElementRepository.getFeedElementById(getVideoId()) as Video
        videoCaption = video.caption
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FwVideoPlayerVideoPlayerFragmentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (initializationSkipped) return

        // stop and release need the binding, so they run before _binding is cleared.
        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // The view model receives the video through its parameters holder; video is already set
        // because onCreate ran.
        val viewModelParams = ParametersHolder(listOf(DiParameter(video)))
        val viewModelKey = createKey("", VideoPlayerViewModel::class.java)
        val factory = summonFactory(this, viewModelKey, viewModelParams) as ViewModelProvider.Factory
        // The scope id is part of the view model key, so the stored instance is tied to this
        // fragment's scope and not only to the class.
        viewModel = ViewModelProvider(this, factory)
            .get(getViewModelKey(viewModelKey, scope.scopeId), VideoPlayerViewModel::class.java)
        // The CTA button gets the video length through secondsToMillis, and its callback reports
        // general tracking events to the view model.
        binding.ctaButton.onViewCreated(video.duration.secondsToMillis()) {
            onGeneralEvent(it)
        }
        binding.ctaButton.isVisible = true
        initQuestionView(binding)
        binding.questionView.isVisible = true
        initPollView(binding)
        binding.pollView.isVisible = true
        initCaptionView(binding)
        // Resolved on every view creation rather than cached, and it must be bound or
        // IllegalStateException is thrown.
        val isShowMoreButton = scope.provideOrNull(
            createKey("PLAYER_SHOW_MORE_BUTTON", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
        btnMore.isVisible = isShowMoreButton

        if (video.badge == Badge.AD) {
            // The ad badge is set up only for videos marked Badge.AD; the layout's default
            // visibility applies to all others.
            binding.adBadge.init(scope.scopeId)
        }
        // setupAccessibility reads the visibility of subtitleToggle and btnMore, so it must run
        // after initCaptionView and after the more button's visibility is set.
        setupAccessibility()
        subscribeToActions()
        subscribeToSharedViewModelActions()
        initGatewayView(binding)
        initSeekBar()
        configureVideoDisplay(isScreenPortrait())
        adjustInsetOnImmersiveMode(binding.titleBar.titleBarContainer)
        // The view model is told last, after the subscriptions are running, so none of its first
        // actions are missed.
        viewModel.onViewCreated()
    }

    override fun onPause() {
        // Returning through super keeps the base pause behaviour when viewModel was never created.
        if (initializationSkipped) return super.onPause()
        // Runs before super.onPause, the same order as the PausePlayer action below.
        calculatePlayingState(viewModel)
        super.onPause()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (initializationSkipped) return
        viewModel.onVisibilityChanged(isVisible)
        if (isVisible) {
            // Each time the page becomes visible, the poll view is asked to expand again.
            binding.pollView.requestExpand()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // The overlay controls are hidden in picture-in-picture and shown again when it ends; this
        // has no skip check and only needs the binding.
        pipAwareConstraintLayout.isVisible = !isInPictureInPictureMode
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return
        // The view model gets whether this page is the one on screen, so a resumed page that is
        // off screen is handled differently.
        viewModel.onResumed(isCurrentFragmentVisible())
    }

    private fun initCaptionView(viewBinding: FwVideoPlayerVideoPlayerFragmentV2Binding) {
        val shouldShowCaption = scope.provideOrNull(
            createKey("PLAYER_SHOW_SUBTITLE_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
        val subtitleTextColor = scope.provideOrNull(
            createKey("PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER", Int::class.javaObjectType),
            ParametersHolder(),
        ) as Int? ?: throw IllegalStateException("No value found for type ${Int::class.javaObjectType}")
        val subtitleBackgroundColor = scope.provideOrNull(
            createKey("PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER", Int::class.javaObjectType),
            ParametersHolder(),
        ) as Int? ?: throw IllegalStateException("No value found for type ${Int::class.javaObjectType}")
        // The subtitle view is attached to the player view and told whether captions may be shown
        // at all.
        binding.subtitleView.init(viewBinding.videoPlayerView, shouldShowCaption)
        viewBinding.subtitleView.setSubtitleColors(subtitleTextColor, subtitleBackgroundColor)
        // Rewires the title bar constraints into the chain title, mute toggle, subtitle toggle,
        // spacer; for example title END goes to mute START and subtitle END goes to spacer START.
        if (reverseAudioControls) {
            val titleBarRoot = binding.titleBar.root
            ConstraintSet().run {
                // clone copies the current constraints first, so only the cleared and reconnected
                // sides change when applyTo writes them back.
                clone(titleBarRoot)
                clear(muteToggle.id, START)
                clear(muteToggle.id, END)
                clear(subtitleToggle.id, START)
                clear(subtitleToggle.id, END)
                clear(titleView.id, END)
                connect(subtitleToggle.id, END, binding.titleBar.spacer.id, START)
                connect(subtitleToggle.id, START, binding.titleBar.muteToggle.id, END)
                connect(muteToggle.id, END, binding.titleBar.subtitleToggle.id, START)
                connect(muteToggle.id, START, binding.titleBar.title.id, END)
                connect(spacer.id, START, binding.titleBar.subtitleToggle.id, END)
                connect(binding.titleBar.title.id, END, muteToggle.id, START)
                applyTo(titleBarRoot)
            }
        }
        // A null language counts as empty, so the toggle starts off when no subtitle language is
        // selected.
        subtitleToggle.init(subtitleHelper.currentSubtitleLanguage.orEmpty().isNotEmpty())
        // The toggle is shown only for a Video that has subtitles and only when captions are
        // enabled in the scope.
        subtitleToggle.isVisible =
            feedElement is Video && (feedElement as Video).videoSubtitles.isNotEmpty() && shouldShowCaption
        subtitleToggle.setOnClickListener {
            // The impression is tracked before the shared view model learns of the click.
            onTrackImpressionEventManually()
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleClicked(feedElement))
        }
    }

    private fun initGatewayView(viewBinding: FwVideoPlayerVideoPlayerFragmentV2Binding) {
        // Videos without an access code never set up the gateway view.
        if (!video.requiresAccessCode) return
        viewBinding.gatewayView.init(
            onUnlocked = {
                adjustPreviousNextVideoLayoutElevation(false)
            },
        )
    }

    private fun initPollView(viewBinding: FwVideoPlayerVideoPlayerFragmentV2Binding) {
        viewBinding.pollView.init(
            isPermanent = true,
            onPollAnswered = { interactionId: String, selectedOption: String ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitPollResponse(
                        response = selectedOption,
                        interactionId = interactionId,
                    ),
                )
            },
        )
    }

    private fun initQuestionView(viewBinding: FwVideoPlayerVideoPlayerFragmentV2Binding) {
        viewBinding.questionView.init(
            onOpened = { isOpened ->
                viewModel.onQuestionOpened(isOpened)
            },
            onQuestionAnswered = { interactionTrackingQuestion ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitQuestionResponse(
                        interactionId = interactionTrackingQuestion.interactionId,
                        response = interactionTrackingQuestion.answer,
                        isEmailRequired = interactionTrackingQuestion.isEmailRequired,
                        isEmailSupplied = interactionTrackingQuestion.isEmailSupplied,
                    )
                )
            }
        )
    }

    private fun setupAccessibility() {
        fun View.setTraversalOrder(toBeAccessibilityTraversalBefore: View) {
            // Marks this view to be read before the given one, and the given one to be read after
            // this one, so the links go both ways.
            this.accessibilityTraversalBefore = toBeAccessibilityTraversalBefore.id
            toBeAccessibilityTraversalBefore.accessibilityTraversalAfter = this.id
        }

        // Builds a TalkBack reading chain starting at the play/pause button. Example: subtitles
        // visible, controls not reversed, not a compact block, more button visible and no previous
        // arrow gives play/pause, subtitle, mute, close, more, next arrow.
        var toBeAccessibilityTraversalAfter: View = binding.btnPlayPause
        if (subtitleToggle.isVisible) {
            if (reverseAudioControls) {
                toBeAccessibilityTraversalAfter.setTraversalOrder(muteToggle)
                toBeAccessibilityTraversalAfter = muteToggle
                toBeAccessibilityTraversalAfter.setTraversalOrder(subtitleToggle)
                toBeAccessibilityTraversalAfter = subtitleToggle
            } else {
                toBeAccessibilityTraversalAfter.setTraversalOrder(subtitleToggle)
                toBeAccessibilityTraversalAfter = subtitleToggle
                toBeAccessibilityTraversalAfter.setTraversalOrder(muteToggle)
                toBeAccessibilityTraversalAfter = muteToggle
            }
        } else {
            toBeAccessibilityTraversalAfter.setTraversalOrder(muteToggle)
            toBeAccessibilityTraversalAfter = muteToggle
        }
        // A compact story block without the full-screen icon leaves the close control out of the
        // chain; the more button joins only if visible.
        if (isInCompactStoryBlockView() && !isShowFullscreenIcon) {
            if (btnMore.isVisible) {
                toBeAccessibilityTraversalAfter.setTraversalOrder(btnMore)
                toBeAccessibilityTraversalAfter = btnMore
            }
        } else {
            toBeAccessibilityTraversalAfter.setTraversalOrder(playerControlView)
            toBeAccessibilityTraversalAfter = if (btnMore.isVisible) {
                playerControlView.setTraversalOrder(btnMore)
                btnMore
            } else playerControlView
        }

        // The next-video arrow is linked only when the previous arrow is hidden.
        if (!binding.previousNextVideoLayout.imgArrowPrevVideo.isVisible) {
            toBeAccessibilityTraversalAfter.setTraversalOrder(binding.previousNextVideoLayout.imgArrowNextVideo)
        }
    }

    private fun subscribeToActions() {
        // Collecting in the view lifecycle scope stops when the view is destroyed, so no action
        // reaches a released player view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow.collect { action ->
                when (action) {
                    is VideoPlayerViewModel.Action.Prepare -> {
                        // Repeat mode is chosen in order: story block auto pause plays once,
                        // TalkBack loops the current item, and otherwise the shared view model's
                        // mode is used.
                        videoPlayerView.setRepeatMode(when {
                            viewModel.isStoryBlockAutoPause() -> RepeatMode.NONE
                            context.isTalkbackEnabled() -> RepeatMode.ONE
                            else -> playerSharedViewModel.repeatMode
                        })
                        videoPlayerView.prepare(action.playable, action.playWhenReady)
                    }

                    is VideoPlayerViewModel.Action.Start -> {
                        // Start is ignored while the shopping overlay is open, so playback does
                        // not resume behind it.
                        if (!isShoppingOpen) {
                            videoPlayerView.play()
                        }
                    }

                    is VideoPlayerViewModel.Action.Pause -> videoPlayerView.pause()
                    is VideoPlayerViewModel.Action.Resume -> videoPlayerView.resume()
                    is VideoPlayerViewModel.Action.SeekTo -> videoPlayerView.seekTo(action.position)
                    is VideoPlayerViewModel.Action.ReportVisibilityToCta -> binding.ctaButton.onPlayerVisibilityChanged(action.isVisible)
                    else -> Unit
                }
            }
        }
    }

    private fun subscribeToSharedViewModelActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> viewModel.onResumed(isCurrentFragmentVisible())
                    is PlayerSharedViewModel.Action.EnterViewPort -> viewModel.onResumed(isCurrentFragmentVisible())
                    is PlayerSharedViewModel.Action.PausePlayer -> {
                        // The playing state is calculated before the view pauses, matching the
                        // order in onPause.
                        calculatePlayingState(viewModel)
                        videoPlayerView.pause()
                    }
                    is PlayerSharedViewModel.Action.ResumePlayerOnPIP -> viewModel.onResumed(
                        isCurrentFragmentVisible(), lastPlayingState = true
                    )
                    is PlayerSharedViewModel.Action.StartPlayer -> {
                        // Only the page on screen starts playing; the other pages in the pager
                        // ignore the action.
                        if (isCurrentFragmentVisible()) videoPlayerView.play()
                    }
                    is PlayerSharedViewModel.Action.SubtitleClose -> subtitleToggle.onSubtitleChanged(false)
                    is PlayerSharedViewModel.Action.SubtitleOpen -> subtitleToggle.onSubtitleChanged(true)
                    is PlayerSharedViewModel.Action.OnHandleLifecycleManuallyBreak -> {
                        // The manual impression is tracked only by the visible page, so one break
                        // is tracked once.
                        if (isCurrentFragmentVisible()) viewModel.onTrackImpressionEventManually()
                    }

                    else -> null
                }
            }
        }
    }

    override fun handleShoppingEvent(event: ShoppingTrackingEvent, feedElement: FeedElement) {
        super.handleShoppingEvent(event, feedElement)
        viewModel.handleShoppingEvent(event, feedElement)
    }

    override fun isFullScreen(): Boolean {
        return viewModel.isFullScreen()
    }

    override fun isVideoVertical(): Boolean {
        return feedElement.isVerticalAspectRatio()
    }

    override fun onGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onShoppingOpen() {
        super.onShoppingOpen()
        viewModel.onShoppingOpen()
    }

    override fun onShoppingClosed() {
        super.onShoppingClosed()
        viewModel.onShoppingClosed()
    }

    override fun onSeekBarGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        viewModel.onPlayerEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        productCardsView.onScreenOrientationChanged()
        binding.questionView.onScreenOrientationChanged()
    }

    override fun onTrackImpressionEventManually() {
        viewModel.onTrackImpressionEventManually()
    }

    override fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int, parentHeight: Int) {
        configureVideoDisplay(isPortrait)
    }

    /**
     * True when [scope] has no parent scope; initialization is then skipped.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    private val spacer: View
        get() = binding.titleBar.spacer

    internal companion object {
        fun newInstance(
            videoId: String,
            parentScopeId: String
        ) = VideoPlayerFragmentV2().apply {
            arguments = Bundle().apply {
                putString("VIDEO_ID_ARG", videoId)
                // Uses the same key that ScopeAwareActivity reads when it binds its scope to a
                // parent.
                putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
            }
        }
    }
}
