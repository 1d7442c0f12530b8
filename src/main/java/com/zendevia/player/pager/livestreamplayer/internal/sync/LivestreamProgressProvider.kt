package com.zendevia.player.pager.livestreamplayer.internal.sync

/** Access livestream progress. */
internal interface LivestreamProgressProvider {
    /**
     * Current progress of the playback.
     *
     * @return current progress in milliseconds, or null if not available
     */
    val currentProgressMs: Long?

    /**
     * The live latency in milliseconds.
     */
    val liveLatencyMs: Long
}
