/*
 * Exposes a multi-host stream's transcription text as observable state and accepts the current set
 * of active streamers.
 */
package com.zendevia.livestream

import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.StateFlow

interface LivestreamMultihostController {

    val transcriptionStringState: StateFlow<String>

    fun updateActiveStreamers(activeStreamers: Set<LivestreamStreamer>)
}
