/*
 * Measures how long a player launch takes by logging the elapsed milliseconds from one start call
 * to three later milestones. startTracking must run first, because until then each milestone call
 * returns without logging. The first two milestones only log and leave tracking on, while the
 * view-created milestone logs, closes the run and resets. One process-wide instance holds the run,
 * so overlapping launches share the same start time.
 */
package com.zendevia.common

import android.util.Log

object PlayerLaunchTimingTracker {
    private const val TAG = "PlayerTiming"

    /**
     * Volatile makes each write visible across threads, but the two fields are written separately
     * rather than as one atomic update.
     */
    @Volatile
    private var startPlayerTime: Long = 0
    @Volatile
    private var isTracking: Boolean = false

    /**
     * Calling this again mid-run restarts the clock and overwrites the earlier start time.
     */
    fun startTracking() {
        startPlayerTime = System.currentTimeMillis()
        isTracking = true
        Log.d(TAG, "=== Player Launch Timing Started ===")
        Log.d(TAG, "startPlayer called at $startPlayerTime")
    }

    /**
     * For example, a start at 1000 and success at 1350 logs 350ms; it can fire repeatedly without
     * ending the run.
     */
    fun onFeedResultSuccess() {
        if (!isTracking) return
        val feedResultTime = System.currentTimeMillis()
        val elapsedTime = feedResultTime - startPlayerTime
        Log.d(TAG, "FeedResult.Success at $feedResultTime")
        Log.d(TAG, ">>> Time from startPlayer to FeedResult.Success: ${elapsedTime}ms <<<")
    }

    fun onPlayerShown() {
        if (!isTracking) return
        val showPlayerTime = System.currentTimeMillis()
        val elapsedTime = showPlayerTime - startPlayerTime
        Log.d(TAG, "ShowPlayer at $showPlayerTime")
        Log.d(TAG, ">>> Time from startPlayer to ShowPlayer: ${elapsedTime}ms <<<")
    }

    /**
     * Last milestone; the reset below makes later milestone calls no-ops until the next
     * startTracking.
     */
    fun onVideoPlayerViewCreated() {
        if (!isTracking) return
        val viewCreatedTime = System.currentTimeMillis()
        val elapsedTime = viewCreatedTime - startPlayerTime
        Log.d(TAG, "VideoPlayerViewModel.onViewCreated at $viewCreatedTime")
        Log.d(TAG, ">>> Time from startPlayer to VideoPlayerViewCreated: ${elapsedTime}ms <<<")
        Log.d(TAG, "=== Player Launch Timing Completed ===")
        reset()
    }

    /**
     * After this, startTime reads 0 and isActive reads false.
     */
    fun reset() {
        startPlayerTime = 0
        isTracking = false
    }

    val isActive: Boolean get() = isTracking
    val startTime: Long get() = startPlayerTime
}
