/*
 * Drives one livestream's player page: it keeps a private state machine (Loading, Failed, Ended,
 * Live.NotEntered, Live.Entered) and a product list, and combines them with the transcription flag
 * into uiState. It also sends one-shot LiveUiAction commands through uiAction for the view to
 * carry out. onViewCreated starts every collector in viewModelScope and connects the WebSocket.
 * The view then reports player outcomes back through onLivestreamStarted and
 * onLivestreamStartFailed, which move the state from Loading into Live or Failed, while visibility
 * and lifecycle calls move it to Ended. Most state writes are compare-and-set loops or update
 * blocks, so a write that races with another one retries on the newest value. onCleared tears down
 * the timers, the tracking, the username observer and the WebSocket.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.channelconn.LivestreamWebSocketConnectResult
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.LivestreamWebSocketDisconnectResult
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.common.Interaction
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.livestream.LivestreamStreamer
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.product.Product
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockEnteredLivestreamController
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTracker
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.LoadReplayCachesUseCase
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamEventRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamProgressProvider
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameObserver
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.uikit.toPlayable
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every collaborator comes in through the constructor. version defaults to V1, and on V1 an
 * Entered state hides its overlays while any interaction is shown. streamable is cast to
 * Livestream when restream handling runs.
 */
@Suppress("LargeClass")
internal class LiveViewModel(
    private val version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1,
    private val streamable: Streamable,
    private val videoInfo: VideoInfo,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val livestreamStatusDataSource: LivestreamStatusDataSource,
    private val livestreamWebSocketController: LivestreamWebSocketController,
    private val updateProductEventsRepository: UpdateProductEventsRepository,
    private val activeStreamersRepository: ActiveStreamersRepository,
    private val usernameRepository: UsernameRepository,
    private val soldOutProductEventsRepository: SoldOutProductEventsRepository,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    private val logger: LivestreamLogger,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    private val timeHelper: TimeHelper,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val subtitleHelper: SubtitleHelper,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val storyBlockEnteredLivestreamsController: StoryBlockEnteredLivestreamController,
    private val audioStateObservable: AudioStateObservable,
    private val pipObservable: PipObservable,
    private val embedInstanceId: String,
    private val logoConfig: LogoConfig,
    private val observePollsUseCase: ObservePollUseCase,
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val networkMonitor: NetworkMonitor,
    private val isHideTapToEnter: Boolean,
    private val restreamEventRepository: RestreamEventRepository,
    private val trackingCommander: TrackingCommander,
    private val progressTracker: LivestreamProgressTracker,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val transcriptionRepository: TranscriptionRepository,
) : ViewModel() {

    // This is a var seeded from the streamable. Only updateProviderInfo replaces it, when a status
    // event brings a new multihost payload, and startLivestreamPlayer always sends whatever value
    // is current at that moment.
    private var providerInfo = streamable.providerInfo
    // The list is kept as a StateFlow so that uiState recomputes shopping-bag visibility and
    // observeProductStatus re-requests hydration whenever it changes. The availability of each
    // product is always merged with disabledEntityIds before it is stored.
    private val products = MutableStateFlow(streamable.products)

    // Each highlight event reassigns this with a newly built list, and it is never mutated in
    // place. It is read only when tracking payloads are built.
    private var highlightedProducts: List<LivestreamProduct> = mutableListOf()

    // Holds the ids of products marked sold out. It outlives a list replacement in updateProducts,
    // so a sold-out product stays unavailable even when a fresh product list reports it as
    // available. onHighlightedProductClicked also checks it.
    private val disabledEntityIds = mutableSetOf<String>()

    // Mirrors the repository's set of joined streamers, so observers read it from this ViewModel
    // rather than from the repository.
    private val _activeStreamers = MutableStateFlow<Set<LivestreamStreamer>>(emptySet())
    val activeStreamers: StateFlow<Set<LivestreamStreamer>> get() = _activeStreamers

    // Starts as Loading with no interaction. Every later transition carries interactionState
    // forward.
    private val state = MutableStateFlow<State>(State.Loading())
    // Eagerly sharing keeps this value current even with no subscriber, and the default
    // LiveUiState() covers the time before the first combine. The badge is hidden only when the
    // logo config shows a logo and the streamable has a non-empty logo. For example, showLogo true
    // with logo "x" hides the badge, and showLogo true with a null logo shows it. The comparison
    // with true lets only an explicit true enable transcription.
    val uiState: StateFlow<LiveUiState> =
        combine(state, products, transcriptionRepository.transcriptionEnabledFlow) { state, products, transcriptionEnabled ->
            state.toLiveUiState(
                version = version,
                isBadgeVisible = !(logoConfig.showLogo && !streamable.logo.isNullOrEmpty()),
                products = products,
                isTranscriptionEnabled = transcriptionEnabled == true
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LiveUiState())

    // Built with no replay and no buffer, so an action emitted while nothing collects is dropped,
    // and an emit waits until every current collector has taken the value.
    private val _uiAction =
        MutableSharedFlow<LiveUiAction>()

    val uiAction: SharedFlow<LiveUiAction> get() = _uiAction

    // Set by observePolls and observeQuestions, and read only by getLivestreamTrackingPayload, so
    // tracking events report what is launched or pinned at that moment.
    private var highlightedPoll: Interaction.Poll? = null
    private var highlightedQuestion: Interaction.Question? = null

    // Holds the 500 ms progress loop. startProgressTracking cancels any earlier job first, so at
    // most one loop runs at a time.
    private var progressTrackingJob: Job? = null

    private var wasMutedBeforeDetached: Boolean = false
    private var wasShoppingInit = false

    // Fullscreen is looked up by embedInstanceId, so each embedded player instance has its own
    // fullscreen flag.
    fun isFullScreen() = fullscreenStateHolder.isFullscreen(id = embedInstanceId)

    // Null emissions are filtered out. Each remaining event marks one product unavailable, marks
    // one available, or rebuilds the whole disabled set.
    private fun observeDisabledProductEvents() {
        soldOutProductEventsRepository.soldOutProductEventFlow
            .filterNotNull()
            .onEach { event ->
                when (event) {
                    is SoldOutProductEvent.SingleProduct.Disabled -> handleDisableProduct(event)
                    is SoldOutProductEvent.SingleProduct.Enabled -> handleEnableProduct(event)
                    is SoldOutProductEvent.Reset -> handleResetDisabledProduct(event)
                }
            }
            .launchIn(viewModelScope)
    }

    // Only an Entered state stores the caption flag. copyAsEntered and onLivestreamStarted read
    // the current subtitle value when they create Entered, so a change made before entering is not
    // lost.
    private fun observeLiveCaptionChanges() {
        subtitleHelper.subtitleStateFlow
            .onEach { subtitleState ->
                state.update {
                    // update is inline, so return@onEach leaves the update block without writing
                    // anything, and non-entered states stay as they were.
                    when (it) {
                        is State.Loading,
                        is State.Failed,
                        is State.Ended,
                        is State.Live.NotEntered -> return@onEach

                        is State.Live.Entered -> it.copy(isLiveCaptionOn = subtitleState.isLiveCaptionOn)
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Null events are dropped. Every event is logged with the stream id before it is dispatched by
    // type.
    private fun observeStatusEvents() {
        livestreamStatusDataSource.statusEventFlow
            .filterNotNull()
            .onEach { event ->
                logger.v("${streamable.id} - Livestream status change event: $event")
                // Completion is forwarded to the shared ViewModel whether or not this element is
                // the visible one.
                if (event is LivestreamStatusEvent.CompleteLivestream) {
                    playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnLivestreamCompleted(streamable))
                }
                // Activated and Paused are acted on only for the visible element. They restart the
                // player only when they carry a new payload.
                if (event is LivestreamStatusEvent.Activated || event is LivestreamStatusEvent.Paused) {
                    if (streamable.id != playerSharedViewModel.visibleElementId.value) return@onEach

                    val providerInfoUpdated = when (event) {
                        is LivestreamStatusEvent.Activated -> {
                            updateProviderInfo(event.payload)
                        }

                        is LivestreamStatusEvent.Paused -> {
                            updateProviderInfo(event.payload)
                        }

                        else -> false
                    }
                    // startLivestreamPlayer returns at once while the state is Live, so a payload
                    // that arrives during a live session is only stored and is used by the next
                    // start from Loading, Failed or Ended.
                    if (providerInfoUpdated) {
                        startLivestreamPlayer(false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Each emitted set replaces the exposed activeStreamers value whole. It is not merged with the
    // previous set.
    private fun observeStreamerEvents() {
        logger.i("${streamable.id} - Subscribing to streamers events")
        activeStreamersRepository.activeStreamersFlow
            .onEach { streamers: Set<LivestreamStreamer> ->
                logger.d("Observing joined streamers activeStreamers: $streamers")
                _activeStreamers.value = streamers
            }.launchIn(viewModelScope)
    }

    // Every emission compares the visible element id with this stream's id and starts or stops the
    // player to match.
    private fun observeVisibilityChanges() {
        playerSharedViewModel.visibleElementId.onEach {
            val isVisible = streamable.id == it
            onVisibilityChanged(isVisible)
        }.launchIn(viewModelScope)
    }

    // Each call launches a fresh set of collectors in viewModelScope and a new WebSocket connect,
    // so calling it more than once would handle every event more than once.
    fun onViewCreated() {
        observeStatusEvents()
        observeUpdateProductsEvents()
        observeStreamerEvents()
        observeDisabledProductEvents()
        observeHighlightedProductEvents()
        observeVisibilityChanges()
        observeLiveCaptionChanges()
        observeSharedViewModelActions()
        observePolls()
        observeQuestions()
        observeUpdateUsername()
        // Every state emission re-sends the swipe lock, so the pager stays locked exactly while
        // the state is Live.Entered.
        state.onEach { state ->
            updateSwipeState(state)
        }.launchIn(viewModelScope)
        // The first connect attempt runs here. observerConnectionChanges then handles
        // reconnection, skipping the network value that is current when it subscribes.
        connectWebSocket()
        observerConnectionChanges()
        observeProductStatus()
        handleRestreamEvent()
    }

    // Runs the connect in its own coroutine, so the caller never waits. Every result is only
    // logged, and no retry is made here.
    internal fun connectWebSocket() {
        viewModelScope.launch {
            logger.i("${streamable.id} - Subscribing livestream WebSocket")
            when (val webSocketConnectResult = livestreamWebSocketController.connect()) {
                LivestreamWebSocketConnectResult.Success ->
                    logger.d("${streamable.id} - Subscribed livestream WebSocket")

                is LivestreamWebSocketConnectResult.Failure.ConnectionRejected ->
                    logger.e(
                        "${streamable.id} - Error subscribing livestream WebSocket - Reason: connection rejected ${webSocketConnectResult.cause}"
                    )

                LivestreamWebSocketConnectResult.Failure.ConnectionTimeout ->
                    logger.e("${streamable.id} - Error subscribing livestream WebSocket - Reason: connection time out")

                LivestreamWebSocketConnectResult.Failure.NoConnectionError ->
                    logger.e("${streamable.id} - Error subscribing livestream WebSocket - Reason: no connection error")

                LivestreamWebSocketConnectResult.Failure.UnknownConnectionError ->
                    logger.e("${streamable.id} - Error subscribing livestream WebSocket - Reason: connection unknown error")
            }
        }
    }

    // The engine receives the start epoch once, and currentProgressMs and liveLatencyMs are
    // computed afresh on every read. The liveLatency lambda is therefore called each time the
    // engine asks, never stored as a value.
    fun startSyncTimer(
        liveLatency: () -> Long
    ) {
        syncTimerEngine.start(
            getLiveStartedAt(),
            object : LivestreamProgressProvider {
                override val currentProgressMs: Long get() = getLiveDuration()
                override val liveLatencyMs: Long get() = liveLatency()
            }
        )
    }

    // Subtracts the parsed start time from the current clock. Example: a start of 10:00:00.000
    // read at 10:00:05.500 gives 5500. A missing or unparseable start gives 0, and a start later
    // than the clock gives a negative number, which is not clamped here.
    private fun getLiveDuration(): Long {
        return streamable.startedAtStr?.let { timeHelper.parseUTCDate(it)?.time }
            ?.let { timeHelper.currentTime() - it } ?: 0L
    }

    // Returns the start as epoch milliseconds, or 0 when startedAtStr is null or does not parse.
    private fun getLiveStartedAt(): Long {
        return streamable.startedAtStr?.let { timeHelper.parseUTCDate(it)?.time } ?: 0L
    }

    // A snapshot of the current highlighted products, launched poll and pinned question, built
    // again for each tracking call.
    private fun getLivestreamTrackingPayload(): Map<String, Any> {
        return livestreamEventPayloadBuilder.build(
            highlightedProducts = highlightedProducts,
            launchedPoll = highlightedPoll,
            launchedQuestion = highlightedQuestion,
        )
    }

    // The id enters disabledEntityIds only when the product is in the current list. Adding to the
    // set gives the same result if update runs the lambda again after a lost race.
    private fun handleDisableProduct(event: SoldOutProductEvent.SingleProduct.Disabled) {
        products.update { products ->
            products.map {
                if (it.id == event.product.id) {
                    disabledEntityIds.add(it.id)
                    it.copy(isAvailable = false)
                } else {
                    it
                }
            }
        }
    }

    // Sets isAvailable to true even when the product came in unavailable. The id leaves the set
    // only when the product is in the current list.
    private fun handleEnableProduct(event: SoldOutProductEvent.SingleProduct.Enabled) {
        products.update { products ->
            products.map {
                if (it.id == event.product.id) {
                    disabledEntityIds.remove(event.product.id)
                    it.copy(isAvailable = true)
                } else {
                    it
                }
            }
        }
    }

    // Rebuilds the set from scratch, keeping only event ids that exist in the list. Example:
    // products A, B and C with disabled [B, Z] give the set {B}, with A and C available and Z
    // ignored.
    private fun handleResetDisabledProduct(event: SoldOutProductEvent.Reset) {
        products.update { products ->
            disabledEntityIds.clear()
            products.map { product ->
                val isDisabled = event.disabledProducts.any { it.id == product.id }
                if (isDisabled) {
                    disabledEntityIds.add(product.id)
                }
                product.copy(isAvailable = !isDisabled)
            }
        }
        // observeProductStatus already requests hydration when the list value changes. This
        // explicit send also covers a reset that leaves the list equal to before.
        sendUiAction(
            LiveUiAction.RequestShoppingHydration(
                products = products.value
            )
        )
    }

    // Only restream livestreams go on. Any other streamable returns here, and a streamable that is
    // not a Livestream throws on the cast.
    private fun handleRestreamEvent() {
        if ((streamable as Livestream).isReStreamEvent.not()) {
            return
        }
        viewModelScope.launch {
            // A Failed history load stops here. Any other result realigns the repository to the
            // current live duration and starts the 500 ms ticker with an empty callback.
            val result = restreamEventRepository.loadActionsHistory()
            when (result) {
                is LoadReplayCachesUseCase.Result.Failed -> return@launch
                else -> {
                    restreamEventRepository.resetTo(getLiveDuration())
                    startProgressTracking { }
                }
            }
        }
    }

    // Requires fullscreen for this embed, and also either an earlier enter of this stream or
    // hidden tap-to-enter. Example: fullscreen, never entered and isHideTapToEnter true gives
    // true.
    private fun isEntered(): Boolean =
        fullscreenStateHolder.isFullscreen(id = embedInstanceId) &&
            (storyBlockEnteredLivestreamsController.isEntered(streamable.id) || isHideTapToEnter)

    internal fun isStoryBlockCompactView() = storyBlockCompactStateProvider.isInCompactStoryBlockView()

    // Each event produces a new list: single or multiple highlights append, unhighlights remove
    // every product with a matching id, and Reset replaces the whole list. The ids are then
    // forwarded, and onHighlightedProducts drops them while the state is not live.
    private fun observeHighlightedProductEvents() {
        viewModelScope.launch {
            highlightProductEventsRepository.highlightProductEventsFlow
                .collect { event ->
                    val highlighted = when (event) {
                        is HighlightProductEvent.SingleProduct.Highlighted -> highlightedProducts + event.product
                        is HighlightProductEvent.SingleProduct.UnHighlighted -> highlightedProducts.filter { it.id != event.product.id }
                        is HighlightProductEvent.MultipleProduct.Highlighted -> highlightedProducts + event.products
                        is HighlightProductEvent.MultipleProduct.UnHighlighted -> highlightedProducts.filter { p -> event.products.none { it.id == p.id } }
                        is HighlightProductEvent.Reset -> event.highlightProducts
                    }
                    highlightedProducts = highlighted
                    onHighlightedProducts(highlighted.map { it.id })
                }
        }
    }

    // Launched stores the poll, Ended clears it, and Reset keeps the poll that is still launched,
    // or null.
    private fun observePolls() {
        viewModelScope.launch {
            observePollsUseCase().collect {
                highlightedPoll = when (it) {
                    is PollEvent.Poll.Launched -> it.poll
                    is PollEvent.Poll.Ended -> null
                    is PollEvent.Reset -> it.launchedPoll?.poll
                }
            }
        }
    }

    // Empty lists never trigger hydration, and consecutive equal lists trigger it only once.
    private fun observeProductStatus() {
        viewModelScope.launch {
            products
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .collect {
                    sendUiAction(LiveUiAction.RequestShoppingHydration(products = it))
                }
        }
    }

    // Pinned stores the question, UnPinned clears it, and Reset keeps the question that is still
    // pinned, or null.
    private fun observeQuestions() {
        viewModelScope.launch {
            observeQuestionUseCase().collect {
                highlightedQuestion = when (it) {
                    is QuestionEvent.Question.Pinned -> it.question
                    is QuestionEvent.Question.UnPinned -> null
                    is QuestionEvent.Reset -> it.pinnedQuestion?.question
                }
            }
        }
    }

    private fun observeSharedViewModelActions() {
        viewModelScope.launch {
            playerSharedViewModel
                .actionFlow.collect { }
        }
    }

    // Only non-null, non-empty lists that differ from the previous one replace the products, and
    // updateProducts keeps the sold-out flags.
    private fun observeUpdateProductsEvents() {
        viewModelScope.launch {
            updateProductEventsRepository.updateProductsEventsFlow
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .collect {
                    updateProducts(it)
                }
        }
    }

    private fun observeUpdateUsername() {
        viewModelScope.launch {
            UpdateUsernameObserver.updateUsernameFlow
                .drop(1).collect { }
        }
    }

    // drop(1) skips the value current at subscription, so only a later change to available
    // reconnects. collectLatest may cancel the handler, but connectWebSocket runs in its own
    // viewModelScope coroutine, so an attempt already launched carries on.
    private fun observerConnectionChanges() {
        viewModelScope.launch {
            networkMonitor.networkAvailableStateFlow
                .drop(1)
                .collectLatest { isAvailable ->
                    if (isAvailable) {
                        connectWebSocket()
                    }
                }
        }
    }

    // Becoming visible starts the player unless a compact story block is fullscreen. Every other
    // case, including visible but not resumable, resets tracking and moves the state to Ended.
    private fun onVisibilityChanged(isVisible: Boolean) {
        logger.i("${streamable.id} - Visibility changed: $isVisible")
        if (isVisible && shouldResumeIfStoryBlock()) {
            startLivestreamPlayer(false)
        } else {
            trackingCommander.reset()
            stopLivestreamPlayer()
        }
    }

    // Each call launches one coroutine that emits its actions in argument order.
    internal fun sendUiAction(vararg liveUiActions: LiveUiAction) {
        viewModelScope.launch {
            liveUiActions.forEach { _uiAction.emit(it) }
        }
    }

    // Returns false only when the story block is fullscreen and also in its compact view.
    private fun shouldResumeIfStoryBlock(): Boolean {
        return !(storyBlockObservable.isInFullscreen && storyBlockCompactStateProvider.isInCompactStoryBlockView())
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun startLivestreamPlayer(restartMuted: Boolean = false) {
        // A Live state returns without doing anything. From Ended, a viewer who is still entered
        // is counted as joining again, with StartActiveWatch and UserJoined sent before the player
        // restarts. Failed and Loading add nothing. The loop repeats if the state changes between
        // the read and the compare-and-set.
        while (true) {
            val prevState = state.value
            when (prevState) {
                is State.Live.NotEntered,
                is State.Live.Entered -> return

                is State.Ended -> {
                    if (isEntered()) {
                        onLivestreamEvent(LivestreamTrackingEvent.StartActiveWatch)
                        hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserJoined(videoInfo))
                    }
                }

                is State.Failed,
                is State.Loading -> Unit
            }
            // Sends the current providerInfo, then moves the state to Loading while keeping its
            // interactionState.
            sendUiAction(LiveUiAction.StartLivestreamPlayer(providerInfo, restartMuted))
            if (state.compareAndSet(
                    prevState,
                    State.Loading(
                        prevState.interactionState
                    )
                )
            ) break
        }
    }

    // UserLeft is reported only when leaving Entered. Tracking stops and the stop action is sent
    // before the state changes.
    private fun stopLivestreamPlayer() {
        if (state.value is State.Live.Entered) {
            hostAppAnalyticsReporter.report(
                LivestreamAnalyticEvent.UserLeft(videoInfo)
            )
        }
        trackingCommander.stop()
        progressTracker.stopTracking()
        sendUiAction(LiveUiAction.StopLivestreamPlayer)

        // The compare-and-set uses the value it just read, so the loop always ends in Ended,
        // whatever the earlier state, with interactionState kept.
        while (true) {
            val prevState = state.value
            if (state.compareAndSet(
                    prevState,
                    State.Ended(
                        prevState.interactionState
                    )
                )
            ) break
        }
    }

    private fun stopUsernameObserving() {
        logger.i("Stop observing username changes")
        usernameRepository.destroy()
    }

    // Returns true only for a non-null payload that differs by equality from the stored one.
    // Example: the same payload sent twice stores it and returns true the first time, then returns
    // false.
    private fun updateProviderInfo(payload: MultihostLivestreamProviderPayload?): Boolean {
        payload ?: return false
        if (providerInfo.payload == payload) return false
        providerInfo = providerInfo.copy(payload = payload)
        return true
    }

    // Entered locks swiping in the shared pager, and every other state unlocks it.
    private fun updateSwipeState(state: State) {
        if (state is State.Live.Entered) {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSwipeLockRequired)
        } else {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSwipeUnLockRequired)
        }
    }

    // A product is available only if it arrives available and its id is not in disabledEntityIds.
    // Example: X arriving available with its id in the set is stored unavailable, and Y arriving
    // unavailable stays unavailable whatever the set holds.
    fun updateProducts(products: List<Product>) {
        this.products.value = products.map { product ->
            val isDisabled = disabledEntityIds.contains(product.id)
            product.copy(isAvailable = product.isAvailable && !isDisabled)
        }
    }

    // Each subtype keeps interactionState, so a visible poll, question or giveaway survives moves
    // between loading, live, ended and failed.
    sealed interface State {

        val interactionState: InteractionState

        /**
         * Loading, Failed and NotEntered each show one element (the loader, the error or the enter
         * button) plus the badge, and Ended shows LiveUiState defaults. Entered builds the full
         * overlay from areOverlaysVisible and isInCollapsedStoryBlock.
         */
        fun toLiveUiState(
            version: LivestreamPlayerVersion,
            isBadgeVisible: Boolean,
            products: List<Product>,
            isTranscriptionEnabled: Boolean
        ) = when (this) {
            is Loading -> LiveUiState(
                isLoaderVisible = true,
                isBadgeVisible = isBadgeVisible
            )

            is Failed -> LiveUiState(
                isErrorVisible = true,
                isBadgeVisible = isBadgeVisible
            )

            is Ended -> LiveUiState()

            is Live.NotEntered -> LiveUiState(
                isEnterBtnVisible = true,
                isBadgeVisible = isBadgeVisible
            )

            is Live.Entered -> {
                // Overlays are hidden in a collapsed story block, and on V1 also while an interaction is shown
                val areOverlaysVisible = if (version == LivestreamPlayerVersion.V1) {
                    interactionState == InteractionState.NONE &&
                        !isInCollapsedStoryBlock
                } else {
                    !isInCollapsedStoryBlock
                }
                // Share, heart, bottom buttons and keepScreenOn are fixed on, and interaction
                // widgets follow only the collapsed flag. Example on V1 with a poll shown and not
                // collapsed: title, chat and highlighted products are hidden while the poll stays
                // visible. The shopping bag shows when any product is not hidden, sold out or not.
                LiveUiState(
                    isTitleVisible = areOverlaysVisible,
                    isShareBtnVisible = true,
                    isHighlightedProductsVisible = areOverlaysVisible,
                    isHeartVisible = true,
                    isChatInputVisible = areOverlaysVisible,
                    isChatEmojisVisible = areOverlaysVisible,
                    isChatMessagesVisible = areOverlaysVisible,
                    isBottomButtonsVisible = true,
                    isPinnedMessageVisible = areOverlaysVisible,
                    isShoppingBagVisible = products.any { !it.isHidden },
                    isPollVisible = !isInCollapsedStoryBlock,
                    isQuestionVisible = !isInCollapsedStoryBlock,
                    isGiveawayVisible = !isInCollapsedStoryBlock,
                    isTriviaGiveawayVisible = !isInCollapsedStoryBlock,
                    isLinkVisible = !isInCollapsedStoryBlock,
                    keepScreenOn = true,
                    isLiveCaptionVisible = isLiveCaptionOn,
                    isBadgeVisible = isBadgeVisible,
                    isTranscriptionEnabled = isTranscriptionEnabled
                )
            }
        }

        /**
         * Loading is the only non-live state with a default interactionState. Failed and Ended are
         * always built from the previous state's value.
         */
        data class Loading(
            override val interactionState: InteractionState = InteractionState.NONE
        ) : State

        data class Failed(
            override val interactionState: InteractionState
        ) : State

        data class Ended(
            override val interactionState: InteractionState
        ) : State

        /**
         * isInCollapsedStoryBlock is set from the compact-view check when Live states are created
         * in onLivestreamStarted.
         */
        sealed interface Live : State {
            val isInCollapsedStoryBlock: Boolean

            /**
             * The default is collapsed, but onLivestreamStarted always passes the compact-view
             * check explicitly.
             */
            data class NotEntered(
                override val interactionState: InteractionState = InteractionState.NONE,
                override val isInCollapsedStoryBlock: Boolean = true
            ) : Live {

                /**
                 * Keeps interactionState and the collapsed flag, and chatState starts as
                 * NOT_FOCUSED.
                 */
                fun copyAsEntered(isLiveCaptionOn: Boolean) =
                    Entered(
                        interactionState = interactionState,
                        isLiveCaptionOn = isLiveCaptionOn,
                        isInCollapsedStoryBlock = isInCollapsedStoryBlock
                    )
            }

            /**
             * chatState changes only through onChatInputFocusChanged. isLiveCaptionOn is updated
             * by the caption observer.
             */
            data class Entered(
                override val interactionState: InteractionState = InteractionState.NONE,
                val isLiveCaptionOn: Boolean,
                val chatState: ChatState = ChatState.NOT_FOCUSED,
                override val isInCollapsedStoryBlock: Boolean,
            ) : Live {

                enum class ChatState {
                    NOT_FOCUSED, FOCUSED
                }
            }
        }
    }

    // Only one interaction is recorded at a time, and a newly shown interaction overwrites any
    // other one.
    enum class InteractionState {
        NONE, POLL, QUESTION, GIVE_AWAY, TRIVIA_GIVE_AWAY
    }

    // Reports VideoGoneFullScreen after forwarding the close request with this stream as a
    // playable.
    fun onCloseClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnCloseClicked(
                playable = streamable.toPlayable()
            )
        )
        onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
    }

    // Passes the streamable itself as the feed element.
    fun onMoreClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnMoreClicked(
                feedElement = streamable
            )
        )
    }

    // Navigation is left to the shared ViewModel, and this ViewModel changes no state here.
    fun onNextClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnNextClicked(
                playable = streamable.toPlayable()
            )
        )
    }

    // Like onNextClicked, it only forwards the request with this stream as a playable.
    fun onPreviousClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnPrevClicked(
                playable = streamable.toPlayable()
            )
        )
    }

    // Leaving for picture-in-picture is tracked as VideoGoneFullScreen, the same as closing.
    fun onPipClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnPipClicked(
                playable = streamable.toPlayable()
            )
        )
        onGeneralEvent(GeneralTrackingEvent.VideoGoneFullScreen)
    }

    // Marks the stream entered first, so that a later isEntered(), for example in
    // onLivestreamStarted after fullscreen opens, sees it.
    fun onEnterLivestreamClicked() {
        storyBlockEnteredLivestreamsController.onLivestreamEntered(streamable.id)

        // From the compact story block, the state stays unchanged here, and entering only asks for
        // fullscreen.
        if (isStoryBlockCompactView()) {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked(streamable.toPlayable()))
            onGeneralEvent(GeneralTrackingEvent.VideoEnterFullScreen)
            return
        }

        // The progress tracker starts before the state check, and its payloads go out as general
        // tracking events.
        progressTracker.startTracking(streamable = streamable) { payload ->
            trackingCommander.onGeneralEvent(payload)
        }

        // Only NotEntered becomes Entered, taking the current caption flag. Every other state
        // returns.
        while (true) {
            val prevState = state.value
            when (prevState) {
                is State.Failed,
                is State.Loading,
                is State.Ended,
                is State.Live.Entered -> return

                is State.Live.NotEntered -> Unit
            }
            // The side effects run only after a successful compare-and-set: hydration if there are
            // products, StartActiveWatch, UserJoined, then EnteredLivestream.
            if (state.compareAndSet(
                    prevState,
                    prevState.copyAsEntered(
                        subtitleHelper.subtitleStateFlow.value.isLiveCaptionOn
                    )
                )
            ) {
                if (products.value.isNotEmpty()) {
                    sendUiAction(
                        LiveUiAction.RequestShoppingHydration(
                            products = products.value
                        )
                    )
                }

                onLivestreamEvent(LivestreamTrackingEvent.StartActiveWatch)
                hostAppAnalyticsReporter.report(
                    LivestreamAnalyticEvent.UserJoined(videoInfo)
                )
                sendUiAction(
                    LiveUiAction.EnteredLivestream
                )
                break
            }
        }
    }

    fun onGeneralEvent(event: GeneralTrackingEvent) {
        trackingCommander.onGeneralEvent(
            event = event
        )
    }

    fun onFullScreenClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked(streamable.toPlayable()))
        onGeneralEvent(GeneralTrackingEvent.VideoEnterFullScreen)
    }

    // Outside Entered it returns before any tracking. In Entered, details open only for an
    // available product that is not disabled, but the click is tracked either way.
    fun onHighlightedProductClicked(product: Product) {
        val currentState = this@LiveViewModel.state.value
        when (currentState) {
            is State.Loading,
            is State.Ended,
            is State.Failed,
            is State.Live.NotEntered -> return

            is State.Live.Entered -> {
                if (product.isAvailable && !disabledEntityIds.contains(product.id)) {
                    sendUiAction(LiveUiAction.ShowShoppingProductDetails(product))
                }
            }
        }

        // A missing business store gives an empty id, and a null currency becomes an empty code.
        val businessStoreId = product.businessStore?.id.orEmpty()
        val businessCurrency = product.currency

        onLivestreamEvent(
            LivestreamTrackingEvent.ClickedHighlightedProduct(
                product = product,
                businessStoreId = businessStoreId,
                currencyCode = businessCurrency.orEmpty(),
            ),
            livestreamPayload = livestreamEventPayloadBuilder.buildForHighlightProduct(product)
        )
    }

    // The ids are forwarded in both live states and dropped otherwise. highlightedProducts is
    // still updated by its observer even while the ids are dropped.
    fun onHighlightedProducts(productIds: List<String>) {
        when (state.value) {
            is State.Loading,
            is State.Ended,
            is State.Failed -> return
            is State.Live.NotEntered,
            is State.Live.Entered -> Unit
        }

        sendUiAction(
            LiveUiAction.HighlightProducts(productIds = productIds)
        )
    }

    // The interaction event is sent together with a payload built from the current highlights,
    // poll and question.
    fun onInteractionsEvent(event: InteractionTrackingEvent) {
        return trackingCommander.handleInteractionsEvent(
            event = event,
            livestreamPayload = getLivestreamTrackingPayload()
        )
    }

    // An explicit payload, like the one for highlighted product clicks, replaces the default
    // snapshot.
    fun onLivestreamEvent(
        event: LivestreamTrackingEvent,
        livestreamPayload: Map<String, Any>? = null
    ) {
        trackingCommander.handleLivestreamEvent(
            event = event,
            livestreamPayload = livestreamPayload ?: getLivestreamTrackingPayload(),
        )
    }

    // Every state, Live included, moves to Failed, keeping interactionState.
    fun onLivestreamStartFailed(joinChannelResult: LivestreamJoinChannelResult) {
        logger.w("Unable to join channel! $joinChannelResult")
        while (true) {
            val prevState = state.value
            if (state.compareAndSet(
                    expect = prevState,
                    update = State.Failed(
                        prevState.interactionState
                    )
                )
            ) break
        }
    }

    // A Live state returns. Loading, Failed and Ended become Entered when isEntered() holds, which
    // also starts the progress tracker, and NotEntered otherwise. Both take the current
    // compact-view check.
    fun onLivestreamStarted() {
        while (true) {
            val prevState = state.value
            if (prevState is State.Live) {
                return
            }

            val nextState = if (isEntered()) {
                progressTracker.startTracking(streamable = streamable) { payload ->
                    trackingCommander.onGeneralEvent(payload)
                }
                State.Live.Entered(
                    interactionState = prevState.interactionState,
                    isLiveCaptionOn = subtitleHelper.subtitleStateFlow.value.isLiveCaptionOn,
                    isInCollapsedStoryBlock = isStoryBlockCompactView()
                )
            } else {
                State.Live.NotEntered(
                    interactionState = prevState.interactionState,
                    isInCollapsedStoryBlock = isStoryBlockCompactView()
                )
            }
            if (state.compareAndSet(prevState, nextState)) break
        }
    }

    // Hiding when the current interaction is not QUESTION is a non-local return that leaves the
    // state unchanged. Example: with POLL shown, onQuestionVisibilityChanged(false) keeps POLL.
    // Showing always sets QUESTION.
    fun onQuestionVisibilityChanged(isVisible: Boolean) {
        state.update { prevState ->
            if (!isVisible && prevState.interactionState != InteractionState.QUESTION) {
                return
            }
            val nextStateInteraction = if (isVisible) {
                InteractionState.QUESTION
            } else {
                InteractionState.NONE
            }
            // Each subtype is copied on its own because the sealed interface has no copy of its
            // own.
            when (prevState) {
                is State.Loading -> prevState.copy(interactionState = nextStateInteraction)
                is State.Ended -> prevState.copy(interactionState = nextStateInteraction)
                is State.Failed -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.NotEntered -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.Entered -> prevState.copy(interactionState = nextStateInteraction)
            }
        }
    }

    // Resumes only when this element is the visible one and the story-block check allows it.
    fun onStart() {
        if (streamable.id == playerSharedViewModel.visibleElementId.value && shouldResumeIfStoryBlock()) {
            startLivestreamPlayer(false)
        }
    }

    // Always moves the state to Ended, even from Loading or Failed.
    fun onStopped() {
        stopLivestreamPlayer()
    }

    // The shopping overlay opens only in Entered.
    fun onShoppingBagClicked() {
        val currentState = this@LiveViewModel.state.value
        when (currentState) {
            is State.Loading,
            is State.Ended,
            is State.Failed,
            is State.Live.NotEntered -> return

            is State.Live.Entered -> sendUiAction(LiveUiAction.ShowShoppingOverlay)
        }
    }

    // The shopping event goes to both the shared ViewModel and tracking.
    fun onShoppingEvent(
        event: ShoppingTrackingEvent,
        feedElement: FeedElement
    ) {
        playerSharedViewModel.handleShoppingEvent(event, feedElement)
        trackingCommander.handleShoppingEvent(event)
    }

    // Only Entered records chat focus. Focus changes in other states are ignored.
    fun onChatInputFocusChanged(hasFocus: Boolean) {
        while (true) {
            val prevState = state.value
            when (prevState) {
                is State.Loading,
                is State.Ended,
                is State.Failed,
                is State.Live.NotEntered -> return
                is State.Live.Entered -> Unit
            }
            if (state.compareAndSet(
                    expect = prevState,
                    update = prevState.copy(
                        chatState = if (hasFocus) {
                            State.Live.Entered.ChatState.FOCUSED
                        } else {
                            State.Live.Entered.ChatState.NOT_FOCUSED
                        }
                    )
                )
            ) break
        }
    }

    // Same rules as onQuestionVisibilityChanged, applied to TRIVIA_GIVE_AWAY.
    fun onTriviaGiveawayVisibilityChanged(isVisible: Boolean) {
        state.update { prevState ->
            if (!isVisible && prevState.interactionState != InteractionState.TRIVIA_GIVE_AWAY) {
                return
            }
            val nextStateInteraction = if (isVisible) {
                InteractionState.TRIVIA_GIVE_AWAY
            } else {
                InteractionState.NONE
            }
            when (prevState) {
                is State.Loading -> prevState.copy(interactionState = nextStateInteraction)
                is State.Ended -> prevState.copy(interactionState = nextStateInteraction)
                is State.Failed -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.NotEntered -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.Entered -> prevState.copy(interactionState = nextStateInteraction)
            }
        }
    }

    // Same rules as onQuestionVisibilityChanged, applied to GIVE_AWAY.
    fun onGiveawayVisibilityChanged(isVisible: Boolean) {
        state.update { prevState ->
            if (!isVisible && prevState.interactionState != InteractionState.GIVE_AWAY) {
                return
            }
            val nextStateInteraction = if (isVisible) {
                InteractionState.GIVE_AWAY
            } else {
                InteractionState.NONE
            }
            when (prevState) {
                is State.Loading -> prevState.copy(interactionState = nextStateInteraction)
                is State.Ended -> prevState.copy(interactionState = nextStateInteraction)
                is State.Failed -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.NotEntered -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.Entered -> prevState.copy(interactionState = nextStateInteraction)
            }
        }
    }

    // Same rules as onQuestionVisibilityChanged, applied to POLL.
    fun onPollVisibilityChanged(isVisible: Boolean) {
        state.update { prevState ->
            if (!isVisible && prevState.interactionState != InteractionState.POLL) {
                return
            }
            val nextStateInteraction = if (isVisible) {
                InteractionState.POLL
            } else {
                InteractionState.NONE
            }
            when (prevState) {
                is State.Loading -> prevState.copy(interactionState = nextStateInteraction)
                is State.Ended -> prevState.copy(interactionState = nextStateInteraction)
                is State.Failed -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.NotEntered -> prevState.copy(interactionState = nextStateInteraction)
                is State.Live.Entered -> prevState.copy(interactionState = nextStateInteraction)
            }
        }
    }

    // Stops the sync timer, marks the stream exited, destroys the username repository, stops the
    // player (reporting UserLeft if entered), clears tracking, cancels the progress loop,
    // disconnects the WebSocket and releases the progress tracker.
    override fun onCleared() {
        stopSyncTimer()
        storyBlockEnteredLivestreamsController.onLivestreamExited(streamable.id)
        stopUsernameObserving()
        stopLivestreamPlayer()
        trackingCommander.onClear()
        stopProgressTracking()
        // The disconnect result is only logged. NoConnection is a warning, not an error.
        val disconnectResult = livestreamWebSocketController.disconnect()
        when (disconnectResult) {
            LivestreamWebSocketDisconnectResult.Success -> {
                logger.d("${streamable.id} - Livestream WebSocket disconnected")
            }

            LivestreamWebSocketDisconnectResult.Failure.NoConnection -> {
                logger.w("${streamable.id} - No connection to disconnect livestream WebSocket")
            }
        }
        progressTracker.release()
        super.onCleared()
    }

    // Cancels any previous loop first, and a null or unparseable start logs a warning and starts
    // nothing. Every 500 ms it reports the time since the start. Example: a start of 12:00:00.000
    // read at 12:00:01.250 reports 1250. A negative difference is skipped, and the loop runs until
    // it is cancelled or the scope ends.
    fun startProgressTracking(onProgressChanged: (Long) -> Unit) {
        stopProgressTracking()

        val startedAt = streamable.startedAtStr
            ?.let { timeHelper.parseUTCDate(it) }

        if (startedAt == null) {
            logger.w("${streamable.id} - Cannot start progress tracking: invalid startAt date")
            return
        }

        progressTrackingJob = viewModelScope.launch {
            while (true) {
                val currentTime = timeHelper.currentTime()
                val progressMs = currentTime - startedAt.time
                if (progressMs >= 0) {
                    onProgressChanged(progressMs)
                }
                delay(500)
            }
        }

        logger.i("${streamable.id} - Progress tracking started")
    }

    // Tracking of the livestream starts in trackingCommander, independent of the progress loop and
    // the sync timer.
    fun startTrackingLivestreamProgress() {
        trackingCommander.startForLivestream()
    }

    // With no job running, this only resets the field and logs.
    fun stopProgressTracking() {
        progressTrackingJob?.cancel()
        progressTrackingJob = null
        logger.i("${streamable.id} - Progress tracking stopped")
    }

    // Releases the sync engine, which is also done by onCleared.
    fun stopSyncTimer() {
        syncTimerEngine.release()
    }
}
