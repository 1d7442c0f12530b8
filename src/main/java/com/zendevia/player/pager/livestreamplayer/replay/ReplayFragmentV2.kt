/*
 * Plays back a recorded livestream inside a paged player and keeps its overlays (chat, polls,
 * questions, giveaways, shopping, title bar) in step with the video position. Lifecycle callbacks,
 * player progress and seek-bar moves become ReplayViewModel UI events, and the view model answers
 * through actionFlow, which handleViewModelAction turns into player and shopping-overlay calls.
 * PlayerSharedViewModel is shared across the feed: its visibleElementId, lastFeedItemFlow and
 * actionFlow drive visibility, the previous/next arrows and arrow enabling. Call order matters:
 * streamableId must be set before the lazy DI scope is built, and viewModel must exist before
 * initViews runs. When the scope has no parent, every hook returns early and leaves the fragment
 * uninitialized.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintSet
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
import com.zendevia.common.openUrl
import com.zendevia.common.player.LivestreamPlayerVersion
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
import com.zendevia.player.common.R as PlayerCommonR
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.widget.BaseOrientSensitiveFragment
import com.zendevia.player.common.widget.caption.SubtitleToggleView
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.livestreamReplayScope
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerProgressObservable
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.uikit.R as UiKitR
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves as the player's progress listener, the replay seek bar's seek listener and the
 * previous/next arrow click listener, so player position, user seeks and arrow taps all come into
 * ReplayViewModel or PlayerSharedViewModel through this class.
 */
