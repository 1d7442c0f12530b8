/*
 * Contract for a stream of transcription messages plus an observable, nullable enabled state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface TranscriptionRepository {

    val transcriptionMessagesFlow: Flow<TranscriptionMessage>
    val transcriptionEnabledFlow: StateFlow<Boolean?>
}
