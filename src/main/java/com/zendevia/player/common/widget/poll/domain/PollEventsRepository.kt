/*
 * Contract for receiving a stream of poll events and sending a selected option for a poll by its
 * id.
 */
package com.zendevia.player.common.widget.poll.domain

import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.Flow

interface PollEventsRepository {
    suspend fun observeEvents(): Flow<PollEvent>
    suspend fun pollInteract(id: String, selectedOption: String): SendPollInteractionResult
}
