/*
 * Exposes the livestream status events as a paused flag for the paused widget.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.data

import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PausedRepositoryImpl(
    livestreamStatusDataSource: LivestreamStatusDataSource
) : PausedRepository {
    /**
     * Each event becomes true only if it is Paused, else false; equal values in a row are not
     * filtered out.
     */
    override val isPausedStatusEventFlow: Flow<Boolean> =
        livestreamStatusDataSource.statusEventFlow.map { it is LivestreamStatusEvent.Paused }
}
