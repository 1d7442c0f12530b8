package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.livestream.LivestreamStatus

/**
 * An event for an engaged video, covering both vod and livestream cases.
 *
 * @property videoInfo can be null
 * @property livestreamStatus can be null
 */
internal data class VideoEngagedEvent(
    val videoInfo: VideoInfo?,
    val livestreamStatus: LivestreamStatus?
) : AnalyticsEvent
