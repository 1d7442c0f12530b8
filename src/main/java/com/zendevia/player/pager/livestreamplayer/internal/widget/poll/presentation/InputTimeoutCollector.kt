/*
 * Forwards each poll state's isInputTimeout flag downstream; values that are not
 * PollViewModelV2.State fail the cast.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class InputTimeoutCollector<T>(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).isInputTimeout)
    }
}
