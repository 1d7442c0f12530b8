/*
 * Supplies a stream of link events that callers collect as a Flow.
 */
package com.zendevia.player.common.widget.link.domain

import com.zendevia.player.common.widget.link.domain.model.LinkEvent
import kotlinx.coroutines.flow.Flow

internal interface LinkEventsRepository {

    suspend fun observeEvents(): Flow<LinkEvent>
}
