/*
 * Plays a livestream's trailer inside the shared shoppable player base, adding a countdown, a CTA
 * button, product cards and an optional access gateway. onCreate reads the livestream id from the
 * arguments and loads the livestream from a repository in the DI scope; the overridden properties
 * then give the base class its views and trailer data. Two action streams drive playback:
 * TrailerViewModel actions become calls on the video player view, and shared player actions are
 * sent back into the view model or the player. onCreate, onViewCreated, onResume, onPause and
 * onDestroyView skip their own work when the scope has no parent scope.
 */
package com.zendevia.player.pager.livestreamplayer.trailer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.common.product.Product
import com.zendevia.common.secondsToMillis
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.getLivestreamId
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
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLivestreamTrailerV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.trailer.TrailerViewModel
import com.zendevia.player.pager.livestreamplayer.internal.trailer.livestreamTrailerScope
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV2
import com.zendevia.uikit.toTrailerPlayable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TrailerFragmentV2 : BaseShoppableVideoPlayerFragmentV2() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FwLivestreamPlayerFragmentLivestreamTrailerV2Binding? = null
    private val binding: FwLivestreamPlayerFragmentLivestreamTrailerV2Binding
        get() = _binding!!

    /**
     * Assigned in onCreate and never assigned when initialization is skipped, so any getter that
     * reads it throws UninitializedPropertyAccessException in that state.
     */
    private lateinit var livestream: Livestream

    private lateinit var livestreamId: String

    /**
     * Lazy, so the first access needs both livestream and the binding-backed videoPlayerView to be
     * ready.
     */
    override val player: Player by lazy {
        playerOrchestrator.getNewRegularPlayer(livestream.id, videoPlayerView)
    }

    override val scope: DiScope by lazy {
        // Created once on first use; initializationSkipped reads its parentScope, so every
        // early-return check depends on this scope.
        livestreamTrailerScope(getVideoId(), getLivestreamId(), VideoPlayerVersion.V2)
    }

    internal val viewModel: TrailerViewModel by lazy {
        // The store key passed to get is built from both this key and the scope id, so fragments
        // with different scopes get separate TrailerViewModel instances.
        val key = createKey("", TrailerViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(getViewModelKey(key, scope.scopeId), TrailerViewModel::class.java)
    }

    private val isPlayPauseButtonVisible: Boolean by lazy {
        // A missing binding in the scope throws instead of falling back to false.
        val key = createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType)
        scope.provideOrNull(key, ParametersHolder()) as Boolean?
            ?: error("No value found for type " + Boolean::class.javaObjectType)
    }

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val btnMore: MoreView
        get() = binding.titleBar.more

    override val captionForSeekBar: String
        get() = livestream.trailer.caption

    override val container: ConstraintLayout
        get() = binding.container

    override val enhanceCloseView: CloseView
        get() = binding.titleBar.enhanceClose

    override val feedElement: FeedElement
        get() = livestream

    override val feedElementDuration: Double?
        get() = livestream.trailer.duration

    override val feedElementId: String
        get() = feedElement.id

    override val mutePip: ImageView
        get() = binding.mutePip

    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle

    override val pipAwareConstraintLayout: PipAwareConstraintLayout
        get() = binding.pipAwareContainer

    /**
     * Returning null gives the base class no large play/pause controller, leaving only the small
     * one.
     */
    override val playPauseController: PlayPauseController?
        get() = if (isPlayPauseButtonVisible) {
            binding.btnPlayPause
        } else {
            null
        }

    override val playPauseSmallView: PlayPauseView
        get() = binding.btnPlayPauseSmall

    override val playableForSeekBar: Playable
        get() = livestream.toTrailerPlayable()

    override val playerControlView: PlayerControlView
        get() = binding.titleBar.close

    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding
        get() = binding.previousNextVideoLayout

    override val productCardsView: HighlightProductsViewForVideoV2
        get() = binding.productCardsView

    /**
     * Seeded from the trailer's products on first access; the UpdateProducts action later replaces
     * the whole list.
     */
    override val products: MutableStateFlow<List<Product>> by lazy {
        MutableStateFlow(livestream.trailer.products)
    }

    override val seekBarView: SeekBarView
        get() = binding.seekBar

    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    override val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle

    override val titleView: TitleView
        get() = binding.titleBar.title

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val videoTitle: String
        get() = livestream.caption

    override fun isFullScreen(): Boolean =
        viewModel.isFullScreen()

    /**
     * The cast holds because feedElement always returns livestream.
     */
    override fun isVideoVertical(): Boolean =
        (feedElement as Livestream).trailer.isVerticalAspectRatio()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; a missing argument throws IllegalArgumentException with this
        // message.
        livestreamId =
            requireNotNull(arguments?.getString("LIVESTREAM_ID_ARG")) { "Cannot proceed without livestream id!" }

        super.onCreate(savedInstanceState)

        if (initializationSkipped) return

        val repository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder()
        ) as PlayerFeedElementRepository?
            ?: error("No value found for type " + PlayerFeedElementRepository::class.java)
        // A repository element that is not a Livestream makes this cast throw ClassCastException.
        livestream = repository.getFeedElementById(livestreamId) as Livestream

        videoCaption = videoTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the context without the container argument, so the root is not attached to
        // a parent here.
        _binding = FwLivestreamPlayerFragmentLivestreamTrailerV2Binding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        // The player is stopped and released before _binding is cleared, because videoPlayerView
        // reads binding. When initialization is skipped, binding is left set.
        super.onDestroyView()
        if (initializationSkipped) return

        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    override fun onGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int, parentHeight: Int) {
        // Video display is set up first, then product cards and the shopping overlay get the new
        // parent size; a non-positive size makes both measure the view themselves.
        configureVideoDisplay(isPortrait)
        productCardsView.onScreenOrientationChanged()
        updateProductCardsViewOrientation(parentWidth, parentHeight)
        updateShoppingOverlayOrientation(parentWidth, parentHeight)
    }

    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }

        // Runs before super.onPause, so the view model is given the state while the base class has
        // not yet handled the pause.
        calculatePlayingState(viewModel)
        super.onPause()
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        viewModel.onPlayerEvent(event)
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return
        // The view model decides whether to resume playback from whether this fragment is the
        // visible one.
        viewModel.onResumed(
            isVisible = isCurrentFragmentVisible(),
        )
    }

    override fun onSeekBarGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (initializationSkipped) return

        // Shows the access-code gateway only when the livestream needs one.
        initGatewayView(binding)

        // Collected on the view lifecycle so that actions touching binding stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect(::handleViewModelAction)
        }
        subscribeToSharedViewModelActions()

        binding.ctaButton.apply {
            // The trailer duration is in seconds and is converted to milliseconds for the CTA
            // button, so 15 seconds becomes 15000.
            val durationMs = livestream.trailer.duration.secondsToMillis()
            // The qualified this is needed because inside apply, this is the CTA button, not the
            // fragment.
            onViewCreated(durationMs, this@TrailerFragmentV2.viewModel::onGeneralEvent)
            this.isVisible = true
        }

        initSeekBar()

        configureVideoDisplay(isScreenPortrait())

        adjustInsetOnImmersiveMode(binding.titleBar.titleBarContainer)

        // Called after both collectors are launched, so actions it triggers already have a
        // subscriber.
        viewModel.onViewCreated()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)

        viewModel.onVisibilityChanged(isVisible)
    }

    // Initialization is skipped when the scope has no parent scope
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    private fun applyVideoFitIfNeeded() {
        if ((feedElement as Livestream).trailer.isVerticalAspectRatio()) return
        setPlayerFitMode()
    }

    private fun subscribeToSharedViewModelActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Shared player actions are routed either to the view model, which keeps the playing
            // state, or straight to the player view.
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> {
                        viewModel.onResumed(
                            isVisible = isCurrentFragmentVisible()
                        )
                    }
                    is PlayerSharedViewModel.Action.PausePlayer -> {
                        // The state is computed before the player is paused, so the playing state
                        // still reflects playback at that point.
                        calculatePlayingState(viewModel)
                        videoPlayerView.pause()
                    }
                    is PlayerSharedViewModel.Action.ResumePlayerOnPIP -> {
                        // Resuming in picture-in-picture passes lastPlayingState as true, unlike
                        // the other resume paths.
                        viewModel.onResumed(
                            isVisible = isCurrentFragmentVisible(),
                            lastPlayingState = true
                        )
                    }
                    is PlayerSharedViewModel.Action.EnterViewPort -> {
                        viewModel.onResumed(
                            isVisible = isCurrentFragmentVisible()
                        )
                    }
                    is PlayerSharedViewModel.Action.StartPlayer -> {
                        // A start request is ignored when this fragment is not the visible one.
                        if (isCurrentFragmentVisible()) {
                            videoPlayerView.play()
                        }
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
        }
    }

    private fun handleViewModelAction(action: TrailerViewModel.Action) {
        when (action) {
            is TrailerViewModel.Action.InitializeVideo -> {
                // Repeat mode ONE makes the trailer loop while the page is shown.
                videoPlayerView.setRepeatMode(RepeatMode.ONE)
                videoPlayerView.prepare(livestream.toTrailerPlayable(), false)
            }
            is TrailerViewModel.Action.InitializeCountDown -> {
                // Calendar clicks on the countdown are reported back to the view model for
                // tracking.
                binding.countDown.init(
                    goalDateTime = action.goalDateTime,
                    isDarkMode = action.isDarkMode,
                    eventTitle = action.eventTitle,
                    eventDescription = action.eventDescription,
                    trackOnCalendarClick = viewModel::trackOnCountDownCalendarClicked
                )
            }
            is TrailerViewModel.Action.PauseVideo -> {
                videoPlayerView.pause()
            }
            is TrailerViewModel.Action.PlayVideo -> {
                videoPlayerView.play()
            }
            is TrailerViewModel.Action.SeekTo -> {
                videoPlayerView.seekTo(action.position)
            }
            is TrailerViewModel.Action.ReportVisibilityToCta -> {
                binding.ctaButton.onPlayerVisibilityChanged(action.isVisible)
            }
            is TrailerViewModel.Action.UpdateProducts -> {
                // Replaces the list in the state flow, which is the same flow the base class
                // observes through products.
                products.update { action.products }
            }
        }
    }

    private fun initGatewayView(viewBinding: FwLivestreamPlayerFragmentLivestreamTrailerV2Binding) {
        // Livestreams without an access code keep the gateway view uninitialized.
        if (!livestream.requiresAccessCode) return

        viewBinding.gatewayView.init {
            // The gateway callback passes false to adjustPreviousNextVideoLayoutElevation.
            adjustPreviousNextVideoLayoutElevation(false)
        }
    }

    private fun updateProductCardsViewOrientation(parentWidth: Int = 0, parentHeight: Int = 0) {
        // A known parent size gives the ratio directly, for example 1080 by 1920 gives 0.5625.
        if (parentWidth > 0 && parentHeight > 0) {
            productCardsView.onFragmentAspectRatioChanged(
                parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth
            )
        } else {
            // Without a positive size, the ratio is read once the view has been measured.
            getViewAspectRatioWhenReady {
                // The callback can arrive after onDestroyView, so it stops once binding has been
                // cleared.
                if (_binding == null) return@getViewAspectRatioWhenReady

                // A null ratio is ignored and leaves the product cards unchanged.
                it?.let { aspectRatio ->
                    productCardsView.onFragmentAspectRatioChanged(
                        aspectRatio = aspectRatio
                    )
                }
            }
        }
    }

    private fun updateShoppingOverlayOrientation(parentWidth: Int, parentHeight: Int) {
        // This check is the inverse of the one for product cards, with the measured fallback
        // first.
        if (parentWidth <= 0 || parentHeight <= 0) {
            getViewAspectRatioWhenReady {
                // The overlay also receives the non-positive parent size as given, together with
                // the measured ratio.
                if (_binding == null) return@getViewAspectRatioWhenReady

                it?.let { aspectRatio ->
                    shoppingOverlay.onFragmentAspectRatioChanged(
                        aspectRatio = aspectRatio,
                        parentWidth = parentWidth,
                        parentHeight = parentHeight
                    )
                }
            }
        } else {
            // For example, 1920 by 1080 gives about 1.78.
            shoppingOverlay.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth = parentWidth,
                parentHeight = parentHeight
            )
        }
    }

    companion object {

        /**
         * The only values carried to the fragment are the three argument strings in this bundle.
         * onCreate reads LIVESTREAM_ID_ARG and throws if it is absent.
         */
        fun newInstance(parentScopeId: String, videoId: String, livestreamId: String): TrailerFragmentV2 {
            return TrailerFragmentV2().apply {
                val adArguments = bundleOf(
                    "DI_PARENT_SCOPE_ID_ARG" to parentScopeId,
                    "LIVESTREAM_ID_ARG" to livestreamId,
                    "VIDEO_ID_ARG" to videoId,
                )

                this.arguments = adArguments
            }
        }
    }
}
