/*
 * Outcome of leaving a live-stream channel: success, wrong state, or not joined.
 */
package com.zendevia.livestream

sealed interface LivestreamLeaveChannelResult {
    object Success : LivestreamLeaveChannelResult

    sealed interface Error : LivestreamLeaveChannelResult {
        object WrongState : Error
        object NotJoined : Error
    }
}
