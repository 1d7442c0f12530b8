/*
 * Sends a video-finished analytics event 100 ms after each report call on the main dispatcher, so
 * repeated finish reports for one video arriving within that window reach the host reporter once.
 * The last video id and its pending job are the only state shared between calls.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.VideoFinishedEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoFinishedReporter(
    private val analyticsReporter: HostAppAnalyticsReporter
) {

    private val uiScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main + CoroutineName("VideoCompletedReporter")
        )

    private var lastCompletedVideoId: String? = null

    private var reportCompletedVideoJob: Job? = null

    fun report(event: VideoFinishedEvent) {
        val videoInfo = event.videoInfo
        // Only a repeat of the same id cancels the pending send; a different id leaves the earlier
        // job running, so both are reported. A repeat arriving after 100 ms finds the job already
        // done and gets sent again.
        if (videoInfo.id == lastCompletedVideoId) {
            reportCompletedVideoJob?.cancel()
        }
        lastCompletedVideoId = videoInfo.id
        reportCompletedVideoJob = uiScope.launch {
            delay(VIDEO_FINISHED_DEBOUNCE_INTERVAL)
            // The forwarded event is rebuilt from the video info alone, not passed on as the
            // original instance.
            analyticsReporter.report(VideoFinishedEvent(videoInfo))
        }
    }

    companion object {
        private const val VIDEO_FINISHED_DEBOUNCE_INTERVAL = 100L
    }
}
