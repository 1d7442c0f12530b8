/*
 * Forwards each info, verbose, warning and error message, with any throwable, to the owning
 * config's HttpClientLogWriter. The writer is read on every call rather than stored when the
 * object is built.
 */
package com.zendevia.sdk.internal

import com.zendevia.network.http.HttpClientLogger

internal class SdkHttpClientLogger(val config: DefaultHttpClientConfigProvider) : HttpClientLogger {
    override fun i(message: String) {
        config.httpConfig.i(message)
    }

    override fun v(message: String) {
        config.httpConfig.v(message)
    }

    override fun w(message: String, e: Throwable?) {
        config.httpConfig.w(message, e = e)
    }

    override fun e(message: String, e: Throwable?) {
        config.httpConfig.e(message, e = e)
    }
}
