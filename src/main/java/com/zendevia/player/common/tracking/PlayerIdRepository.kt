/*
 * Holds the play state for whichever feed element is visible: a random play ID, the watch time and
 * how play was triggered. Changing the visible element regenerates the play ID and zeroes the
 * watch time. Watch-time updates from any other element are dropped, so callers must set the
 * visible ID before updating time.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.FWLogger
import com.zendevia.datatracking.PlayTriggerType
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import java.util.UUID

internal class PlayerIdRepository(
    fwWidgetType: FWWidgetType,
    autoPlayObservable: AutoPlayStatusObservable
) {
    var currentWatchTime: Long = 0L
        private set
    var visibleElementId: String? = null
        private set
    var playTriggerType: PlayTriggerType
        private set
    var playId: String
        private set

    init {
        // Trigger type is fixed at construction: storyblock widgets take the autoplay status at
        // that moment (true gives AUTOPLAY, false gives CLICK_PLAY), and every other widget type
        // gets AUTOPLAY. Only updatePlayTriggerType changes it later.
        playTriggerType = when (fwWidgetType) {
            FWWidgetType.STORYBLOCK -> if (autoPlayObservable.getAutoPlayStatus()) {
                PlayTriggerType.AUTOPLAY
            } else {
                PlayTriggerType.CLICK_PLAY
            }

            else -> PlayTriggerType.AUTOPLAY
        }
        playId = newPlayId()
    }

    fun changeVisibleElementId(newId: String) {
        // Reporting the same ID again does nothing, so the play ID and watch time survive repeated
        // visibility reports.
        if (this.visibleElementId == newId) {
            FWLogger.d("PlayerIdRepository: ID is unchanged (${this.visibleElementId}), no action taken.")
            return
        }

        FWLogger.d("PlayerIdRepository: Visible element changed from '${this.visibleElementId}' to '$newId'.")

        this.visibleElementId = newId

        resetPlaybackState()
    }

    fun updateCurrentWatchTime(id: String, timeInMillis: Long) {
        // Until an element is made visible, visibleElementId is null, so every update is ignored.
        if (id != visibleElementId) {
            FWLogger.i("PlayerIdRepository: Mismatched ID. Ignoring watch time update for '$id'. Current is '$visibleElementId'.")
            return
        }
        FWLogger.d("PlayerIdRepository: Updating watch time visible ${visibleElementId}for '$id' to $timeInMillis ms.")
        currentWatchTime = timeInMillis
    }

    private fun newPlayId(): String =  UUID.randomUUID().toString()


    private fun resetPlaybackState() {
        playId = newPlayId()
        currentWatchTime = 0L
        FWLogger.d("PlayerIdRepository: Playback state reset. New playId: $playId")
    }

    fun updatePlayTriggerType(type: PlayTriggerType) {
        playTriggerType = type
    }
}
