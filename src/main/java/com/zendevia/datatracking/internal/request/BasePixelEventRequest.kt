/*
 * Builds a non-functional pixel request. Its address is the DI-provided base URL, then the path
 * (default "trk"), a slash and the event name. Callers fill plain query parameters and event
 * properties. Reading the parameters copies the query map and, when event properties exist, adds
 * them as one JSON string under "event_properties". Equality and hashing use only the name, the
 * path and the functional flag.
 */
package com.zendevia.datatracking.internal.request

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.google.gson.Gson

internal class BasePixelEventRequest(
    override val eventName: String,
    val path: String = "trk",
) : PixelEventRequest {

    override val isFunctional: Boolean = false

    private val baseUrl: String =
        GlobalDiScope.provide(createKey("PIXEL_BASE_URL_QUALIFIER", String::class.java), ParametersHolder()) as String?
            ?: error("No value found for type ${String::class.java}")

    /**
     * Resolved only on first use. That happens only when event properties are non-empty, so a
     * missing Gson binding fails at that read rather than at construction.
     */
    private val gson: Gson by ParametersHolder().let { parametersHolder ->
        SynchronizedLazyImpl<Gson>({
            val provided = GlobalDiScope.provide(createKey("", Gson::class.java), parametersHolder)
                ?: error("No value found for type ${Gson::class.java}")
            provided as Gson
        }, null)
    }

    /**
     * For base B, the default path and event "view", the address is B + "trk/view".
     */
    override val fullWebAddress: String
        get() = baseUrl + path + "/" + eventName

    internal val queryParameters = HashMap<String, Any>()
    val eventProperties = HashMap<String, Any?>()

    override val parameters: Map<String, Any>
        get() {
            // Copying keeps the added JSON entry out of queryParameters, so repeated reads do not
            // pile up state.
            val queryParams = HashMap<String, Any>(queryParameters)
            if (eventProperties.isNotEmpty()) {
                val eventPropertiesAsJson = gson.toJson(eventProperties)
                queryParams.put(EVENT_PROPERTIES_KEY, eventPropertiesAsJson)
            }

            return queryParams
        }

    override fun toString(): String {
        return "BasePixelEventRequest(eventName=$eventName, path=$path, isFunctional=$isFunctional)"
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + if (isFunctional) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasePixelEventRequest) return false
        if (eventName != other.eventName) return false
        if (path != other.path) return false
        return isFunctional == other.isFunctional
    }
}

internal const val EVENT_PROPERTIES_KEY = "event_properties"
