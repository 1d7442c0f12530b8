/*
 * Shows one livestream element of a pager: it reads a streamable id and restream flag from its
 * arguments, builds a DI scope from them, and uses that scope to inject the streamable, view
 * models, player orchestrator and feature flags. In onViewCreated it sets up the widgets (title
 * bar, chat, shopping, polls, questions, gateway, arrows). It then collects LiveViewModel's
 * uiState into renderUiState and its uiAction into handleUiAction. The player is created and
 * driven only from actions: StartLivestreamPlayer gets a player from PlayerOrchestrator,
 * initializes it, attaches its scene and joins the channel, and StopLivestreamPlayer leaves the
 * channel and destroys it. The fields livestreamPlayer, getPlayerJob, transcriptionJob and
 * _binding are shared across these paths. When the scope has no parent, setup and the lifecycle
 * forwarding to the view model are skipped.
 */
package com.zendevia.player.pager.livestreamplayer.live

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.livestream.LivestreamError
import com.zendevia.livestream.LivestreamInitializationResult
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.livestream.LivestreamLeaveChannelResult
import com.zendevia.livestream.LivestreamMultihostController
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamPlayerFactoryResult
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.livestream.LivestreamStateObservable
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.R
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.widget.BaseOrientSensitiveFragment
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveBinding
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel
import com.zendevia.player.pager.livestreamplayer.internal.live.livestreamLiveScope
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartView
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Serves as the page fragment, as the listener for the previous/next arrows of
 * PreviousNextVideoLayoutManager, and as the LivestreamStateListener that startLivestreamPlayer
 * registers on the player.
 */
