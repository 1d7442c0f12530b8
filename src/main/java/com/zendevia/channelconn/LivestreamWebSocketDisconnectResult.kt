/*
 * A disconnect either succeeds or fails, with NoConnection as the only failure.
 */
package com.zendevia.channelconn

sealed interface LivestreamWebSocketDisconnectResult {
    object Success : LivestreamWebSocketDisconnectResult

    sealed interface Failure : LivestreamWebSocketDisconnectResult {
        object NoConnection : Failure
    }
}
