/*
 * Converts epoch timestamps in seconds or milliseconds to kotlinx-datetime values in the device's
 * default time zone, converts them back to epoch seconds, and formats dates and times as strings.
 */
package com.dalnenia.shkmalls.share.extension

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

// Multiplies values of 10 or fewer digits by 1000, so that seconds become milliseconds.
fun Long.normalizeEpochMillis(): Long {
    var padded = this.toString()
    // For example, 1700000000 seconds becomes 1700000000000. Values with 11 or more digits are
    // unchanged.
    if (padded.length <= 10) padded = (this * 1000).toString()
    return padded.toLong()
}

fun LocalTime.formatTime(): String {
    val isPM = this.hour >= 12
    // Hour 0 prints as "12:05am", 12 as "12:00pm" and 13 as "1:00pm".
    val timeFormatted = "${if (hour % 12 == 0) 12 else hour % 12}:${minute.padTwoDigits()}${if (isPM) "pm" else "am"}"
    return timeFormatted
}

fun LocalDate.formatDate(): String {
    // Joins the unpadded year with two-digit month and day and no separators, so month 3 and day 9
    // become "03" and "09".
    return "${this.year}${this.monthNumber.padTwoDigits()}${this.dayOfMonth.padTwoDigits()}"
}

/**
 * The date depends on the device's current time zone, so the same timestamp can give different
 * dates on different devices.
 */
fun Long.toLocalDate(): LocalDate {
    return Instant
        .fromEpochMilliseconds(this.normalizeEpochMillis())
        .toLocalDateTime(TimeZone.currentSystemDefault()).date
}

fun Long.toLocalDateTime(): LocalDateTime {
    return Instant
        .fromEpochMilliseconds(this.normalizeEpochMillis())
        .toLocalDateTime(TimeZone.currentSystemDefault())
}

fun Long.formatEpochDate(): String {
    return this.toLocalDate().formatDate()
}

/**
 * Takes the start of the day in the system zone and truncates milliseconds to whole seconds by
 * integer division.
 */
fun LocalDate.EpochSeconds(): Long {
    return this
        .atStartOfDayIn(TimeZone.currentSystemDefault())
        .toEpochMilliseconds() / 1000
}

/**
 * Converts this wall-clock time to an instant in the system zone, then drops the milliseconds.
 */
fun LocalDateTime.EpochSeconds(): Long {
    return this
        .toInstant(TimeZone.currentSystemDefault())
        .toEpochMilliseconds() / 1000
}

/**
 * Left-pads to two digits: 5 gives "05" and 123 stays "123". Negative numbers give an empty
 * string.
 */
fun Int.padTwoDigits(): String {
    return this.let { number ->
        if (number >= 0) {
            number.toString().run {
                val padding = 2 - length
                if (padding > 0) "0".repeat(padding) + this else this
            }
        } else {
            ""
        }
    }
}
