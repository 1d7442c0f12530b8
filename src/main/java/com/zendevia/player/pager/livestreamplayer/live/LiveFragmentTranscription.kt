/*
 * Mirrors the live transcription text into the fragment's transcription view, but only for players
 * that offer multihost transcription.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.livestream.LivestreamMultihostController
import com.zendevia.livestream.LivestreamPlayer
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveFragment.collectTranscription(
    livestreamPlayer: LivestreamPlayer,
) {
    (livestreamPlayer as? LivestreamMultihostController)
        ?.transcriptionStringState
        ?.collectLatest { text ->
            binding.liveTranscriptionView.setText(text)
        }
}
