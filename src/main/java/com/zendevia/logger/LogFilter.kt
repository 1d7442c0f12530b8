package com.zendevia.logger

/** Decides whether an appender takes an entry. */
fun interface LogFilter {
    fun isLoggable(target: LogTarget, level: LogLevel, tag: String, throwable: Throwable?): Boolean
}
