/*
 * Adapts the livestream viewer-count data source to the widget's repository, passing the enabled
 * flag through unchanged and reducing count events to plain integers.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.data

import com.zendevia.channelconn.viewercount.LivestreamViewerCountDataSource
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class ViewerCountRepositoryImpl(
    private val livestreamViewerCountDataSource: LivestreamViewerCountDataSource
) : ViewerCountRepository {

    override fun getViewerCountEnabledFlow(): Flow<Boolean> = livestreamViewerCountDataSource.viewerCountEnabledFlow

    /**
     * Null events are dropped before mapping, so a source emitting only nulls yields no counts.
     */
    override fun getViewerCountFlow(): Flow<Int> = livestreamViewerCountDataSource.viewerCountEventFlow.filterNotNull().map {
        it.viewerCount
    }
}
