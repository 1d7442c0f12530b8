/*
 * Carries an event's name, full address and functional flag, with a parameter map that is always
 * empty.
 */
package com.zendevia.datatracking.internal.request

internal data class AnonymousEventRequest(
    override val eventName: String,
    override val fullWebAddress: String,
    override val isFunctional: Boolean,
) : EventRequest {

    override val parameters: Map<String, Any>
        get() = mapOf()
}
