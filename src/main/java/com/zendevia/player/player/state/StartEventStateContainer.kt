/*
 * Tracks which playable ids have reported a start event, so each id reports once until it is
 * removed or all ids are cleared.
 */
package com.zendevia.player.player.state

internal class StartEventStateContainer {
    private val startReportedPlayables = mutableMapOf<String, Boolean>()

    fun canSendStartEvent(playableId: String) = startReportedPlayables[playableId] == null

    fun onStartEventReported(playableId: String) {
        if (startReportedPlayables.containsKey(playableId)) return
        startReportedPlayables[playableId] = true
    }

    fun releaseAll() = startReportedPlayables.clear()

    fun removeStartEvent(playableId: String) {
        startReportedPlayables.remove(playableId)
    }
}
