package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Timestamp wrapper for sync events.
 */
internal sealed class SyncTimestamp {

    /**
     * Elapsed time in milliseconds since 0.
     */
    abstract val elapsedTimeMs: Long

    /**
     * Whether the event is immediate and doesn't respect the sync with the video.
     */
    abstract val isImmediate: Boolean

    /**
     * It uses PTS as a reference to synchronize the events.
     *
     * The event is scheduled based on a media's PTS [startPtsMs] respect to video [basePtsMs]
     */
    data class PtsTime(
        val startPtsMs: Long,
        val basePtsMs: Long
    ) : SyncTimestamp() {
        /**
         * A start before the base is clamped, e.g. startPts 900 and base 1000 give 0, so the event
         * is due from the start.
         */
        override val elapsedTimeMs: Long
            get() = (startPtsMs - basePtsMs).coerceAtLeast(0L)

        override val isImmediate = false
    }

    /**
     * The event is scheduled based on a media's elapsed time [elapsedTimeMs]
     */
    data class ElapsedTime(
        override val elapsedTimeMs: Long
    ) : SyncTimestamp() {
        override val isImmediate = false
    }

    /**
     * The event will be immediately applied on the current video progress [receivedAtProgressMs].
     *
     * @param receivedAtProgressMs The current progress when the event was received, used for sorting purposes only.
     */
    data class Immediate(
        val receivedAtProgressMs: Long,
    ) : SyncTimestamp() {
        /**
         * The received progress becomes the buffer key, so a receipt at 5000 ms is due on any poll
         * at 5000 ms or later.
         */
        override val elapsedTimeMs: Long
            get() = receivedAtProgressMs

        override val isImmediate: Boolean = true
    }
}
