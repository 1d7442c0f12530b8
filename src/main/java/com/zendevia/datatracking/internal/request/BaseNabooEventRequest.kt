/*
 * Builds a functional request with the fixed name "video_started_playing". Its address joins a
 * base URL, resolved from the global DI scope when the object is built, with the given endpoint.
 * Parameters collect in a concurrent map and are read out as a snapshot copy. Equality and hashing
 * use only the event name, the endpoint and the functional flag, so two requests with different
 * parameters still compare equal.
 */
package com.zendevia.datatracking.internal.request

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import java.util.concurrent.ConcurrentHashMap

internal class BaseNabooEventRequest(val endPoint: String) :
    EventRequest {

    override val eventName: String = VIDEO_STARTED_PLAY_EVENT_NAME

    override val isFunctional: Boolean = true

    /**
     * Resolved during construction. If the DI scope has no string under this qualifier,
     * construction throws IllegalStateException.
     */
    private val baseUrl: String =
        GlobalDiScope.provide(createKey(NABOO_BASE_URL_QUALIFIER, String::class.java), ParametersHolder()) as String?
            ?: error("No value found for type ${String::class.java}")

    override val fullWebAddress: String
        get() = baseUrl + endPoint

    internal val parameterMap = ConcurrentHashMap<String, Any>()

    override val parameters: Map<String, Any>
        get() = parameterMap.toMap()

    override fun toString(): String {
        return "BaseNabooEventRequest(eventName=$eventName, endPoint=$endPoint, isFunctional=$isFunctional)"
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + endPoint.hashCode()
        result = 31 * result + if (isFunctional) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseNabooEventRequest) return false
        if (eventName != other.eventName) return false
        if (endPoint != other.endPoint) return false
        return isFunctional == other.isFunctional
    }
}

internal const val NABOO_BASE_URL_QUALIFIER = "NABOO_BASE_URL_QUALIFIER"

internal const val VIDEO_STARTED_PLAY_EVENT_NAME = "video_started_playing"
