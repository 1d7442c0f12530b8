package com.zendevia.sdk

/** Receives the SDK's logs meant for the host app. */
interface FwLogAppender {
    fun appendLog(level: FwLogLevel, tag: String, message: String, throwable: Throwable?)
}
