package com.zendevia.common

import android.util.Log

/**
 * Utility logger for internal debugging.
 */
object FWLogger {
    private const val DEFAULT_TAG = "FW-SDK"
    /**
     * Off by default, so every log method is a no-op until setDebug(true).
     */
    private var isDebug: Boolean = false

    /**
     * Sends a [Log.ERROR] log message.
     */
    fun e(msg: String, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.e(tag, "${getCallerInfo()}$msg")
        }
    }

    /**
     * Sends a [Log.ERROR] log message.
     */
    fun e(msg: String, throwable: Throwable, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.e(tag, "${getCallerInfo()}$msg", throwable)
        }
    }

    /**
     * Sends a [Log.DEBUG] log message.
     */
    fun d(msg: String, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.d(tag, "${getCallerInfo()}$msg")
        }
    }

    /**
     * Sends a [Log.INFO] log message.
     */
    fun i(msg: String, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.i(tag, "${getCallerInfo()}$msg")
        }
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    /**
     * Sends a [Log.VERBOSE] log message.
     */
    fun v(msg: String, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.v(tag, "${getCallerInfo()}$msg")
        }
    }

    /**
     * Sends a [Log.WARN] log message.
     */
    fun w(msg: String, tag: String = DEFAULT_TAG) {
        if (isDebug) {
            Log.w(tag, "${getCallerInfo()}$msg")
        }
    }

    private fun getCallerInfo(): String {
        // Building a stack trace is costly, so this runs only behind the isDebug checks.
        val stackTrace = Throwable().stackTrace
        // The prefix match also skips nested and lambda classes of FWLogger, so the first
        // remaining frame is the caller. Returns an empty prefix if no such frame exists.
        val caller = stackTrace.firstOrNull { it.className.startsWith(FWLogger::class.java.name).not() } ?: return ""
        // "com.a.Foo" in method "bar" produces "[Foo.bar] ".
        val className = caller.className.substringAfterLast('.')
        return "[$className.${caller.methodName}] "
    }
}
