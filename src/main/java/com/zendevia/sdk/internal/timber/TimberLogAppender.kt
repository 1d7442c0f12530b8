package com.zendevia.sdk.internal.timber

import com.zendevia.logger.LogAppender
import com.zendevia.logger.LogFilter
import com.zendevia.logger.LogLevel
import com.zendevia.logger.LogTarget
import timber.log.Timber

internal class TimberLogAppender : LogAppender {

    override val filter: LogFilter = LogFilter { _: LogTarget,
        _: LogLevel,
        _: String,
        _: Throwable? ->
        // every log is forwarded, nothing is filtered out
        true
    }

    /**
     * Tag is folded into the message, e.g. tag "Player" and message "start" give "Player ->
     * start".
     */
    override fun appendLog(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        val tagAndMessage = "$tag -> $message"
        when (level) {
            LogLevel.DEBUG -> Timber.d(throwable, tagAndMessage)
            LogLevel.VERBOSE -> Timber.v(throwable, tagAndMessage)
            LogLevel.INFO -> Timber.i(throwable, tagAndMessage)
            LogLevel.WARN -> Timber.w(throwable, tagAndMessage)
            LogLevel.ERROR -> Timber.e(throwable, tagAndMessage)
            // ASSERT has no level of the same name in Timber, so it goes to wtf.
            LogLevel.ASSERT -> Timber.wtf(throwable, tagAndMessage)
        }
    }
}
