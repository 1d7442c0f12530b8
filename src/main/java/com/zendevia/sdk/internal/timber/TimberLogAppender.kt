package com.zendevia.sdk.internal.timber

import com.zendevia.logger.LogAppender
import com.zendevia.logger.LogFilter
import com.zendevia.logger.LogLevel
import com.zendevia.logger.LogTarget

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
            LogLevel.DEBUG -> LogTrees.forest.debug(throwable, tagAndMessage)
            LogLevel.VERBOSE -> LogTrees.forest.verbose(throwable, tagAndMessage)
            LogLevel.INFO -> LogTrees.forest.info(throwable, tagAndMessage)
            LogLevel.WARN -> LogTrees.forest.warn(throwable, tagAndMessage)
            LogLevel.ERROR -> LogTrees.forest.error(throwable, tagAndMessage)
            // ASSERT has no level of the same name in the trees, so it goes to wtf.
            LogLevel.ASSERT -> LogTrees.forest.wtf(throwable, tagAndMessage)
        }
    }
}
