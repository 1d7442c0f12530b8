/*
 * A log sink whose filter decides which entries it should take.
 */
package com.zendevia.logger

interface LogAppender {
    val filter: LogFilter

    fun appendLog(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}
