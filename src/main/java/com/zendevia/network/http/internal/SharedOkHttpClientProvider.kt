package com.zendevia.network.http.internal

import android.util.Log
import okhttp3.OkHttpClient

/* Creates the shared OkHttpClient instance when it is first needed. */
internal object SharedOkHttpClientProvider : () -> OkHttpClient {
    /**
     * Each call builds a new client, so sharing relies on invoking this once.
     */
    override fun invoke(): OkHttpClient {
        Log.i("FwOkHttp", "Initializing shared OkHttpClient instance")

        return HttpClientFactory.createClient()
    }
}
