/*
 * Turns UI lifecycle, visibility and shopping events for a livestream replay into player and
 * shopping commands, which it emits on a one-shot action flow. onEvent routes each UiEvent to a
 * handler, and most handlers end in sendAction. On UI load it runs the cache-loading use case,
 * subscribes to highlight-product events, prepares playback and collects the products state flow:
 * the first non-hidden batch builds the shopping panel with deals and disabled entities applied,
 * and later batches send updates. Visibility, picture-in-picture state, compact story block mode
 * and whether shopping is open decide between Play and Pause. Tracking calls go through
 * trackingCommander with a payload built from the currently highlighted product.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay

import androidx.lifecycle.viewModelScope
import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.deal.applyDealToProduct
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.product.Product
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.videoPlayer.AutoPlayVideoViewModel
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.LoadReplayCachesUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ProceedReplayEventsPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ResetReplayEventsToPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.view.ProductKeyMoment
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.SingleEventFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The story block observable, compact state provider and both autoplay flags are passed to
 * AutoPlayVideoViewModel. wasPlayingBeforeOnPause, shouldResumeIfStoryBlock and
 * shouldAutoPlayIfInStoryCompactMode come from that base class.
 */
internal class ReplayViewModel(
    internal val embedInstanceId: String,
    internal val streamable: Streamable,
    private val loadReplayCachesUseCase: LoadReplayCachesUseCase,
    private val proceedReplayEventsPositionUseCase: ProceedReplayEventsPositionUseCase,
    private val resetReplayEventsToPositionUseCase: ResetReplayEventsToPositionUseCase,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    private val logger: LivestreamLogger,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    private val timeHelper: TimeHelper,
    internal val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    internal val detailsRepository: LivestreamDetailsRepository,
    private val pipObservable: PipObservable,
    private val enableAutoPlayInStoryBlock: Boolean,
    private val handleAppearanceManually: Boolean,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val trackingCommander: TrackingCommander
) : AutoPlayVideoViewModel(
    storyBlockObservable, storyBlockCompactStateProvider, enableAutoPlayInStoryBlock,
    handleAppearanceManually
) {
    /**
     * Commands for the player and shopping UI, emitted only through sendAction. The actionFlow
     * collector carries them out.
     */
    sealed interface Action {
        /**
         * skipsTo is the start offset chosen by getSeeksTo, and it may be null.
         */
        data class Prepare(val playable: Playable, val playWhenReady: Boolean, val skipsTo: Int?) :
            Action

        object Play : Action
        data class SeekTo(val seek: Int) : Action
        data class PlayWithSkipsTo(val skipsTo: Int) : Action
        object Pause : Action
        object OpenShopping : Action
        object CloseShopping : Action
        data class PrepareShopping(
            val products: List<Product>,
            val productKeyMoments: List<ProductKeyMoment>
        ) : Action

        data class OpenProduct(val product: Product) : Action
        data class UpdateShopping(val products: List<Product>) : Action
        data class RequestHydration(val products: List<Product>) : Action
    }

    /**
     * Inputs from the UI, all delivered through onEvent.
     */
    sealed interface UiEvent {
        object OnUiLoaded : UiEvent
        object OnUiPaused : UiEvent
        object OnUiStopped : UiEvent
        data class OnUiResumed(val isVisible: Boolean) : UiEvent
        data class OnUiVisibilityChanged(val isVisible: Boolean) : UiEvent
        data class OnProceedReplayEventPosition(val newPosition: Long) : UiEvent
        data class OnResetToReplayEventPosition(val newPosition: Long) : UiEvent
        data class OnHighlightProductClicked(val product: Product) : UiEvent
        object OnShoppingOpened : UiEvent
        object OnShoppingBagClicked : UiEvent
        object OnShoppingClosed : UiEvent
    }

    /**
     * Writable only inside this class; collectors see it read-only as actionFlow.
     */
    private val _actionFlow: MutableSharedFlow<Action> = SingleEventFlow()
    val actionFlow: SharedFlow<Action>
        get() = _actionFlow
    /**
     * Written by observeHighlightedProductEvents and null when nothing is highlighted. It feeds
     * the tracking payload.
     */
    internal var highlightProduct: LivestreamProduct? = null
    /**
     * Last visibility passed to handleUiVisibilityChanged. It starts false, so the first visible
     * event is acted on, and the PiP collector also reads it.
     */
    private val latestVisibilityState = AtomicBoolean(false)
    /**
     * Filled from the livestream detail on the first shopping init. Until then it is empty, so
     * highlight clicks are not blocked.
     */
    private val disabledEntityIds = mutableSetOf<String>()
    /**
     * Seeded with the streamable's products and replaced through updateProducts. It is collected
     * in handleUiLoaded.
     */
    internal val products = MutableStateFlow(streamable.products)
    internal var wasShoppingInit = false
    /**
     * Last position passed to either replay-position use case.
     */
    private var currentPosition = 0L
    /**
     * Flipped by OnShoppingOpened and OnShoppingClosed. While true, resume and visibility changes
     * do not send Play.
     */
    private var isShoppingOpen = false

    init {
        // On each PiP state emission, plays only if this embed is in PiP, was last visible and is
        // not in compact story block view.
        viewModelScope.launch {
            pipObservable.isInPipModeStateFlow().collect {
                if (pipObservable.isInPipMode(embedInstanceId) &&
                    latestVisibilityState.get() &&
                    !storyBlockCompactStateProvider.isInCompactStoryBlockView()
                ) {
                    sendAction(Action.Play)
                }
            }
        }
        // In a full-size story block, marks playback as active so that handleUiResumed can start
        // it.
        if (!storyBlockCompactStateProvider.isInCompactStoryBlockView()
            && storyBlockObservable.isStoryBlock
        ) {
            this.wasPlayingBeforeOnPause = true
        }
    }

    /**
     * Example: in a full-size story block whose playable id needs position syncing, the result is
     * null, so Prepare carries no offset. Every other case returns replay?.skipsTo, which is null
     * when the streamable has no replay.
     */
    private fun getSeeksTo(): Int? {
        return if (storyBlockObservable.isStoryBlock && !storyBlockCompactStateProvider.isInCompactStoryBlockView()) {
            if (playerSharedViewModel.isNeedsToSyncPlayerPosition(streamable.toPlayable().id)) {
                null
            } else streamable.replay?.skipsTo
        } else {
            streamable.replay?.skipsTo
        }
    }

    /**
     * The list holds at most one product, and the builder's other two arguments are passed as
     * null.
     */
    private fun getReplayTrackingPayload(
    ): Map<String, Any> {
        val highlightedProduct = highlightProduct?.let { listOf(it) } ?: emptyList()
        val productPayload = livestreamEventPayloadBuilder.build(highlightedProduct, null, null)
        return productPayload
    }

    /**
     * Shopping open and close only flip isShoppingOpen; the bag click asks the UI to open
     * shopping.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnUiLoaded -> handleUiLoaded()
            is UiEvent.OnUiPaused -> handleUiPaused()
            is UiEvent.OnUiStopped -> handleUiStopped()
            is UiEvent.OnUiResumed -> handleUiResumed(event.isVisible)
            is UiEvent.OnUiVisibilityChanged -> handleUiVisibilityChanged(event.isVisible)
            is UiEvent.OnProceedReplayEventPosition -> handleProceedReplayEventPosition(event.newPosition)
            is UiEvent.OnResetToReplayEventPosition -> handleResetToReplayEventPosition(event.newPosition)
            is UiEvent.OnHighlightProductClicked -> handleHighlightedProductClicked(event.product)
            is UiEvent.OnShoppingOpened -> { isShoppingOpen = true }
            is UiEvent.OnShoppingBagClicked -> sendAction(Action.OpenShopping)
            is UiEvent.OnShoppingClosed -> { isShoppingOpen = false }
        }
    }

    /**
     * Ignores clicks on products whose id is in disabledEntityIds.
     */
    private fun handleHighlightedProductClicked(product: Product) {
        if (disabledEntityIds.contains(product.id)) {
            return
        }
        sendAction(Action.OpenProduct(product))
    }

    /**
     * The position is stored at once, and the use case runs in its own coroutine.
     */
    private fun handleProceedReplayEventPosition(newPosition: Long) {
        currentPosition = newPosition
        viewModelScope.launch {
            proceedReplayEventsPositionUseCase(newPosition)
        }
    }

    private fun handleResetToReplayEventPosition(newPosition: Long) {
        currentPosition = newPosition
        viewModelScope.launch {
            resetReplayEventsToPositionUseCase(newPosition)
        }
    }

    /**
     * Runs three independent pieces of work: cache load followed by highlight subscription,
     * playback preparation, and products collection.
     */
    private fun handleUiLoaded() {
        viewModelScope.launch {
            val loadResult = loadReplayCachesUseCase()
            // A failed load is only logged, and the highlight subscription still starts
            // afterwards.
            if (loadResult is LoadReplayCachesUseCase.Result.Failed) {
                logger.w(
                    message = "Error initializing replay repositories",
                    throwable = loadResult.throwable,
                )
            }
            observeHighlightedProductEvents()
        }

        // Sent with playWhenReady false. It does not wait for the cache load above, because that
        // runs in a separate coroutine.
        sendAction(Action.Prepare(streamable.toPlayable(), false, getSeeksTo()))

        viewModelScope.launch {
            products
                .filter { it.isNotEmpty() }
                .collect {
                    // If every product is hidden, nothing is sent and shopping stays
                    // uninitialised.
                    val viewedProducts = it.filter { !it.isHidden }
                    if (viewedProducts.isEmpty()) return@collect
                    // After the first init, sends the visible products read from products.value
                    // and skips the detail request.
                    if (wasShoppingInit) {
                        val updatedProducts = products.value.filter { p -> !p.isHidden }
                        sendAction(Action.UpdateShopping(updatedProducts))
                        return@collect
                    }
                    // Stays empty when the detail request does not succeed, so products keep their
                    // own prices.
                    var dealList: List<LivestreamProductDeal>? = emptyList()
                    // Set before the suspending detail request, so a failed request is never
                    // retried: later emissions take the update branch instead.
                    wasShoppingInit = true
                    val livestreamDetailResult = detailsRepository.getLivestreamDetail()
                    if (livestreamDetailResult is LivestreamDetailResult.Success) {
                        disabledEntityIds.addAll(livestreamDetailResult.livestreamDetail.disabledEntities.map{
                            it.entityId
                        })
                        dealList = livestreamDetailResult.livestreamDetail.deals
                    }
                    // Applies the first deal whose productId matches. Example: product p1 with a
                    // matching deal but with p1 in disabledEntityIds gets the deal applied and
                    // isAvailable forced to false.
                    val mapped = it.map { product ->
                        val applicableDeal = dealList?.firstOrNull {
                            it.productId == product.id
                        }
                        val updated = applicableDeal?.let { product.applyDealToProduct(it) } ?: product
                        updated.copy(isAvailable = updated.isAvailable && !disabledEntityIds.contains(updated.id))
                    }
                    // Each key moment's callback closes shopping, then plays from the moment's
                    // startOffset converted with toInt().
                    val productKeyMoments = streamable.keyMoments.map { keyMoment ->
                        ProductKeyMoment(
                            keyMoment.product,
                            {
                                sendAction(Action.CloseShopping)
                                sendAction(Action.PlayWithSkipsTo(keyMoment.startOffset.toInt()))
                            }
                        )
                    }
                    // The shopping panel gets only visible products, while hydration is requested
                    // for every mapped product, hidden ones included.
                    val filteredProducts = mapped.filter { !it.isHidden }
                    sendAction(Action.PrepareShopping(filteredProducts, productKeyMoments))
                    sendAction(Action.RequestHydration(mapped))
                }
        }
    }

    /**
     * Pausing the UI always pauses the player.
     */
    private fun handleUiPaused() {
        sendAction(Action.Pause)
    }

    /**
     * Play requires all of: visible, shopping closed, the base class allowing a story block
     * resume, and playback active before the pause.
     */
    private fun handleUiResumed(isVisible: Boolean) {
        if (isVisible
            && !isShoppingOpen
            && shouldResumeIfStoryBlock()
            && wasPlayingBeforeOnPause
        ) {
            sendAction(Action.Play)
        }
    }

    /**
     * Stopping also pauses, just as handleUiPaused does.
     */
    private fun handleUiStopped() {
        sendAction(Action.Pause)
    }

    private fun handleUiVisibilityChanged(isVisible: Boolean) {
        // Repeated reports of the same visibility are ignored.
        if (latestVisibilityState.get() == isVisible) return
        latestVisibilityState.set(isVisible)

        // On hiding, pauses and seeks back to the replay's skipsTo. Example: with no replay or no
        // skipsTo, it seeks to 0.
        if (!isVisible) {
            sendAction(Action.Pause)
            sendAction(Action.SeekTo(streamable.replay?.skipsTo ?: 0))
        } else if(!isShoppingOpen) {
            if (shouldResumeIfStoryBlock()) {
                // In compact story block view the base class's autoplay decision applies;
                // otherwise the player always resumes.
                val shouldResume = when {
                    storyBlockCompactStateProvider.isInCompactStoryBlockView() -> shouldAutoPlayIfInStoryCompactMode()
                    else -> true
                }
                if (shouldResume) {
                    sendAction(Action.Play)
                    // Active watch is tracked only when Play is actually sent.
                    trackActiveWatch()
                }
            }
        }
    }

    /**
     * Reduces each event to at most one product. For multiple highlights, or a Reset, the first
     * product is kept, and an empty list gives null.
     */
    private fun observeHighlightedProductEvents() {
        viewModelScope.launch {
            logger.i("${streamable.id} - Subscribing to highlight product events")
            highlightProductEventsRepository.highlightProductEventsFlow
                .collect {
                    highlightProduct = when (it) {
                        is HighlightProductEvent.SingleProduct.Highlighted -> it.product
                        is HighlightProductEvent.SingleProduct.UnHighlighted -> null
                        is HighlightProductEvent.MultipleProduct.Highlighted ->
                            it.products.firstOrNull()

                        is HighlightProductEvent.MultipleProduct.UnHighlighted -> null
                        is HighlightProductEvent.Reset -> it.highlightProducts.firstOrNull()
                    }
                }
        }
    }

    /**
     * Each action gets its own coroutine, which yields before emitting, so the caller returns
     * before the action is delivered.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            yield()
            _actionFlow.emit(action)
        }
    }

    /**
     * The payload reflects whichever product is highlighted at call time.
     */
    private fun trackActiveWatch() {
        trackingCommander.handleLivestreamEvent(
            LivestreamTrackingEvent.StartActiveWatch,
            getReplayTrackingPayload(),
        )
    }

    /**
     * Sends the event both to the shared player view model and to the tracking commander.
     */
    fun handleShoppingEvent(event: ShoppingTrackingEvent, feedElement: FeedElement) {
        playerSharedViewModel.handleShoppingEvent(event, feedElement)
        trackingCommander.handleShoppingEvent(event)
    }

    fun isFullScreen(): Boolean {
        return fullscreenStateHolder.isFullscreen(embedInstanceId)
    }

    /**
     * The tracking commander is cleared after the base class's cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        trackingCommander.onClear()
    }
    /**
     * General events are forwarded without any payload.
     */
    fun onGeneralEvent(event: GeneralTrackingEvent) {
        trackingCommander.onGeneralEvent(event)
    }

    /**
     * Interaction events carry the highlighted-product payload.
     */
    fun onInteractionsEvent(event: InteractionTrackingEvent) {
        trackingCommander.handleInteractionsEvent(event, getReplayTrackingPayload())
    }

    /**
     * A caller-supplied payload takes precedence; with null, the highlighted-product payload is
     * used.
     */
    fun onLivestreamEvent(
        event: LivestreamTrackingEvent,
        livestreamPayload: Map<String, Any>?,
    ) {
        trackingCommander.handleLivestreamEvent(
            event,
            livestreamPayload ?: getReplayTrackingPayload(),
        )
    }

    fun onPlayerEvent(event: PlayerEvent) {
        trackingCommander.onPlayerEvent(event)
    }

    /**
     * The payload is built from the clicked product, not from the current highlight.
     */
    fun onTrackClickHighlightProduct(event: LivestreamTrackingEvent.ClickedHighlightedProduct) {
        onLivestreamEvent(
            event,
            livestreamEventPayloadBuilder.buildForHighlightProduct(event.product),
        )
    }

    /**
     * The state flow skips a list equal to its current value, so setting the same products again
     * triggers no shopping update.
     */
    fun updateProducts(products: List<Product>) {
        viewModelScope.launch {
            this@ReplayViewModel.products.value = products
        }
    }
}
