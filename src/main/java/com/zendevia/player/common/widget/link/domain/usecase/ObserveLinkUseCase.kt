/*
 * Returns the repository's link event flow unchanged, so each call hands collectors whatever
 * observeEvents provides.
 */
package com.zendevia.player.common.widget.link.domain.usecase

import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.link.domain.model.LinkEvent
import kotlinx.coroutines.flow.Flow

internal class ObserveLinkUseCase(private val linkEventsRepository: LinkEventsRepository) {

    suspend operator fun invoke(): Flow<LinkEvent> {
        return linkEventsRepository.observeEvents()
    }
}
