/*
 * Extension helpers that turn millisecond counts into seconds or into an hours, minutes and
 * seconds string.
 */
package com.zendevia.common.util

import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal fun Long.millisToSeconds(): Double = this / TimeHelper.MILLIS_IN_SECOND.toDouble()
/**
 * Each step subtracts the larger units already counted. For example, 3723000 ms gives 01:02:03,
 * and hours are not wrapped at 24.
 */
internal fun Long.millisToTimePassedString(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Uses the same six-decimal rounding as the TimeHelper method, going through millisToSeconds.
 */
internal fun Long.millisToSecondsWithPrecision(): Double {
    val maxNumberOfDecimals = 1_000_000.0

    return (millisToSeconds() * maxNumberOfDecimals).roundToLong()
        .toDouble() / maxNumberOfDecimals
}

internal fun Long.toSeconds(): Double = this / 1000.0
