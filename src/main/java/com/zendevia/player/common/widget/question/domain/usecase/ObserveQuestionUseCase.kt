/*
 * Passes question events from the repository straight through to callers, unfiltered and unmapped.
 */
package com.zendevia.player.common.widget.question.domain.usecase

import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.Flow

internal class ObserveQuestionUseCase(
    private val questionEventsRepository: QuestionEventsRepository,
) {

    /**
     * Returns the repository's flow unchanged, so any sharing or replay comes from the repository.
     */
    suspend operator fun invoke(): Flow<QuestionEvent> {
        return questionEventsRepository.observeEvents()
    }
}
