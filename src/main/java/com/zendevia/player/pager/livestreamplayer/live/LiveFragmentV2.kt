/*
 * Shows one livestream inside the player pager and drives its overlay from a LiveViewModel. When
 * the view is created the fragment sets up the title bar, chat, hearts, interaction panels,
 * shopping and access-code views, then collects uiState to set visibility and uiAction to run
 * one-off commands. A StartLivestreamPlayer action fetches a player from the PlayerOrchestrator,
 * initializes it, attaches its scene and joins the channel; the player lives in a field until
 * stopLivestreamPlayer or onDestroyView releases it. onOrientationChanged resizes the chat input,
 * moves the message list and passes the aspect ratio to the panels. onCreate, onViewCreated,
 * onStart, onStop and onPause do nothing further when the DI scope has no parent.
 */
package com.zendevia.player.pager.livestreamplayer.live

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.openUrl
import com.zendevia.common.player.LivestreamPlayerVersion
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
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.widget.BaseOrientSensitiveFragment
import com.zendevia.player.common.widget.caption.SubtitleToggleView
import com.zendevia.player.common.widget.close.PlayerControlView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel
import com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView
import com.zendevia.player.pager.livestreamplayer.internal.live.livestreamLiveScope
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewV2
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.min
import com.zendevia.player.common.R as PlayerResourceIds
import com.zendevia.uikit.R as UiKitResourceIds

/**
 * Also serves as the click target for the previous/next arrows and as a state listener on the
 * livestream player. It registers itself as that listener only after the player's channel setup
 * starts in startLivestreamPlayer.
 */
