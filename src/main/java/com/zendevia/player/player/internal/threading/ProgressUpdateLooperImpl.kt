/*
 * Polls registered progress updaters on the main thread every 500 ms and calls updateProgress only
 * on those that report they are playing. Updaters are held through weak references keyed by
 * identity hash, so one that has been garbage-collected is dropped on the next sweep. The loop
 * starts as soon as the instance is constructed.
 */
package com.zendevia.player.player.internal.threading

import com.zendevia.player.player.ProgressUpdateLooper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ProgressUpdateLooperImpl : ProgressUpdateLooper {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var loopJob: Job? = null
    private val players: MutableMap<Int, WeakReference<ProgressUpdater>> = mutableMapOf()

    init {
        startLoop()
    }

    override fun startLoop() {
        // Keeps a repeated startLoop call from launching a second polling coroutine while one is
        // still running.
        if (loopJob?.isActive == true) {
            return
        }
        loopJob = scope.launch {
            while (isActive) {
                updatePlayers()
                delay(DELAY_IN_MILLIS)
            }
        }
    }

    private fun updatePlayers() {
        val iterator: MutableIterator<MutableMap.MutableEntry<Int, WeakReference<ProgressUpdater>>> =
            players.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value
                .get()
                ?.let {
                    if (it.isPlaying()) {
                        it.updateProgress()
                    }
                } ?: run {
                // The referent is gone, so the entry is removed through the iterator itself, which
                // avoids a ConcurrentModificationException during the sweep.
                iterator.remove()
            }
        }
    }

    override fun addPlayer(progressUpdater: ProgressUpdater) {
        // Keys come from object identity, not equals, so adding the same object again replaces its
        // entry while equal but distinct objects get separate entries.
        players[System.identityHashCode(progressUpdater)] =
            WeakReference(progressUpdater)
    }

    override fun removePlayer(progressUpdater: ProgressUpdater) {
        players.remove(System.identityHashCode(progressUpdater))
    }

    companion object {
        private const val DELAY_IN_MILLIS = 500L
    }
}
