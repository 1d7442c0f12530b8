// Stand-in for the Adobe Mobile SDK (not served by any registry): an event dispatched through MobileCore,
// with only the builder calls the app makes.
package com.adobe.marketing.mobile

class Event private constructor(
    val name: String,
    val type: String,
    val source: String,
    val eventData: Map<String, Any?>?,
) {
    class Builder(private val name: String, private val type: String, private val source: String) {
        private var eventData: Map<String, Any?>? = null

        fun setEventData(data: Map<String, Any?>?): Builder {
            eventData = data?.toMap()
            return this
        }

        fun build(): Event = Event(name, type, source, eventData)
    }

    override fun toString(): String = "Event($name, $type, $source, $eventData)"
}
