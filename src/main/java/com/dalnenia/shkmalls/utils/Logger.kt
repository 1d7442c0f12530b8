/*
 * Writes debug-level logcat messages prefixed with the caller's class, method and line, found by
 * walking the stack trace of a freshly thrown exception. Whether a Logger prints is fixed when it
 * is created, from sIsEnableLog by default, so changing sIsEnableLog later does not affect loggers
 * that already exist.
 */
package com.dalnenia.shkmalls.utils

import android.util.Log

class Logger(private val logTag: String, private val isEnabled: Boolean) {
    fun log(msg: String) {
        if (isEnabled) {
            val info = getCallerInfo()
            val log = info + msg
            Log.d(logTag, log)
        }
    }

    companion object {
        var sIsEnableLog = false
        fun getInstance(logTag: String, isEnabled: Boolean = sIsEnableLog): Logger {
            return Logger(logTag, isEnabled)
        }

        private fun getCallerInfo(): String {
            try {
                throw Exception("Log!!")
            } catch (e: Exception) {
                // The frame right after Logger.log is the code that called log.
                val stackTrace = e.stackTrace
                val stackTraceElement = stackTrace[stackTrace.indexOfFirst { it.className == Logger::class.java.name && it.methodName == "log" } + 1]
                val fileName = stackTraceElement.className
                val className = fileName.substring(fileName.lastIndexOf(".") + 1)
                val methodName = stackTraceElement.methodName
                val lineNumber = stackTraceElement.lineNumber
                return String.format("[%s line:%d] ", "$className.$methodName", lineNumber)
            }
        }
    }
}
