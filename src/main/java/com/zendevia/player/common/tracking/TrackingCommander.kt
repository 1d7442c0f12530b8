/*
 * Turns player lifecycle, watch-timer, share, interaction, livestream and shopping signals for one
 * feed element into VisitorEvent tracking calls. Player events move the position and watch time
 * kept in a PlaybackStateManager and drive the VideoWatchTimer, whose progress and engagement
 * callbacks return here through the listener interfaces. Every event then goes through
 * trackingEvent, which stamps shared autoplay, timing, id and livestream fields before the state
 * manager decides whether the event tracker receives it. Repeat plays suppress VAST, progress and
 * engagement events but not common interaction events. The constructor registers with the share
 * tracker and timer, and onClear removes the share registration.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.FWLogger
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.common.util.TimeHelper
import com.zendevia.common.util.millisToSeconds
import com.zendevia.common.util.millisToSecondsWithPrecision
import com.zendevia.datatracking.LivestreamEvent
import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.datatracking.VastEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.datatracking.analytics.LivestreamEventsMapper
import com.zendevia.datatracking.analytics.LivestreamTrackingEvent
import com.zendevia.datatracking.analytics.toTrackingEvent
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.shopping.ShoppingEventsMapper
import com.zendevia.shopping.ShoppingTrackingEvent

internal class TrackingCommander constructor(
    private val videoWatchTimer: VideoWatchTimer,
    private val context: PlaybackContext,
    private val tracking: TrackingConfig,
    private val player: PlayerDependencies,
    private val timeHelper: TimeHelper,
    private val shareTracker: ShareTracker,
    private val generalEventHandler: GeneralEventHandler = GeneralEventHandler(),
    private val playerEventHandler: PlayerEventHandler = PlayerEventHandler()
) : VideoWatchTimerListener, VastCommanderContext, ShareTracker.ShareListener {

    /**
     * Keyed by the feed element id, this holds position, watch time, repeat-play and visibility
     * state, plus the filter that trackingEvent consults.
     */
    private val stateManager = PlaybackStateManager(
        feedElementId = context.feedElement.id,
        playerIdRepository = player.playerIdRepository,
        eventFilterDataStore = tracking.eventFilterDataStore,
    )

    override val feedElement = context.feedElement
    override val playable = context.playable
    override val livestreamId = context.livestreamId
    override val videoId = context.videoId
    private val livestreamStatus = context.livestreamStatus
    private val playerIdRepository = player.playerIdRepository
    private val eventTracker = tracking.eventTracker
    private val hostAppAnalyticsReporter = tracking.hostAppAnalyticsReporter
    private val analyticsEventsMapper = tracking.analyticsEventsMapper
    private val autoPlayStatusObservable = player.autoPlayStatusObservable
    private val isLivestream = context.isLivestream

    // Event types whose tracking also counts as user engagement
    private val engagedActionList = listOfNotNull(
        ShoppingEvent.ClickCustomCTAButton::class.simpleName,
        VisitorEvent.ShareButtonClicked::class.simpleName,
        VisitorEvent.CtaClicked::class.simpleName,
        InteractionTrackingEvent.SubmitQuestionResponse::class.simpleName,
        InteractionTrackingEvent.SubmitPollResponse::class.simpleName,
        ShoppingEvent.ClickProductCard::class.simpleName,
        ShoppingEvent.ClickProductListItem::class.simpleName,
        ShoppingEvent.ClickShoppingBag::class.simpleName,
        LivestreamEvent.ClickedHighlightedProduct::class.simpleName,
        LivestreamEvent.CountDownAddToCalendar::class.simpleName,
        ShoppingEvent.AddToCart::class.simpleName,
        LivestreamEvent.SendChat::class.simpleName,
        LivestreamEvent.SendHeart::class.simpleName
    ).toSet()

    override val playId: String
        get() = playerIdRepository.playId

    /**
     * Repeat detection is asked per playable id on every call, so the answer can change during the
     * commander's life.
     */
    override fun isRepeatPlay(): Boolean = stateManager.isRepeatPlay(playable.id)

    /**
     * A livestream has no video of its own for CTA events, so its trailer is used.
     */
    override val videoForCta: Video
        get() = when (feedElement) {
            is Video -> feedElement
            is Livestream -> feedElement.trailer
        }

    private val currentPosition: Long
        get() = stateManager.currentPosition

    /**
     * For an active livestream this is the time since the stream started, otherwise the player
     * position, both converted from milliseconds to seconds.
     */
    private val elapsedTime: Double
        get() = (if (livestreamStatus == LivestreamStatus.ACTIVE) {
            liveDuration
        } else {
            currentPosition
        }).millisToSecondsWithPrecision()

    private val liveDuration: Long
        get() {
            // Falls back to 0 when the element is not Streamable, has no start time, or the time
            // does not parse; e.g. now 1,000,000 ms and start 940,000 ms gives 60,000 ms.
            val streamable = feedElement as? Streamable ?: return 0L
            return streamable.startedAtStr
                ?.let { timeHelper.parseUTCDate(it) }
                ?.let { timeHelper.currentTimeMillis() - it.time }
                ?: 0L
        }

    init {
        // Registering here means share clicks for any element arrive before playback starts;
        // onClickShareVideo filters them by id.
        shareTracker.addShareListener(listener = this)
        videoWatchTimer.setListener(this)
    }

    fun onGeneralEvent(event: GeneralTrackingEvent) {
        generalEventHandler.handle(event = event, context = this)
    }

    fun onPlayerEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.OnStarted -> {
                // A repeat play neither resets the timer nor sends start events.
                if (isRepeatPlay()) return

                val position = event.progress.current
                setCurrentPosition(newPosition = position)
                // Resets the timer and restarts it from the stored initial watch time before the
                // start events read seconds_watched.
                start()
                trackOldVastEvent(PlaybackEvent.OnVideoStartedPlaying(playable, playId))
                trackNewVastEvent(VastEvent.Comp0(playable, playId))
            }

            is PlayerEvent.OnPaused -> {
                // Pausing first means the watch time saved next matches the stopped timer.
                videoWatchTimer.pause()
                stateManager.updateWatchTime(videoWatchTimer.getElapsedTime())
                setCurrentPosition(newPosition = event.progress.current)
            }

            is PlayerEvent.OnResumed -> {
                if (isRepeatPlay()) return
                // A visible element resumes from the repository's accumulated watch time;
                // otherwise the timer starts with no accumulated value.
                if (stateManager.isCurrentElementVisible) {
                    videoWatchTimer.start(acc = playerIdRepository.currentWatchTime)
                } else {
                    videoWatchTimer.start()
                }
                setCurrentPosition(newPosition = event.progress.current)
            }

            is PlayerEvent.OnEnded -> {
                // Not guarded here: the VAST calls and onEngaged each check repeat play
                // themselves, while position and timer updates always happen.
                setCurrentPosition(newPosition = event.progress.current)
                trackNewVastEvent(VastEvent.Comp100p(playable, playId))
                trackOldVastEvent(PlaybackEvent.PlaybackEnded(playable, playId, event.progress.current))
                onEngaged(threshold = 10000L)
                // Watch time is cleared after the end events, so those events still carry the full
                // seconds_watched.
                stateManager.resetWatchTime()
                videoWatchTimer.pause()
            }

            is PlayerEvent.OnProgress.OnFirstQuartile,
            is PlayerEvent.OnProgress.OnSecondQuartile,
            is PlayerEvent.OnProgress.OnThirdQuartile -> playerEventHandler.handle(
                event = event as PlayerEvent.OnProgress,
                context = this
            )

            is PlayerEvent.OnRepeat -> Unit

            is PlayerEvent.OnPlaybackProgressChanged -> setCurrentPosition(newPosition = event.progress.current)

            else -> Unit
        }
    }

    /**
     * Watch time is stored even on repeat plays; only the progress events are suppressed.
     */
    override fun onProgress(elapsedTime: Long) {
        stateManager.updateWatchTime(elapsedTime = elapsedTime)
        handleProgressEvent(elapsedTime = elapsedTime)
    }

    /**
     * EngagedView is sent even for an active livestream; the V1 engaged events are sent only when
     * it is not active.
     */
    override fun onEngagedV1(threshold: Long) {
        if (isRepeatPlay()) return
        trackingEvent(VastEvent.EngagedView(playable, playId))
        if (livestreamStatus == LivestreamStatus.ACTIVE) return
        handleV1Engaged()
    }

    override fun onEngaged(threshold: Long) {
        if (isRepeatPlay()) return
        if (livestreamStatus == LivestreamStatus.ACTIVE) return
        handleV2Engaged()
    }

    fun start() {
        videoWatchTimer.reset()
        videoWatchTimer.start(acc = stateManager.initialWatchTime)
    }

    /**
     * Unlike start, the timer is not reset, so time already accumulated is kept.
     */
    fun startForLivestream() {
        videoWatchTimer.start(acc = stateManager.initialWatchTime)
    }

    fun stop() {
        FWLogger.i("===============stop tracking")
        // Saves the timer's elapsed time before pausing so a later start can resume from it.
        stateManager.updateWatchTime(videoWatchTimer.getElapsedTime())
        videoWatchTimer.pause()
    }

    fun reset() {
        videoWatchTimer.reset()
    }

    fun onClear() {
        shareTracker.removeShareListener(listener = this)
        reset()
    }

    override fun onClickShareVideo(feedElementId: String) {
        // The share tracker notifies every registered commander, so only clicks for this element
        // are tracked.
        if (feedElementId != feedElement.id) return
        trackCommonEvent(VisitorEvent.ShareButtonClicked(playable, playId))
    }

    fun handleInteractionsEvent(
        event: InteractionTrackingEvent,
        livestreamPayload: Map<String, Any>? = null,
    ) {
        val interactionEvent = event.toTrackingEvent(
            playId, livestreamPayload, playable
        )
        trackCommonEvent(interactionEvent)
    }

    override fun trackOldVastEvent(event: VisitorEvent) {
        // Old and new VAST events share the same rule: dropped on repeat plays.
        if (isRepeatPlay().not()) trackingEvent(event)
    }

    override fun trackNewVastEvent(event: VisitorEvent) {
        if (isRepeatPlay().not()) trackingEvent(event)
    }

    /**
     * Common events are tracked even on repeat plays; types in engagedActionList also send
     * OnUserEngagedV2, so an AddToCart produces two events.
     */
    override fun trackCommonEvent(event: VisitorEvent) {
        trackingEvent(event)
        if (shouldInvokeEngaged(event)) {
            handleV2Engaged()
        }
    }

    private fun shouldInvokeEngaged(event: VisitorEvent): Boolean {
        // Matching is by simple class name; a class without one, such as an anonymous class, never
        // counts as engagement.
        return event::class.simpleName?.let {
            engagedActionList.contains(it)
        } ?: false
    }

    private fun trackingEvent(event: VisitorEvent) {
        FWLogger.i("PlayTriggerType ${event::class.simpleName} ${playerIdRepository.playTriggerType}")
        // A livestream must have a non-null livestreamId here or the call throws.
        val watched = if (isLivestream) livestreamId!! else videoId
        val autoPlayStatus = autoPlayStatusObservable.getAutoPlayStatus()
        // Autoplay status is written both at the root and in the nested payload.
        event.putAdditionalRootField("autoplay", autoPlayStatus)
        event.putAdditionalRootField("duration", playable.duration)
        event.putAdditionalNestedField("autoplay", autoPlayStatus)
        event.putAdditionalNestedField(
            "seconds_watched",
            videoWatchTimer.getElapsedTime().millisToSeconds(),
        )
        event.putAdditionalNestedField("_video_id", videoId)
        event.putAdditionalNestedField("video_play_id", playId)
        event.putAdditionalNestedField("variant", feedElement.variant)
        event.putAdditionalNestedField("elapsed_time", elapsedTime)
        event.putAdditionalNestedField("play_trigger", playerIdRepository.playTriggerType.key)
        // Livestream fields are added only when a livestream id exists; is_active is false when
        // the status is null.
        livestreamId?.let {
            event.putAdditionalNestedField("_live_stream_id", it)
            livestreamStatus?.let { status ->
                event.putAdditionalNestedField("live_stream_status", status.toPayloadValue())
            }
            event.putAdditionalNestedField(
                "is_active",
                livestreamStatus == LivestreamStatus.ACTIVE
            )
        }
        // The state manager filters by the watched id, so events built and stamped above may still
        // be dropped.
        if (stateManager.shouldTrackEvent(watched)) {
            eventTracker.track(event)
        }
    }

    private fun handleProgressEvent(elapsedTime: Long) {
        if (isRepeatPlay()) return
        trackingEvent(event = PlaybackEvent.OnPlaybackProgress(playable, playId, elapsedTime))
        trackingEvent(event = VastEvent.Progress(playable, playId))
    }

    private fun handleV1Engaged() {
        // V1 engagement also reports to the host app's analytics, which V2 does not.
        hostAppAnalyticsReporter.report(event = analyticsEventsMapper.mapEngagedEvent(playable))
        trackingEvent(event = VisitorEvent.OnUserEngaged(playable, playId))
    }

    private fun handleV2Engaged() {
        trackingEvent(event = VisitorEvent.OnUserEngagedV2(playable, playId))
    }

    private fun setCurrentPosition(newPosition: Long) {
        stateManager.updatePosition(position = newPosition)
    }

    fun handleLivestreamEvent(event: LivestreamTrackingEvent, livestreamPayload: Map<String, Any>) {
        // Routed through trackCommonEvent, so chat and heart events also count as engagement.
        trackCommonEvent(
            event = with(LivestreamEventsMapper) { event.toTrackingEvent(playId, livestreamPayload, playable) }
        )
    }

    internal fun handleShoppingEvent(event: ShoppingTrackingEvent) {
        // Shopping events are mapped with the feed element rather than the playable.
        val visitorEvent: VisitorEvent = with(ShoppingEventsMapper) { event.toTrackingEvent(feedElement, playId) }
        trackCommonEvent(visitorEvent)
    }
}
