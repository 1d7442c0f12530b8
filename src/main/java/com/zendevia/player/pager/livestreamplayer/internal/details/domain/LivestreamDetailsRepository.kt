/*
 * Declares where livestream details come from, either as a stream of updates or as a single fetch
 * whose result is either a success or a failure.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain

import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import kotlinx.coroutines.flow.Flow

internal interface LivestreamDetailsRepository {

    fun getLivestreamDetailFlow(): Flow<LivestreamDetail>

    suspend fun getLivestreamDetail(): LivestreamDetailResult
}
