/*
 * Reports a UserSentLike livestream analytics event for the held video on each invoke call,
 * through the host app's analytics reporter, and does nothing else.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent

internal class SendHeartUseCase(
    private val videoInfo: VideoInfo,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter
) {
    fun invoke() {
        hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserSentLike(videoInfo))
    }
}