internal class LiveFragmentV2 : BaseOrientSensitiveFragment(),
    PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener,
    LivestreamStateListener {

    companion object {
        /**
         * In landscape this ratio is multiplied by the content width to get the wanted chat input
         * width. calculateSafeChatInputWidth may then shrink that width.
         */
        private const val CHAT_INPUT_LANDSCAPE_WIDTH_RATIO = 0.47381546134663344
        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"
        private const val IS_RESTREAM_ARG = "IS_RESTREAM_ARG"
        /**
         * Each panel flag is a distinct bit, so flags can be OR-ed into one mask for
         * collapseOtherViews. A panel whose bit is set in the mask is left open, and every other
         * visible panel is collapsed.
         */
        private const val VIEW_QUESTION = 1 shl 0
        private const val VIEW_POLL = 1 shl 1
        private const val VIEW_GIVEAWAY = 1 shl 2
        private const val VIEW_TRIVIA_GIVEAWAY = 1 shl 3

        /**
         * Only the streamable id and restream keys use the constants; the parent scope and video
         * id keys are literals. Those literals must stay equal to whatever reads them back.
         */
        fun newInstance(
            parentScopeId: String,
            streamableId: String,
            videoId: String,
            isRestream: Boolean
        ): LiveFragmentV2 {
            // The values go into the arguments Bundle rather than constructor parameters, so they
            // are still present when the system recreates the fragment.
            val fragment = LiveFragmentV2()
            val args = Bundle()
            args.putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
            args.putString(STREAMABLE_ID_ARG, streamableId)
            args.putString("VIDEO_ID_ARG", videoId)
            args.putBoolean(IS_RESTREAM_ARG, isRestream)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreate before super.onCreate. The lazy scope reads it, so it has to be set
     * before anything touches scope.
     */
    private lateinit var streamableId: String
    private var isRestreamEvent: Boolean? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws a
     * NullPointerException outside that window, so asynchronous callbacks check _binding first.
     */
    private var _binding: FwLivestreamPlayerFragmentLiveV2Binding? = null

    private val binding: FwLivestreamPlayerFragmentLiveV2Binding
        get() = _binding!!

    /**
     * Built once, on first access, from the video id, the streamable id, the restream flag (false
     * while unset) and version V2. Later argument changes do not affect it.
     */
    override val scope: DiScope by lazy {
        livestreamLiveScope(getVideoId(), streamableId, isRestreamEvent ?: false, LivestreamPlayerVersion.V2)
    }

    // Without a parent scope the fragment was recreated outside of its player and stays empty
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    private val streamable: Streamable by lazyInject()
    private val viewModel: LiveViewModel by lazyViewModel()
    private val playerSharedViewModel by lazyInject<PlayerSharedViewModel>()
    private val playerOrchestrator by lazyInject<PlayerOrchestrator>()
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val isShowCaption: Boolean by lazyInject("PLAYER_SHOW_CAPTION")
    private val showSubtitle: Boolean by lazyInject("PLAYER_SHOW_SUBTITLE_QUALIFIER")
    private val isShowMoreButton: Boolean by lazyInject("PLAYER_SHOW_MORE_BUTTON")
    private val playerMode: PlayerMode by lazyInject()
    private val logger: LivestreamLogger by lazyInject()
    private val errorReporter: FwErrorReporter by lazyInject()
    private val subtitleHelper: SubtitleHelper by lazyInject()
    /**
     * Holds the coroutine of the current start attempt, so a new start can cancel the earlier one.
     */
    private var getPlayerJob: Job? = null
    /**
     * Resolved in onViewCreated and released in onDestroyView.
     */
    private var keyboardUtils: KeyboardUtils? = null
    /**
     * Null until getLivestreamPlayer succeeds. stopLivestreamPlayer and onDestroyView set it back
     * to null. While it is set, getLivestreamPlayer reuses it instead of asking the orchestrator
     * again.
     */
    private var livestreamPlayer: LivestreamPlayer? = null
    /**
     * Starts disabled so back presses go to the default handling. The shopping overlay's shown
     * listener and ShowShoppingProductDetails enable it, and the dismiss listener disables it
     * again. While it is enabled, back is routed to the overlay.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    /**
     * Created in initViews. It stays null in the window before that, so callers use safe calls.
     */
    private var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager? = null
    private val isSmallSizeInCompact by lazyInject<Boolean>("STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER")
    private val scrollingOrientation: ScrollingOrientation by lazyInject("PLAYER_SCROLLING_ORIENTATION_QUALIFIER")

    /**
     * Reacts to touch exploration (TalkBack) being switched on or off while the fragment is shown.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                // The lambda runs in the view lifecycle scope, so the binding is only touched
                // while a view exists. With no view the launch is skipped and the change is
                // dropped. A polite live region makes TalkBack announce content changes in the
                // container.
                if (isEnabled) {
                    previousNextVideoLayoutManager?.setTalkbackMode(true)
                    binding.pipAwareContainer.accessibilityLiveRegion =
                        View.ACCESSIBILITY_LIVE_REGION_POLITE
                } else {
                    previousNextVideoLayoutManager?.setTalkbackMode(false)
                    binding.pipAwareContainer.accessibilityLiveRegion =
                        View.ACCESSIBILITY_LIVE_REGION_NONE
                }
            }
        }

    /**
     * The cast requires the host to be a FragmentActivity, otherwise it throws ClassCastException.
     * The callback is removed again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Inflates with an inflater taken from the context instead of the one passed in, and without a
     * parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwLivestreamPlayerFragmentLiveV2Binding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Both arguments are read before super.onCreate so the lazy scope can be built from them. A
     * missing streamable id throws IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        streamableId = arguments?.getString(STREAMABLE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without FeedElement id!")

        isRestreamEvent = arguments?.getBoolean(IS_RESTREAM_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without isRestreamEvent! arg")

        super.onCreate(savedInstanceState)
        // Without a parent scope the accessibility listener is never registered, and the rest of
        // the setup is skipped too.
        if (initializationSkipped) return
        setupAccessibilityListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // Resolved straight from the scope. error() throws IllegalStateException when no
        // KeyboardUtils is bound.
        keyboardUtils = scope.provideOrNull<KeyboardUtils>(
            createKey("", KeyboardUtils::class.java),
            ParametersHolder()
        ) ?: error("No value found for type " + KeyboardUtils::class.java)
        // Views are initialised before any collector starts, so the first rendered uiState finds
        // them ready.
        initViews(binding)
        playerSharedViewModel.onUpdateFeedElementState()

        // Each flow gets its own coroutine so a slow collector does not block the others. All of
        // them are cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState -> renderUiState(binding, uiState) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { action -> handleUiAction(action) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older last-feed item as soon as a newer one
            // arrives.
            playerSharedViewModel.lastFeedItemFlow.collectLatest { lastFeedItem ->
                previousNextVideoLayoutManager?.checkArrowsAndPlayerBehavior(lastFeedItem)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId
                .collect { visibleElementId -> handleVisibilityChanged(visibleElementId) }
        }

        // Only a player that is a LivestreamMultihostController receives the streamer list. While
        // no player exists the update does nothing. startLivestreamPlayer later pushes the current
        // value once a player is created.
        viewModel.activeStreamers
            .onEach { activeStreamers ->
                (livestreamPlayer as? LivestreamMultihostController)?.updateActiveStreamers(
                    activeStreamers
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        adjustInsetOnImmersiveMode(binding.announcement)
        viewModel.onViewCreated()
        setupPipMuteIconObserver()
        setupPreviousNextVideoLayoutPipObserver()
    }

    /**
     * A visibility report counts only when it names this streamable and the activity is at least
     * RESUMED, or is in picture-in-picture on API 24+. For example, a matching id while the
     * activity is paused and not in PiP sends nothing. Reports for other ids never send a "hidden"
     * event. Each matching emission sends the impression and both tracking events again.
     */
    private fun handleVisibilityChanged(visibleElementId: String) {
        val visible = streamable.id == visibleElementId &&
            (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true))

        val playable = streamable.toPlayable()

        if (visible) {
            playerOrchestrator.onPlayerVideoImpression(playable)
            viewModel.onGeneralEvent(GeneralTrackingEvent.CREATE_VIEW)
            viewModel.onGeneralEvent(GeneralTrackingEvent.IMPRESSION)
        }
    }

    override fun onStart() {
        super.onStart()
        if (initializationSkipped) return
        viewModel.onStart()
    }

    /**
     * In a compact story block, onPause has already called onStopped, so onStop skips it to avoid
     * a second call.
     */
    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return
        if (isInCompactStoryBlockView().not()) {
            viewModel.onStopped()
        }
    }

    override fun onPause() {
        super.onPause()
        if (initializationSkipped) return
        // Compact story blocks stop as early as onPause, while other modes wait for onStop.
        if (isInCompactStoryBlockView()) viewModel.onStopped()
    }

    /**
     * Releases the player and every view-bound helper while the binding still exists, then clears
     * the binding last. The player is destroyed here without the leaveChannel step that
     * stopLivestreamPlayer uses.
     */
    override fun onDestroyView() {
        livestreamPlayer?.destroy()
        livestreamPlayer = null
        binding.liveTranscriptionView.destroy()
        keyboardUtils?.destroy()
        shoppingOverlay.destroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Undoes both registrations: the accessibility listener from onCreate and the back callback
     * from onAttach.
     */
    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()

        onBackPressedCallback.remove()
    }

    /**
     * Runs once per created view. initGatewayView runs before initEnterLivestreamView, so a locked
     * livestream shows the gateway and skips the enter button until it is unlocked.
     */
    private fun initViews(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        initPreviousNextVideoLayoutManager()
        adjustPreviousNextVideoLayoutElevation(streamable.requiresAccessCode)
        initPipAwareContainer()
        initTitleBar(binding)
        binding.initAnnouncement()
        initChatComponents(binding)
        initShopping()
        initHeart(binding)
        initHighlightedProducts(binding)
        initChatMessageView()
        initPollView(binding)
        initQuestionView(binding)
        initLinkView(binding)
        initGiveawayView(binding)
        initTriviaGiveawayView(binding)
        initGatewayView(binding)
        initPausedView(binding)
        initEnterLivestreamView(binding)
        binding.shoppingBag.setOnSingleClick { viewModel.onShoppingBagClicked() }
        binding.liveBadgePip.setBadgeType(LiveBadgeView.BadgeType.Live)
        enableClosingKeyboardWhenTapOutsideInput()
    }

    /**
     * While the lock screen is shown, the arrow layer is lifted to the navigation-arrow elevation
     * so it stays above the lock screen. The gateway's unlock callback drops it back to 0.
     */
    private fun adjustPreviousNextVideoLayoutElevation(isLockScreenVisible: Boolean) {
        val elevationDp =
            if (isLockScreenVisible) {
                resources.getDimension(PlayerResourceIds.dimen.fw_player_common__navigation_arrow_layer)
            } else {
                0f
            }

        binding.previousNextVideoLayout.root.elevation = elevationDp
    }

    /**
     * Called from startLivestreamPlayer, once a player exists.
     */
    private fun initEnhanceCloseView() {
        binding.titleBar.enhanceClose.init(
            onCloseClickListener = {
                viewModel.onCloseClicked()
            }
        )
    }

    /**
     * The player itself is passed as the LivestreamStateObservable, so the control can follow its
     * state. This too is set up only after a player is obtained.
     */
    private fun initCloseView(livestreamStateObservable: LivestreamStateObservable) {
        binding.titleBar.close.init(
            onCloseClickListener = {
                viewModel.onCloseClicked()
            },
            onFullscreenClickListener = {
                viewModel.onFullScreenClicked()
            },
            onPipClickListener = { viewModel.onPipClicked() },
            playbackSource = PlayerControlView.PlaybackSource.Livestream(livestreamStateObservable)
        )
    }

    private fun initPipAwareContainer() {
        // The PiP-aware container is never initialised in a compact story block.
        if (isInCompactStoryBlockView()) return
        binding.pipAwareContainer.init(embedInstanceId)
    }

    private fun initTitleBar(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        binding.titleBar.muteToggle.visibility = if (isMuteButtonVisible) View.VISIBLE else View.GONE

        // The title uses INVISIBLE rather than GONE, so it keeps its space in the constraint
        // chain. The more button uses GONE and gives its space up.
        binding.titleBar.title.visibility =
            if (isShowCaption && !isSmallSizeInCompactStoryBlock()) View.VISIBLE else View.INVISIBLE
        binding.titleBar.title.setTitle(streamable.caption)

        binding.titleBar.more.visibility = if (isShowMoreButton && !isSmallSizeInCompactStoryBlock()) View.VISIBLE else View.GONE

        binding.titleBar.more.init(streamable.logo, showLogoWithBadge = false)
        binding.titleBar.more.setOnClickListener {
            viewModel.onMoreClicked()
        }

        binding.titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Live)
        binding.titleBar.viewerCount.init()

        binding.titleBar.subtitleToggle.init(subtitleHelper.liveCaptionState)
        // At this point there is usually no player yet, so the subtitle toggle starts hidden. It
        // is re-evaluated after the player is fetched.
        updateSubtitleViewVisibility()
        binding.titleBar.subtitleToggle.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCaptionClicked(streamable))
        }
        reverseAudioControls(binding)

        val titleBarContainer = binding.titleBar.titleBarContainer
        // A small compact story block gets the tighter xxsmall padding, and every other mode gets
        // small padding.
        val paddingSpace = if (isSmallSizeInCompactStoryBlock()) {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xxsmall)
        } else {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_small)
        }

        titleBarContainer.setPadding(paddingSpace, paddingSpace, paddingSpace, paddingSpace)
        binding.titleBar.muteToggle.updateSize()
        binding.titleBar.close.updateSize()
    }

    /**
     * Icon size and padding both depend on small compact mode. The layout params are assigned back
     * so the view relayouts; if the params are not ConstraintLayout params, only the padding
     * changes.
     */
    private fun PlayerControlView.updateSize() {
        val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
        val iconSize = if (isSmallSizeInCompactStoryBlock()) {
            resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__title_bar_icon_small_size)
        } else {
            resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__title_bar_large_icon_size)
        }

        if (layoutParams != null) {
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            this.layoutParams = layoutParams
        }

        val paddingSpace = if (isSmallSizeInCompactStoryBlock()) {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xxsmall)
        } else {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xsmall)
        }

        setPadding(paddingSpace, paddingSpace, paddingSpace, paddingSpace)
    }

    private fun MuteToggleView.updateSize() {
        val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
        val iconSize = if (isSmallSizeInCompactStoryBlock()) {
            resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__title_bar_icon_small_size)
        } else {
            resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__title_bar_large_icon_size)
        }
        if (layoutParams != null) {
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            this.layoutParams = layoutParams
        }

        val paddingSpace = if (isSmallSizeInCompactStoryBlock()) {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xxsmall)
        } else {
            resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xsmall)
        }
        setPadding(paddingSpace, paddingSpace, paddingSpace, paddingSpace)
    }

    private fun initTranscriptionView(livestreamPlayer: LivestreamPlayer) {
        binding.liveTranscriptionView.init(livestreamPlayer)
    }

    /**
     * The touch catcher becomes visible when the keyboard opens or the message list expands. The
     * first ACTION_DOWN on it clears input focus, collapses the list and hides the catcher again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun enableClosingKeyboardWhenTapOutsideInput() {
        if (isInCompactStoryBlockView()) return
        binding.keyboardTouchCatcher.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                binding.chatInput.clearInputFocus()
                binding.messageListView.collapseView()
                binding.keyboardTouchCatcher.visibility = View.GONE
            }
            // Returning false means the listener does not consume the touch.
            false
        }

        keyboardUtils?.observerKeyboardStateChanges(requireActivity()) { keyboardOpen ->
            if (keyboardOpen) {
                binding.keyboardTouchCatcher.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Small size is only ever applied inside a compact story block, whatever the injected flag
     * says.
     */
    private fun isSmallSizeInCompactStoryBlock(): Boolean =
        isInCompactStoryBlockView() && isSmallSizeInCompact

    private fun initChatComponents(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        // Sent text and sent emoji are both tracked as SendChat.
        binding.chatInput.init(
            onMessageSent = { viewModel.onLivestreamEvent(LivestreamTrackingEvent.SendChat) },
            onEmojiSent = { viewModel.onLivestreamEvent(LivestreamTrackingEvent.SendChat) }
        )
        binding.messageListView.init()
        binding.chatInput.setOnFocusChangeListener(object : ChatInputViewV2.OnFocusChangedListener { override fun onFocusChanged(hasFocus: Boolean) {
            viewModel.onChatInputFocusChanged(hasFocus)
        } })
        binding.pinnedMessage.init()
    }

    private fun initChatMessageView() {
        if (isInCompactStoryBlockView()) return
        // Expanding the message list shows the touch catcher, so a tap outside collapses it.
        // Collapsing does not hide the catcher here; the catcher's own touch handler does that.
        binding.messageListView.onChatMessageStateChangeListener = (object :
            ChatMessageViewV2.ChatMessageUiStateChangeListener {
            override fun onExpandedStateChanged(isExpanded: Boolean) {
                if (isExpanded) {
                    binding.keyboardTouchCatcher.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initHeart(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        // Hearts, chat, highlighted products, polls, questions and both giveaways are all skipped
        // in a compact story block. Their views are left uninitialised.
        if (isInCompactStoryBlockView()) return
        val params = HeartViewV2.Params(
            sceneWidth = 200,
            sceneHeight = 500
        )
        binding.heart.init(
            params = params,
            onHeartSent = {
                viewModel.onLivestreamEvent(LivestreamTrackingEvent.SendHeart)
            }
        )
    }

    private fun initHighlightedProducts(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        binding.highlightProducts.init(
            onProductClicked = { product ->
                viewModel.onHighlightedProductClicked(product)
            },
            onProductImpression = { product ->
                viewModel.onShoppingEvent(
                    event = ShoppingTrackingEvent.HighLightProductCardImpression(product),
                    feedElement = streamable
                )
            },
            onProductsHighlight = { listOfProductId ->
                viewModel.onHighlightedProducts(listOfProductId)
            }
        )
    }

    /**
     * Unlike the other interaction panels, the link header is set up in compact story blocks too.
     */
    private fun initLinkView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        binding.linkHeaderView.init { interactionId, prompt ->
            viewModel.onInteractionsEvent(
                InteractionTrackingEvent.SubmitLinkInteraction(interactionId, prompt)
            )
        }
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        // The poll reports visibility. While the full view is hidden the mini view is shown.
        // Showing the full view collapses the other panels.
        binding.pollView.init(
            isPermanent = false,
            onVisibilityChanged = { isVisible -> val isCollapsed = !isVisible
                binding.pollMiniView.isVisible = isCollapsed
                if (!isCollapsed) {
                    collapseOtherViews(VIEW_POLL)
                }
            },
        ) { interactionId, selectedOption ->
            viewModel.onInteractionsEvent(
                InteractionTrackingEvent.SubmitPollResponse(selectedOption, interactionId)
            )
        }
        // Other panels are collapsed before the poll toggles, so at most one panel is open after
        // the tap.
        binding.pollMiniView.setOnClickListener {
            collapseOtherViews(VIEW_POLL)
            binding.pollView.toggleCollapse()
        }
    }

    private fun initQuestionView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        // On expand, the question view is taken out of the top barrier and pinned to the parent's
        // top and bottom. It then cannot push the barrier, and with it the chat views, upward. On
        // collapse it rejoins the barrier and is anchored above bottomContainer again. Converting
        // to a set keeps a view id from being listed twice.
        binding.questionView.init(
            onExpanded = { isExpanded ->
                val constraintLayout = binding.pipAwareContainer
                val set = ConstraintSet()
                set.clone(constraintLayout)

                val references = set.getReferencedIds(binding.topBarrier.id)
                if (isExpanded) {
                    // The expanded view covers the whole container and leaves the top barrier
                    val updatedReferences = references.toMutableSet()
                    // The whole ConstraintSet is cloned from the live layout and applied in one
                    // step, so the changed barrier and the new anchors take effect together.
                    updatedReferences.remove(binding.questionView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.questionView.id, ConstraintSet.TOP)
                    set.clear(binding.questionView.id, ConstraintSet.BOTTOM)
                    set.connect(
                        binding.questionView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    set.connect(
                        binding.questionView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    val updatedReferences = references.toMutableSet()
                    updatedReferences.add(binding.questionView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.questionView.id, ConstraintSet.TOP)
                    set.clear(binding.questionView.id, ConstraintSet.BOTTOM)

                    set.connect(
                        binding.questionView.id,
                        ConstraintSet.BOTTOM,
                        binding.bottomContainer.id,
                        ConstraintSet.TOP
                    )
                }
                set.applyTo(constraintLayout)
                if (isExpanded) {
                    collapseOtherViews(VIEW_QUESTION)
                }
            },
            onVisibilityChanged = { isVisible -> val isCollapsed = !isVisible
                binding.questionMiniView.isVisible = isCollapsed
                if (!isCollapsed) {
                    collapseOtherViews(VIEW_QUESTION)
                }
            },
            onQuestionAnswered = {
                viewModel.onInteractionsEvent(
                    InteractionTrackingEvent.SubmitQuestionResponse(
                        interactionId = it.interactionId,
                        response = it.answer,
                        isEmailRequired = it.isEmailRequired,
                        isEmailSupplied = it.isEmailSupplied
                    )
                )
            },
            onQuestionTermsAndConditionsOpen = { url ->
                activity?.openUrl(url)
            }
        )
        binding.questionMiniView.setOnClickListener {
            collapseOtherViews(VIEW_QUESTION)
            binding.questionView.toggleCollapse()
        }
    }

    /**
     * Checks each panel's bit against the mask. For example, with excludedViews = VIEW_POLL (2):
     * question 1 and 2 = 0, so it collapses if visible; poll 2 and 2 = 2, so it is kept; giveaway
     * 4 and 2 = 0 and trivia 8 and 2 = 0, so both collapse if visible. Panels that are not visible
     * are never asked to collapse.
     */
    private fun collapseOtherViews(excludedViews: Int) {
        if ((excludedViews and VIEW_QUESTION) == 0 && binding.questionView.isVisible) {
            binding.questionView.requestCollapse()
        }
        if ((excludedViews and VIEW_POLL) == 0 && binding.pollView.isVisible) {
            binding.pollView.requestCollapse()
        }
        if ((excludedViews and VIEW_GIVEAWAY) == 0 && binding.giveawayView.isVisible) {
            binding.giveawayView.requestCollapse()
        }
        if ((excludedViews and VIEW_TRIVIA_GIVEAWAY) == 0 && binding.triviaGiveawayView.isVisible) {
            binding.triviaGiveawayView.requestCollapse()
        }
    }

    private fun initGiveawayView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        // Same barrier handling as the question view. One difference is that, when collapsed, the
        // giveaway is anchored above highlightProducts instead of bottomContainer.
        binding.giveawayView.init(
            onLaunched = { isExpanded ->
                val constraintLayout = binding.pipAwareContainer
                val set = ConstraintSet()
                set.clone(constraintLayout)

                if (isExpanded) {
                    val updatedReferences = set.getReferencedIds(binding.topBarrier.id)
                        .toMutableSet()
                    updatedReferences.remove(binding.giveawayView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.giveawayView.id, ConstraintSet.TOP)
                    set.clear(binding.giveawayView.id, ConstraintSet.BOTTOM)
                    set.connect(
                        binding.giveawayView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    set.connect(
                        binding.giveawayView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    val updatedReferences = set.getReferencedIds(binding.topBarrier.id)
                        .toMutableSet()
                    updatedReferences.add(binding.giveawayView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.giveawayView.id, ConstraintSet.TOP)
                    set.clear(binding.giveawayView.id, ConstraintSet.BOTTOM)
                    set.connect(
                        binding.giveawayView.id,
                        ConstraintSet.BOTTOM,
                        binding.highlightProducts.id,
                        ConstraintSet.TOP
                    )
                }
                set.applyTo(constraintLayout)
            },
            onVisibilityChanged = { isVisible ->
                viewModel.onGiveawayVisibilityChanged(isVisible = isVisible)
                if (isVisible) {
                    collapseOtherViews(VIEW_GIVEAWAY)
                }
            },
            onGiveawayTermsAndConditionsOpen = { url ->
                activity?.openUrl(url)
            },
            onGiveawayMiniVisible = { isCollapsed ->
                binding.giveawayMiniView.isVisible = isCollapsed
            }
        )
        binding.giveawayMiniView.setOnClickListener {
            collapseOtherViews(VIEW_GIVEAWAY)
            binding.giveawayView.toggleCollapse()
        }
    }

    private fun initTriviaGiveawayView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        if (isInCompactStoryBlockView()) return
        // Mirrors the giveaway setup, with its own flag and mini view. When collapsed it is also
        // anchored above highlightProducts.
        binding.triviaGiveawayView.init(
            onLaunched = { isExpanded ->
                val constraintLayout = binding.pipAwareContainer
                val set = ConstraintSet()
                set.clone(constraintLayout)

                if (isExpanded) {
                    val updatedReferences = set.getReferencedIds(binding.topBarrier.id)
                        .toMutableSet()
                    updatedReferences.remove(binding.triviaGiveawayView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.triviaGiveawayView.id, ConstraintSet.TOP)
                    set.clear(binding.triviaGiveawayView.id, ConstraintSet.BOTTOM)
                    set.connect(
                        binding.triviaGiveawayView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    set.connect(
                        binding.triviaGiveawayView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    val updatedReferences = set.getReferencedIds(binding.topBarrier.id)
                        .toMutableSet()
                    updatedReferences.add(binding.triviaGiveawayView.id)
                    set.setReferencedIds(binding.topBarrier.id, *updatedReferences.toIntArray())
                    set.clear(binding.triviaGiveawayView.id, ConstraintSet.TOP)
                    set.clear(binding.triviaGiveawayView.id, ConstraintSet.BOTTOM)
                    set.connect(
                        binding.triviaGiveawayView.id,
                        ConstraintSet.BOTTOM,
                        binding.highlightProducts.id,
                        ConstraintSet.TOP
                    )
                }
                set.applyTo(constraintLayout)
            },
            onVisibilityChanged = { isVisible ->
                viewModel.onTriviaGiveawayVisibilityChanged(isVisible)
                if (isVisible) {
                    collapseOtherViews(VIEW_TRIVIA_GIVEAWAY)
                }
            },
            onGiveawayTermsAndConditionsOpen = { url ->
                activity?.openUrl(url)
            },
            onGiveawayMiniVisible = { isCollapsed ->
                binding.triviaGiveawayMiniView.isVisible = isCollapsed
            }
        )
        binding.triviaGiveawayMiniView.setOnClickListener {
            collapseOtherViews(VIEW_TRIVIA_GIVEAWAY)
            binding.triviaGiveawayView.toggleCollapse()
        }
    }

    private fun initGatewayView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        // The property is copied to a local so the smart cast to Livestream can work.
        val streamable = this.streamable
        // Add access code only for live streams.
        if (streamable !is Livestream) return
        if (streamable.requiresAccessCode.not()) return

        // Both outcomes reset the arrow elevation. When access is not granted, the view model is
        // asked to enter the livestream. When it is granted, the enter button is set up with
        // isUnlocked = true, which passes the lock check in initEnterLivestreamView.
        binding.gatewayView.init(
            onUnlocked = { isGranted ->
                adjustPreviousNextVideoLayoutElevation(false)
                if (isGranted.not()) {
                    viewModel.onEnterLivestreamClicked()
                } else {
                    initEnterLivestreamView(binding, true)
                }
            }
        )
    }

    private fun initPausedView(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        binding.pausedView.init()
    }

    private fun initEnterLivestreamView(
        binding: FwLivestreamPlayerFragmentLiveV2Binding,
        isUnlocked: Boolean = false
    ) {
        // A local copy again allows the smart cast. Example: a Livestream with requiresAccessCode
        // = true and isUnlocked = false returns here from initViews, and the gateway calls again
        // later with true.
        val streamable = this.streamable
        // A livestream behind an access code waits until the code was accepted.
        if (streamable is Livestream && streamable.requiresAccessCode && !isUnlocked) return

        binding.btnEnterLivestream.init(isSmallSizeInCompactStoryBlock()) {
            viewModel.onEnterLivestreamClicked()
        }

        // A small compact story block wraps the button with no side margins. Other modes stretch
        // it between constraints, with side margins equal to the previous/next arrow icon size.
        // When the layout params are not ConstraintLayout params, only the click handler is set.
        if (isSmallSizeInCompactStoryBlock()) {
            val layoutParams =
                binding.btnEnterLivestream.layoutParams as? ConstraintLayout.LayoutParams
                    ?: return
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.btnEnterLivestream.layoutParams = layoutParams
        } else {
            val layoutParams =
                binding.btnEnterLivestream.layoutParams as? ConstraintLayout.LayoutParams
                    ?: return
            val marginHorizontal = resources.getDimensionPixelOffset(
                PlayerResourceIds.dimen.fw_player_common__icon_next_prev_video_size
            )
            layoutParams.marginStart = marginHorizontal
            layoutParams.marginEnd = marginHorizontal
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            binding.btnEnterLivestream.layoutParams = layoutParams
        }
    }

    /**
     * With a known size, the ratio is computed directly; for example, 1080 by 1920 gives 0.5625.
     * Otherwise it waits for the view's ratio. The callback checks _binding because the view may
     * be gone by then, and it still passes the original contentWidth, which may be 0.
     */
    private fun updateHighlightProductsViewOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            binding.highlightProducts.onFragmentAspectRatioChanged(
                aspectRatio,
                contentWidth
            )
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    binding.highlightProducts.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth
                    )
                }
            }
        }
    }

    private fun initShopping() {
        // The overlay is given this fragment's scope id to use as its parent scope.
        shoppingOverlay.setParentScopeId(scope.scopeId)

        shoppingOverlay.setOnShoppingEventListener { trackingEvent ->
            viewModel.onShoppingEvent(trackingEvent, streamable)
        }

        shoppingOverlay.setOnDismissListener {
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            onBackPressedCallback.isEnabled = true
        }
    }

    /**
     * Called for every uiState emission, so each view's visibility is always set from the latest
     * state. The viewer count and the smaller 14 font size go together: the title shrinks only
     * when the viewer count can show.
     */
    private fun renderUiState(
        binding: FwLivestreamPlayerFragmentLiveV2Binding,
        uiState: LiveUiState
    ) {
        binding.btnEnterLivestream.isVisible = uiState.isEnterBtnVisible
        binding.titleBar.viewerCount.isVisible =
            uiState.isTitleVisible && !isSmallSizeInCompactStoryBlock()
        context?.resources?.let { resources ->
            val titleSize = if (uiState.isTitleVisible) {
                resources.getDimension(UiKitResourceIds.dimen.fw__font_size_14)
            } else {
                resources.getDimension(UiKitResourceIds.dimen.fw__font_size_16)
            }
            binding.titleBar.title.setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        binding.heart.isVisible = uiState.isHeartVisible
        // The chat input uses INVISIBLE rather than GONE, so it keeps its space even while hidden.
        binding.chatInput.isInvisible = !uiState.isChatInputVisible
        binding.messageListView.isVisible = uiState.isChatMessagesVisible
        binding.pinnedMessage.isVisible = uiState.isPinnedMessageVisible
        binding.highlightProducts.isVisible = uiState.isHighlightedProductsVisible
        binding.pollView.isVisible = uiState.isPollVisible
        binding.questionView.isVisible = uiState.isQuestionVisible
        binding.linkHeaderView.isVisible = uiState.isLinkVisible
        binding.giveawayView.isVisible = uiState.isGiveawayVisible
        binding.triviaGiveawayView.isVisible = uiState.isTriviaGiveawayVisible
        binding.shoppingBag.isVisible = uiState.isShoppingBagVisible
        binding.bottomButtonsContainer.isVisible = uiState.isBottomButtonsVisible
        // In PiP the arrows stay hidden even when swiping is allowed. The PiP observer below also
        // hides them as soon as PiP starts.
        binding.previousNextVideoLayout.root.isVisible =
            uiState.isSwipeAllowed && !pipObservable.isInPipMode(embedInstanceId)
        // Live captions need both the injected subtitle flag and the state flag.
        binding.liveTranscriptionView.isVisible = showSubtitle && uiState.isLiveCaptionVisible
        updateSubtitleViewVisibility()
        binding.titleBar.liveBadge.isVisible = uiState.isBadgeVisible

        if (isSmallSizeInCompactStoryBlock()) {
            binding.titleBar.liveBadge.setPadding(0, 0, 0, 0)
        } else {
            binding.titleBar.liveBadge
                .setPadding(resources.getDimensionPixelOffset(UiKitResourceIds.dimen.fw__space_xsmall))
        }

        // The more button shows its logo with a badge only while the live badge itself is hidden.
        binding.titleBar.more.init(streamable.logo, !uiState.isBadgeVisible)

        activity?.toggleKeepScreenOn(uiState.keepScreenOn)
    }

    override val mutePipView: ImageView get() = binding.mutePip

    /**
     * The player mode is updated even in a compact story block. Everything after that concerns
     * views that compact mode never initialised. Each panel gets its orientation change before its
     * new aspect ratio.
     */
    override fun onOrientationChanged(
        isPortrait: Boolean,
        parentWidth: Int,
        parentHeight: Int
    ) {
        livestreamPlayer?.setPlayerMode(getPlayerDisplayMode(isPortrait))
        if (isInCompactStoryBlockView()) return
        binding.questionView.onScreenOrientationChanged()
        updateQuestionViewOrientation(parentWidth, parentHeight)
        binding.pollView.onScreenOrientationChanged()
        updatePollViewOrientation(parentWidth, parentHeight)
        updateChatInputOrientation(isPortrait, parentWidth)
        updateMessageListViewOrientation(isPortrait)
        binding.giveawayView.onScreenOrientationChanged()
        updateGiveawayViewOrientation(parentWidth, parentHeight)
        binding.triviaGiveawayView.onScreenOrientationChanged()
        updateTriviaGiveawayViewOrientation(parentWidth, parentHeight)
        binding.highlightProducts.onScreenOrientationChanged()
        updateHighlightProductsViewOrientation(parentWidth, parentHeight)
        updateShoppingOverlayOrientation(parentWidth, parentHeight)
    }

    /**
     * Same waiting logic as the other panels, but the overlay also receives the height. In the
     * waiting case, width and height may both still be 0.
     */
    private fun updateShoppingOverlayOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            shoppingOverlay.onFragmentAspectRatioChanged(aspectRatio, contentWidth, contentHeight)
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    shoppingOverlay.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth,
                        contentHeight
                    )
                }
            }
        }
    }

    /**
     * Passes the fragment aspect ratio to the poll view, waiting for it when the size is not known yet.
     */
    private fun updatePollViewOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            binding.pollView.onFragmentAspectRatioChanged(aspectRatio, contentWidth)
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    binding.pollView.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth
                    )
                }
            }
        }
    }

    /**
     * Passes the fragment aspect ratio to the question view, waiting for it when the size is not known yet.
     */
    private fun updateQuestionViewOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            binding.questionView.onFragmentAspectRatioChanged(aspectRatio, contentWidth)
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    binding.questionView.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth
                    )
                }
            }
        }
    }

    /**
     * Passes the fragment aspect ratio to the giveaway view, waiting for it when the size is not known yet.
     */
    private fun updateGiveawayViewOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            binding.giveawayView.onFragmentAspectRatioChanged(aspectRatio, contentWidth)
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    binding.giveawayView.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth
                    )
                }
            }
        }
    }

    private fun updateTriviaGiveawayViewOrientation(contentWidth: Int, contentHeight: Int) {
        if (contentWidth > 0 && contentHeight > 0) {
            val aspectRatio = contentWidth.toFloat() / contentHeight.toFloat()
            binding.triviaGiveawayView.onFragmentAspectRatioChanged(aspectRatio, contentWidth)
        } else {
            getViewAspectRatioWhenReady { aspectRatio ->
                if (_binding != null && aspectRatio != null) {
                    binding.triviaGiveawayView.onFragmentAspectRatioChanged(
                        aspectRatio,
                        contentWidth
                    )
                }
            }
        }
    }

    /**
     * In landscape the chat input takes about 47% of the content width, as long as that still
     * leaves room for the bottom buttons. Otherwise, and in portrait, it stretches up to the
     * bottom buttons container.
     */
    private fun updateChatInputOrientation(isScreenPortrait: Boolean, contentWidth: Int) {
        if (contentWidth <= 0) return
        val chatInput = binding.chatInput
        val bottomButtonsContainer = binding.bottomButtonsContainer

        // Without ConstraintLayout params the width is left unchanged.
        val layoutParams = chatInput.layoutParams as? ConstraintLayout.LayoutParams ?: return

        // Example: contentWidth 2000 in landscape gives a wanted width of 2000 × ratio ≈ 947.6,
        // truncated to 947, before the safety cap.
        val newWidth = when (isScreenPortrait) {
            true -> 0 // 0 enables ConstraintsLayout to apply constraints
            false -> calculateSafeChatInputWidth(
                desiredWidth = (contentWidth * CHAT_INPUT_LANDSCAPE_WIDTH_RATIO).toInt(),
                parentWidth = contentWidth,
                bottomButtonsContainer = bottomButtonsContainer
            )
        }

        // A capped width of 0 means nothing fits beside the buttons. The layout then falls back to
        // the portrait rule and stretches the input up to the buttons container.
        if (isScreenPortrait || newWidth <= 0) {
            layoutParams.width = 0 // 0 enables ConstraintsLayout to apply constraints
            layoutParams.endToStart = bottomButtonsContainer.id
        } else {
            layoutParams.width = newWidth
            // With a fixed width, the end constraint to the buttons is removed, so the input keeps
            // exactly the computed width.
            layoutParams.endToStart = ConstraintSet.UNSET
        }

        chatInput.layoutParams = layoutParams
    }

    /**
     * Returns the desired chat input width, reduced so that the bottom buttons and three
     * 12-padding gaps still fit into the parent width. Never negative.
     */
    private fun calculateSafeChatInputWidth(
        desiredWidth: Int,
        parentWidth: Int,
        bottomButtonsContainer: View
    ): Int {
        // Force measurement to ensure we get accurate width values.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED specs make the container report the width it wants, independent of any
        // earlier layout pass.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bottomButtonsContainer.measure(widthSpec, heightSpec)

        val bottomButtonsWidth = bottomButtonsContainer.measuredWidth
        val messageViewStartPadding = resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__padding_12)
        val messageViewHorizontalGap = resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__padding_12)
        val pausedButtonSpace = resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__padding_12)

        // Example, assuming the padding resolves to 36 px: reserved space is 108. With parent 2000
        // and buttons 300, available = 1592 and min(947, 1592) = 947. With parent 600, the wanted
        // width is 284 and available = 192, so 192 is returned. A negative result is clamped to 0.
        val reservedSpace = messageViewStartPadding + messageViewHorizontalGap + pausedButtonSpace
        val availableSpaceForChatInput = parentWidth - bottomButtonsWidth - reservedSpace

        val res = min(desiredWidth, availableSpaceForChatInput)
        return if (res < 0) 0 else res
    }

    /**
     * Updates the layout of the message list view and pinned message depending on screen orientation.
     *
     * ### Portrait Mode:
     * - The message list takes 35% of the parent height, directly above the pinned message.
     * - Both views span the full width.
     *
     * ### Landscape Mode:
     * - The message list sits in the left half, between `linkHeaderView` and `topBarrier`.
     * - The pinned message sits in the right half.
     *
     * In both modes the pinned message stays above the top barrier.
     */
    private fun updateMessageListViewOrientation(isScreenPortrait: Boolean) {
        with(binding) {
            val layoutParams =
                messageListView.layoutParams as? ConstraintLayout.LayoutParams ?: return
            val pinnedMessageLayoutParams =
                pinnedMessage.layoutParams as? ConstraintLayout.LayoutParams ?: return
            // A height of 0 means match constraints, so the percent or wrap rule below decides the
            // real height.
            layoutParams.height = 0
            when (isScreenPortrait) {
                true -> {
                    layoutParams.topToBottom = ConstraintSet.UNSET
                    layoutParams.bottomToTop = pinnedMessage.id
                    // A bias of 1 pushes the list to the bottom of its constrained space, right
                    // against the pinned message.
                    layoutParams.matchConstraintPercentHeight = 0.35f
                    layoutParams.matchConstraintDefaultHeight =
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                    layoutParams.verticalBias = 1f
                    layoutParams.width = 0
                    layoutParams.endToStart = ConstraintSet.UNSET
                    layoutParams.endToEnd = ConstraintSet.PARENT_ID
                    layoutParams.startToStart = ConstraintSet.PARENT_ID
                    pinnedMessageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    pinnedMessageLayoutParams.endToStart = ConstraintSet.UNSET
                    pinnedMessageLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                    pinnedMessageLayoutParams.startToStart = ConstraintSet.PARENT_ID
                }

                false -> {
                    layoutParams.width = 0
                    // In landscape the height wraps the content inside the link-header-to-barrier
                    // span, instead of using a percent of the parent.
                    layoutParams.matchConstraintPercentHeight = -1f
                    layoutParams.matchConstraintDefaultHeight =
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
                    layoutParams.topToBottom = binding.linkHeaderView.id
                    layoutParams.bottomToTop = binding.topBarrier.id
                    layoutParams.verticalBias = 1f
                    layoutParams.endToEnd = ConstraintSet.UNSET
                    layoutParams.startToStart = ConstraintSet.PARENT_ID
                    // Both views are split at the 50% width guideline: the list ends at it and the
                    // pinned message starts at it.
                    layoutParams.endToStart = binding.guideline50PercentWidth.id
                    pinnedMessageLayoutParams.width = 0
                    pinnedMessageLayoutParams.startToStart = ConstraintSet.UNSET
                    pinnedMessageLayoutParams.endToEnd = ConstraintSet.UNSET
                    pinnedMessageLayoutParams.startToEnd = binding.guideline50PercentWidth.id
                    pinnedMessageLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                }
            }
            // Applied in both orientations, so the pinned message always sits above the top
            // barrier.
            pinnedMessageLayoutParams.bottomToTop = binding.topBarrier.id

            messageListView.layoutParams = layoutParams
            pinnedMessage.layoutParams = pinnedMessageLayoutParams
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // The PiP-only live badge is shown exactly while the activity is in picture-in-picture.
        binding.liveBadgePip.isVisible = isInPictureInPictureMode
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    private fun FwLivestreamPlayerFragmentLiveV2Binding.initAnnouncement() {
        announcement.init()
    }

    private fun initPreviousNextVideoLayoutManager() {
        // The lambdas are read at each use, so the repeat mode and the TalkBack state are always
        // current. No video player view is passed for livestreams.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            feedElementId = streamable.id,
            videoPlayerView = null,
            repeatMode = { playerSharedViewModel.repeatMode },
            isTalkbackEnabled = { requireContext().isTalkbackEnabled() },
            previousNextVideoLayoutBinding = binding.previousNextVideoLayout,
            onPreviousNextVideoClickListener = this@LiveFragmentV2,
            scrollingOrientation = scrollingOrientation
        )
    }

    override fun onNextVideoClicked() {
        viewModel.onNextClicked()
    }

    override fun onPreviousVideoClicked() {
        viewModel.onPreviousClicked()
    }

    /**
     * All three conditions are required: the subtitle flag, the AGORA provider, and a multihost
     * player. Before a player exists the toggle is always hidden, which is why it is re-run after
     * the player is fetched.
     */
    private fun updateSubtitleViewVisibility() {
        subtitleToggle.isVisible = showSubtitle &&
            streamable.providerInfo.name == LivestreamProvider.AGORA &&
            livestreamPlayer is LivestreamMultihostController
    }

    /**
     * Only Streaming starts progress tracking; other states are ignored.
     */
    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        when (state) {
            LivestreamState.Streaming -> viewModel.startTrackingLivestreamProgress()
            else -> Unit
        }
    }

    private fun reverseAudioControls(binding: FwLivestreamPlayerFragmentLiveV2Binding) {
        // Resolved straight from the scope; error() throws IllegalStateException when the flag is
        // not bound.
        val isReverseAudioControls = scope.provideOrNull<Boolean>(
            createKey("PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        ) ?: error("No value found for type " + Boolean::class.javaObjectType)
        if (isReverseAudioControls) {
            // Rewires the title bar into the chain liveBadge → muteToggle → subtitleToggle →
            // close, linked both ways. The mute and subtitle controls therefore sit between the
            // badge and the close button.
            binding.titleBar.root.apply {
                val set = ConstraintSet()
                set.clone(this)
                set.clear(binding.titleBar.muteToggle.id, ConstraintSet.START)
                set.clear(binding.titleBar.muteToggle.id, ConstraintSet.END)

                set.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.START)
                set.clear(binding.titleBar.subtitleToggle.id, ConstraintSet.END)

                set.connect(
                    binding.titleBar.subtitleToggle.id,
                    ConstraintSet.END,
                    binding.titleBar.close.id,
                    ConstraintSet.START
                )
                set.connect(
                    binding.titleBar.subtitleToggle.id,
                    ConstraintSet.START,
                    binding.titleBar.muteToggle.id,
                    ConstraintSet.END
                )

                set.connect(
                    binding.titleBar.muteToggle.id,
                    ConstraintSet.END,
                    binding.titleBar.subtitleToggle.id,
                    ConstraintSet.START
                )
                set.connect(
                    binding.titleBar.muteToggle.id,
                    ConstraintSet.START,
                    binding.titleBar.liveBadge.id,
                    ConstraintSet.END
                )

                set.connect(
                    binding.titleBar.close.id,
                    ConstraintSet.START,
                    binding.titleBar.subtitleToggle.id,
                    ConstraintSet.END
                )

                set.connect(
                    binding.titleBar.liveBadge.id,
                    ConstraintSet.END,
                    binding.titleBar.muteToggle.id,
                    ConstraintSet.START
                )

                set.applyTo(this)
            }
        }
    }

    /**
     * The display mode comes from the current screen orientation. Only Success attaches the scene.
     * WrongState is only logged as a warning, while EngineFailed is also reported and logged
     * externally.
     */
    private fun initLivestreamPlayer(livestreamPlayer: LivestreamPlayer) {
        val playerMode = getPlayerDisplayMode(isScreenPortrait())
        val result = livestreamPlayer.initialize(playerMode)
        when (result) {
            is LivestreamInitializationResult.Success ->
                setupLivestreamPlayerView(result.livestreamView, playerMode = playerMode)

            LivestreamInitializationResult.Error.WrongState -> {
                logger.w("Wrong Livestream state!")
            }

            is LivestreamInitializationResult.Error.EngineFailed -> {
                errorReporter.report(error = LivestreamError.EngineFailed)
                logger.e("Livestream engine initialization failed!", target = LogTarget.EXTERNAL)
            }
        }
    }

    /**
     * Example in fullscreen: a portrait screen with vertical content returns the injected mode,
     * while a portrait screen with horizontal content returns FIT_MODE. Outside fullscreen, a
     * viewAspectRatio below 1 counts as portrait. A null ratio counts as not portrait, so vertical
     * content then gets FIT_MODE.
     */
    private fun getPlayerDisplayMode(isScreenPortrait: Boolean): PlayerMode {
        val isVerticalAspectRatio = streamable.isVerticalAspectRatio()

        if (viewModel.isFullScreen()) {
            if (isScreenPortrait == isVerticalAspectRatio) {
                return playerMode
            }
        } else {
            val isContentPortrait = viewAspectRatio
                ?.let { it < 1f } == true

            if (isContentPortrait == isVerticalAspectRatio) {
                return playerMode
            }
        }

        // Content and device orientation do not match, show in fit mode.
        return PlayerMode.FIT_MODE
    }

    /**
     * The progress indicator is hidden before the scene is added. Fit mode only clips the
     * container to its outline, while other modes make the container full screen.
     */
    private fun setupLivestreamPlayerView(
        livestreamScene: View,
        debugText: String? = null,
        playerMode: PlayerMode
    ) {
        livestreamPlayerView.let {
            it.hideProgress()
            it.addToScene(livestreamScene)
            it.setDebugText(debugText)
            it.visibility = View.VISIBLE
        }

        if (playerMode == PlayerMode.FIT_MODE) {
            binding.container.setClipToOutline(true)
        } else {
            binding.container.makeFullScreen()
        }
    }

    /**
     * Cancels any earlier start job first, so two quick starts never run side by side. The job
     * runs in the view's lifecycle scope, so it ends when the view is destroyed.
     */
    private fun startLivestreamPlayer(providerInfo: LivestreamProviderInfo) {
        getPlayerJob?.cancel()
        // With no view lifecycle, the launch does not happen and getPlayerJob becomes null.
        getPlayerJob = viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            getLivestreamPlayer(providerInfo)

            // A failed fetch leaves the field null and ends the attempt here.
            val livestreamPlayer = livestreamPlayer ?: return@launch
            // The sync timer starts before the state checks, so it also runs for a player that was
            // already streaming or initializing.
            viewModel.startSyncTimer { livestreamPlayer.liveLatency() }

            // A player that is already streaming or initializing is not set up a second time.
            if (livestreamPlayer.isStreaming() || livestreamPlayer.isInitializing()) return@launch
            // When the player demands a playback URL and the streamable has none, the failure is
            // reported and the channel is never joined.
            if (livestreamPlayer.isPlaybackUrlValidationRequired() && streamable.playbackUrl == null) {
                logger.e("Invalid Livestream playback url!", LogTarget.EXTERNAL)
                errorReporter.report(error = LivestreamError.InvalidPlaybackUrl)
                return@launch
            }

            updateSubtitleViewVisibility()
            initCloseView(livestreamPlayer)
            initEnhanceCloseView()
            initLivestreamPlayer(livestreamPlayer)
            (livestreamPlayer as? LivestreamMultihostController)?.updateActiveStreamers(
                viewModel.activeStreamers.value
            )
            // Registered before joining, so a Streaming state reached during the join still starts
            // progress tracking.
            livestreamPlayer.addLivestreamStateListener(this@LiveFragmentV2)
            initTranscriptionView(livestreamPlayer)

            binding.titleBar.muteToggle.init(
                livestreamPlayer,
                streamable.toPlayable(),
                audioStateObservable
            ) { isMuted -> viewModel.onGeneralEvent(GeneralTrackingEvent.VideoMute(isMuted)) }

            // Success tells the view model the stream started. The three listed errors are passed
            // on as a start failure, and any other result is ignored.
            val joinChannelResult = livestreamPlayer.joinChannel()
            when (joinChannelResult) {
                is LivestreamJoinChannelResult.Success -> {
                    viewModel.onLivestreamStarted()
                }

                LivestreamJoinChannelResult.Error.WrongState,
                LivestreamJoinChannelResult.Error.ErrorJoining,
                LivestreamJoinChannelResult.Error.AlreadyJoined -> {
                    viewModel.onLivestreamStartFailed(joinChannelResult)
                }

                else -> Unit
            }
        }
    }

    /**
     * Does nothing when a player already exists. On Success the player is stored in the field.
     * Every error leaves the field null: MissingModule is reported and logged externally, while
     * the payload, settings and URL errors are only logged as warnings.
     */
    private suspend fun getLivestreamPlayer(newProviderInfo: LivestreamProviderInfo) {
        if (livestreamPlayer != null) return

        val livestreamPlayerResult = playerOrchestrator.getLivestreamPlayer(
            streamableId = streamable.id, providerInfo = newProviderInfo, playbackUrl = streamable.playbackUrl.orEmpty()
        )
        when (livestreamPlayerResult) {
            is LivestreamPlayerFactoryResult.Success ->
                this@LiveFragmentV2.livestreamPlayer = livestreamPlayerResult.livestreamPlayer

            LivestreamPlayerFactoryResult.Error.MissingModule -> {
                errorReporter.report(error = LivestreamError.MissingLivestreamInitializer)
                logger.e("Livestream module is missing!", target = LogTarget.EXTERNAL)
            }
            LivestreamPlayerFactoryResult.Error.UnknownPayload,
            LivestreamPlayerFactoryResult.Error.InvalidPayload,
            LivestreamPlayerFactoryResult.Error.FetchSettingsError,
            LivestreamPlayerFactoryResult.Error.InvalidPlaybackUrl ->
                logger.w("Error initializing livestream! $livestreamPlayerResult")

            else -> Unit
        }
    }

    /**
     * When no player exists, or the player was never initialized, this returns early, and in the
     * second case the player stays in the field.
     */
    private fun stopLivestreamPlayer() {
        val livestreamPlayer = livestreamPlayer ?: return
        if (livestreamPlayer.isInitialized().not()) return

        val leaveChannelResult = livestreamPlayer.leaveChannel()
        when (leaveChannelResult) {
            // Only a successful leave or a channel that was never joined clears the scene. On
            // WrongState the player is still destroyed, but the scene is left as it is.
            LivestreamLeaveChannelResult.Success,
            LivestreamLeaveChannelResult.Error.NotJoined -> {
                livestreamPlayerView.clearScene()
                livestreamPlayer.destroy()
            }
            LivestreamLeaveChannelResult.Error.WrongState -> livestreamPlayer.destroy()
        }

        // Every path that reaches this point drops the reference, so the next start fetches a
        // fresh player.
        this.livestreamPlayer = null
    }

    /**
     * This only hides the arrows. They reappear when renderUiState runs again outside PiP with
     * swiping allowed.
     */
    private fun setupPreviousNextVideoLayoutPipObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest {
                if (pipObservable.isInPipMode(embedInstanceId)) {
                    binding.previousNextVideoLayout.root.isVisible = false
                }
            }
        }
    }

    private val livestreamPlayerView: LivestreamPlayerView
        get() = binding.livestreamPlayerView

    private fun handleUiAction(action: LiveUiAction) {
        when (action) {
            is LiveUiAction.StartLivestreamPlayer -> {
                // Muting happens before the start, so the player starts with muted audio.
                if (action.startMuted) audioStateObservable.mute()
                // Posting delays the start until the main thread handles the root view's queued
                // message.
                binding.root.post {
                    startLivestreamPlayer(action.providerInfo)
                }
            }
            LiveUiAction.StopLivestreamPlayer -> stopLivestreamPlayer()
            is LiveUiAction.PrepareShopping ->
                shoppingOverlay.prepare(
                    feedElement = streamable,
                    products = action.products,
                    parentLifecycle = lifecycle,
                    fragmentManager = childFragmentManager
                )

            is LiveUiAction.RequestShoppingHydration -> {
                // no-op in story block since shopping is not available
                if (isInCompactStoryBlockView()) return

                // Runs in the fragment's lifecycle scope, not the view's. runCatching drops any
                // failure, so a failed hydration leaves the products unchanged.
                lifecycleScope.launch {
                    runCatching {
                        viewModel.updateProducts(shoppingOverlay.requestHydration(action.products))
                    }
                }
            }
            is LiveUiAction.UpdateShoppingProducts -> {
                // no-op in story block since shopping is not available
                if (isInCompactStoryBlockView()) return

                shoppingOverlay.updateProducts(action.products)
                binding.highlightProducts.handleProductsUpdate(action.products)
            }
            is LiveUiAction.HighlightProducts -> shoppingOverlay.highlightProduct(action.productIds)
            is LiveUiAction.ShowShoppingOverlay -> shoppingOverlay.openProductList()
            is LiveUiAction.ShowShoppingProductDetails -> {
                shoppingOverlay.onProductCardClicked(action.product)
                onBackPressedCallback.isEnabled = true
            }
            is LiveUiAction.SubtitleOpen -> subtitleToggle.onSubtitleChanged(true)
            is LiveUiAction.SubtitleClose -> subtitleToggle.onSubtitleChanged(false)
            is LiveUiAction.EnteredLivestream -> {
                // After entering, an open poll mini view wins: the poll is shown and expanded with
                // a new timeout. Only without it is the question expanded.
                with(binding) {
                    if (pollMiniView.isVisible) {
                        pollView.isVisible = true
                        pollView.requestExpandWithNewTimeout()
                    } else if (questionMiniView.isVisible) {
                        questionView.requestExpandWithTimeout()
                    }
                }
            }
        }
    }

    /**
     * Like the subtitle toggle getter below, this goes through binding, so it is only usable while
     * the view exists.
     */
    private val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    private val subtitleToggle: SubtitleToggleView
        get() = binding.titleBar.subtitleToggle

    /**
     * Called from onCreate and paired with removeAccessibilityListener in onDetach. It uses the
     * same listener instance, so removal matches the registration.
     */
    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    /**
     * Removes the accessibility state change listener that was registered
     * in [setupAccessibilityListener].
     */
    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.removeTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

}
