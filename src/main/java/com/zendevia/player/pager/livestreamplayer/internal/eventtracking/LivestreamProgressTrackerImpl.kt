/*
 * Polls elapsed watch time about once per second on a background coroutine, sending one EngagedV1
 * event at 3 seconds and one EngagedV2 event at 10 seconds. startTracking launches the loop on a
 * scope shared by all runs, and stopTracking cancels only the current run. release cancels the
 * scope, so any later startTracking call returns at once. The sent flags are reset at the start of
 * each run, so starting again after a stop can send both events again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.feed.Streamable
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 *  Tracker to check and send livestream engagement events
 *
 */
internal class LivestreamProgressTrackerImpl(
    private val timeHelper: TimeHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : LivestreamProgressTracker {

    /**
     * With a SupervisorJob, a failing tracking run does not cancel the scope, so only release ends
     * it.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
    private var trackingJob: Job? = null

    private val isEngagedV1Sent = AtomicBoolean(false)
    private val isEngagedV2Sent = AtomicBoolean(false)

    companion object {

        private const val INTERVAL_MILLIS = 1000L
    }

    override fun startTracking(
        streamable: Streamable,
        engagedViewEventCallback: (GeneralTrackingEvent) -> Unit
    ) {
        // Ignore the case where tracker has been cancelled
        if (!scope.isActive) return
        // Skip if a tracking job is already running
        if (trackingJob?.isActive == true) return

        trackingJob = scope.launch {
            val startTime = timeHelper.currentTime()
            resetFlags()
            while (isActive) {
                // Time is measured from this run's start, so a restart also restarts both
                // thresholds. Example: passes near 0, 1000, 2000 and 3000 ms send EngagedV1 on the
                // fourth pass, EngagedV2 on the eleventh, and the loop then exits.
                val currentTime = timeHelper.currentTime() - startTime
                checkAndSendEngagedV1(
                    timeWatched = currentTime,
                    callback = engagedViewEventCallback
                )
                checkAndSendEngagedV2(
                    timeWatched = currentTime,
                    callback = engagedViewEventCallback
                )
                if (isEngagedV1Sent.get() && isEngagedV2Sent.get()) { //Finished tracking if both V1 & v2 got tracked
                    break
                }
                delay(INTERVAL_MILLIS)
            }
        }
    }

    override fun stopTracking() {
        trackingJob?.cancel()
        trackingJob = null
    }

    override fun release() {
        scope.cancel()
    }

    private fun checkAndSendEngagedV1(
        timeWatched: Long,
        callback: (GeneralTrackingEvent) -> Unit
    ) {
        // compareAndSet lets each event be sent at most once per run.
        if (timeWatched >= 3_000L && isEngagedV1Sent.compareAndSet(false, true)) {
            callback(GeneralTrackingEvent.EngagedV1)
        }
    }

    private fun checkAndSendEngagedV2(
        timeWatched: Long,
        callback: (GeneralTrackingEvent) -> Unit
    ) {
        if (timeWatched >= 10_000L && isEngagedV2Sent.compareAndSet(false, true)) {
            callback(GeneralTrackingEvent.EngagedV2)
        }
    }

    private fun resetFlags() {
        isEngagedV1Sent.set(false)
        isEngagedV2Sent.set(false)
    }
}
