/*
 * Bridges the SDK's internal logging to the host app's FwLogAppender. The filter accepts only logs
 * aimed at the external target, and each accepted entry is passed on with its level converted to
 * an FwLogLevel.
 */
package com.zendevia.sdk.internal

import com.zendevia.logger.LogAppender
import com.zendevia.logger.LogFilter
import com.zendevia.logger.LogLevel
import com.zendevia.logger.LogTarget
import com.zendevia.sdk.FwLogAppender
import com.zendevia.sdk.FwLogLevel

internal class FwLogAppenderAdapter(private val appender: FwLogAppender) : LogAppender {

    // Only logs aimed at external targets reach the host app's appender.
    override val filter: LogFilter =
        LogFilter { target, _, _, _ ->
            target == LogTarget.EXTERNAL
        }

    override fun appendLog(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        val sdkLogLevel = when (level) {
            LogLevel.VERBOSE -> FwLogLevel.VERBOSE
            LogLevel.DEBUG -> FwLogLevel.DEBUG
            LogLevel.INFO -> FwLogLevel.INFO
            LogLevel.WARN -> FwLogLevel.WARN
            // ASSERT has no separate branch and is reported as ERROR; because the when is used as
            // a value, it must cover every LogLevel.
            LogLevel.ERROR, LogLevel.ASSERT -> FwLogLevel.ERROR
        }
        appender.appendLog(sdkLogLevel, tag, message, throwable)
    }
}
