/*
 * Reacts to network connectivity changes. A true value logs and asks the view model to connect its
 * WebSocket, and a false value does nothing.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

internal class ConnectionChangesHandler(
    private val viewModel: LiveViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(connected: Boolean) {
        if (connected) {
            viewModel.logger.i("${viewModel.streamable.id} - Network is available, trying to connect channel if not connected")
            viewModel.connectWebSocket()
        }
    }
}
