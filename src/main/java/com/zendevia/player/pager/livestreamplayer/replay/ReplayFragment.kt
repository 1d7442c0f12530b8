/*
 * Runs the replay of a finished livestream as one page of a player pager. It pairs a
 * ReplayViewModel from the DI scope with the video player, seek bar, title bar, chat, polls,
 * gateway, previous/next arrows and a shopping overlay. Clicks and lifecycle callbacks become
 * UiEvents sent to the ReplayViewModel or the PlayerSharedViewModel. ReplayViewModel answers with
 * Actions, handled in handleViewModelAction, which drive the player view and the shopping overlay.
 * The shared view model's visibleElementId decides whether this page is active, and TalkBack state
 * decides looping and arrow behaviour. When the scope has no parent scope, onCreate, onViewCreated
 * and the later lifecycle callbacks stop early.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.Progress
import com.zendevia.player.common.R
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.BaseOrientSensitiveFragment
import com.zendevia.player.common.widget.caption.SubtitleToggleView
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayBinding
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel.UiEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.livestreamReplayScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerProgressObservable
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as its own player progress listener, seek bar listener and previous/next arrow listener, so
 * all three kinds of callback reach the same viewModel and playerSharedViewModel.
 */
class ReplayFragment : BaseOrientSensitiveFragment(),
    ProgressListener,
    SeekBarView.OnSeekToListener,
    PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    /**
     * Assigned only in onViewCreated, and only when initialization is not skipped. The lifecycle
     * callbacks check initializationSkipped before reading it, so reading it outside that path
     * throws.
     */
    private lateinit var viewModel: ReplayViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs later, such as
     * coroutines and view callbacks, checks this field rather than binding, because binding throws
     * once the view is gone.
     */
    private var _binding: FwLivestreamPlayerFragmentReplayBinding? = null
    private val binding get() = _binding!!

    /**
     * Built lazily from the video id and streamableId. It must not be read before onCreate assigns
     * streamableId, or the lateinit read throws.
     */
    override val scope: DiScope by lazy {
        livestreamReplayScope(getVideoId(), streamableId)
    }
    /**
     * Assigned by initPlayer during initViews. calculatePlayingState reads it on pause.
     */
    private lateinit var player: Player
    private lateinit var streamableId: String
    private val streamable: Streamable by lazyInject()

    private val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView
    /**
     * Built in initViews, after the accessibility listener is already registered in onCreate. That
     * is why the listener checks isInitialized before using it.
     */
    private lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    private val playerOrchestrator: PlayerOrchestrator by lazyInject()
    private val storyBlockCommander: StoryBlockCommander by lazyInject()
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val isShowCaption: Boolean by lazyInject("PLAYER_SHOW_CAPTION")
    private val isShowMoreButton: Boolean by lazyInject("PLAYER_SHOW_MORE_BUTTON")
    private val playerMode: PlayerMode by lazyInject()
    private val playerSharedViewModel: PlayerSharedViewModel by lazyInject()
    private val subtitleHelper: SubtitleHelper by lazyInject()
    /**
     * Starts disabled, so the default back behaviour applies. It is enabled when the shopping
     * overlay is shown or a product is opened, and disabled again on dismiss. While it is enabled,
     * back presses go to the shopping overlay instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }
    private val scrollingOrientation: ScrollingOrientation by lazyInject(
        "PLAYER_SCROLLING_ORIENTATION_QUALIFIER"
    )
    /**
     * Reacts to TalkBack touch exploration being switched on or off. Turning it on changes the
     * subtitle language, forces RepeatMode.ONE, puts the arrows in talkback mode and raises their
     * elevation. Turning it off restores the helper's subtitle language and the shared repeat
     * mode, and resets the elevation to 0. The work is launched on the fragment's lifecycleScope
     * because the system can call the listener at any time.
     */
    private val accessibilityStateChangeListener: AccessibilityManager.TouchExplorationStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            lifecycleScope.launch {
                // The listener is registered in onCreate, before any view exists, and it can fire
                // after onDestroyView. Either case would otherwise touch a null binding or an
                // uninitialized manager.
                if (_binding == null || !::previousNextVideoLayoutManager.isInitialized) return@launch
                if (isEnabled) {
                    videoPlayerView.changeSubtitleLanguage("")
                    videoPlayerView.setRepeatMode(RepeatMode.ONE)
                    previousNextVideoLayoutManager.setTalkbackMode(true)
                    adjustPreviousNextVideoLayoutElevation(true)
                } else {
                    videoPlayerView.changeSubtitleLanguage(subtitleHelper.currentSubtitleLanguage.orEmpty())
                    videoPlayerView.setRepeatMode(playerSharedViewModel.repeatMode)
                    previousNextVideoLayoutManager.setTalkbackMode(false)
                    adjustPreviousNextVideoLayoutElevation(false)
                }
            }
        }

    // Initialization is skipped when the scope has no parent scope
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    private val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    private val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle

    /**
     * The host context must be a FragmentActivity, or this cast throws. The callback is added here
     * and removed in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity)
            .onBackPressedDispatcher
            .addCallback(onBackPressedCallback)
    }

    /**
     * streamableId is assigned before super.onCreate, so anything that reads scope from then on
     * can build it. A missing STREAMABLE_ID_ARG fails with IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        streamableId = arguments?.getString(STREAMABLE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without livestream id!")
        super.onCreate(savedInstanceState)
        if (initializationSkipped) return
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FwLivestreamPlayerFragmentReplayBinding.inflate(
            LayoutInflater.from(context)
        )

        return binding.root
    }

    /**
     * Wires the page in a fixed order: view model, views, observers, collectors, then the
     * OnUiLoaded event and the playback-ended listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // Creates the view model through the DI factory with an empty qualifier. The provider key
        // combines the view-model key with scope.scopeId, so each scope gets its own
        // ReplayViewModel entry in this fragment's store.
        val viewModelKey = createKey("", ReplayViewModel::class.java)
        val viewModelFactory = summonFactory(viewModelKey, ParametersHolder()) as ViewModelProvider.Factory

        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(getViewModelKey(viewModelKey, scope.scopeId), ReplayViewModel::class.java)

        // viewModel must be assigned first, because initPlayer passes viewModel::onPlayerEvent
        // and viewModel::onGeneralEvent, and configureVideoDisplay reads isFullScreen.
        initViews(binding)
        adjustInsetOnImmersiveMode(binding.announcement)
        setupPipMuteIconObserver()
        setupPreviousNextVideoLayoutPipObserver()

        // Each collector runs only while the view lifecycle lasts. This one uses collect, so every
        // action is handled in emission order and none is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                handleViewModelAction(action)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older last feed item when a newer
            // one arrives.
            playerSharedViewModel.lastFeedItemFlow.collectLatest { lastFeedItem ->
                previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(lastFeedItem)
            }
        }

        // Disables the previous/next arrow container while shopping is open and re-enables it on
        // close. Other shared actions are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    PlayerSharedViewModel.Action.ShoppingOpen -> {
                        binding.previousNextVideoLayout.root.isEnabled = false
                    }

                    PlayerSharedViewModel.Action.ShoppingClose -> {
                        binding.previousNextVideoLayout.root.isEnabled = true
                    }

                    else -> Unit // ignore
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect { visibleElementId ->
                handleVisibilityChanged(visibleElementId)
            }
        }

        // Sent only after the action collectors above have been launched.
        viewModel.onEvent(UiEvent.OnUiLoaded)

        playerSharedViewModel.onUpdateFeedElementState()

        // Under TalkBack, prepare already sets RepeatMode.ONE. In that case the end of playback is
        // not reported, so the pager does not auto-advance.
        videoPlayerView.setOnPlaybackEndedListener {
            if (!context.isTalkbackEnabled()) {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(streamable),
                )
            }
        }
    }

    /**
     * A value of true lifts the arrow layout to the navigation-arrow layer dimension, above a lock
     * or gateway screen. A value of false flattens it to 0.
     */
    private fun adjustPreviousNextVideoLayoutElevation(isLockScreenVisible: Boolean) {
        val elevationValue = if (isLockScreenVisible) {
            resources.getDimension(R.dimen.fw_player_common__navigation_arrow_layer)
        } else {
            0f
        }
        binding.previousNextVideoLayout.root.elevation = elevationValue
    }

    override fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int, parentHeight: Int) {
        configureVideoDisplay(isPortrait)
    }

    /**
     * In FIT_MODE the video fits and the container clips to its outline. In any other mode the
     * video zooms and the container is made full screen. initPlayer repeats the same choice when
     * the player is first set up.
     */
    private fun applyVideoFitIfNeeded(binding: FwLivestreamPlayerFragmentReplayBinding) {
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.videoPlayerView.setResizeMode(ResizeMode.FIT)
            binding.container.clipToOutline = true
        } else {
            binding.videoPlayerView.setResizeMode(ResizeMode.ZOOM)
            binding.container.makeFullScreen()
        }
    }

    /**
     * Full screen compares screen orientation with content orientation. When they match, the
     * mode-based fit applies. When they differ, FIT letterboxes the video, for example a portrait
     * screen showing horizontal content. A null isScreenPortrait never equals a Boolean, so null
     * also leads to FIT. Preview mode makes the same comparison using the aspect ratio from
     * getViewAspectRatioWhenReady.
     */
    fun configureVideoDisplay(isScreenPortrait: Boolean?) {
        val isVerticalContent: Boolean = streamable.isVerticalAspectRatio()

        if (viewModel.isFullScreen()) {
            // Full Screen
            if (isScreenPortrait == isVerticalContent) {
                applyVideoFitIfNeeded(binding)
            } else {
                videoPlayerView.setResizeMode(ResizeMode.FIT)
            }
        } else {
            // Preview Mode
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                // A ratio below 1 counts as vertical, for example 0.5625 gives true. A ratio of
                // 1.0, or a null ratio, gives false.
                val isVideoVertical = aspectRatio?.let { it < 1.0f } ?: false

                if (isVideoVertical == isVerticalContent) {
                    applyVideoFitIfNeeded(binding)
                } else {
                    videoPlayerView.setResizeMode(ResizeMode.FIT)
                }
            }
        }
    }

    /**
     * Records whether the video was playing before anything pauses it. In picture-in-picture,
     * OnUiPaused is not sent, so playback continues. The SDK check is needed because
     * isInPictureInPictureMode exists only from API 24.
     */
    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }
        // Calculate the playing state before onPause
        calculatePlayingState()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true) {
            super.onPause()

            return // in case of pip mode, lets leave it as it is
        }

        viewModel.onEvent(UiEvent.OnUiPaused)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) {
            return
        }
        viewModel.onEvent(UiEvent.OnUiStopped)
    }

    /**
     * The accessibility listener is removed before super.onDetach, while the fragment is still
     * attached and requireContext still works. Removal happens even when initialization was
     * skipped.
     */
    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
        onBackPressedCallback.remove()
    }

    /**
     * The page counts as active only when its streamable id equals the currently visible element
     * id.
     */
    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return
        val isActiveFragment = streamable.id == playerSharedViewModel.visibleElementId.value

        viewModel.onEvent(UiEvent.OnUiResumed(isActiveFragment))
    }

    /**
     * Releases the player view and the shopping overlay before clearing the binding. Async
     * callbacks that run afterwards see _binding as null and stop.
     */
    override fun onDestroyView() {
        videoPlayerView.stop()
        videoPlayerView.release()
        shoppingOverlay.destroy()
        _binding = null
        super.onDestroyView()
    }

    override val mutePipView: ImageView
        get() = binding.mutePip

    /**
     * Each player progress tick forwards the current position as a replay event position.
     * onSeekToListener sends a reset event for jumps instead.
     */
    override fun onProgressChanged(progress: Progress) {
        viewModel.onEvent(UiEvent.OnProceedReplayEventPosition(progress.current))
    }

    override fun onNextVideoClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnNextClicked(streamable.toPlayable()),
        )
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnPrevClicked(streamable.toPlayable()),
        )
    }

    /**
     * Repeat mode and TalkBack state are passed as lambdas, so the manager reads their current
     * values each time rather than a snapshot taken at creation.
     */
    private fun initPreviousNextVideoLayoutManager() {
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            streamable.id,
            videoPlayerView,
            { playerSharedViewModel.repeatMode },
            { requireContext().isTalkbackEnabled() },
            binding.previousNextVideoLayout,
            this,
            scrollingOrientation,
        )
    }

    /**
     * The player is created before the title bar, seek bar, play/pause button and announcement,
     * which all take it. Arrow elevation starts raised when the streamable requires an access
     * code. configureVideoDisplay runs last because it reads the view model and the initialized
     * player view.
     */
    private fun initViews(binding: FwLivestreamPlayerFragmentReplayBinding) {
        initPreviousNextVideoLayoutManager()
        adjustPreviousNextVideoLayoutElevation(streamable.requiresAccessCode)
        initPipAwareContainer()
        initChatComponents(binding)
        initShopping()
        initShoppingBag(binding)
        initHighlightedProducts(binding)
        player = initPlayer(binding)
        initTitleBar(binding, player)
        initSeekbar(binding, player)
        initPlayPauseButton(binding, player)
        initAnnouncement(binding, player)
        initPollView(binding)
        initChatMessageView()
        initSubtitle()
        initGatewayView()
        configureVideoDisplay(isScreenPortrait())
    }

    private fun initChatComponents(binding: FwLivestreamPlayerFragmentReplayBinding) {
        binding.messageListView.init()
        binding.pinnedMessage.init()
    }

    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener(
            accessibilityStateChangeListener,
        )
    }

    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.removeTouchExplorationStateChangeListener(
            accessibilityStateChangeListener,
        )
    }

    /**
     * The PiP-aware container is not initialized in the compact story block view.
     */
    private fun initPipAwareContainer() {
        if (isInCompactStoryBlockView()) return
        binding.pipAwareContainer.init(embedInstanceId)
    }

    private fun initChatMessageView() {
        binding.messageListView.onChatMessagesClickListener = (object : ChatMessagesView.ChatMessagesClickListener {
            override fun onChatMessagesClick() {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnPrevClicked(streamable.toPlayable()),
                )
            }
        })
    }

    /**
     * Applies only to a Livestream that requires an access code. Any gateway state callback drops
     * the arrow elevation back to 0, whatever the state.
     */
    private fun initGatewayView() {
        val livestream = streamable as? Livestream ?: return
        if (!livestream.requiresAccessCode) return

        binding.gatewayView.init { gatewayState ->
            adjustPreviousNextVideoLayoutElevation(false)
        }
    }

    /**
     * The replay seek bar follows the player's progress. The player view's own progress indicator
     * is hidden, so only one progress bar is shown.
     */
    private fun initSeekbar(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        playerProgressObservable: PlayerProgressObservable,
    ) {
        binding.replaySeekBar.init(playerProgressObservable)
        binding.replaySeekBar.setOnSeekBarListener(this)
        binding.videoPlayerView.hideProgress()
    }

    /**
     * Moves the player to the chosen position and tells the view model to reset its replay event
     * position to that same value. The value is not treated as normal forward progress.
     */
    override fun onSeekToListener(newPosition: Int) {
        binding.videoPlayerView.seekTo(newPosition.toLong())
        viewModel.onEvent(UiEvent.OnResetToReplayEventPosition(newPosition.toLong()))
    }

    private fun initAnnouncement(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player,
    ) {
        binding.announcement.init(player)
    }

    private fun initSubtitle() {
        binding.subtitleView.init(videoPlayerView)
    }

    /**
     * Ties the overlay to this fragment's scope. Shown and dismissed events are reported to both
     * view models and also toggle the back callback.
     */
    private fun initShopping() {
        shoppingOverlay.setParentScopeId(scope.scopeId)
        shoppingOverlay.setOnShoppingEventListener { shoppingEvent ->
            viewModel.handleShoppingEvent(shoppingEvent, streamable)
        }
        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            viewModel.onEvent(UiEvent.OnShoppingClosed)
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            viewModel.onEvent(UiEvent.OnShoppingOpened)
            onBackPressedCallback.isEnabled = true
        }
    }

    private fun initShoppingBag(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // Visible only if at least one product is not hidden. For example, three products that are
        // all hidden leave the bag gone.
        binding.btnShoppingBag.isVisible = streamable.products.filterNot { it.isHidden }.isNotEmpty()
        binding.btnShoppingBag.setOnSingleClick {
            viewModel.onEvent(UiEvent.OnShoppingBagClicked)
        }
    }

    private fun initHighlightedProducts(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // The first callback handles a product click and sends both a UI event and a tracking
        // event. The store id and currency fall back to empty text when absent. The second
        // callback reports a product card impression.
        binding.highlightProducts.init(
            { clickedProduct ->
                viewModel.onEvent(UiEvent.OnHighlightProductClicked(clickedProduct))
                viewModel.onTrackClickHighlightProduct(
                    LivestreamTrackingEvent.ClickedHighlightedProduct(
                        clickedProduct,
                        clickedProduct.businessStore?.id.orEmpty(),
                        clickedProduct.currency.orEmpty(),
                    ),
                )
            },
            { product ->
                viewModel.handleShoppingEvent(
                    ShoppingTrackingEvent.HighLightProductCardImpression(product),
                    streamable,
                )
            },
        )
    }

    /**
     * Gets a new player from the orchestrator for this streamable id. It sets up the view with the
     * mode-dependent resize mode and the view model's event handlers, then registers this fragment
     * for progress updates.
     */
    private fun initPlayer(
        binding: FwLivestreamPlayerFragmentReplayBinding,
    ): Player {
        val player =
            playerOrchestrator.getNewRegularPlayer(
                streamable.id,
                binding.videoPlayerView,
            )
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.videoPlayerView.init(
                scope.scopeId,
                player,
                ResizeMode.FIT,
                viewModel::onPlayerEvent,
                viewModel::onGeneralEvent,
            )
            binding.container.clipToOutline = true
        } else {
            binding.videoPlayerView.init(
                scope.scopeId,
                player,
                ResizeMode.ZOOM,
                viewModel::onPlayerEvent,
                viewModel::onGeneralEvent,
            )
            binding.container.makeFullScreen()
        }
        player.addProgressListener(this)
        return player
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // Each poll submission is tracked as a SubmitPollResponse carrying the selected option and
        // interaction ids.
        binding.pollView.init(true) { interactionId, selectedOptionId ->
            viewModel.onInteractionsEvent(
                InteractionTrackingEvent.SubmitPollResponse(
                    selectedOptionId,
                    interactionId,
                ),
            )
        }
    }

    private fun initTitleBar(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player,
    ) {
        // The three callbacks send close, full screen and PiP clicks to the shared view model,
        // each with a matching tracking event.
        binding.titleBar.close.init(
            {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnCloseClicked(streamable.toPlayable()),
                )
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnFullScreenClicked(streamable.toPlayable()),
                )
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoEnterFullScreen)
            },
            {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnPipClicked(streamable.toPlayable()),
                )
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            PlayerControlView.PlaybackSource.Video(player),
        )

        binding.titleBar.enhanceClose.init {
            playerSharedViewModel.onEvent(
                PlayerSharedViewModel.UiEvent.OnCloseClicked(streamable.toPlayable()),
            )
            viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
        }

        binding.titleBar.muteToggle.isVisible = isMuteButtonVisible
        binding.titleBar.muteToggle.init(
            player,
            streamable.toPlayable(),
            audioStateObservable,
        ) { isMute ->
            viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(isMute))
        }

        // A missing PLAYER_SHOW_SUBTITLE_QUALIFIER binding fails with IllegalStateException rather
        // than defaulting.
        val shouldShowSubtitles = scope.provideOrNull(
            createKey("PLAYER_SHOW_SUBTITLE_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")

        // The toggle starts switched on only when the subtitle helper has a non-empty current
        // language.
        binding.titleBar.subtitleToggle.init(
            !subtitleHelper.currentSubtitleLanguage.isNullOrEmpty(),
        )
        // Shown only for a Livestream that has subtitles and whose subtitle flag is on. Any other
        // streamable type hides it.
        binding.titleBar.subtitleToggle.isVisible = if (streamable is Livestream) {
            (streamable as Livestream).videoSubtitles.isNotEmpty() && shouldShowSubtitles
        } else {
            false
        }
        binding.titleBar.subtitleToggle.setOnClickListener {
            playerSharedViewModel.onEvent(
                PlayerSharedViewModel.UiEvent.OnSubtitleClicked(streamable),
            )
        }

        reverseAudioControls(binding)
        binding.titleBar.title.isInvisible = !isShowCaption
        binding.titleBar.title.setTitle(streamable.caption)
        binding.titleBar.more.isVisible = isShowMoreButton
        binding.titleBar.more.init(streamable.logo)
        binding.titleBar.more.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnMoreClicked(streamable))
        }
        // Always shows the Replay badge and removes the viewer count from the layout.
        binding.titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Replay)
        binding.titleBar.viewerCount.isGone = true
    }

    /**
     * When enabled, the title bar row is rewired as liveBadge, muteToggle, subtitleToggle, close.
     * Both horizontal anchors of the mute and subtitle toggles are cleared first, so their old
     * constraints cannot conflict with the new links.
     */
    private fun reverseAudioControls(binding: FwLivestreamPlayerFragmentReplayBinding) {
        val isEnabled = scope.provideOrNull(
            createKey("PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean? ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")

        if (isEnabled) {
            val titleBarConstraintLayout = binding.titleBar.root
            val constraintSet = ConstraintSet()
            constraintSet.clone(titleBarConstraintLayout)

            constraintSet.clear(binding.titleBar.muteToggle.id, ConstraintSet.START)
            constraintSet.clear(binding.titleBar.muteToggle.id, ConstraintSet.END)

            constraintSet.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.START)
            constraintSet.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.END)

            constraintSet.connect(
                binding.titleBar.subtitleToggle.id,
                ConstraintSet.END,
                binding.titleBar.close.id,
                ConstraintSet.START,
            )
            constraintSet.connect(
                binding.titleBar.subtitleToggle.id,
                ConstraintSet.START,
                binding.titleBar.muteToggle.id,
                ConstraintSet.END,
            )

            constraintSet.connect(
                binding.titleBar.muteToggle.id,
                ConstraintSet.END,
                binding.titleBar.subtitleToggle.id,
                ConstraintSet.START,
            )
            constraintSet.connect(
                binding.titleBar.muteToggle.id,
                ConstraintSet.START,
                binding.titleBar.liveBadge.id,
                ConstraintSet.END,
            )

            constraintSet.connect(
                binding.titleBar.close.id,
                ConstraintSet.START,
                binding.titleBar.subtitleToggle.id,
                ConstraintSet.END,
            )

            constraintSet.connect(
                binding.titleBar.liveBadge.id,
                ConstraintSet.END,
                binding.titleBar.muteToggle.id,
                ConstraintSet.START,
            )

            constraintSet.applyTo(titleBarConstraintLayout)
        }
    }

    private fun initPlayPauseButton(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player,
    ) {
        binding.btnPlayPause.init(
            player,
            streamable.toPlayable(),
            streamable.caption,
            storyBlockCommander,
            null,
        ) {
            viewModel.onGeneralEvent(it)
        }
    }

    private fun handleViewModelAction(action: ReplayViewModel.Action) {
        // Each view model action maps to exactly one player or shopping operation. Actions not
        // listed are ignored.
        when (action) {
            is ReplayViewModel.Action.Prepare -> {
                // Under TalkBack the video loops on itself. Otherwise it follows the shared repeat
                // mode, which is set before preparing.
                val repeatMode = if (context.isTalkbackEnabled()) {
                    RepeatMode.ONE
                } else {
                    playerSharedViewModel.repeatMode
                }

                videoPlayerView.setRepeatMode(repeatMode)
                videoPlayerView.prepare(
                    playable = action.playable,
                    playWhenReady = action.playWhenReady,
                    skipsToSecond = action.skipsTo,
                )
            }

            is ReplayViewModel.Action.Pause -> {
                videoPlayerView.pause()
            }

            is ReplayViewModel.Action.Play -> {
                videoPlayerView.play()
            }

            is ReplayViewModel.Action.SeekTo -> {
                videoPlayerView.seekToSecond(action.seek)
            }

            is ReplayViewModel.Action.PlayWithSkipsTo -> {
                // Seeks to the skip target first, then starts playback from that point.
                videoPlayerView.seekToSecond(action.skipsTo)
                videoPlayerView.play()
            }

            is ReplayViewModel.Action.PrepareShopping -> {
                shoppingOverlay.prepare(
                    streamable,
                    action.products,
                    action.productKeyMoments,
                    lifecycle,
                    childFragmentManager,
                )
            }

            is ReplayViewModel.Action.UpdateShopping -> {
                shoppingOverlay.updateProducts(action.products)
            }

            is ReplayViewModel.Action.RequestHydration -> {
                // Launched on the fragment's lifecycleScope rather than the view's. Any exception
                // from hydration or from updating the view model is caught and discarded.
                lifecycleScope.launch {
                    runCatching {
                        val hydratedProducts = shoppingOverlay.requestHydration(action.products)
                        viewModel.updateProducts(hydratedProducts)
                    }
                }
            }

            is ReplayViewModel.Action.OpenProduct -> {
                shoppingOverlay.onProductCardClicked(action.product)
                // Enables the back callback, so the next back press goes to the shopping overlay.
                onBackPressedCallback.isEnabled = true
            }

            is ReplayViewModel.Action.OpenShopping -> {
                shoppingOverlay.openProductList()
            }

            is ReplayViewModel.Action.CloseShopping -> {
                // Runs the overlay's back handling before hiding it.
                shoppingOverlay.backButtonPressed()
                shoppingOverlay.hide()
            }

            else -> Unit
        }
    }

    /**
     * Playback is allowed when the activity is at least RESUMED. It is also allowed when the
     * activity is only paused but in picture-in-picture. A null activity gives false for both
     * checks.
     */
    private fun handleVisibilityChanged(visibleElementId: String?) {
        val isActiveFragment = streamable.id == visibleElementId

        // Playback is allowed while the activity is resumed or in Picture-in-Picture mode.
        val isPlayAllowed = (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true)

        videoPlayerView.onVisibilityChanged(
            isActiveFragment,
            isPlayAllowed,
            streamable.toPlayable(),
        )
        viewModel.onEvent(UiEvent.OnUiVisibilityChanged(isActiveFragment))
    }

    /**
     * The previous/next arrows are removed from the layout while in picture-in-picture and
     * restored afterwards.
     */
    private fun setupPreviousNextVideoLayoutPipObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest { isPip ->
                if (isPip) {
                    binding.previousNextVideoLayout.root.isGone = true
                } else {
                    binding.previousNextVideoLayout.root.isGone = false
                }
            }
        }
    }

    /**
     * When the story block and PiP are both open, the early return leaves wasPlayingBeforeOnPause
     * unchanged. Otherwise the page stores the player's playing state if it is the visible
     * element, and false if it is not.
     */
    private fun calculatePlayingState() {
        // Get the playing state of the player and save it to the ViewModel
        viewModel.wasPlayingBeforeOnPause =
            if (viewModel.isStoryBlockAndPIPOpened()) {
                return
            } else if (streamable.id == playerSharedViewModel.visibleElementId.value) {
                player.isPlaying()
            } else {
                false
            }
    }

    companion object {

        /**
         * Packs the parent scope id, the streamable id and the video id into the arguments.
         * onCreate requires the streamable id.
         */
        fun newInstance(parentScopeId: String, streamableId: String, videoId: String): ReplayFragment =
            ReplayFragment().apply {
                arguments = Bundle().apply {
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                    putString(STREAMABLE_ID_ARG, streamableId)
                    putString("VIDEO_ID_ARG", videoId)
                }
            }

        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"
    }
}
