/*
 * A flow collector that reconnects the live WebSocket whenever a username state marked as
 * customized arrives; it ignores all other states.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameState
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameStateCollector(
    private val viewModel: LiveViewModel
) : FlowCollector<UsernameState> {
    override suspend fun emit(value: UsernameState) {
        if (value.isCustomize) {
            // Disconnecting first means the connect call that follows always starts from a closed
            // socket.
            viewModel.livestreamWebSocketController.disconnect()
            viewModel.connectWebSocket()
        }
    }
}
