/*
 * Gives the HTTP client its base URL and a logger that forwards every message to this instance's
 * HttpClientLogWriter.
 */
package com.zendevia.sdk.internal

import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.HttpClientLogger

data class DefaultHttpClientConfigProvider(
    override val baseUrl: String,
) : HttpClientConfigProvider {
    override val logger: HttpClientLogger = SdkHttpClientLogger(this)

    internal val httpConfig = HttpClientLogWriter()
}
