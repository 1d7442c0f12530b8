/*
 * Declares the logging calls for code inside this module, with two overloads for each of six
 * names: one takes a lambda that is built only when needed, the other a ready string. Target
 * defaults to LogTarget.INTERNAL and throwable to null, so a plain call like d { "x" } or d("x")
 * needs no other arguments.
 */
package com.zendevia.logger

internal interface LogWriter {

    /**
     * The lambda comes last so it can be written as a trailing lambda after the defaulted
     * arguments.
     */
    fun v(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun v(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun d(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun d(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun i(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun i(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun w(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun w(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun e(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun e(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun wtf(
        target: LogTarget = LogTarget.INTERNAL,
        throwable: Throwable? = null,
        lazyMessage: () -> String
    )
    fun wtf(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)
}
