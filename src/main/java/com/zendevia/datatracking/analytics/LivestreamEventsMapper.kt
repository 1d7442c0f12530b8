/*
 * Maps livestream tracking events onto LivestreamEvent values and attaches the playable, play id
 * and livestream payload to each one. The when over the sealed interface is exhaustive, so any new
 * subtype needs a branch here.
 */
package com.zendevia.datatracking.analytics

import com.zendevia.datatracking.LivestreamEvent
import com.zendevia.player.common.Playable

object LivestreamEventsMapper {
    /**
     * This is a member extension declared inside an object, so callers must import it from
     * LivestreamEventsMapper or call it inside a with(LivestreamEventsMapper) block. Unlike the
     * interaction mapper, the payload here must not be null.
     */
    fun LivestreamTrackingEvent.toTrackingEvent(
        playId: String,
        livestreamPayload: Map<String, Any>,
        playable: Playable
    ): LivestreamEvent = when (this) {
        is LivestreamTrackingEvent.ClickedHighlightedProduct -> {
            // This is the only branch that forwards fields from the source event, namely the store
            // id and the currency code.
            LivestreamEvent.ClickedHighlightedProduct(
                playable,
                playId,
                livestreamPayload,
                businessStoreId,
                currencyCode
            )
        }

        is LivestreamTrackingEvent.SendChat -> {
            LivestreamEvent.SendChat(playable, playId, livestreamPayload)
        }

        is LivestreamTrackingEvent.SendHeart -> {
            LivestreamEvent.SendHeart(playable, playId, livestreamPayload)
        }

        is LivestreamTrackingEvent.StartActiveWatch -> {
            LivestreamEvent.StartActiveWatch(playable, playId, livestreamPayload)
        }

        is LivestreamTrackingEvent.CountDownImpression -> {
            LivestreamEvent.CountDownImpression(playable, playId, livestreamPayload)
        }

        is LivestreamTrackingEvent.CountDownAddToCalendarClicked -> {
            // The source name ends in Clicked, but the target type is CountDownAddToCalendar.
            LivestreamEvent.CountDownAddToCalendar(playable, playId, livestreamPayload)
        }
    }
}
