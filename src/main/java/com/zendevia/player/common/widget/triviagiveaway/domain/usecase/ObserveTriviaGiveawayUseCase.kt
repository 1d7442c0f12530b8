package com.zendevia.player.common.widget.triviagiveaway.domain.usecase

import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import kotlinx.coroutines.flow.Flow

/**
 * UseCase that allows to observe new Trivia Giveaway - returning a Flow of [TriviaGiveawayEvent].
 */
internal class ObserveTriviaGiveawayUseCase(
    private val triviaGiveawayEventsRepository: TriviaGiveawayEventsRepository
) {
    /**
     * Returns the repository's flow as is, with no filtering or mapping; collecting it is left to
     * the caller.
     */
    suspend operator fun invoke(): Flow<TriviaGiveawayEvent> {
        return triviaGiveawayEventsRepository.observeEvents()
    }
}
