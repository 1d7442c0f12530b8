/*
 * Sends each request of a tracking event over HTTP, using one refreshed auth token fetched per
 * event. Requests with an empty address are skipped. Non-functional requests whose event name the
 * tracking filter drops are skipped too. BaseNabooEventRequest goes as a POST with its parameters
 * as a JSON body and a JSON content type. Every other request goes as a GET with its parameters
 * turned into strings as query parameters. Anonymous requests carry no Authorization header, and
 * the rest carry the default headers.
 */
package com.zendevia.datatracking.internal.sender

import com.zendevia.authentication.Authenticator
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.request.AnonymousEventRequest
import com.zendevia.datatracking.internal.request.BaseNabooEventRequest
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.tracking.filter.TrackingFilter
import org.json.JSONObject

internal class EventSender(
    private val httpClient: HttpClient,
    private val authenticator: Authenticator,
    private val trackingFilter: TrackingFilter
) {

    suspend fun send(trackingEvent: TrackingEvent) {
        // Returning early here avoids a token refresh when there is nothing to send.
        if (trackingEvent.requests.isEmpty()) return
        val authToken = authenticator.getRefreshedToken()
        val defaultHeaders = authToken.buildHeaders()

        trackingEvent.requests.filter { it.fullWebAddress.isNotEmpty() }.forEach { request ->

            if (!request.isFunctional && trackingFilter.shouldDrop(request.eventName)) return@forEach

            val httpRequestBuilder = HttpRequest.Builder("").fullUrl(request.fullWebAddress)
            if (request is BaseNabooEventRequest) {
                httpRequestBuilder.method(HttpRequest.Method.POST)
                val body = JSONObject()
                request.parameters.forEach {
                    body.put(it.key, it.value)
                }
                // Works on a copy, so defaultHeaders stays unchanged for the requests that follow.
                val headers = defaultHeaders.toMutableMap()
                headers["Content-Type"] = "application/json"
                httpRequestBuilder.headers(headers)
                httpRequestBuilder.body(body.toString())
            } else {
                httpRequestBuilder.method(HttpRequest.Method.GET)
                // The addresses a VAST document names may be an ad server's, so they get no Authorization header.
                httpRequestBuilder.headers(if (request is AnonymousEventRequest) authToken.buildHeadersWithoutAuthorization() else defaultHeaders)
                httpRequestBuilder.queryParameters(request.parameters.map { it.key to it.value.toString() }.toMap())
            }
            val httpRequest = httpRequestBuilder.build()
            httpClient.execute(httpRequest)
        }
    }
}
