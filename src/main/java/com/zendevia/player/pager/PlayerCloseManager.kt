package com.zendevia.player.pager

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Lets the host close the fullscreen player: every open PlayerActivity collects [closeEvents]
 * and closes itself when [closeActivity] is called. With no player open the event is dropped.
 */
object PlayerCloseManager {
    private val _closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val closeEvents: SharedFlow<Unit> = _closeEvents.asSharedFlow()

    fun closeActivity() {
        _closeEvents.tryEmit(Unit)
    }
}
