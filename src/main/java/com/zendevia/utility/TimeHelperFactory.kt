/*
 * Builds the TimeHelper backed by the system clock; each ISO string is formatted with a new
 * SimpleDateFormat in Locale.US.
 */
package com.zendevia.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeHelperFactory {
    fun create(): TimeHelper = SystemTimeHelper()
}

private class SystemTimeHelper : TimeHelper {
    override fun getNowTimeMillis(): Long = System.currentTimeMillis()

    override fun getNowTimeISO(): String = millisToIso(getNowTimeMillis())

    override fun getNowTimeISOLocal(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date(getNowTimeMillis()))

    /**
     * UTC is set on the formatter so the literal 'Z' holds; for example, 0 gives
     * 1970-01-01T00:00:00.000Z.
     */
    override fun millisToIso(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
