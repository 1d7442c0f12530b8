/*
 * Derives the analytics VideoInfo for the current streamable by combining it with an embed
 * instance id and feed details. The streamable, the "embedInstanceId" String and the
 * FeedResourceInfoProvider are each resolved from the module and then passed to toVideoInfo.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.Streamable
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class VideoInfoDefinition(private val module: DiModule) : Function1<ParametersHolder, VideoInfo> {
    override fun invoke(it: ParametersHolder): VideoInfo {
        val streamable = module.provide(createKey("", Streamable::class.java), ParametersHolder())
        // This String is bound under "embedInstanceId" and is distinct from the "feedElementId"
        // String that other definitions here use.
        val embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
        val feedResourceInfoProvider = module.provide(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder())
        // Feed type, channel id and playlist id are read from the provider once, at the moment
        // this VideoInfo is built.
        return streamable.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId,
        )
    }
}
