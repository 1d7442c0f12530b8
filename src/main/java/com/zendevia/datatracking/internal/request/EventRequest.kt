package com.zendevia.datatracking.internal.request

/** One HTTP request that a tracking event sends. */
internal interface EventRequest {
    val eventName: String
    val fullWebAddress: String

    /** Functional requests are sent whatever the tracking level. */
    val isFunctional: Boolean
    val parameters: Map<String, Any>
}
