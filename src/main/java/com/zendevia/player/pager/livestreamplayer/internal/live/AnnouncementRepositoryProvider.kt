/*
 * Builds the live announcement repository for the DI container, wrapping the announcement data
 * source that each call resolves from the module under the empty qualifier.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.announcement.LivestreamAnnouncementDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.announcement.data.AnnouncementRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository

internal class AnnouncementRepositoryProvider(
    private val module: DiModule,
) : (ParametersHolder) -> AnnouncementRepository {
    /**
     * The parameters passed in are ignored, and the data source is requested with a new, empty
     * ParametersHolder.
     */
    override fun invoke(it: ParametersHolder) = AnnouncementRepositoryLiveImpl(
        module.provide<LivestreamAnnouncementDataSource>(
            createKey("", LivestreamAnnouncementDataSource::class.java),
            ParametersHolder(),
        ),
    )
}
