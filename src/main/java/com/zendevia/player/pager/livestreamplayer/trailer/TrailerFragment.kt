/*
 * Plays a livestream's trailer video inside a shoppable player fragment and supplies the base
 * class with the views from its layout binding. onCreate reads the livestream id from the
 * arguments and loads the Livestream from a repository resolved from the DI scope. onViewCreated
 * starts collecting actions from TrailerViewModel and from the shared player view model, and turns
 * them into calls on the video player, countdown and call-to-action views. Lifecycle, player and
 * tracking callbacks are forwarded to TrailerViewModel. When the scope has no parent scope, each
 * lifecycle hook returns early and the livestream is never loaded.
 */
package com.zendevia.player.pager.livestreamplayer.trailer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.Playable
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.getLivestreamId
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragment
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
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLivestreamTrailerBinding
import com.zendevia.player.pager.livestreamplayer.internal.trailer.TrailerViewModel
import com.zendevia.player.pager.livestreamplayer.internal.trailer.livestreamTrailerScope
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV1
import com.zendevia.uikit.toTrailerPlayable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TrailerFragment : BaseShoppableVideoPlayerFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FwLivestreamPlayerFragmentLivestreamTrailerBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read outside that window, so
     * every view getter below carries the same limit.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Built on first access from values read from the arguments, so the arguments must already be
     * set, as newInstance does.
     */
    override val scope: DiScope by lazy {
        livestreamTrailerScope(getVideoId(), getLivestreamId(), VideoPlayerVersion.V1)
    }

    /**
     * Resolved from the scope once, on first read; if the qualifier has no Boolean bound, error()
     * throws IllegalStateException.
     */
    private val isPlayPauseButtonVisible: Boolean by SynchronizedLazyImpl({
        val key = createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType)
        scope.provideOrNull(key, ParametersHolder()) as Boolean?
            ?: error("No value found for type ${Boolean::class.javaObjectType}")
    }, null)

    /**
     * The factory comes from the DI container, and the ViewModelProvider key is derived from the
     * DI key and the scope id.
     */
    private val viewModel: TrailerViewModel by SynchronizedLazyImpl({
        val key = createKey("", TrailerViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(getViewModelKey(key, scope.scopeId), TrailerViewModel::class.java)
    }, null)

    /**
     * Created lazily from livestream.id, so it must not be read before onCreate has loaded the
     * livestream.
     */
    override val player: Player by lazy {
        playerOrchestrator.getNewRegularPlayer(livestream.id, videoPlayerView)
    }

    /**
     * Starts with the trailer's products, and UpdateProducts actions from the view model replace
     * the list later.
     */
    override val products: MutableStateFlow<List<Product>> by lazy {
        MutableStateFlow(livestream.trailer.products)
    }

    override val feedElement: FeedElement
        get() = livestream

    override val feedElementId: String
        get() = feedElement.id

    private lateinit var livestreamId: String

    /**
     * Assigned in onCreate only when initialization is not skipped; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var livestream: Livestream

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val container: ConstraintLayout
        get() = binding.container

    override val videoTitle: String
        get() = livestream.caption

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val titleView: TitleView
        get() = binding.titleBar.title

    override val productCardsView: HighlightProductsViewForVideoV1
        get() = binding.productCardsView

    override val playerControlView: PlayerControlView
        get() = binding.titleBar.close

    override val seekBarView: SeekBarView
        get() = binding.seekBar

    /**
     * Returns null when the DI flag hides the in-video play/pause button.
     */
    override val playPauseController: PlayPauseController?
        get() = if (isPlayPauseButtonVisible) binding.btnPlayPause else null

    override val enhanceCloseView: CloseView
        get() = binding.titleBar.enhanceClose

    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    override val feedElementDuration: Double?
        get() = livestream.trailer.duration

    override val captionForSeekBar: String
        get() = livestream.trailer.caption

    override val playableForSeekBar: Playable
        get() = livestream.toTrailerPlayable()

    override val playPauseSmallView: PlayPauseView
        get() = binding.btnPlayPauseSmall

    override val pipAwareConstraintLayout: PipAwareConstraintLayout
        get() = binding.pipAwareContainer

    override val mutePip: ImageView
        get() = binding.mutePip

    override val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle

    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding
        get() = binding.previousNextVideoLayout

    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle

    override val btnMore: MoreView
        get() = binding.titleBar.more

    override fun isFullScreen(): Boolean = viewModel.isFullScreen()

    /**
     * The cast always succeeds, because feedElement returns the livestream field.
     */
    override fun isVideoVertical(): Boolean = (feedElement as Livestream).trailer.isVerticalAspectRatio()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is required. If it is missing, the fragment throws before the base onCreate runs.
        livestreamId = arguments?.getString("LIVESTREAM_ID_ARG") ?: throw IllegalArgumentException("Cannot proceed without livestream id!")
        super.onCreate(savedInstanceState)
        if (initializationSkipped) return
        val repository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder()
        ) as PlayerFeedElementRepository?
            ?: error("No value found for type ${PlayerFeedElementRepository::class.java}")
        // A ClassCastException is thrown if the repository returns an element that is not a
        // Livestream.
        livestream = repository.getFeedElementById(livestreamId) as Livestream
        // Copies the livestream caption into the base class's caption field once the livestream is
        // known.
        videoCaption = videoTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the parent container and with the fragment's context, so the container
        // argument is ignored.
        _binding = FwLivestreamPlayerFragmentLivestreamTrailerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }

        // The playing state is recorded from the view model before the base class pauses.
        calculatePlayingState(viewModel)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (initializationSkipped) return

        // Stop and release go through videoPlayerView, which reads the binding, so they must run
        // before the binding is cleared.
        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return
        // Passes whether this page is currently visible, so the view model can decide whether to
        // resume playback.
        viewModel.onResumed(isCurrentFragmentVisible())
    }

    override fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int, parentHeight: Int) {
        // Only the video display is reconfigured; the parent size values are not used.
        configureVideoDisplay(isPortrait)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        initGatewayView(binding)

        // The collector is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                handleViewModelAction(action)
            }
        }

        subscribeToSharedViewModelActions()

        with(binding.ctaButton) {
            // The trailer duration, in seconds, is converted to milliseconds for the CTA button.
            // The label makes the callback reach the fragment's view model rather than a member of
            // the button.
            onViewCreated(livestream.trailer.duration.secondsToMillis()) { event ->
                this@TrailerFragment.viewModel.onGeneralEvent(event)
            }
        }

        with(binding.ctaButton) {
            visibility = View.VISIBLE
        }

        initSeekBar()
        // Applies the display setup for the current orientation; later rotations arrive through
        // onOrientationChanged.
        configureVideoDisplay(isScreenPortrait())
        adjustInsetOnImmersiveMode(binding.titleBar.titleBarContainer)
        // Called after both action collectors are launched.
        viewModel.onViewCreated()
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        viewModel.onPlayerEvent(event)
    }

    override fun onGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onSeekBarGeneralEvent(event: GeneralTrackingEvent) {
        viewModel.onGeneralEvent(event)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        viewModel.onVisibilityChanged(isVisible)
    }

    private fun applyVideoFitIfNeeded() {
        val videoIsVertical = (feedElement as Livestream).trailer.isVerticalAspectRatio()
        if (videoIsVertical) return

        setPlayerFitMode()
    }

    /**
     * True when the DI scope has no parent scope. Every guarded hook then skips its work.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    private fun handleViewModelAction(action: TrailerViewModel.Action) {
        when (action) {
            is TrailerViewModel.Action.InitializeVideo -> {
                // RepeatMode.ONE loops the trailer, and prepare gets false as its second argument.
                videoPlayerView.setRepeatMode(RepeatMode.ONE)
                videoPlayerView.prepare(livestream.toTrailerPlayable(), false)
            }
            is TrailerViewModel.Action.PlayVideo -> {
                videoPlayerView.play()
            }
            is TrailerViewModel.Action.PauseVideo -> {
                videoPlayerView.pause()
            }
            is TrailerViewModel.Action.InitializeCountDown -> {
                // The countdown gets the event's target time and texts; its calendar clicks are
                // reported to the view model for tracking.
                binding.countDown.init(
                    action.goalDateTime,
                    action.isDarkMode,
                    action.eventTitle,
                    action.eventDescription,
                    viewModel::trackOnCountDownCalendarClicked
                )
            }
            is TrailerViewModel.Action.UpdateProducts -> {
                // Replaces the whole product list, which the base class reads through the products
                // flow.
                products.update { action.products }
            }
            is TrailerViewModel.Action.ReportVisibilityToCta -> {
                // Tells the CTA button whether the player is visible, as decided by the view
                // model.
                binding.ctaButton.onPlayerVisibilityChanged(action.isVisible)
            }
            is TrailerViewModel.Action.SeekTo -> {
                videoPlayerView.seekTo(action.position)
            }
        }
    }

    private fun initGatewayView(binding: FwLivestreamPlayerFragmentLivestreamTrailerBinding) {
        // The gateway view is set up only for livestreams that require an access code.
        if (!livestream.requiresAccessCode) return

        binding.gatewayView.init {
            // The gateway's callback calls adjustPreviousNextVideoLayoutElevation with false.
            adjustPreviousNextVideoLayoutElevation(false)
        }
    }

    private fun subscribeToSharedViewModelActions() {
        // Listens on the same view lifecycle scope as the TrailerViewModel collector, so both stop
        // together.
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> {
                        viewModel.onResumed(isCurrentFragmentVisible())
                    }

                    is PlayerSharedViewModel.Action.PausePlayer -> {
                        // The playing state is recorded before pausing, matching the order used in
                        // onPause.
                        calculatePlayingState(viewModel)
                        videoPlayerView.pause()
                    }

                    is PlayerSharedViewModel.Action.ResumePlayerOnPIP -> {
                        // The second argument marks this resume as coming from picture-in-picture.
                        viewModel.onResumed(isCurrentFragmentVisible(), true)
                    }

                    is PlayerSharedViewModel.Action.EnterViewPort -> {
                        viewModel.onResumed(isCurrentFragmentVisible())
                    }

                    is PlayerSharedViewModel.Action.StartPlayer -> {
                        // A start request is applied only while this page is the visible one.
                        if (isCurrentFragmentVisible()) {
                            videoPlayerView.play()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Packs the parent scope id, livestream id and video id into arguments; onCreate reads
         * LIVESTREAM_ID_ARG and throws if it is absent.
         */
        fun newInstance(parentScopeId: String, videoId: String, livestreamId: String) =
            TrailerFragment().apply {
                arguments = Bundle().apply {
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                    putString("LIVESTREAM_ID_ARG", livestreamId)
                    putString("VIDEO_ID_ARG", videoId)
                }
            }
    }
}
