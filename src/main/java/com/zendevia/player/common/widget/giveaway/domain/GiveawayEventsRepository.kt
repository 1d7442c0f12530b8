/*
 * Contract for observing giveaway events as a flow and for submitting an answer by id, email and
 * name.
 */
package com.zendevia.player.common.widget.giveaway.domain

import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import kotlinx.coroutines.flow.Flow

internal interface GiveawayEventsRepository {
    suspend fun observeEvents(): Flow<GiveawayEvent>
    suspend fun sendGiveawayAnswer(
        id: String,
        email: String,
        name: String
    ): SendGiveawayAnswerResult
}
