package com.zendevia.network.http.internal

import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import kotlinx.coroutines.CoroutineScope

/**
 * A function object representing the network execution block for [OkHttpNetworkClient].
 *
 * This class allows the OkHttp request logic to be passed
 * as a suspending lambda while still retaining access to:
 * - [client]: The custom HTTP client.
 * - [request]: The HTTP request metadata.
 */
internal class OkHttpExecuteLambda(
    private val client: OkHttpNetworkClient,
    private val request: HttpRequest
) : suspend (CoroutineScope) -> RequestState {
    /**
     * The scope argument is unused. Invocation only delegates to client.executeSuspend with the
     * stored request.
     */
    override suspend fun invoke(scope: CoroutineScope): RequestState {
        return client.executeSuspend(request)
    }
}
