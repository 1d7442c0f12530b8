/*
 * Models the video analytics events as a sealed family. Each event carries the same nullable
 * VideoInfo, so a host reporter can switch over them exhaustively.
 */
package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/** Video events reported to the host app: impressions, clicks on the controls, playback milestones. */
sealed interface VideoAnalyticsEvent : AnalyticsEvent {
    /**
     * This is nullable in every subtype, so a consumer must handle events that have no video
     * description.
     */
    val videoInfo: VideoInfo?

    data class OnImpression(override val videoInfo: VideoInfo?) : VideoAnalyticsEvent
    data class OnClickMute(override val videoInfo: VideoInfo?) : VideoAnalyticsEvent
    data class OnClickUnMute(override val videoInfo: VideoInfo?) : VideoAnalyticsEvent
    data class OnClickToFullScreen(override val videoInfo: VideoInfo?) : VideoAnalyticsEvent
    data class OnClickToQuitFullScreen(override val videoInfo: VideoInfo?) : VideoAnalyticsEvent
    /**
     * Click events take a nullable progress, while the playback milestones from OnStarted down
     * take a non-null Double.
     */
    data class OnClickToPlay(override val videoInfo: VideoInfo?, val progress: Double?) : VideoAnalyticsEvent
    data class OnClickToPause(override val videoInfo: VideoInfo?, val progress: Double?) : VideoAnalyticsEvent
    data class OnClickToResume(override val videoInfo: VideoInfo?, val progress: Double?) : VideoAnalyticsEvent
    /**
     * These are data classes, so two milestone events with equal videoInfo and progress compare
     * equal and can't be told apart by equality.
     */
    data class OnStarted(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
    data class OnEnded(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
    data class OnFirstQuartile(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
    data class OnSecondQuartile(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
    data class OnThirdQuartile(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
    data class OnLast90PercentOfTheVideo(override val videoInfo: VideoInfo?, val progress: Double) : VideoAnalyticsEvent
}
