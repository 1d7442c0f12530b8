/*
 * Callbacks VideoWatchTimer invokes for watch progress and engagement thresholds.
 */
package com.zendevia.player.common.tracking

internal interface VideoWatchTimerListener {
    fun onProgress(elapsedTime: Long)

    fun onEngaged(threshold: Long)

    fun onEngagedV1(threshold: Long)


}
