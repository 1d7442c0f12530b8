package com.zendevia.player.player

import com.zendevia.player.player.internal.threading.ProgressUpdater

/**
 * Handles progress updates of the registered players at one place.
 */
internal interface ProgressUpdateLooper {

    /**
     * Add player to progress updater
     *
     * @param progressUpdater - [ProgressUpdater] that will be added for progress updates
     */
    fun addPlayer(progressUpdater: ProgressUpdater)

    /**
     * Remove player from progress updater
     *
     * @param progressUpdater - [ProgressUpdater] that will be removed
     */
    fun removePlayer(progressUpdater: ProgressUpdater)

    /**
     * Start the update loop
     */
    fun startLoop()
}
