/*
 * Gives the current time and times shifted from now in epoch milliseconds, parses UTC timestamps
 * and rounds millisecond counts to seconds. Each shift method builds a fresh Calendar in the
 * default zone and adds to one field. Only the lazy formatter is kept per instance.
 */
package com.zendevia.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong

internal class TimeHelper {

    /**
     * Created on the first parse and reused by later parses on this instance. UTC and the US
     * locale keep results independent of device settings.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(NOW_LOCALE_TIME_PATTERN, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE)
        }
    }

    fun currentTime(): Long {
        return Calendar.getInstance().time.time
    }

    fun currentTimeMillis(): Long {
        return Calendar.getInstance().time.time
    }

    fun nextHourTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        return calendar.time.time
    }

    /**
     * Adding days keeps the local clock time, so across a daylight-saving change the result can be
     * 23 or 25 hours from now.
     */
    fun tomorrowTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time.time
    }

    fun dayAfterTomorrowTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        return calendar.time.time
    }

    fun nextWeekTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return calendar.time.time
    }

    fun parseUTCDate(dateString: String): Date? {
        try {
            // Only the first three fraction digits are kept, so ".123456" becomes ".123" and is
            // read as milliseconds.
            return dateFormat.parse(dateString.replace(Regex("""(\.\d{3})\d+"""), "\$1"))
        } catch (e: ParseException) {
            // unparseable input yields null
            return null
        }
    }

    fun millisToSecondsAndMicrosecondsPrecision(millis: Long): Double {
        // Rounds to six decimal places; for example, 1234 ms gives 1.234.
        return (millis.toSeconds() * MAX_NUMBER_OF_DECIMALS).roundToLong()
            .toDouble() / MAX_NUMBER_OF_DECIMALS
    }

    companion object {
        private const val DEFAULT_TIME_ZONE = "UTC"
        private const val NOW_LOCALE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"

        const val MILLIS_IN_SECOND = 1000
        const val SECONDS_IN_MINUTE = 60
        const val MINUTES_IN_HOUR = 60
        const val HOURS_IN_DAY = 24
        const val DAYS_IN_WEEK = 7

        const val MAX_NUMBER_OF_DECIMALS = 1_000_000.0
    }
}
