/*
 * Exposes the repository's giveaway event stream unchanged, with no filtering or mapping of
 * GiveawayEvent values.
 */
package com.zendevia.player.common.widget.giveaway.domain.usecase

import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import kotlinx.coroutines.flow.Flow

internal class ObserveGiveawayUseCase(
    private val giveawayEventsRepository: GiveawayEventsRepository
) {

    /**
     * Suspends only while observeEvents runs; events arrive later when the returned Flow is
     * collected.
     */
    suspend operator fun invoke(): Flow<GiveawayEvent> {
        return giveawayEventsRepository.observeEvents()
    }
}
