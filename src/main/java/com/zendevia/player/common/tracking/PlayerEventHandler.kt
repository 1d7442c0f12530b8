/*
 * Maps each quartile progress event to a percentage, then handleQuartile sends a legacy quartile
 * event and a matching VAST completion event through the given VastCommanderContext. The
 * last-90-percent event produces nothing.
 */
package com.zendevia.player.common.tracking

import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.VastEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.player.lifecycle.PlayerEvent

/**
 * A strategy for handling standard quartile progress events (25%, 50%, 75%).
 *
 * This strategy translates internal player progress events into both the legacy
 * PlaybackEvent and the VastEvent formats.
 */
internal class PlayerEventHandler : EventHandlingStrategy<PlayerEvent.OnProgress> {
    override fun handle(event: PlayerEvent.OnProgress, context: VastCommanderContext) {
        when (event) {
            is PlayerEvent.OnProgress.OnFirstQuartile -> handleQuartile(event, context, 25)
            is PlayerEvent.OnProgress.OnSecondQuartile -> handleQuartile(event, context, 50)
            is PlayerEvent.OnProgress.OnThirdQuartile -> handleQuartile(event, context, 75)
            is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> {}
        }
    }
}

/**
 * The legacy event is sent first on every call, even for a percentage other than 25, 50 or 75.
 * Only then does the when pick the VAST event: for example, 50 yields Comp50p, while any other
 * value returns after sending the legacy event alone.
 */
private fun handleQuartile(event: PlayerEvent.OnProgress, context: VastCommanderContext, percentage: Int) {
    // Preserve legacy system support
    context.trackOldVastEvent(PlaybackEvent.OnPlaybackQuartile(context.playable, context.playId, event))

    val vastEvent: VisitorEvent = when (percentage) {
        25 -> VastEvent.Comp25p(context.playable, context.playId)
        50 -> VastEvent.Comp50p(context.playable, context.playId)
        75 -> VastEvent.Comp75p(context.playable, context.playId)
        else -> return
    }
    context.trackNewVastEvent(vastEvent)
}
