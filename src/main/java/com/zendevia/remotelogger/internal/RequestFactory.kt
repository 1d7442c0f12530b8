/*
 * Holds the shared IO coroutine scope and the builder for the authenticated GET requests used by
 * the remote log appender.
 */
package com.zendevia.remotelogger.internal

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.network.http.HttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val scope = CoroutineScope(Dispatchers.IO)

/**
 * The URL is joined as baseUrl + "dx/" + path with no separator added, so the base must end in a
 * slash. A refreshed token is fetched for every request.
 */
suspend fun buildRequest(
    authenticator: Authenticator,
    baseUrl: String,
    path: String,
    queryParameters: HashMap<String, String>
) = HttpRequest.Builder("")
    .fullUrl("${baseUrl}dx/$path")
    .queryParameters(queryParameters)
    .headers(authenticator.getRefreshedToken()
        .buildHeaders())
    .method(HttpRequest.Method.GET)
    .build()
