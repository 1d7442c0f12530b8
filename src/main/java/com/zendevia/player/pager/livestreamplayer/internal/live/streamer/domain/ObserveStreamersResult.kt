/*
 * Reports the result of observing streamers: either a flow of active streamer sets, or a failure
 * with an optional message.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain

import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.Flow

sealed interface ObserveStreamersResult {

    data class Success(val activeStreamersFlow: Flow<Set<LivestreamStreamer>>) :
        ObserveStreamersResult

    /**
     * The message is nullable, so a failure can be reported without any text.
     */
    data class Failed(val errorMessage: String?) : ObserveStreamersResult
}
