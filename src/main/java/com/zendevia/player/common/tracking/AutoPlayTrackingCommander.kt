/*
 * Sends autoplay tracking for one feed element. Each player or general event becomes a
 * VisitorEvent, which is stamped with autoplay fields and the watch timer's elapsed seconds and
 * then passed to EventTracker.trackAutoPlayEvent. On construction the commander registers itself
 * as the VideoWatchTimer listener, so timer progress and engaged callbacks come back in as
 * progress and EngagedView events. GeneralEventHandler and PlayerEventHandler receive the
 * commander as their VastCommanderContext and call back into its track methods, which all route
 * through trackingEvent. After OnEnded, the isPlayOnce flag stops the timer from being started
 * again.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.common.util.millisToSeconds
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.PlayTriggerType
import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.VastEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlayerEvent
import java.util.UUID

internal class AutoPlayTrackingCommander(
    private val videoWatchTimer: VideoWatchTimer,
    context: PlaybackContext,
    private val eventTracker: EventTracker,
    private val generalEventHandler: GeneralEventHandler = GeneralEventHandler(),
    private val playerEventHandler: PlayerEventHandler = PlayerEventHandler(),
) : VideoWatchTimerListener, VastCommanderContext {

    override val feedElement: FeedElement = context.feedElement
    override val playable: Playable = context.playable
    override val videoId: String = context.videoId
    override val livestreamId: String? = context.livestreamId
    private val livestreamStatus: LivestreamStatus? = context.livestreamStatus
    /**
     * Generated once per commander, so every event from this instance carries the same play id.
     */
    override val playId = UUID.randomUUID().toString()
    /**
     * There is no CTA video and no repeat play, so GeneralEventHandler's CtaClicked branch returns
     * here without tracking anything.
     */
    override val videoForCta: Video? get() = null
    override fun isRepeatPlay(): Boolean = false

    /**
     * Set on OnEnded and never cleared. After that, start and resume leave the timer stopped.
     */
    private var isPlayOnce = false

    override fun onEngagedV1(threshold: Long) {
        trackingEvent(VastEvent.EngagedView(playable, playId))
    }

    /**
     * Only the V1 engaged callback produces an event; this callback is ignored.
     */
    override fun onEngaged(threshold: Long) {}

    override fun onProgress(elapsedTime: Long) {
        handleProgressEvent(elapsedTime)
    }

    init {
        videoWatchTimer.setListener(this)
    }

    override fun trackCommonEvent(event: VisitorEvent) {
        trackingEvent(event)
    }

    override fun trackOldVastEvent(event: VisitorEvent) {
        trackingEvent(event)
    }

    override fun trackNewVastEvent(event: VisitorEvent) {
        trackingEvent(event)
    }

    private fun handleProgressEvent(elapsedTime: Long) {
        trackingEvent(PlaybackEvent.OnPlaybackProgress(playable, playId, elapsedTime))
        trackingEvent(VastEvent.Progress(playable, playId))
    }

    /**
     * Resets the timer to zero and starts it on each OnStarted, until the first OnEnded.
     */
    private fun start() {
        if (!isPlayOnce) {
            videoWatchTimer.reset()
            videoWatchTimer.start()
        }
    }

    fun reset() {
        videoWatchTimer.reset()
    }

    fun pause() {
        videoWatchTimer.pause()
    }

    /**
     * Restarts the timer without resetting it, so watch time keeps accumulating across pauses.
     */
    fun resume() {
        if (!isPlayOnce) videoWatchTimer.start()
    }

    private fun trackingEvent(event: VisitorEvent) {
        event.putAdditionalRootField("autoplay", true)
        event.putAdditionalRootField("duration", playable.duration)
        event.putAdditionalNestedField("autoplay", true)
        // Computed once and written both as seconds_watched and as elapsed_time, so the two fields
        // always agree.
        val secondsWatched = videoWatchTimer.getElapsedTime().millisToSeconds()
        event.putAdditionalNestedField("seconds_watched", secondsWatched)
        event.putAdditionalNestedField("_video_id", videoId)
        event.putAdditionalNestedField("video_play_id", playId)
        event.putAdditionalNestedField("variant", feedElement.variant)
        event.putAdditionalNestedField("elapsed_time", secondsWatched)
        event.putAdditionalNestedField("play_trigger", PlayTriggerType.AUTOPLAY.key)

        // Livestream fields are added only when a livestream id exists. is_active is false when
        // the status is null or is anything other than ACTIVE.
        livestreamId?.let {
            event.putAdditionalNestedField("_live_stream_id", it)
            livestreamStatus?.let { status -> event.putAdditionalNestedField("live_stream_status", status.toPayloadValue()) }
            event.putAdditionalNestedField("is_active", livestreamStatus == LivestreamStatus.ACTIVE)
        }

        eventTracker.trackAutoPlayEvent(event)
    }

    fun onGeneralEvent(event: GeneralTrackingEvent) {
        generalEventHandler.handle(event, this)
    }

    /**
     * Only started, ended and quartile events are handled. Quartile events go to
     * PlayerEventHandler, and every other event returns without tracking.
     */
    fun onPlayerEvent(event: PlayerEvent) {
        when(event) {
            is PlayerEvent.OnStarted -> {
                start()
                trackOldVastEvent(PlaybackEvent.OnVideoStartedPlaying(playable, playId))
                trackNewVastEvent(VastEvent.Comp0(playable, playId))
            }
            is PlayerEvent.OnEnded -> {
                trackNewVastEvent(VastEvent.Comp100p(playable, playId))
                trackOldVastEvent(PlaybackEvent.PlaybackEnded(playable, playId, event.progress.current))
                // Setting the flag before reset means later OnStarted or resume calls no longer
                // start the timer, so watch time after the first full play is not counted.
                isPlayOnce = true
                reset()
            }
            is PlayerEvent.OnProgress.OnFirstQuartile,
            is PlayerEvent.OnProgress.OnSecondQuartile,
            is PlayerEvent.OnProgress.OnThirdQuartile,
                -> { playerEventHandler.handle(event as PlayerEvent.OnProgress, this) }
            else -> return
        }
    }
}
