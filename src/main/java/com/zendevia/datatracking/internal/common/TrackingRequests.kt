/*
 * Helpers that build tracking requests: one creates a pixel request, lets the caller configure it,
 * and adds it to the event's requests; the other turns a list of strings into anonymous requests.
 */
package com.zendevia.datatracking.internal.common

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.request.AnonymousEventRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.request.EventRequest

internal fun TrackingEvent.addPixelRequest(
    requestName: String,
    path: String? = null,
    requestLambda: EventRequest.() -> Unit = {}
) {
    // A null path and an empty path both use the name-only constructor.
    val request = if (path.isNullOrEmpty()) {
        BasePixelEventRequest(requestName)
    } else {
        BasePixelEventRequest(requestName, path)
    }
    request.requestLambda()
    @Suppress("UNCHECKED_CAST")
    (requests as MutableSet<EventRequest>).add(request)
}

internal fun List<String>?.toNamedRequests(requestName: String): List<AnonymousEventRequest> {
    // A null list gives an empty list; each string yields one request with the same name and a
    // false flag.
    return this?.map {
        AnonymousEventRequest(
            requestName,
            it,
            false
        )
    } ?: emptyList()
}
