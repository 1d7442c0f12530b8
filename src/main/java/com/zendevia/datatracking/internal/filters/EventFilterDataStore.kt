package com.zendevia.datatracking.internal.filters

/**
 * Stores, per playable, the names of events that were already sent,
 * so that they can be filtered out.
 */
internal class EventFilterDataStore {
    private val alreadySentEvent: MutableMap<String, MutableSet<String>> = mutableMapOf()

    /**
     * Null ids are ignored, and storing the same name twice leaves one entry.
     */
    fun store(playableId: String?, eventName: String?) {
        if (playableId == null || eventName == null) return
        if (alreadySentEvent[playableId] == null) {
            alreadySentEvent[playableId] = mutableSetOf()
        }
        alreadySentEvent[playableId]?.add(eventName)
    }

    fun isSent(playableId: String?, eventName: String?): Boolean {
        // An unknown or null playable always reports false.
        return alreadySentEvent[playableId]?.contains(eventName) ?: false
    }

    /**
     * Releases all stored event data.
     */
    fun releaseAll() {
        alreadySentEvent.clear()
    }
}
