/*
 * Contract for observing trivia giveaway events as a Flow and for sending answers with the
 * participant's email and name.
 */
package com.zendevia.player.common.widget.triviagiveaway.domain

import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import kotlinx.coroutines.flow.Flow

interface TriviaGiveawayEventsRepository {

    suspend fun observeEvents(): Flow<TriviaGiveawayEvent>

    /**
     * One answer, paired with the option set it belongs to.
     */
    data class SendAnswer(
        val optionSetId: String,
        val answer: String
    )

    suspend fun sendTriviaGiveawayAnswer(
        id: String,
        answers: List<SendAnswer>,
        email: String,
        name: String
    ): SendTriviaGiveawayAnswerResult

}
