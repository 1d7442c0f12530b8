/*
 * Adapts LivestreamHeartDataSource to HeartRepository, exposing its heart events and its
 * heart-count-enabled flow; both flows are read from the data source once, at construction.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.data

import com.zendevia.channelconn.heart.LivestreamHeartDataSource
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class HeartRepositoryImpl(
    private val livestreamHeartDataSource: LivestreamHeartDataSource,
) : HeartRepository {

    // Filters out null items from the heart event flow.
    override val heartFlow: Flow<LivestreamHeartEvent> =
        livestreamHeartDataSource.heartEventFlow.filterNotNull()

    /**
     * Passed through unchanged, with no operators applied, unlike heartFlow.
     */
    override val heartCountEnabledFlow: Flow<Boolean> =
        livestreamHeartDataSource.heartCountEnabledFlow
}
