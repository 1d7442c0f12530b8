package com.zendevia.sdk.internal

import com.zendevia.logger.DefaultLogWriter
import com.zendevia.logger.LogTarget

/**
 * Writes the SDK's HTTP client log under its own tag.
 */
internal class HttpClientLogWriter : DefaultLogWriter {
    override val tag: String = "HttpClient"

    fun w(message: String, e: Throwable?) = w(message, LogTarget.INTERNAL, e)

    fun e(message: String, e: Throwable?) = e(message, LogTarget.INTERNAL, e)
}
