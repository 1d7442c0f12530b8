package com.zendevia.player.pager.livestreamplayer.internal.restream

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import kotlin.time.Duration

/**
 * Length of one timeline unit in milliseconds; e.g. 1.25 s is 1250 ms, which falls in unit 6.
 */
internal const val TimelineUnit = 200L

/**
 * Converts a time in seconds to whole timeline units.
 * @param inWholeTimelineUnit The time in seconds to convert.
 * @return The whole timeline unit.
 */
internal fun getInWholeTimelineUnit(inWholeTimelineUnit: Double): Long {
    // toLong truncates before dividing, so 1.2999 s becomes 1299 ms and then unit 6.
    return inWholeTimelineUnit.times(1000).toLong() / TimelineUnit
}

/**
 * Converts a time in seconds to whole timeline units.
 * @param inWholeTimelineUnit The time in seconds to convert.
 * @return The whole timeline unit.
 */
internal fun getInWholeTimelineUnit(inWholeTimelineUnit: Long): Long {
    // Takes whole seconds, so every result is a multiple of 5: 3 s gives unit 15.
    return inWholeTimelineUnit * 1000 / TimelineUnit
}

internal fun ChatMessage.getElapsedTimeTimelineUnit(): Long {
    return getInWholeTimelineUnit(inWholeTimelineUnit = elapsedTime)
}

/**
 * Converts a duration to whole timeline units.
 * @param inWholeTimelineUnit The duration to convert.
 * @return The whole timeline unit.
 */
internal fun getInWholeTimelineUnit(inWholeTimelineUnit: Duration): Long {
    return inWholeTimelineUnit.inWholeMilliseconds / TimelineUnit
}
