package com.zendevia.network.http

import com.zendevia.network.http.internal.HttpUrlConnectionClient
import com.zendevia.network.http.internal.OkHttpNetworkClient

/**
 * Factory that will create a suitable [HttpClient] to be used in the SDK.
 */
object HttpClientFactory {
    /**
     * Creates an [HttpClient] using the desired strategy
     *
     * @param configProvider - The [HttpClientConfigProvider] used to configure the [HttpClient]
     * @return - The new instance of [HttpClient]
     */
    fun create(configProvider: HttpClientConfigProvider): HttpClient =
        HttpUrlConnectionClient(configProvider)

    /**
     * Builds the OkHttp-backed client instead. Both factory methods return the same HttpClient
     * contract, so callers switch by picking the method.
     */
    fun createOkHttp(configProvider: HttpClientConfigProvider): HttpClient =
        OkHttpNetworkClient(configProvider)
}
