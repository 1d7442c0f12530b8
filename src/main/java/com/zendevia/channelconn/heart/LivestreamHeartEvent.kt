package com.zendevia.channelconn.heart

/**
 * Represents a heart update event.
 *
 * Heart update contains the number of hearts sent in this update and the total number of hearts accumulated
 * @param batchCount Number of hearts in this heart update batch
 * @param totalCount Total number of hearts accumulated
 */
data class LivestreamHeartEvent(val batchCount: Int = 0, val totalCount: Int)
