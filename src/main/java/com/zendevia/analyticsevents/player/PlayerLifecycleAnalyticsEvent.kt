/*
 * Defines a closed set of player event records, each an immutable data class holding an optional
 * VideoInfo and a Double progress. Because the interface is sealed, a when over these events can
 * cover every subtype without an else branch, and a new subtype breaks such whens until it is
 * handled. Consumers read videoInfo and progress through the interface without casting.
 */
package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Extends AnalyticsEvent, so any of these events can be passed wherever an AnalyticsEvent is
 * expected.
 */
sealed interface PlayerLifecycleAnalyticsEvent : AnalyticsEvent {
    /**
     * Nullable in every subtype, so consumers must handle events that carry no video details.
     */
    val videoInfo: VideoInfo?
    val progress: Double

    /**
     * Data classes compare by value, so two OnPrepared events with equal videoInfo and progress
     * are equal and hash alike.
     */
    data class OnPrepared(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnVideoSizeChanged(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnStarted(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnResumed(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnSeek(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnFirstQuartile(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnSecondQuartile(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnThirdQuartile(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnLast90PercentOfTheVideo(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnEnded(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnIdle(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * OnError is the only subtype with an extra field, and the error text sits between videoInfo
     * and progress, so positional arguments must follow that order.
     */
    data class OnError(
        override val videoInfo: VideoInfo?,
        val error: String,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnRepeat(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * OnImpression is the only subtype with a default progress, so leaving it out gives 0.0.
     */
    data class OnImpression(
        override val videoInfo: VideoInfo?,
        override val progress: Double = 0.0,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnBuffering(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnPlaybackProgressChanged(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent

    data class OnPaused(
        override val videoInfo: VideoInfo?,
        override val progress: Double,
    ) : PlayerLifecycleAnalyticsEvent
}
