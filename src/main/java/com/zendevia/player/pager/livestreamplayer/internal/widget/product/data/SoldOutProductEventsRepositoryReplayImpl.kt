/*
 * Supplies the sold-out state for a replay as a single Reset event built from the livestream's
 * details. The flow is cold, so each collection fetches the details again on the IO dispatcher and
 * emits exactly one event. Disabled entities in the details become the disabled products. If the
 * fetch fails, the error is logged and an empty Reset is emitted, so collectors see no sold-out
 * products instead of an exception.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal class SoldOutProductEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val logger: LivestreamLogger
) : SoldOutProductEventsRepository {

    /**
     * Emits one event and then completes; nothing further follows after the first load.
     */
    override val soldOutProductEventFlow: Flow<SoldOutProductEvent> = flow {
        // For the VOD we only attempt to load a single state
        // This is against the highlight products which can be highlighted/unhighlighted multiple times
        emit(loadDisabledHighlightProducts())
    }

    /**
     * Uses the IO dispatcher so the details request does not run on the collector's context.
     */
    private suspend fun loadDisabledHighlightProducts(): SoldOutProductEvent =
        withContext(Dispatchers.IO) {
            when (val result = livestreamDetailsRepository.getLivestreamDetail()) {
                is LivestreamDetailResult.Failed -> {
                    // The failure is logged and swallowed here instead of being passed on to the
                    // flow.
                    logger.e(
                        message = "Error fetching livestream detail",
                        throwable = result.throwable
                    )
                    SoldOutProductEvent.Reset(
                        disabledProducts = emptyList()
                    )
                }
                is LivestreamDetailResult.Success -> {
                    // Each disabled entity's id becomes a product id, with no check of entity type
                    // and no removal of duplicates.
                    SoldOutProductEvent.Reset(
                        disabledProducts = result.livestreamDetail.disabledEntities
                            .map { it.entityId }
                            .map { LivestreamProduct(id = it) }
                    )
                }
            }
        }
}
