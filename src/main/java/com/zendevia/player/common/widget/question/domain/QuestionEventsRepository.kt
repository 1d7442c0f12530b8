/*
 * Domain contract for the question widget: a stream of question events to observe, and a call that
 * submits an answer with an optional email.
 */
package com.zendevia.player.common.widget.question.domain

import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.Flow

internal interface QuestionEventsRepository {
    suspend fun observeEvents(): Flow<QuestionEvent>
    suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?
    ): SendQuestionAnswerResult
}
