package com.zendevia.channelconn.heart

import kotlinx.coroutines.flow.Flow

/**
 * Source of livestream heart updates and whether heart counts show.
 */
interface LivestreamHeartDataSource {
    /**
     * @return A flow containing heart event updates.
     */
    val heartEventFlow: Flow<LivestreamHeartEvent>

    /**
     * @return A flow containing if hearts count should be enabled or disabled
     */
    val heartCountEnabledFlow: Flow<Boolean>
}
