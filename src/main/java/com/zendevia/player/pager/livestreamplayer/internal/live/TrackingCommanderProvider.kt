/*
 * Creates a live stream's tracking commander by resolving the FeedElement and the VAST commander
 * factory from the module, then passing them along with the constructor's videoId.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.tracking.VastCommanderFactory

internal class TrackingCommanderProvider(
    private val module: DiModule,
    private val videoId: String,
) : (ParametersHolder) -> TrackingCommander {
    override fun invoke(it: ParametersHolder): TrackingCommander {
        // The FeedElement is resolved before the factory, so a failed FeedElement lookup stops the
        // call before the factory is requested.
        val feedElement = module.provide<FeedElement>(
            createKey("", FeedElement::class.java),
            ParametersHolder(),
        )
        // The factory receives the feed element, LivestreamStatus.ACTIVE on every call, and
        // videoId, in that order. The status is not read from the feed element.
        return module.provide<VastCommanderFactory>(
            createKey("", VastCommanderFactory::class.java),
            ParametersHolder(),
        ).create(
            feedElement,
            LivestreamStatus.ACTIVE,
            videoId,
        )
    }
}
