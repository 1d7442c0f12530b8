/*
 * Gives every LogWriter method a body that forwards to Logger.log, using the level that matches
 * the method name and the implementer's tag, so an implementer only has to supply tag. The lambda
 * forms pass the caller's lambda through untouched, so the message is built only once Logger finds
 * an appender whose filter accepts the entry. The string forms wrap the ready message in a lambda,
 * so both overloads reach the same entry point. Target and throwable are passed on as given.
 */
package com.zendevia.logger

internal interface DefaultLogWriter : LogWriter {

    /**
     * Sent as the tag of every entry from this writer, and checked by each appender's filter.
     */
    val tag: String

    override fun v(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(LogLevel.VERBOSE, tag, target, throwable, lazyMessage)
    }

    override fun v(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(LogLevel.VERBOSE, tag, target, throwable) { message }
    }

    override fun d(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(LogLevel.DEBUG, tag, target, throwable, lazyMessage)
    }

    override fun d(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(LogLevel.DEBUG, tag, target, throwable) { message }
    }

    override fun i(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(LogLevel.INFO, tag, target, throwable, lazyMessage)
    }

    override fun i(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(LogLevel.INFO, tag, target, throwable) { message }
    }

    override fun w(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(LogLevel.WARN, tag, target, throwable, lazyMessage)
    }

    override fun w(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(LogLevel.WARN, tag, target, throwable) { message }
    }

    override fun e(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(LogLevel.ERROR, tag, target, throwable, lazyMessage)
    }

    override fun e(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(LogLevel.ERROR, tag, target, throwable) { message }
    }

    override fun wtf(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        // wtf is logged at error level
        Logger.log(LogLevel.ERROR, tag, target, throwable, lazyMessage)
    }

    override fun wtf(message: String, target: LogTarget, throwable: Throwable?) {
        // wtf is logged at error level
        Logger.log(LogLevel.ERROR, tag, target, throwable) { message }
    }
}
