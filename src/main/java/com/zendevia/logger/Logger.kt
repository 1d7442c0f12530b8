/*
 * Keeps a process-wide list of appenders and hands each log call to every appender whose filter
 * accepts it.
 */
package com.zendevia.logger

object Logger {

    private val logAppenders: MutableList<LogAppender> = mutableListOf()

    fun log(level: LogLevel, tag: String, target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        logAppenders.toList()
            .filter { it.filter.isLoggable(target, level, tag, throwable) }
            .forEach {
                // Evaluated once for each accepting appender, and never when none accepts.
                val message = lazyMessage()
                it.appendLog(level, tag, message, throwable)
            }
    }

    fun registerAppender(appender: LogAppender) {
        logAppenders.add(appender)
    }

}
