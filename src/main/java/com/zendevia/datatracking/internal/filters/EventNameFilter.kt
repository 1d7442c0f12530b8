/*
 * Holds a fixed set of event class names and exposes the EventFilterDataStore it was built with,
 * which records sent event names for each playable id. The code shown here only builds the name
 * set.
 */
package com.zendevia.datatracking.internal.filters

import com.zendevia.datatracking.LivestreamEvent
import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.VastEvent
import com.zendevia.datatracking.VisitorEvent

/**
 * Event filter holding a fixed set of event names, backed by an [EventFilterDataStore].
 */
internal class EventNameFilter(
    internal val eventFilterDataStore: EventFilterDataStore
) : EventFilter {

    /**
     * The entries are each class's simpleName. filterNotNull drops null names, so only strings
     * remain despite the nullable element type, and toSet removes any repeats.
     */
    internal val blockedEventNames: Set<String?> = listOf(
        VisitorEvent.EmptyEvent::class.simpleName,
        VisitorEvent.OnVideoImpression::class.simpleName,
        VastEvent.Impression::class.simpleName,
        VisitorEvent.OnVideoCreativeView::class.simpleName,
        PlaybackEvent.OnVideoStartedPlaying::class.simpleName,
        VastEvent.Comp0::class.simpleName,
        VisitorEvent.OnUserEngaged::class.simpleName,
        VisitorEvent.OnUserEngagedV2::class.simpleName,
        VastEvent.EngagedView::class.simpleName,
        LivestreamEvent.StartActiveWatch::class.simpleName,
        PlaybackEvent.OnPlaybackQuartile::class.simpleName,
        VastEvent.Comp25p::class.simpleName,
        VastEvent.Comp50p::class.simpleName,
        VastEvent.Comp75p::class.simpleName,
        PlaybackEvent.PlaybackEnded::class.simpleName,
        VastEvent.Comp100p::class.simpleName,
    ).filterNotNull().toSet()
}
