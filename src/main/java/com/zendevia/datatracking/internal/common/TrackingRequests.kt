package com.zendevia.datatracking.internal.common

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.request.AnonymousEventRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.request.EventRequest2

internal fun TrackingEvent.addRequest(
    requestName: String,
    path: String? = null,
    requestLambda: (EventRequest2) -> Unit = NoOpRequestSettingsAction.instance
) {
    // A null path and an empty path take the same branch; only a non-empty path is passed to the
    // request.
    val request = if (path.isNullOrEmpty()) {
        BasePixelEventRequest(requestName, 6, null)
    } else {
        BasePixelEventRequest(requestName, 4, path)
    }
    // Runs before the request is stored, so whatever the lambda changes is already in place once
    // the request is added.
    requestLambda(request)
    requests.add(request)
}

/**
 * A null list gives an empty list; each string becomes its own request, all sharing requestName.
 */
internal fun List<String>?.toNamedRequests(requestName: String): List<AnonymousEventRequest> {
    return this?.map {
        AnonymousEventRequest(
            requestName,
            it,
            false
        )
    } ?: emptyList()
}
