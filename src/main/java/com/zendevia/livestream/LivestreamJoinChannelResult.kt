/*
 * Outcome of joining a live-stream channel: success, or one of three error reasons.
 */
package com.zendevia.livestream

sealed interface LivestreamJoinChannelResult {
    object Success : LivestreamJoinChannelResult

    sealed interface Error : LivestreamJoinChannelResult {
        object WrongState : Error
        object AlreadyJoined : Error
        object ErrorJoining : Error
    }
}
