package com.zendevia.network.http

/**
 * HTTP Client that offers all the networking methods for the SDK.
 */
interface HttpClient {

    /**
     * Execute the HTTP request passed and return a [RequestState] from the request result.
     * This is a suspending function.
     *
     * @param httpRequest The [HttpRequest] that will encapsulate all the information needed.
     * @return A [RequestState] that is wrapping the outcome.
     */
    suspend fun execute(httpRequest: HttpRequest): RequestState

    /**
     * Execute the HTTP request passed and return a [RequestState] from the request result.
     * This blocks the calling thread until the request completes.
     *
     * @param httpRequest The [HttpRequest] that will encapsulate all the information needed.
     * @return A [RequestState] that is wrapping the outcome.
     */
    fun executeBlocking(httpRequest: HttpRequest): RequestState
}
