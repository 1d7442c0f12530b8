/*
 * Gives callers the repository's stream of poll events unchanged; invoking the use case only
 * returns the flow from the repository.
 */
package com.zendevia.player.common.widget.poll.domain.usecase

import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.Flow

internal class ObservePollUseCase(
    private val pollEventsRepository: PollEventsRepository,
) {
    suspend operator fun invoke(): Flow<PollEvent> {
        return pollEventsRepository.observeEvents()
    }
}
