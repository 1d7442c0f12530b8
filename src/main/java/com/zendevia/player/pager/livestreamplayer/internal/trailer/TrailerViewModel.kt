/*
 * Drives a livestream trailer screen by turning lifecycle and visibility callbacks into Action
 * commands that the view collects from actionFlow. The livestream is resolved once at
 * construction. onViewCreated emits video setup, an optional countdown setup and, after an
 * asynchronous detail fetch, the trailer products with matching deals applied. Visibility and
 * resume callbacks decide play or pause using the story block rules of AutoPlayVideoViewModel, and
 * fire a countdown impression at most once. Tracking calls are forwarded to TrackingCommander,
 * which is cleared when the view model is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer

import androidx.lifecycle.viewModelScope
import com.zendevia.channelconn.deal.applyDealToProduct
import com.zendevia.common.Theme
import com.zendevia.common.feed.Livestream
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.product.Product
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.videoPlayer.AutoPlayVideoViewModel
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class TrailerViewModel(
    private val embedInstanceId: String,
    private val livestreamId: String,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val livestreamCountDownOption: LivestreamCountDownOption,
    private val timeHelper: TimeHelper,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    playerFeedElementRepository: PlayerFeedElementRepository,
    private val enableAutoPlayInStoryBlock: Boolean,
    private val handleAppearanceManually: Boolean,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val detailsRepository: LivestreamDetailsRepository,
    private val trackingCommander: TrackingCommander
) : AutoPlayVideoViewModel(
    storyBlockObservable,
    storyBlockCompactStateProvider,
    enableAutoPlayInStoryBlock,
    handleAppearanceManually
) {

    /**
     * Commands for the view to carry out; every one is emitted through sendAction and reaches only
     * collectors that are subscribed at that moment.
     */
    sealed interface Action {
        object InitializeVideo : Action
        object PlayVideo : Action
        data class SeekTo(val position: Long) : Action
        object PauseVideo : Action
        class ReportVisibilityToCta(val isVisible: Boolean) : Action
        data class InitializeCountDown(
            val goalDateTime: Long,
            val isDarkMode: Boolean,
            val eventTitle: String,
            val eventDescription: String,
        ) : Action

        data class UpdateProducts(val products: List<Product>) : Action
    }

    private val livestream: Livestream
    /**
     * Set once the impression has been sent and never reset, so one instance reports the countdown
     * impression at most once.
     */
    private var isCountDownImpressionTracked = false
    /**
     * Starts false, so an initial onVisibilityChanged(false) is ignored as a non-change.
     */
    private val latestVisibilityState = AtomicBoolean(false)

    val actionFlow: SharedFlow<Action>
        get() = _actionFlow

    /**
     * Construction fails with IllegalArgumentException when the id is unknown or the element is
     * not a Livestream, so every later member can use livestream without null checks.
     */
    init {
        livestream = (
            playerFeedElementRepository.getFeedElementById(livestreamId) as? Livestream
                ?: throw IllegalArgumentException("Livestream with id $livestreamId not found")
            )
    }

    private fun getLivestreamScheduledAt(): Long {
        // Returns epoch milliseconds, or 0 when parsing yields null; a 0 is always in the past, so
        // no countdown impression is tracked.
        return timeHelper.parseUTCDate(livestream.scheduledAtStr)?.time ?: 0L
    }

    /**
     * No replay and no buffer: actions emitted while nothing collects are dropped, so the view
     * must collect before onViewCreated and visibility calls.
     */
    private val _actionFlow: MutableSharedFlow<Action> = MutableSharedFlow()

    /**
     * The default payload carries only the trailer product ids, with the other two builder
     * arguments left null.
     */
    private fun getLivestreamTrackingPayload(): Map<String, Any?> {
        return livestreamEventPayloadBuilder.build(
            livestream.trailer.products.map { LivestreamProduct(it.id) },
            null,
            null,
        )
    }

    /**
     * Each emission runs in its own coroutine, so callers never wait for a slow collector; the
     * coroutine is cancelled with the view model.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            _actionFlow.emit(action)
        }
    }

    private fun trackCountDownImpression() {
        if (isCountDownImpressionTracked) {
            return
        }
        // A scheduled time equal to the current time still counts; only a strictly past time, such
        // as scheduled 1000 against now 1500, skips tracking without setting the flag.
        val currentTime = timeHelper.currentTime()
        val scheduledAt = getLivestreamScheduledAt()
        if (scheduledAt < currentTime) {
            return
        }

        isCountDownImpressionTracked = true
        onLivestreamEvent(LivestreamTrackingEvent.CountDownImpression)
    }

    fun isFullScreen(): Boolean {
        return fullscreenStateHolder.isFullscreen(embedInstanceId)
    }

    override fun onCleared() {
        super.onCleared()
        trackingCommander.onClear()
    }

    fun onGeneralEvent(event: GeneralTrackingEvent) {
        trackingCommander.onGeneralEvent(event)
    }

    fun onLivestreamEvent(
        event: LivestreamTrackingEvent,
        livestreamPayload: Map<String, Any?>? = null
    ) {
        // The caller's payload wins; the cast to non-null values is unchecked, so any null values
        // pass through unchanged.
        @Suppress("UNCHECKED_CAST")
        trackingCommander.handleLivestreamEvent(event, (livestreamPayload ?: getLivestreamTrackingPayload()) as Map<String, Any>)
    }

    fun onPlayerEvent(event: PlayerEvent) {
        trackingCommander.onPlayerEvent(event)
    }

    fun onResumed(
        isVisible: Boolean,
        lastPlayingState: Boolean = wasPlayingBeforeOnPause,
    ) {
        if (isVisible) {
            trackCountDownImpression()
        }

        // Handle story block
        if (isVisible && shouldResumeIfStoryBlock() && lastPlayingState) {
            sendAction(Action.PlayVideo)
        }
    }

    fun onViewCreated() {
        sendAction(Action.InitializeVideo)

        val trailer = livestream.trailer
        // The countdown appears only on a bare trailer with no products, CTA or interactions; a
        // hidden countdown option is overridden when the button type is "reminder".
        val shouldShowCountDown = trailer.products.isEmpty()
                && trailer.callToAction == null
                && trailer.interactions.isEmpty()
                && (!livestreamCountDownOption.isHidden || trailer.ctaButtonType == "reminder")

        // Countdown action
        if (shouldShowCountDown) {
            sendAction(
                Action.InitializeCountDown(
                    goalDateTime = getLivestreamScheduledAt(),
                    isDarkMode = livestreamCountDownOption.theme == Theme.DARK,
                    eventTitle = livestream.caption,
                    eventDescription = livestream.shareUrl ?: ""
                )
            )
        }

        // Fetch products with deal and update them
        viewModelScope.launch {
            // Hidden products are left out of the update, and when none remain the detail fetch is
            // skipped entirely.
            val products = livestream.trailer.products.filter { !it.isHidden }
            if (products.isEmpty()) {
                // No products to fetch deals for
                return@launch
            }
            val detailResult = detailsRepository.getLivestreamDetail()
            // Any non-Success result emits nothing, so the view keeps the products it already has.
            when (detailResult) {
                is LivestreamDetailResult.Success -> {
                    val dealList = detailResult.livestreamDetail.deals
                    val productsWithDeal = products.map { product ->
                        val deal = dealList?.find { it.productId == product.id }
                        deal?.let { product.applyDealToProduct(it) } ?: product
                    }
                    sendAction(Action.UpdateProducts(productsWithDeal))
                }
                else -> Unit
            }
        }
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        // Only trigger logic when visibility actually changed
        if (latestVisibilityState.get() == isVisible) {
            return
        }

        latestVisibilityState.set(isVisible)

        if (isVisible) {
            trackCountDownImpression()
        }

        // Handle story block
        if (isVisible && shouldResumeIfStoryBlock()) {
            // In compact story block view, playback starts only if the base class allows autoplay
            // in compact mode.
            if (!storyBlockCompactStateProvider.isInCompactStoryBlockView() || shouldAutoPlayIfInStoryCompactMode()) {
                sendAction(Action.PlayVideo)
            }
        } else {
            sendAction(Action.PauseVideo)
            sendAction(Action.SeekTo(0))
        }

        // Sent after the play or pause actions, on every real visibility change.
        sendAction(Action.ReportVisibilityToCta(isVisible))
    }

    fun trackOnCountDownCalendarClicked() {
        // Uses the default payload of trailer product ids.
        onLivestreamEvent(LivestreamTrackingEvent.CountDownAddToCalendarClicked)
    }
}
