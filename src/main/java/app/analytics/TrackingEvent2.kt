package app.analytics

/**
 * Base class for a tracking event.
 *
 * [params] are optional additional event params.
 */
abstract class TrackingEvent2(
        val category: String,
        val action: String,
        val label: String,
        var params: Map<String, Any?>? = null)