class LiveFragment :
    BaseOrientSensitiveFragment(),
    PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener,
    LivestreamStateListener {

    /**
     * Built on first read from the video id, streamableId and the restream flag, with null treated
     * as false; streamableId is lateinit and set in onCreate, so reading scope before that throws
     * UninitializedPropertyAccessException.
     */
    override val scope: DiScope by lazy {
        livestreamLiveScope(
            getVideoId(),
            streamableId,
            isRestreamEvent ?: false
        )
    }

    /**
     * Non-null view binding; it is only valid between onCreateView and onDestroyView, and reading
     * it outside that window throws a NullPointerException.
     */
    internal val binding get() = _binding!!

    private val streamable: Streamable by lazyInject()
    private val viewModel: LiveViewModel by lazyViewModel()
    private val playerSharedViewModel: PlayerSharedViewModel by lazyInject()
    private val playerOrchestrator: PlayerOrchestrator by lazyInject()

    /**
     * Feature flags injected under string qualifiers and resolved lazily on first use; they drive
     * the visibility of the mute, caption, subtitle and more controls in initTitleBar and
     * updateSubtitleViewVisibility.
     */
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val isShowCaption: Boolean by lazyInject("PLAYER_SHOW_CAPTION")
    private val showSubtitle: Boolean by lazyInject("PLAYER_SHOW_SUBTITLE_QUALIFIER")

    private val isShowMoreButton: Boolean by lazyInject("PLAYER_SHOW_MORE_BUTTON")

    private val playerMode: PlayerMode by lazyInject()

    private val logger: LivestreamLogger by lazyInject()
    private val errorReporter: FwErrorReporter by lazyInject()
    private val subtitleHelper: SubtitleHelper by lazyInject()
    /**
     * Fetched from the scope in onViewCreated and destroyed in onDestroyView; null before that, so
     * the keyboard observer call is skipped.
     */
    private var keyboardUtils: KeyboardUtils? = null
    /**
     * Starts disabled so back presses reach the activity normally; it is enabled while the
     * shopping overlay is shown or a product's details are open, and disabled again on overlay
     * dismiss, so back goes to the overlay only while it is up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    private var _binding: FwLivestreamPlayerFragmentLiveBinding? = null
    /**
     * Null until getLivestreamPlayer obtains one from the orchestrator; reset to null by
     * stopLivestreamPlayer and onDestroyView, so a later start creates a fresh player.
     */
    private var livestreamPlayer: LivestreamPlayer? = null
    /**
     * Holds the current start coroutine; startLivestreamPlayer cancels it before launching
     * another, so only one start sequence runs at a time.
     */
    private var getPlayerJob: Job? = null
    /**
     * Transcription collection for the current player; cancelled and cleared in
     * stopLivestreamPlayer, and also ended with the view lifecycle scope it runs in.
     */
    private var transcriptionJob: Job? = null
    private lateinit var streamableId: String
    /**
     * Set in onCreate; it can be null only if the fragment has no arguments, in which case
     * onCreate throws instead.
     */
    private var isRestreamEvent: Boolean? = null
    private val livestreamPlayerView get() = binding.livestreamPlayerView
    private val shoppingOverlay get() = binding.shoppingOverlay
    private val subtitleToggle get() = binding.titleBar.subtitleToggle
    private lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager
    private val scrollingOrientation: ScrollingOrientation by lazyInject("PLAYER_SCROLLING_ORIENTATION_QUALIFIER")

    /**
     * True when the DI scope has no parent scope. In this case initialization and the
     * lifecycle handling are skipped.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    /**
     * Forwards touch-exploration (TalkBack) changes to the arrow manager on the view lifecycle
     * scope; if no view exists at that moment the change is dropped. It is registered only when
     * setup is not skipped, which is also when the manager gets initialized.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                previousNextVideoLayoutManager.setTalkbackMode(enabled)
            }
        }

    /**
     * Registers the back callback with the host activity's dispatcher; the cast assumes the
     * context is a FragmentActivity and throws ClassCastException otherwise. The callback is
     * removed in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity).onBackPressedDispatcher
            .addCallback(onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so streamableId is already set if anything
        // during that call reads the lazy scope.
        streamableId = arguments?.getString(STREAMABLE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without FeedElement id!")
        isRestreamEvent = arguments?.getBoolean(IS_RESTREAM_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without isRestreamEvent! arg")
        super.onCreate(savedInstanceState)

        // Without a parent scope nothing else is set up; onViewCreated, onStart, onPause and
        // onStop make the same check.
        if (initializationSkipped) {
            return
        }

        // Paired with removeAccessibilityListener in onDetach.
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment manager adds the returned
        // root.
        _binding = FwLivestreamPlayerFragmentLiveBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (initializationSkipped) {
            return
        }

        // Resolved straight from the scope under an empty qualifier; an IllegalStateException is
        // thrown if the scope has no KeyboardUtils.
        keyboardUtils = (
            scope.provideOrNull(createKey("", KeyboardUtils::class.java), ParametersHolder())
                ?: throw IllegalStateException("No value found for type ${KeyboardUtils::class.java}")
            ) as KeyboardUtils
        // Widgets are initialized before any collector starts, so the first rendered state finds
        // initialized views and previousNextVideoLayoutManager is set before lastFeedItemFlow
        // reaches it.
        initViews(binding)

        playerSharedViewModel.onUpdateFeedElementState()

        // Each collector runs on the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                renderUiState(binding, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect {
                handleUiAction(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the arrow check for an older last-feed item if a newer one
            // arrives while it runs.
            playerSharedViewModel.lastFeedItemFlow.collectLatest {
                previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect {
                handleVisibilityChanged(it)
            }
        }
        // Active streamer updates reach the player only when it is a multihost controller; while
        // the player is null they are dropped, which is why startLivestreamPlayer pushes the
        // current value again once the player is ready.
        viewModel.activeStreamers.onEach {
            (livestreamPlayer as? LivestreamMultihostController)
                ?.updateActiveStreamers(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        adjustInsetOnImmersiveMode(binding.announcement)
        viewModel.onViewCreated()
        setupPipMuteIconObserver()
        setupPreviousNextVideoLayoutPipObserver()
    }

    /**
     * Adjusts elevation for the previousNextVideoLayout based on the provided lock screen visibility flag.
     *
     * @param isLockScreenVisible If true, sets the elevation to the resource-defined value for the navigation arrow layer.
     *                            If false, removes the elevation.
     */
    private fun adjustPreviousNextVideoLayoutElevation(isLockScreenVisible: Boolean) {
        // While the lock screen (access-code gateway) is visible the arrow layer gets the resource
        // elevation, so it draws above siblings with lower elevation; initViews raises it when an
        // access code is required and the gateway's unlock callback lowers it.
        binding.previousNextVideoLayout.root.elevation = if (isLockScreenVisible) {
            resources.getDimension(R.dimen.fw_player_common__navigation_arrow_layer)
        } else {
            0f
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableClosingKeyboardWhenTapOutsideInput() {
        // The touch catcher is not used in the compact story block view, matching the chat setup
        // that is skipped there.
        if (isInCompactStoryBlockView()) return
        // The catcher is shown when the keyboard opens or the message list expands; the first
        // ACTION_DOWN clears input focus, collapses the list and hides the catcher again.
        binding.keyboardTouchCatcher.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.chatInput.clearInputFocus()
                binding.messageListView.collapseView()
                binding.keyboardTouchCatcher.visibility = View.GONE
            }
            // Returning false leaves the touch unconsumed by this listener.
            false
        }
        // Only the keyboard-open case is handled here; hiding the catcher is left to the next tap.
        keyboardUtils?.observerKeyboardStateChanges(requireActivity()) {
            if (it) {
                binding.keyboardTouchCatcher.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses the configured playerMode only when the stream's shape matches its frame, otherwise
     * FIT_MODE. Full screen compares screen orientation; otherwise a view aspect ratio below 1
     * counts as a vertical frame, and a null ratio counts as not vertical. Example: a vertical
     * stream in a view with ratio 0.56 gives true == true, so playerMode; a horizontal stream in
     * that view gives true != false, so FIT_MODE.
     */
    private fun getPlayerDisplayMode(isScreenPortrait: Boolean): PlayerMode {
        val isVerticalAspectRatio = streamable.isVerticalAspectRatio()
        if (viewModel.isFullScreen()) {
            if (isScreenPortrait == isVerticalAspectRatio) {
                return playerMode
            }
        } else {
            val viewAspectRatio = viewAspectRatio
            if ((viewAspectRatio != null && viewAspectRatio < 1f) == isVerticalAspectRatio) {
                return playerMode
            }
        }
        return PlayerMode.FIT_MODE
    }

    private fun handleUiAction(action: LiveUiAction) {
        when (action) {
            is LiveUiAction.StartLivestreamPlayer -> {
                // The shared audio state is muted before the player is started.
                if (action.startMuted) {
                    audioStateObservable.mute()
                }
                // Posting to the root view defers the start until work already queued on the main
                // thread has run, instead of starting inside the action collector.
                binding.root.post {
                    startLivestreamPlayer(action.providerInfo)
                }
            }

            LiveUiAction.StopLivestreamPlayer -> {
                // Does nothing if there is no player or it was never initialized.
                stopLivestreamPlayer()
            }

            is LiveUiAction.PrepareShopping -> {
                shoppingOverlay.prepare(
                    streamable,
                    action.products,
                    parentLifecycle = lifecycle,
                    fragmentManager = childFragmentManager
                )
            }

            is LiveUiAction.RequestShoppingHydration -> {
                // Hydration runs on the fragment's lifecycle scope rather than the view's, and its
                // result is handed back to the view model, which keeps the product list.
                if (isInCompactStoryBlockView()) return
                lifecycleScope.launch {
                    val products = shoppingOverlay.requestHydration(action.products)
                    viewModel.updateProducts(products)
                }
            }

            is LiveUiAction.UpdateShoppingProducts -> {
                // Product updates are ignored in the compact story block view.
                if (isInCompactStoryBlockView()) return
                shoppingOverlay.updateProducts(action.products)
            }

            is LiveUiAction.ShowShoppingOverlay -> {
                shoppingOverlay.openProductList()
            }

            is LiveUiAction.ShowShoppingProductDetails -> {
                shoppingOverlay.onProductCardClicked(action.product)
                // Enabled here as well as in the overlay's shown listener, so back closes the
                // product details.
                onBackPressedCallback.isEnabled = true
            }

            is LiveUiAction.SubtitleOpen -> {
                subtitleToggle.onSubtitleChanged(true)
            }

            is LiveUiAction.SubtitleClose -> {
                subtitleToggle.onSubtitleChanged(false)
            }

            is LiveUiAction.HighlightProducts -> {
                shoppingOverlay.highlightProduct(action.productIds)
            }

            is LiveUiAction.EnteredLivestream -> {
                // Nothing to do
            }
        }
    }

    private fun handleVisibilityChanged(visibleElementId: String?) {
        // Impressions are sent only when this streamable is the visible element and the activity
        // is resumed, or in picture-in-picture mode on API 24+ where that mode exists; CREATE_VIEW
        // is sent before IMPRESSION.
        val isThisElementVisible = streamable.id == visibleElementId
        val isActive =
            activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true)
        val playable = streamable.toPlayable()
        if (isThisElementVisible && isActive) {
            playerOrchestrator.onPlayerVideoImpression(playable)
            viewModel.onGeneralEvent(GeneralTrackingEvent.CREATE_VIEW)
            viewModel.onGeneralEvent(GeneralTrackingEvent.IMPRESSION)
        }
    }

    private fun initAnnouncement(binding: FwLivestreamPlayerFragmentLiveBinding) {
        with(binding) {
            announcement.init()
        }
    }

    /**
     * Chat widgets are skipped in the compact story block view; both the text input and the emoji
     * panel report the same SendChat tracking event.
     */
    private fun initChatComponents(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) {
            return
        }
        with(binding) {
            chatInput.init {
                viewModel.onLivestreamEvent(
                    event = LivestreamTrackingEvent.SendChat
                )
            }
            emojisView.init {
                viewModel.onLivestreamEvent(
                    event = LivestreamTrackingEvent.SendChat
                )
            }
            messageListView.init()
            // Any focus change of the chat input also hides the emoji panel.
            chatInput.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onChatInputFocusChanged(hasFocus)
                emojisView.hide()
            }
            chatInput.setOnEmojiClickListener {
                emojisView.toggleVisibility()
            }
            updateUsername.init()
            pinnedMessage.init()
        }
    }

    /**
     * Expanding the message list shows the touch catcher, so the next tap outside collapses the
     * list through enableClosingKeyboardWhenTapOutsideInput.
     */
    private fun initChatMessageView() {
        if (isInCompactStoryBlockView()) return
        binding.messageListView.onChatMessageStateChangeListener = (object : ChatMessagesView.ChatMessageUiStateChangeListener {
            override fun onExpandedStateChanged(isExpanded: Boolean) {
                if (isExpanded) {
                    binding.keyboardTouchCatcher.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Called from startLivestreamPlayer only once a player exists, because the control view's
     * playback source wraps the player as its state observable.
     */
    private fun initCloseView(livestreamStateObservable: LivestreamStateObservable) {
        binding.titleBar.close.init(
            onCloseClickListener = {
                viewModel.onCloseClicked()
            },
            onFullscreenClickListener = {
                viewModel.onFullScreenClicked()
            },
            onPipClickListener = {
                viewModel.onPipClicked()
            },
            playbackSource = PlayerControlView.PlaybackSource.Livestream(livestreamStateObservable)
        )
    }

    private fun initEnhanceCloseView() {
        binding.titleBar.enhanceClose.init(
            onCloseClickListener = {
                viewModel.onCloseClicked()
            }
        )
    }

    private fun initEnterLivestreamView(
        binding: FwLivestreamPlayerFragmentLiveBinding,
        isUnlocked: Boolean = false
    ) {
        val streamable = streamable
        // While an access code is required and not yet entered the enter button is not wired; the
        // gateway calls this again with isUnlocked true after a successful unlock.
        if (streamable is Livestream && streamable.requiresAccessCode && !isUnlocked) return
        with(binding) {
            btnEnterLivestream.init(
                onEnterClicked = {
                    viewModel.onEnterLivestreamClicked()
                }
            )
        }
    }

    private fun initGatewayView(
        binding: FwLivestreamPlayerFragmentLiveBinding
    ) {
        val streamable = streamable
        // The gateway applies only to a Livestream that requires an access code.
        if (streamable !is Livestream) return
        if (!streamable.requiresAccessCode) return
        binding.gatewayView.init(
            onUnlocked = { unlocked ->
                adjustPreviousNextVideoLayoutElevation(false)
                if (!unlocked) {
                    viewModel.onEnterLivestreamClicked()
                } else {
                    initEnterLivestreamView(binding, true)
                }
            }
        )
    }

    /**
     * Hearts are not available in the compact story block view; each sent heart reports SendHeart.
     */
    private fun initHeart(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) {
            return
        }
        with(binding) {
            val params = HeartView.Params(200, 500)
            heart.init(params) {
                viewModel.onLivestreamEvent(LivestreamTrackingEvent.SendHeart)
            }
        }
    }

    private fun initHighlightedProducts(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) {
            return
        }

        // Clicks and highlighted catalog ids go to the view model, and each card impression is
        // tracked as a shopping event for this streamable.
        binding.highlightProducts.init(
            onProductClicked = { product ->
                viewModel.onHighlightedProductClicked(product)
            },
            onProductImpression = { product ->
                viewModel.onShoppingEvent(
                    ShoppingTrackingEvent.HighLightProductCardImpression(product),
                    streamable
                )
            },
            onProductsHighlight = { catalogIds ->
                viewModel.onHighlightedProducts(catalogIds)
            }
        )
    }

    private fun initLivestreamPlayer(livestreamPlayer: LivestreamPlayer) {
        // The mode is derived from the current screen orientation, so a later rotation is applied
        // through onOrientationChanged.
        val playerMode = getPlayerDisplayMode(isScreenPortrait = isScreenPortrait())
        // Only Success attaches the player's scene; both errors are logged, and EngineFailed is
        // also reported. Nothing is returned, so startLivestreamPlayer goes on to join the channel
        // in every case.
        when (val initResult = livestreamPlayer.initialize(playerMode = playerMode)) {
            is LivestreamInitializationResult.Success -> {
                setupLivestreamPlayerView(
                    livestreamScene = initResult.livestreamView,
                    debugText = null,
                    playerMode = playerMode
                )
            }

            LivestreamInitializationResult.Error.WrongState -> {
                logger.w(message = "Wrong Livestream state!")
            }

            is LivestreamInitializationResult.Error.EngineFailed -> {
                errorReporter.report(LivestreamError.EngineFailed)
                logger.e(
                    message = "Livestream engine initialization failed!",
                    target = LogTarget.EXTERNAL
                )
            }
        }
    }

    private fun initPausedView(
        binding: FwLivestreamPlayerFragmentLiveBinding
    ) {
        binding.pausedView.init()
    }

    private fun initPipAwareContainer() {
        if (isInCompactStoryBlockView()) {
            return
        }
        // Skipped in the compact story block view; otherwise tied to this embed instance's id.
        binding.pipAwareContainer.init(embedInstanceId = embedInstanceId)
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        // The poll view is not permanent; its visibility is reported to the view model and each
        // answer is tracked with its poll and option ids.
        binding.pollView.init(
            isPermanent = false,
            onVisibilityChanged = { isPollVisible ->
                viewModel.onPollVisibilityChanged(isPollVisible)
            },
            onPollAnswered = { pollId, selectedOptionId ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitPollResponse(
                        selectedOptionId,
                        pollId
                    )
                )
            }
        )
    }

    private fun initPreviousNextVideoLayoutManager() {
        // The repeat mode and TalkBack lambdas are evaluated on each call rather than captured
        // once, and this fragment receives the previous/next clicks.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            streamable.id,
            null,
            { playerSharedViewModel.repeatMode },
            { requireContext().isTalkbackEnabled() },
            binding.previousNextVideoLayout,
            this@LiveFragment,
            scrollingOrientation
        )
    }

    private fun initQuestionView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        // Question visibility goes to the view model, and each answer is tracked with its
        // interaction id, answer and email flags.
        binding.questionView.init(
            onVisibilityChanged = { isQuestionVisible ->
                viewModel.onQuestionVisibilityChanged(isQuestionVisible)
            },
            onQuestionAnswered = { questionTracking ->
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitQuestionResponse(
                        questionTracking.interactionId,
                        questionTracking.answer,
                        questionTracking.isEmailRequired,
                        questionTracking.isEmailSupplied
                    )
                )
            }
        )
    }

    private fun initShopping() {
        // The overlay is given this scope's id as its parent scope id, and its shown/dismiss
        // listeners keep the back callback enabled only while it is visible.
        shoppingOverlay.setParentScopeId(scope.scopeId)
        shoppingOverlay.setOnShoppingEventListener { shoppingEvent ->
            viewModel.onShoppingEvent(shoppingEvent, streamable)
        }

        shoppingOverlay.setOnDismissListener {
            onBackPressedCallback.isEnabled = false
        }

        shoppingOverlay.setOnShownListener {
            onBackPressedCallback.isEnabled = true
        }
    }

    private fun initTitleBar(binding: FwLivestreamPlayerFragmentLiveBinding) {
        // The title uses INVISIBLE rather than GONE when captions are off, so it keeps its space
        // in the layout while the mute and more buttons collapse.
        binding.titleBar.muteToggle.visibility =
            if (isMuteButtonVisible) View.VISIBLE else View.GONE
        binding.titleBar.title.visibility =
            if (isShowCaption) View.VISIBLE else View.INVISIBLE
        binding.titleBar.title.setTitle(streamable.caption)
        binding.titleBar.more.visibility =
            if (isShowMoreButton) View.VISIBLE else View.GONE
        binding.titleBar.more.init(streamable.logo, showLogoWithBadge = false)
        binding.titleBar.more.setOnClickListener { viewModel.onMoreClicked() }
        binding.titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Live)
        binding.titleBar.viewerCount.init()
        // The subtitle toggle starts hidden until a multihost player exists;
        // updateSubtitleViewVisibility is called again from startLivestreamPlayer.
        binding.titleBar.subtitleToggle.init(subtitleHelper.liveCaptionState)
        updateSubtitleViewVisibility()
        binding.titleBar.subtitleToggle.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCaptionClicked(streamable))
        }
        // Runs after the title bar's children are set up, since it re-links their constraints.
        reverseAudioControls(binding)
    }

    private fun initViews(binding: FwLivestreamPlayerFragmentLiveBinding) {
        // The arrow manager is created first, since the elevation step and later collectors and
        // listeners work on the same arrow layout.
        initPreviousNextVideoLayoutManager()
        adjustPreviousNextVideoLayoutElevation(streamable.requiresAccessCode)
        initPipAwareContainer()
        initTitleBar(binding)
        initAnnouncement(binding)
        initChatComponents(binding)
        initShopping()
        initHeart(binding)
        initHighlightedProducts(binding)
        initChatMessageView()
        initPollView(binding)
        initQuestionView(binding)
        initGatewayView(binding)
        initPausedView(binding)
        // Runs after the gateway setup; with an access code required it returns early until the
        // gateway unlocks.
        initEnterLivestreamView(binding)
        binding.shoppingBag.setOnSingleClick { viewModel.onShoppingBagClicked() }
        enableClosingKeyboardWhenTapOutsideInput()
    }

    /**
     * Called from onDetach to undo the registration made in onCreate.
     */
    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun renderUiState(
        binding: FwLivestreamPlayerFragmentLiveBinding,
        uiState: LiveUiState
    ) {
        with(binding) {
            btnEnterLivestream.isVisible = uiState.isEnterBtnVisible
            titleBar.viewerCount.isVisible = uiState.isTitleVisible
            heart.isVisible = uiState.isHeartVisible
            chatInput.isVisible = uiState.isChatInputVisible
            emojisView.isVisible = uiState.isChatEmojisVisible
            messageListView.isVisible = uiState.isChatMessagesVisible
            pinnedMessage.isVisible = uiState.isPinnedMessageVisible
            updateUsername.isVisible = uiState.isUpdateNameVisible
            highlightProducts.isVisible = uiState.isHighlightedProductsVisible
            pollView.isVisible = uiState.isPollVisible
            questionView.isVisible = uiState.isQuestionVisible
            shoppingBag.isVisible = uiState.isShoppingBagVisible
            bottomButtonsContainer.isVisible = uiState.isBottomButtonsVisible
            // Arrows are visible only when the state allows swiping and this embed instance is not
            // in picture-in-picture mode.
            val isInPipMode = pipObservable.isInPipMode(embedInstanceId)
            previousNextVideoLayout.root.isVisible =
                uiState.isSwipeAllowed && !isInPipMode
            liveTranscriptionView.isVisible = uiState.isLiveCaptionVisible
            titleBar.liveBadge.isVisible = uiState.isBadgeVisible
            // The more button shows its logo with a badge only while the live badge is hidden.
            binding.titleBar.more.init(streamable.logo, !uiState.isBadgeVisible)
            // Applied to the activity on every state, so the last rendered keepScreenOn value
            // wins.
            activity?.toggleKeepScreenOn(uiState.keepScreenOn)
        }
    }

    private fun reverseAudioControls(binding: FwLivestreamPlayerFragmentLiveBinding) {
        // Read from the scope with a boxed Boolean key under its qualifier; an
        // IllegalStateException is thrown if the scope has no such value.
        val isReverseAudioControlsEnabled = (
            scope.provideOrNull(
                createKey("PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder()
            ) ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
            ) as Boolean
        if (isReverseAudioControlsEnabled) {
            with(binding) {
                titleBar.root.also {
                    ConstraintSet().apply {
                        clone(it)
                        // clear old constraints to apply the new
                        clear(titleBar.muteToggle.id, ConstraintSet.START)
                        clear(titleBar.muteToggle.id, ConstraintSet.END)
                        clear(titleBar.subtitleToggle.id, ConstraintSet.START)
                        clear(titleBar.subtitleToggle.id, ConstraintSet.END)
                        // chain liveBadge, muteToggle, subtitleToggle and close in this order
                        connect(
                            titleBar.subtitleToggle.id,
                            ConstraintSet.END,
                            titleBar.close.id,
                            ConstraintSet.START
                        )
                        connect(
                            titleBar.subtitleToggle.id,
                            ConstraintSet.START,
                            titleBar.muteToggle.id,
                            ConstraintSet.END
                        )
                        connect(
                            titleBar.muteToggle.id,
                            ConstraintSet.END,
                            titleBar.subtitleToggle.id,
                            ConstraintSet.START
                        )
                        connect(
                            titleBar.muteToggle.id,
                            ConstraintSet.START,
                            titleBar.liveBadge.id,
                            ConstraintSet.END
                        )
                        // Each neighbour pair is linked both ways (liveBadge ↔ muteToggle ↔
                        // subtitleToggle ↔ close), which is what ConstraintLayout needs to treat
                        // the views as a chain.
                        connect(
                            titleBar.close.id,
                            ConstraintSet.START,
                            titleBar.subtitleToggle.id,
                            ConstraintSet.END
                        )

                        connect(
                            titleBar.liveBadge.id,
                            ConstraintSet.END,
                            titleBar.muteToggle.id,
                            ConstraintSet.START
                        )
                        // Applies the cloned and edited constraints back to the title bar layout.
                        applyTo(it)
                    }
                }
            }
        }
    }

    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun setupLivestreamPlayerView(
        livestreamScene: View,
        debugText: String? = null,
        playerMode: PlayerMode
    ) {
        // The progress indicator is hidden and the player's view is added as the scene before the
        // container is made visible.
        livestreamPlayerView.apply {
            hideProgress()
            addToScene(livestreamScene)
            setDebugText(debugText)
            visibility = View.VISIBLE
        }

        // FIT_MODE clips the container to its outline; every other mode makes the container full
        // screen.
        when (playerMode) {
            PlayerMode.FIT_MODE -> {
                binding.container.clipToOutline = true
            }
            else -> {
                binding.container.makeFullScreen()
            }
        }
    }

    private fun setupPreviousNextVideoLayoutPipObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Entering picture-in-picture only hides the arrows; they reappear through the next
            // renderUiState that allows swiping outside that mode.
            pipObservable.isInPipModeStateFlow().collectLatest { isInPipMode ->
                if (isInPipMode) {
                    binding.previousNextVideoLayout.root.isVisible = false
                }
            }
        }
    }

    /**
     * If livestream player isn't initialized, it creates a new instance and initialize it. Engage with some livestream events as well.
     * @param providerInfo contains information about [LivestreamProvider] and payload that is specific for different remote data providers.
     */
    private fun startLivestreamPlayer(providerInfo: LivestreamProviderInfo) {
        // A newer start replaces any start still in progress.
        getPlayerJob?.cancel()
        // With no view lifecycle owner the start is dropped and getPlayerJob becomes null.
        getPlayerJob = viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            getLivestreamPlayer(providerInfo)

            // A failed or skipped factory call leaves the player null, and the start ends here.
            val livestreamPlayer = livestreamPlayer ?: return@launch

            // Repeated start actions do not initialize a player that is already streaming or
            // initializing.
            if (livestreamPlayer.isStreaming() || livestreamPlayer.isInitializing()) {
                return@launch
            }

            // Some players require a playback url; without one the error is logged, reported and
            // the start ends.
            if (livestreamPlayer.isPlaybackUrlValidationRequired() && streamable.playbackUrl == null) {
                logger.e(
                    message = "Invalid Livestream playback url!",
                    target = LogTarget.EXTERNAL
                )
                errorReporter.report(LivestreamError.InvalidPlaybackUrl)
                return@launch
            }

            // Recomputed now that the player type is known.
            updateSubtitleViewVisibility()
            initCloseView(livestreamStateObservable = livestreamPlayer)
            initEnhanceCloseView()
            initLivestreamPlayer(livestreamPlayer)

            (livestreamPlayer as? LivestreamMultihostController)?.updateActiveStreamers(
                viewModel.activeStreamers.value
            )

            // Lets onLivestreamEvent start progress tracking once the player reports Streaming.
            livestreamPlayer.addLivestreamStateListener(this@LiveFragment)

            transcriptionJob = viewLifecycleOwner.lifecycleScope.launch {
                collectTranscription(livestreamPlayer)
            }

            binding.titleBar.muteToggle.init(
                muteController = livestreamPlayer,
                playable = streamable.toPlayable(),
                audioStateObservable = audioStateObservable,
                onTrackingCallback = { viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(it)) }
            )

            // Success tells the view model the stream started; each join error, including
            // AlreadyJoined, is passed to it as a start failure.
            when (val joinResult = livestreamPlayer.joinChannel()) {
                is LivestreamJoinChannelResult.Success -> {
                    viewModel.onLivestreamStarted()
                }

                LivestreamJoinChannelResult.Error.WrongState,
                LivestreamJoinChannelResult.Error.ErrorJoining,
                LivestreamJoinChannelResult.Error.AlreadyJoined -> {
                    viewModel.onLivestreamStartFailed(joinResult)
                }
            }
        }
    }

    /**
     * Checks if livestream player is not initialized and creates an instance of it.
     * @param newProviderInfo contains information about [LivestreamProvider] and payload that is specific for different remote data providers.
     */
    private suspend fun getLivestreamPlayer(newProviderInfo: LivestreamProviderInfo) {

        // An existing player is reused and newProviderInfo is ignored, so a different provider is
        // taken up only after stopLivestreamPlayer or view destruction has cleared the field.
        if (livestreamPlayer != null) {
            // Already created
            return
        }

        // A missing playback url is passed to the orchestrator as an empty string.
        when (
            val result = playerOrchestrator.getLivestreamPlayer(
                streamableId = streamable.id,
                providerInfo = newProviderInfo,
                playbackUrl = streamable.playbackUrl.orEmpty()
            )
        ) {
            is LivestreamPlayerFactoryResult.Success -> livestreamPlayer =
                result.livestreamPlayer

            // A missing livestream module is reported and logged externally.
            LivestreamPlayerFactoryResult.Error.MissingModule -> {
                errorReporter.report(LivestreamError.MissingLivestreamInitializer)
                logger.e(
                    "Livestream module is missing!",
                    target = LogTarget.EXTERNAL
                )
            }

            // Other factory errors are only logged as warnings, and the player stays null.
            LivestreamPlayerFactoryResult.Error.UnknownPayload,
            LivestreamPlayerFactoryResult.Error.InvalidPayload,
            LivestreamPlayerFactoryResult.Error.FetchSettingsError,
            LivestreamPlayerFactoryResult.Error.InvalidPlaybackUrl -> {
                logger.w("Error initializing livestream! $result")
            }
        }
    }

    private fun stopLivestreamPlayer() {
        val livestreamPlayer = livestreamPlayer ?: return
        // A player that was never initialized is kept and not destroyed here.
        if (!livestreamPlayer.isInitialized()) return

        // On Success or NotJoined the scene is cleared before the player is destroyed; on
        // WrongState the player is destroyed without clearing the scene.
        when (livestreamPlayer.leaveChannel()) {
            LivestreamLeaveChannelResult.Error.NotJoined,
            LivestreamLeaveChannelResult.Success -> {
                livestreamPlayerView.clearScene()
                livestreamPlayer.destroy()
            }

            LivestreamLeaveChannelResult.Error.WrongState -> {
                livestreamPlayer.destroy()
            }
        }

        // Transcription is stopped and the player reference dropped, so the next
        // StartLivestreamPlayer creates a new player.
        transcriptionJob?.cancel()
        transcriptionJob = null

        this.livestreamPlayer = null
    }

    private fun updateSubtitleViewVisibility() {
        // All three must hold: the subtitle flag is on, the provider is AGORA and the player is a
        // multihost controller; before a player exists this is always GONE.
        binding.titleBar.subtitleToggle.visibility =
            if (
                showSubtitle &&
                streamable.providerInfo.name == LivestreamProvider.AGORA &&
                livestreamPlayer is LivestreamMultihostController
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Exposes this layout's picture-in-picture mute icon to the base fragment.
     */
    override val mutePipView: ImageView
        get() {
            return binding.mutePip
        }

    override fun onDestroyView() {
        // The player is destroyed without leaving the channel and cleared before the binding is
        // released, so a recreated view gets a new player.
        livestreamPlayer?.destroy()
        livestreamPlayer = null
        binding.liveTranscriptionView.destroy()
        keyboardUtils?.destroy()
        shoppingOverlay.destroy()
        // Cleared last, after every teardown that still reads views through binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // The accessibility listener is removed before super.onDetach, and the back callback after
        // it.
        removeAccessibilityListener()
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        // Only the Streaming state starts progress tracking; all other states are ignored.
        if (state == LivestreamState.Streaming) {
            viewModel.startTrackingLivestreamProgress()
        }
    }

    override fun onNextVideoClicked() {
        viewModel.onNextClicked()
    }

    override fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int, parentHeight: Int) {
        // Recomputes the display mode for the new orientation; nothing happens without a player.
        livestreamPlayer?.setPlayerMode(
            playerMode = getPlayerDisplayMode(isScreenPortrait = isPortrait)
        )
    }

    override fun onPause() {
        super.onPause()
        if (initializationSkipped) {
            return
        }

        // In the compact story block view the view model is stopped on pause; elsewhere that
        // happens in onStop, so each mode stops exactly once.
        if (isInCompactStoryBlockView()) {
            viewModel.onStopped()
        }
    }

    override fun onPreviousVideoClicked() {
        viewModel.onPreviousClicked()
    }

    override fun onStart() {
        super.onStart()
        if (initializationSkipped) {
            return
        }
        // Forwarded only when setup was not skipped.
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) {
            return
        }
        // The non-compact counterpart of the onPause check.
        if (!isInCompactStoryBlockView()) {
            viewModel.onStopped()
        }
    }

    companion object {

        private const val IS_RESTREAM_ARG = "IS_RESTREAM_ARG"
        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"

        /**
         * Builds the argument bundle this fragment reads back: the streamable id and restream flag
         * use the constants onCreate checks, while the parent scope id and video id are stored
         * under literal keys.
         */
        fun newInstance(
            parentScopeId: String,
            streamableId: String,
            videoId: String,
            isRestream: Boolean
        ): LiveFragment =
            LiveFragment().apply {
                arguments = Bundle().apply {
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                    putString(STREAMABLE_ID_ARG, streamableId)
                    putString("VIDEO_ID_ARG", videoId)
                    putBoolean(IS_RESTREAM_ARG, isRestream)
                }
            }
    }
}
