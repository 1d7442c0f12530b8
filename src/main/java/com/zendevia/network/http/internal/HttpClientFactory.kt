package com.zendevia.network.http.internal

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * The one OkHttpClient that every OkHttpNetworkClient shares.
 */
internal object HttpClientFactory {

    val lazyClient: Lazy<OkHttpClient> = lazy(SharedOkHttpClientProvider)

    /**
     * At most 10 idle connections, each closed after 5 idle minutes; 64 requests at a time;
     * 10 seconds for connecting, reading and the whole call.
     */
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
        .dispatcher(Dispatcher().apply { maxRequests = 64 })
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .callTimeout(10L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
}