class ReplayFragmentV2 : BaseOrientSensitiveFragment(),
    ProgressListener,
    SeekBarView.OnSeekToListener,
    PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    /**
     * Set in onCreate from the fragment arguments; the lazy scope reads it, so the scope must not
     * be built before onCreate assigns it.
     */
    private lateinit var streamableId: String
    internal val streamable by lazyInject<Streamable>()

    @VisibleForTesting
    internal lateinit var viewModel: ReplayViewModel

    @VisibleForTesting
    internal val videoPlayerView get() = binding.videoPlayerView

    internal val playerSharedViewModel by lazyInject<PlayerSharedViewModel>()

    @VisibleForTesting
    internal lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    private val playerOrchestrator by lazyInject<PlayerOrchestrator>()
    private val isSmallSizeInCompact by lazyInject<Boolean>("STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER")
    private val storyBlockCommander by lazyInject<StoryBlockCommander>()

    private val isMuteButtonVisible by lazyInject<Boolean>("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val isShowCaption by lazyInject<Boolean>("PLAYER_SHOW_CAPTION")
    private val isShowMoreButton by lazyInject<Boolean>("PLAYER_SHOW_MORE_BUTTON")
    private val playerMode by lazyInject<PlayerMode>()
    private val subtitleHelper by lazyInject<SubtitleHelper>()
    private var _binding: FwLivestreamPlayerFragmentReplayV2Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the deferred aspect-ratio callbacks
     * below check _binding before using this getter for that reason.
     */
    internal val binding get() = _binding!!

    private val shoppingOverlay: ShoppingOverlay get() = binding.shoppingOverlay

    internal val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle

    /**
     * Starts disabled; it is enabled when the shopping overlay is shown or a product card is
     * opened and disabled again on dismiss, so Back is only taken from the activity while shopping
     * UI is up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    /**
     * Built on first access from the video id, the streamable id and the V2 player version;
     * because it reads the lateinit streamableId, touching it before onCreate assigns that field
     * throws UninitializedPropertyAccessException.
     */
    override val scope: DiScope by lazy {
        livestreamReplayScope(
            getVideoId(),
            streamableId,
            LivestreamPlayerVersion.V2
        )
    }

    /**
     * Assigned in initViews from initPlayer; calculatePlayingState reads it to learn whether
     * playback is running.
     */
    private lateinit var player: Player
    private val scrollingOrientation by lazyInject<ScrollingOrientation>(qualifier = "PLAYER_SCROLLING_ORIENTATION_QUALIFIER")

    /**
     * When touch exploration turns on, the current video is set to repeat so it does not advance;
     * when it turns off, the feed-wide repeat mode is restored. Registered in onViewCreated and
     * removed in onDestroyView.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            lifecycleScope.launch {
                videoPlayerView.setRepeatMode(
                    if (enabled) RepeatMode.ONE else playerSharedViewModel.repeatMode
                )
            }
        }

    override val mutePipView: ImageView
        get() = binding.mutePip

    /**
     * Registers the back callback without a lifecycle owner, so it stays registered until onDetach
     * removes it explicitly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so any scope access during base-class setup already finds the
        // id; a missing argument fails fast with IllegalArgumentException and the given message.
        streamableId =
            requireNotNull(arguments?.getString(ARG_STREAMABLE_ID)) { "Cannot proceed without livestream id!" }

        super.onCreate(savedInstanceState)
        // The Boolean result is ignored here; the call forces the lazy scope to be built and its
        // parent looked up during onCreate.
        initializationSkipped()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwLivestreamPlayerFragmentReplayV2Binding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        // Teardown runs while binding is still set: the accessibility listener is removed, the
        // player is stopped and released, and the shopping overlay is destroyed before _binding is
        // cleared, because each of these steps reaches views through binding.
        removeAccessibilityListener()
        videoPlayerView.stop()
        videoPlayerView.release()
        shoppingOverlay.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onAttach so the activity's dispatcher does not keep a
        // callback for a detached fragment.
        onBackPressedCallback.remove()
    }

    override fun onNextVideoClicked() {
        // Passes the current item so the shared view model can work out which neighbour to move
        // to; onPreviousVideoClicked does the same with OnPrevClicked.
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnNextClicked(streamable.toPlayable()))
    }

    override fun onOrientationChanged(
        isPortrait: Boolean,
        parentWidth: Int,
        parentHeight: Int
    ) {
        // Resize mode is updated in every layout, but the interactive overlays and chat are only
        // re-laid out outside the compact story block view.
        configureVideoDisplay(isPortrait)

        if (isInCompactStoryBlockView()) {
            return
        }

        // Each overlay is first told the orientation changed and then given the new aspect ratio
        // by its update helper.
        binding.questionView.onScreenOrientationChanged()
        updateQuestionViewOrientation(parentWidth, parentHeight)
        binding.pollView.onScreenOrientationChanged()
        updatePollViewOrientation(parentWidth, parentHeight)
        updateMessageListViewOrientation(isPortrait)
        binding.giveawayView.onScreenOrientationChanged()
        updateGiveawayViewOrientation(parentWidth, parentHeight)
        binding.triviaGiveawayView.onScreenOrientationChanged()
        updateTriviaGiveawayViewOrientation(parentWidth, parentHeight)
        binding.highlightProducts.onScreenOrientationChanged()
        updateHighlightProductsViewOrientation(parentWidth, parentHeight)

        updateShoppingOverlayOrientation(parentWidth, parentHeight)
    }

    override fun onPause() {
        // Without a parent scope viewModel was never created, so only the base pause runs.
        if (initializationSkipped()) {
            super.onPause()
            return
        }
        // Captured before the view model hears of the pause, so player.isPlaying() still reflects
        // playback at this moment.
        calculatePlayingState()
        // In picture-in-picture (API 24 and up) the activity pauses while the video stays on
        // screen, so OnUiPaused is not sent in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            activity?.isInPictureInPictureMode == true
        ) {
            super.onPause()
            return
        }
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiPaused)
        super.onPause()
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPrevClicked(streamable.toPlayable()))
    }

    override fun onProgressChanged(progress: Progress) {
        // Each progress tick moves the replay's event position forward to progress.current so
        // timed replay events can be applied.
        viewModel.onEvent(ReplayViewModel.UiEvent.OnProceedReplayEventPosition(progress.current))
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped()) {
            return
        }
        // True only when this fragment's streamable is the element the shared feed currently marks
        // as visible; a null visibleElementId gives false.
        val isStreamableVisible =
            streamable.id == playerSharedViewModel.visibleElementId.value
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiResumed(isStreamableVisible))
    }

    override fun onSeekToListener(newPosition: Int) {
        // The player seeks first, then the view model resets its event position to the same value
        // rather than proceeding from the old one, since a seek can move backwards.
        binding.videoPlayerView.seekTo(newPosition.toLong())
        viewModel.onEvent(ReplayViewModel.UiEvent.OnResetToReplayEventPosition(newPosition.toLong()))
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped()) {
            return
        }
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiStopped)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no parent scope nothing below runs: no view model, no player and no collectors;
        // only the inflated layout remains.
        if (initializationSkipped()) {
            return
        }
        // The empty qualifier plus the class form the DI key; getViewModelKey adds scope.scopeId
        // so each replay scope gets its own ReplayViewModel in this fragment's store.
        val key = createKey("", ReplayViewModel::class.java)
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this, factory).get(
            getViewModelKey(key, scope.scopeId),
            ReplayViewModel::class.java
        )
        // Must come after viewModel is assigned, because initPlayer passes viewModel method
        // references and the view callbacks send view model events.
        initViews(binding)
        setupAccessibilityListener()
        adjustInsetOnImmersiveMode(binding.announcement)
        setupPipMuteIconObserver()
        setupPreviousNextVideoLayoutPipObserver()

        // Collectors use viewLifecycleOwner so they are cancelled at onDestroyView, before binding
        // goes null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .actionFlow
                .collect { action -> handleViewModelAction(action) }
        }

        // collectLatest cancels handling of an older last-item value when a newer one arrives, so
        // the arrows reflect only the latest feed end.
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel
                .lastFeedItemFlow
                .collectLatest { lastFeedItem ->
                    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(lastFeedItem)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel
                .actionFlow
                .collect { action ->
                    when (action) {
                        // While the shopping overlay is open the previous/next layout is disabled,
                        // and other shared actions are ignored here.
                        PlayerSharedViewModel.Action.ShoppingOpen -> binding.previousNextVideoLayout.root.isEnabled = false
                        PlayerSharedViewModel.Action.ShoppingClose -> binding.previousNextVideoLayout.root.isEnabled = true
                        else -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel
                .visibleElementId.collect { handleVisibilityChanged(it) }
        }

        // Sent after the collectors are launched; lifecycleScope runs on
        // Dispatchers.Main.immediate, so on the main thread they are already collecting any action
        // this event produces.
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiLoaded)

        playerSharedViewModel.onUpdateFeedElementState()

        videoPlayerView.setOnPlaybackEndedListener {
            // Auto-next only when TalkBack is off
            if (!context.isTalkbackEnabled()) {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(streamable))
            }
        }
    }

    /**
     * True only inside a compact story block configured for small size; the title and more button
     * are hidden when it is true.
     */
    private val isSmallSizeInCompactStoryBlock: Boolean
        get() = isInCompactStoryBlockView() && isSmallSizeInCompact

    /**
     * Maps every view model action to player or shopping-overlay calls; it is called from the
     * actionFlow collector on the view lifecycle, so binding is set.
     */
    @MainThread
    private fun handleViewModelAction(action: ReplayViewModel.Action) {
        when (action) {
            is ReplayViewModel.Action.Prepare -> {
                // Repeat mode is chosen again on each prepare, so a TalkBack state change since
                // the last prepare is applied to the new item.
                videoPlayerView.setRepeatMode(
                    // With TalkBack enabled the current video repeats
                    if (context.isTalkbackEnabled()) RepeatMode.ONE else playerSharedViewModel.repeatMode
                )
                videoPlayerView.prepare(action.playable, action.playWhenReady, action.skipsTo)
            }
            is ReplayViewModel.Action.SeekTo -> videoPlayerView.seekToSecond(action.seek)
            is ReplayViewModel.Action.Pause -> videoPlayerView.pause()
            is ReplayViewModel.Action.Play -> videoPlayerView.play()
            is ReplayViewModel.Action.PlayWithSkipsTo -> {
                // Seeks before play so playback starts at the skip point instead of the previous
                // position.
                videoPlayerView.seekToSecond(action.skipsTo)
                videoPlayerView.play()
            }
            is ReplayViewModel.Action.PrepareShopping -> {
                shoppingOverlay.prepare(
                    feedElement = streamable,
                    products = action.products,
                    productKeyMoments = action.productKeyMoments,
                    parentLifecycle = lifecycle,
                    fragmentManager = childFragmentManager
                )
            }
            is ReplayViewModel.Action.UpdateShopping -> {
                shoppingOverlay.updateProducts(action.products)
                binding.highlightProducts.handleProductsUpdate(action.products)
            }
            is ReplayViewModel.Action.RequestHydration -> {
                // Launched on the fragment's lifecycleScope rather than the view's; runCatching
                // swallows any failure, leaving products as they were, and on success the hydrated
                // list goes back through viewModel.updateProducts.
                lifecycleScope.launch {
                    runCatching {
                        val hydratedProducts = shoppingOverlay.requestHydration(action.products)
                        viewModel.updateProducts(hydratedProducts)
                    }
                }
            }
            is ReplayViewModel.Action.OpenProduct -> {
                shoppingOverlay.onProductCardClicked(action.product)
                // Opening a product card enables the back callback so the next Back press goes to
                // the overlay.
                onBackPressedCallback.isEnabled = true
            }
            is ReplayViewModel.Action.OpenShopping -> shoppingOverlay.openProductList()
            is ReplayViewModel.Action.CloseShopping -> {
                // The overlay is first told Back was pressed and then hidden.
                shoppingOverlay.backButtonPressed()
                shoppingOverlay.hide()
            }
        }
    }

    /**
     * Combines feed visibility with whether the UI can be seen: for example, when the activity is
     * paused but in picture-in-picture on API 24 and up, isUIVisible is still true; paging to
     * another item makes isVisible false whatever the activity state.
     */
    private fun handleVisibilityChanged(visibleElementId: String?) {
        val isStreamableElementVisible =
            streamable.id == visibleElementId
        val isResumed = activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
        val isInPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            activity?.isInPictureInPictureMode ?: false
        videoPlayerView.onVisibilityChanged(
            isVisible = isStreamableElementVisible,
            isUIVisible = isResumed || isInPip,
            playable = streamable.toPlayable()
        )
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiVisibilityChanged(isStreamableElementVisible))
    }

    private fun setupAccessibilityListener() {
        // Returns without registering when context is null or the service is not an
        // AccessibilityManager; removeAccessibilityListener makes the same checks.
        val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE)
        if (accessibilityManager !is AccessibilityManager) {
            return
        }

        accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    /**
     * Hides the previous/next arrows for as long as the picture-in-picture state flow reports
     * true.
     */
    private fun setupPreviousNextVideoLayoutPipObserver() = viewLifecycleOwner.lifecycleScope.launch {
        pipObservable.isInPipModeStateFlow().collectLatest { isInPipMode ->
            binding.previousNextVideoLayout.root.isVisible = !isInPipMode
        }
    }

    private fun initChatComponents(binding: FwLivestreamPlayerFragmentReplayV2Binding) = with(binding) {
        messageListView.init()
        pinnedMessage.init()
    }

    private fun initShopping() {
        // Gives the overlay this fragment's scope id as its parent before any listener can fire.
        shoppingOverlay.setParentScopeId(scope.scopeId)
        shoppingOverlay.setOnShoppingEventListener { event ->
            viewModel.handleShoppingEvent(event, streamable)
        }
        // Dismiss and show both notify the shared and the replay view model and toggle the back
        // callback, so Back handling follows overlay visibility.
        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingClosed)
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingOpened)
            onBackPressedCallback.isEnabled = true
        }
    }

    private fun initShoppingBag(binding: FwLivestreamPlayerFragmentReplayV2Binding) = with(binding) {
        // The bag is shown only if at least one product is not hidden; an empty product list gives
        // GONE.
        val hasAnyVisibleProducts = streamable.products.any { !it.isHidden }
        btnShoppingBag.visibility = if (hasAnyVisibleProducts) View.VISIBLE else View.GONE
        btnShoppingBag.setOnSingleClick {
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingBagClicked)
        }
    }

    private fun initPipAwareContainer() {
        // The picture-in-picture-aware container is not set up in the compact story block view.
        if (isInCompactStoryBlockView()) {
            return
        }

        binding.pipAwareContainer.init(embedInstanceId)
    }

    private fun initPreviousNextVideoLayoutManager() {
        // repeatMode and isTalkbackEnabled are passed as lambdas so each use reads current values;
        // requireContext throws if the lambda runs while the fragment is detached.
        previousNextVideoLayoutManager =
            PreviousNextVideoLayoutManager(
                feedElementId = streamable.id,
                videoPlayerView = videoPlayerView,
                previousNextVideoLayoutBinding = binding.previousNextVideoLayout,
                onPreviousNextVideoClickListener = this,
                scrollingOrientation = scrollingOrientation,
                repeatMode = {
                    playerSharedViewModel.repeatMode
                },
                isTalkbackEnabled = {
                    requireContext().isTalkbackEnabled()
                }
            )
    }

    /**
     * Order matters: the player is created before the title bar, seek bar, play/pause button and
     * announcement, which all take it, and configureVideoDisplay runs last so its resize mode
     * replaces the one initPlayer set.
     */
    private fun initViews(binding: FwLivestreamPlayerFragmentReplayV2Binding) {
        initPreviousNextVideoLayoutManager()
        // When an access code is required, the arrow layout is raised above the lock screen; the
        // gateway and question callbacks later reset it to zero.
        adjustPreviousNextVideoLayoutElevation(isLockScreenVisible = streamable.requiresAccessCode)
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
        initLinkView()
        initGiveawayView(binding)
        initTriviaGiveawayView(binding)
        initQuestionView(binding)
        initSubtitle()
        initGatewayView()
        configureVideoDisplay(isScreenPortrait())
    }

    private fun initHighlightedProducts(binding: FwLivestreamPlayerFragmentReplayV2Binding) = with(binding) {
        // A click sends the product to the view model and tracks it, using empty strings when the
        // business store or currency is missing; impressions go through the shopping tracking path
        // with this streamable.
        highlightProducts.init(
            onProductClicked = { product ->
                viewModel.onEvent(ReplayViewModel.UiEvent.OnHighlightProductClicked(product))
                val tracking = LivestreamTrackingEvent.ClickedHighlightedProduct(
                    product = product,
                    businessStoreId = product.businessStore?.id.orEmpty(),
                    currencyCode = product.currency.orEmpty()
                )
                viewModel.onTrackClickHighlightProduct(tracking)
            },
            onProductImpression = { product ->
                viewModel.handleShoppingEvent(
                    event = ShoppingTrackingEvent.HighLightProductCardImpression(product),
                    feedElement = streamable
                )
            }
        )
    }

    private fun initGatewayView() {
        // The gateway is only set up for a Livestream that requires an access code; its callback
        // drops the arrow layer's elevation back to zero.
        if (streamable !is Livestream) return
        if (!(streamable as Livestream).requiresAccessCode) return
        binding.gatewayView.init {
            adjustPreviousNextVideoLayoutElevation(isLockScreenVisible = false)
        }
    }

    private fun initLinkView() = with(binding) {
        // Link taps are only tracked as interactions, with the link text as the prompt.
        linkHeaderView.init(
            onLinkClick = { interactionId, linkText ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitLinkInteraction(
                        interactionId = interactionId,
                        prompt = linkText
                    )
                )
            }
        )
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentReplayV2Binding) = with(binding) {
        // Expanding the poll updates its constraints and collapses the other overlays; collapsing
        // only restores its constraints.
        pollView.init(
            isPermanent = true,
            onVisibilityChanged = { isExpanded ->
                updateOverlayConstraints(pollView.id, isExpanded)
                if (isExpanded) {
                    collapseOtherViews(VIEW_POLL)
                }
            },
            onPollAnswered = { interactionId, selectedOption ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitPollResponse(
                        response = selectedOption,
                        interactionId = interactionId
                    )
                )
            }
        )

        // The mini view collapses the others and then flips the poll's visibility directly between
        // GONE and VISIBLE.
        pollMiniView.setOnClickListener {
            collapseOtherViews(VIEW_POLL)
            pollView.visibility =
                if (pollView.isVisible) View.GONE else View.VISIBLE
        }
    }

    private fun initQuestionView(binding: FwLivestreamPlayerFragmentReplayV2Binding) = with(binding) {
        // Same expand pattern as the poll; any visibility change of the question view also resets
        // the arrow layout's elevation to zero.
        questionView.init(
            onExpanded = { isExpanded ->
                updateOverlayConstraints(questionView.id, isExpanded)
                if (isExpanded) {
                    collapseOtherViews(VIEW_QUESTION)
                }
            },
            onVisibilityChanged = {
                adjustPreviousNextVideoLayoutElevation(isLockScreenVisible = false)
            },
            onQuestionAnswered = {
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitQuestionResponse(
                        it.interactionId,
                        it.answer,
                        it.isEmailRequired,
                        it.isEmailSupplied
                    )
                )
            },
            onQuestionTermsAndConditionsOpen = {
                activity?.let { activity ->
                    activity.openUrl(it)
                }
            }
        )

        questionMiniView.setOnClickListener {
            collapseOtherViews(VIEW_QUESTION)
            questionView.toggleCollapse()
        }
    }

    private fun initGiveawayView(binding: FwLivestreamPlayerFragmentReplayV2Binding) {
        with(binding) {
            // Launch updates constraints; becoming visible (true) collapses the other overlays,
            // while false does nothing.
            giveawayView.init(
                onLaunched = { isExpanded ->
                    updateOverlayConstraints(giveawayView.id, isExpanded)
                },
                onVisibilityChanged = {
                    if (it) collapseOtherViews(VIEW_GIVEAWAY)
                },
                onGiveawayTermsAndConditionsOpen = GiveawayStringObserver,
                onGiveawayMiniVisible = GiveawayBooleanObserver
            )
        }
    }

    private fun initTriviaGiveawayView(binding: FwLivestreamPlayerFragmentReplayV2Binding) {
        with(binding) {
            // Same pattern as the giveaway, plus a mini view that collapses the others and toggles
            // the trivia view's collapse state.
            triviaGiveawayView.init(
                onLaunched = { isExpanded ->
                    updateOverlayConstraints(triviaGiveawayView.id, isExpanded)
                },
                onVisibilityChanged = { isUserOpened ->
                    if (isUserOpened) collapseOtherViews(VIEW_TRIVIA_GIVEAWAY)
                },
                onGiveawayTermsAndConditionsOpen = TriviaGiveawayStringObserver,
                onGiveawayMiniVisible = TriviaGiveawayBooleanObserver(this)
            )

            triviaGiveawayMiniView.setOnClickListener {
                collapseOtherViews(VIEW_TRIVIA_GIVEAWAY)
                triviaGiveawayView.toggleCollapse()
            }
        }
    }

    // Expanded: the overlay leaves the top barrier and spans the whole container.
    // Collapsed: it rejoins the top barrier and sits above the bottom container.
    private fun updateOverlayConstraints(overlayId: Int, isExpanded: Boolean) {
        // The barrier's ids are handled as a set: for example, with {question, poll} referenced,
        // expanding the poll leaves only the question, and collapsing it adds the poll back with
        // no duplicate. Top and bottom are cleared each time, so a collapsed overlay keeps only
        // its bottom anchor.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.pipAwareContainer)
        val referencedIds = constraintSet.getReferencedIds(binding.topBarrier.id).toMutableSet()
        if (isExpanded) {
            referencedIds.remove(overlayId)
        } else {
            referencedIds.add(overlayId)
        }
        constraintSet.setReferencedIds(binding.topBarrier.id, *referencedIds.toIntArray())
        constraintSet.clear(overlayId, ConstraintSet.TOP)
        constraintSet.clear(overlayId, ConstraintSet.BOTTOM)
        if (isExpanded) {
            constraintSet.connect(overlayId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(overlayId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(overlayId, ConstraintSet.BOTTOM, binding.bottomContainer.id, ConstraintSet.TOP)
        }
        constraintSet.applyTo(binding.pipAwareContainer)
    }

    private fun removeAccessibilityListener() {
        // Looks up the manager again instead of keeping a reference; returns quietly if context is
        // null.
        val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE)
        if (accessibilityManager !is AccessibilityManager) {
            return
        }

        accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun initTitleBar(
        binding: FwLivestreamPlayerFragmentReplayV2Binding,
        player: Player
    ) = with(binding) {
        // Close, fullscreen and picture-in-picture each notify the shared view model with this
        // item and track a general event; close and picture-in-picture both track
        // VideoGoneFullScreen.
        titleBar.close.init(
            onCloseClickListener = {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCloseClicked(streamable.toPlayable()))
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            onFullscreenClickListener = {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked(streamable.toPlayable()))
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoEnterFullScreen)
            },
            onPipClickListener = {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPipClicked(streamable.toPlayable()))
                viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
            },
            playbackSource = PlayerControlView.PlaybackSource.Video(
                player
            )
        )

        titleBar.enhanceClose.init {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCloseClicked(streamable.toPlayable()))
            viewModel.onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
        }

        // The mute toggle is still initialized when hidden, and each mute change is tracked.
        titleBar.muteToggle.visibility = if (isMuteButtonVisible) View.VISIBLE else View.GONE
        titleBar.muteToggle.init(
            player,
            streamable.toPlayable(),
            audioStateObservable,
        ) {
            viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(it))
        }

        // Resolved from the scope by qualifier; if the scope has no Boolean for it, an
        // IllegalStateException is thrown and the title bar setup stops here.
        val isShowSubtitleCaption = (scope.provideOrNull(
            createKey("PLAYER_SHOW_SUBTITLE_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        ) as Boolean?) ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
        // The toggle starts on only when a non-empty subtitle language is currently selected.
        titleBar.subtitleToggle.init(!subtitleHelper.currentSubtitleLanguage.isNullOrEmpty())
        // Shown only for a Livestream that has subtitles and when the subtitle flag is true; any
        // other streamable gets GONE.
        titleBar.subtitleToggle.visibility = if (streamable is Livestream &&
            (streamable as Livestream).videoSubtitles.isNotEmpty() && isShowSubtitleCaption
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        titleBar.subtitleToggle.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleClicked(streamable))
        }

        reverseAudioControls(binding)
        // The title uses INVISIBLE so it keeps its space, while the more button below uses GONE.
        titleBar.title.visibility =
            if (isShowCaption && !isSmallSizeInCompactStoryBlock) View.VISIBLE else View.INVISIBLE
        titleBar.title.setTitle(streamable.caption)
        // The font size is read in pixels from the dimension resource and skipped if the fragment
        // has no context.
        context?.resources?.let { resources ->
            titleBar.title.setTitleSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(UiKitR.dimen.fw__font_size_16)
            )
        }
        titleBar.more.visibility = if (isShowMoreButton && !isSmallSizeInCompactStoryBlock) View.VISIBLE else View.GONE
        titleBar.more.init(streamable.logo)
        titleBar.more.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnMoreClicked(streamable))
        }
        // The badge always reads as replay and the viewer count is hidden, since there are no live
        // viewers.
        titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Replay)
        titleBar.viewerCount.visibility = View.GONE
    }

    private fun initSeekbar(
        binding: FwLivestreamPlayerFragmentReplayV2Binding,
        playerProgressObservable: PlayerProgressObservable
    ) = with(binding) {
        // The player is passed as its progress observable and this fragment receives seeks; the
        // player view's own progress is hidden so only the replay seek bar shows.
        replaySeekBar.init(playerProgressObservable)
        replaySeekBar.setOnSeekBarListener(this@ReplayFragmentV2)
        videoPlayerView.hideProgress()
    }

    private fun initPlayPauseButton(
        binding: FwLivestreamPlayerFragmentReplayV2Binding,
        player: Player
    ) = with(binding) {
        btnPlayPause.init(
            player,
            streamable.toPlayable(),
            streamable.caption,
            storyBlockCommander,
            null,
        ) {
            // Every tracking event the button reports is forwarded to the view model as a general
            // event.
            viewModel.onGeneralEvent(it)
        }
    }

    private fun initAnnouncement(
        binding: FwLivestreamPlayerFragmentReplayV2Binding,
        player: Player
    ) = with(binding) {
        announcement.init(player)
    }

    private fun initPlayer(
        binding: FwLivestreamPlayerFragmentReplayV2Binding
    ) = playerOrchestrator.getNewRegularPlayer(
        streamable.id,
        binding.videoPlayerView
    ).also { newPlayer ->
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.videoPlayerView.init(
                scope.scopeId,
                newPlayer,
                ResizeMode.FIT,
                viewModel::onPlayerEvent,
                viewModel::onGeneralEvent,
            )
            // FIT keeps the container's outline clip, while ZOOM makes the container full screen.
            binding.container.clipToOutline = true
        } else {
            binding.videoPlayerView.init(
                scope.scopeId,
                newPlayer,
                ResizeMode.ZOOM,
                viewModel::onPlayerEvent,
                viewModel::onGeneralEvent,
            )
            binding.container.makeFullScreen()
        }
        // Registers the fragment so every progress update reaches onProgressChanged.
        newPlayer.addProgressListener(this@ReplayFragmentV2)
    }

    private fun initSubtitle() = with(binding) {
        // Subtitles are drawn from the same player view the video uses.
        subtitleView.init(videoPlayerView)
    }

    private fun reverseAudioControls(binding: FwLivestreamPlayerFragmentReplayV2Binding) {
        // Resolved like the subtitle flag and throws IllegalStateException when the scope has no
        // value.
        val isReverseAudioControls = (scope.provideOrNull(
            createKey("PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        ) as Boolean?) ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
        if (isReverseAudioControls) {
            // Rewires the horizontal chain to live badge, mute toggle, subtitle toggle, close, by
            // clearing each toggle's start and end and connecting the neighbours in both
            // directions.
            binding.titleBar.root.apply {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.clear(binding.titleBar.muteToggle.id, ConstraintSet.START)
                constraintSet.clear(binding.titleBar.muteToggle.id, ConstraintSet.END)
                constraintSet.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.START)
                constraintSet.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.END)
                constraintSet.connect(binding.titleBar.subtitleToggle.id, ConstraintSet.END, binding.titleBar.close.id, ConstraintSet.START)
                constraintSet.connect(binding.titleBar.subtitleToggle.id, ConstraintSet.START, binding.titleBar.muteToggle.id, ConstraintSet.END)
                constraintSet.connect(binding.titleBar.muteToggle.id, ConstraintSet.END, binding.titleBar.subtitleToggle.id, ConstraintSet.START)
                constraintSet.connect(binding.titleBar.muteToggle.id, ConstraintSet.START, binding.titleBar.liveBadge.id, ConstraintSet.END)
                constraintSet.connect(binding.titleBar.close.id, ConstraintSet.START, binding.titleBar.subtitleToggle.id, ConstraintSet.END)
                constraintSet.connect(binding.titleBar.liveBadge.id, ConstraintSet.END, binding.titleBar.muteToggle.id, ConstraintSet.START)
                constraintSet.applyTo(this)
            }
        }
    }

    /**
     * excludeViewFlag is a bit mask: with VIEW_POLL (2), 2 and 1 is 0, so a visible question
     * collapses; 2 and 2 is 2, so the poll is spared; giveaway and trivia collapse if visible. A
     * mask of 3 would spare both question and poll.
     */
    internal fun collapseOtherViews(excludeViewFlag: Int) {
        if ((excludeViewFlag and VIEW_QUESTION) == 0 && binding.questionView.isVisible) {
            binding.questionView.requestCollapse()
        }

        if ((excludeViewFlag and VIEW_POLL) == 0 && binding.pollView.isVisible) {
            binding.pollView.requestCollapse()
        }

        if ((excludeViewFlag and VIEW_GIVEAWAY) == 0 && binding.giveawayView.isVisible) {
            binding.giveawayView.requestCollapse()
        }

        if ((excludeViewFlag and VIEW_TRIVIA_GIVEAWAY) == 0 && binding.triviaGiveawayView.isVisible) {
            binding.triviaGiveawayView.requestCollapse()
        }
    }

    /**
     * A nonzero elevation from the navigation arrow layer dimension is used only while the lock
     * screen is visible; otherwise elevation is 0.
     */
    private fun adjustPreviousNextVideoLayoutElevation(isLockScreenVisible: Boolean) {
        binding.previousNextVideoLayout.root.elevation =
            if (isLockScreenVisible) {
                resources.getDimension(PlayerCommonR.dimen.fw_player_common__navigation_arrow_layer)
            } else {
                0f
            }
    }

    /**
     * True when the DI scope has no parent; every lifecycle hook checks this before touching
     * viewModel, player or views.
     */
    private fun initializationSkipped() = scope.parentScope == null

    /**
     * When a story block is shown in picture-in-picture, the previously stored value is kept;
     * otherwise wasPlayingBeforeOnPause is true only if this item is the visible one and the
     * player is playing.
     */
    @VisibleForTesting
    internal fun calculatePlayingState() {
        if (viewModel.isStoryBlockAndPIPOpened()) {
            return
        }

        val isStreamableAndPlaying =
            streamable.id == playerSharedViewModel.visibleElementId.value && player.isPlaying()
        viewModel.wasPlayingBeforeOnPause = isStreamableAndPlaying
    }

    private fun applyVideoFitIfNeeded(binding: FwLivestreamPlayerFragmentReplayV2Binding) {
        // Applies the configured mode: FIT with outline clipping, or ZOOM with a full-screen
        // container.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.videoPlayerView.setResizeMode(ResizeMode.FIT)
            binding.container.clipToOutline = true
        } else {
            binding.videoPlayerView.setResizeMode(ResizeMode.ZOOM)
            binding.container.makeFullScreen()
        }
    }

    fun configureVideoDisplay(isScreenPortrait: Boolean?) {
        // Compares screen orientation with video orientation. In full screen, a match applies the
        // configured mode; a mismatch, including a null isScreenPortrait, forces FIT.
        val isLivestreamVideoPortrait = streamable.isVerticalAspectRatio()
        when {
            viewModel.isFullScreen() -> {
                if (isScreenPortrait == isLivestreamVideoPortrait) {
                    applyVideoFitIfNeeded(binding)
                } else {
                    videoPlayerView.setResizeMode(ResizeMode.FIT)
                }
            }
            else -> {
                // Outside full screen it waits for the view's aspect ratio: for example, 0.56 with
                // a vertical video gives true == true and the configured mode, while 1.78 gives
                // false != true and FIT. A null ratio counts as not portrait.
                getViewAspectRatioWhenReady { aspectRatio ->
                    if (_binding == null) return@getViewAspectRatioWhenReady
                    val shouldFitMode =
                        (aspectRatio != null && aspectRatio < 1) == isLivestreamVideoPortrait
                    if (shouldFitMode) {
                        applyVideoFitIfNeeded(binding)
                    } else {
                        videoPlayerView.setResizeMode(ResizeMode.FIT)
                    }
                }
            }
        }
    }

    private fun updateQuestionViewOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // With known sizes the ratio is width over height, for example 1080 / 1920 = 0.5625; if
        // either side is 0 or less it waits for the view's ratio, skips a null one, and still
        // passes parentWidth as given.
        if (parentWidth > 0 && parentHeight > 0) {
            binding.questionView.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth = parentWidth
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    binding.questionView.onFragmentAspectRatioChanged(aspectRatio = it, parentWidth = parentWidth)
                }
            }
        }
    }

    private fun updatePollViewOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // Same rule as the question view: direct ratio when both sizes are positive, otherwise the
        // deferred view ratio.
        if (parentWidth > 0 && parentHeight > 0) {
            binding.pollView.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth = parentWidth
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    binding.pollView.onFragmentAspectRatioChanged(aspectRatio = it, parentWidth = parentWidth)
                }
            }
        }
    }

    private fun updateMessageListViewOrientation(isPortrait: Boolean) {
        // Returns without changes if either view's params are not ConstraintLayout params.
        val messageListView = binding.messageListView
        val pinnedMessageView = binding.pinnedMessage
        val messageListLayoutParams =
            messageListView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val pinnedMessageLayoutParams =
            pinnedMessageView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // A height of 0 means match constraint, so the height comes from the rules below in both
        // orientations.
        messageListLayoutParams.height = 0
        // Portrait: the list is full width, 35% of the parent height, and sits directly above the
        // pinned message, which spans the full width.
        if (isPortrait) {
            messageListLayoutParams.apply {
                topToBottom = LayoutParams.UNSET
                bottomToTop = binding.pinnedMessage.id
                matchConstraintPercentHeight = 0.35f
                matchConstraintDefaultHeight = LayoutParams.MATCH_CONSTRAINT_PERCENT
                verticalBias = 1f
                width = 0
                endToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
            }
            pinnedMessageLayoutParams.apply {
                width = LayoutParams.MATCH_PARENT
                endToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
            }
        } else { // horizontal
            // Landscape: the list fills the left half up to the 50% guideline, wraps its height
            // between the link header and the top barrier, and the pinned message takes the right
            // half.
            messageListLayoutParams.apply {
                width = 0
                matchConstraintPercentHeight = LayoutParams.UNSET.toFloat()
                matchConstraintDefaultHeight = LayoutParams.MATCH_CONSTRAINT_WRAP
                topToBottom = binding.linkHeaderView.id
                bottomToTop = binding.topBarrier.id
                verticalBias = 1f
                endToEnd = LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
                endToStart = binding.guideline50PercentWidth.id
            }
            pinnedMessageLayoutParams.apply {
                width = LayoutParams.MATCH_CONSTRAINT
                endToStart = LayoutParams.UNSET
                startToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                startToEnd = binding.guideline50PercentWidth.id
                // endToEnd was cleared just above; its final value is the parent, so the pinned
                // message spans from the guideline to the parent's end.
                endToEnd = LayoutParams.PARENT_ID
            }
        }
        // In both orientations the pinned message sits above the top barrier; reassigning
        // layoutParams makes the views lay out again with the changes.
        pinnedMessageLayoutParams.bottomToTop = binding.topBarrier.id
        messageListView.layoutParams = messageListLayoutParams
        pinnedMessageView.layoutParams = pinnedMessageLayoutParams
    }

    private fun updateGiveawayViewOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // Same rule as the other overlays: a direct ratio when both sizes are positive, otherwise
        // the deferred view ratio.
        if (parentWidth > 0 && parentHeight > 0) {
            binding.giveawayView.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth = parentWidth
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    binding.giveawayView.onFragmentAspectRatioChanged(
                        aspectRatio = it,
                        parentWidth = parentWidth
                    )
                }
            }
        }
    }

    private fun updateHighlightProductsViewOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // The highlight view takes the width under the parameter name width; the fallback is
        // otherwise the same as for the other overlays.
        if (parentWidth > 0 && parentHeight > 0) {
            binding.highlightProducts.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                width = parentWidth
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    binding.highlightProducts.onFragmentAspectRatioChanged(
                        aspectRatio = it,
                        width = parentWidth
                    )
                }
            }
        }
    }

    private fun updateTriviaGiveawayViewOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // Same rule as the giveaway view, applied to the trivia giveaway.
        if (parentWidth > 0 && parentHeight > 0) {
            binding.triviaGiveawayView.onFragmentAspectRatioChanged(
                aspectRatio = parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth = parentWidth
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    binding.triviaGiveawayView.onFragmentAspectRatioChanged(
                        aspectRatio = it,
                        parentWidth = parentWidth
                    )
                }
            }
        }
    }

    private fun updateShoppingOverlayOrientation(
        parentWidth: Int,
        parentHeight: Int
    ) {
        // The shopping overlay also receives the parent height, which is passed through unchanged
        // even when the ratio comes from the deferred view callback.
        if (parentWidth > 0 && parentHeight > 0) {
            shoppingOverlay.onFragmentAspectRatioChanged(
                parentWidth.toFloat() / parentHeight.toFloat(),
                parentWidth,
                parentHeight
            )
        } else {
            // Parent size not known yet, so wait for the view's aspect ratio.
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding == null) return@getViewAspectRatioWhenReady
                aspectRatio?.let {
                    shoppingOverlay.onFragmentAspectRatioChanged(
                        it,
                        parentWidth,
                        parentHeight
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Powers of two so that they can be combined into one mask for collapseOtherViews.
         */
        private const val VIEW_QUESTION = 1
        private const val VIEW_POLL = 2
        private const val VIEW_GIVEAWAY = 4
        private const val VIEW_TRIVIA_GIVEAWAY = 8

        private const val ARG_STREAMABLE_ID = "STREAMABLE_ID_ARG"

        /**
         * Stores the three ids as string arguments; STREAMABLE_ID_ARG is read back in onCreate,
         * and a missing value stops creation there.
         */
        fun newInstance(
            parentScopeId: String,
            streamableId: String,
            videoId: String
        ) = ReplayFragmentV2().apply {
            arguments = Bundle().apply {
                putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                putString(ARG_STREAMABLE_ID, streamableId)
                putString("VIDEO_ID_ARG", videoId)
            }
        }
    }
}
