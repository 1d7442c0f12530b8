package com.zendevia.analyticsevents

/**
 * A play's sent events stay until release is called for its playId; isSent is false for unknown
 * plays.
 */
internal object HostAppAnalyticsStore {
    private val alreadySentEvent: MutableMap<String,
        MutableSet<String>> = mutableMapOf()

    fun isSent(playId: String, eventName: String): Boolean {
        return alreadySentEvent[playId]?.contains(eventName) ?: false
    }

    fun release (playId: String) {
        alreadySentEvent.remove(playId)
    }

    fun store(playId: String, eventName: String) {
        // Creates the event set for a play on its first stored event
        alreadySentEvent.getOrPut(playId) { mutableSetOf() }.add(eventName)
    }
}
