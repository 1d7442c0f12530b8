/*
 * Runs each tracking event through an asynchronous pipeline on an IO coroutine scope. The steps
 * are an optional once-per-video name filter, loading a VAST model, initializing and enriching the
 * event, and sending it. After sending, it records the engagement time and the last video and
 * channel ids. track runs every step, while trackAutoPlayEvent skips the filter and the
 * bookkeeping after sending. The engagement step checks each pixel request against the commerce
 * allow and block lists and stores at most one timestamp per event.
 */
package com.zendevia.datatracking.internal.tracker

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.EventTrackingRepository
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.datatracking.internal.commerce.CommerceConfigProvider
import com.zendevia.datatracking.internal.commerce.engagement.EngagementEventFilter
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.filters.EventFilter
import com.zendevia.datatracking.internal.filters.EventNameFilter
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.sender.EventSender
import com.zendevia.utility.TimeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DefaultEventTracker(
    private val eventTrackingRepository: EventTrackingRepository,
    private val enrichers: List<TrackingEventEnricher>,
    private val eventSender: EventSender,
    private val filters: List<@JvmSuppressWildcards EventFilter>,
    private val lastEngagementEventRepository: LastEngagementEventRepository,
    private val engagementEventFilter: EngagementEventFilter,
    private val commerceSettingsRepository: CommerceConfigProvider,
    private val timeHelper: TimeHelper,
    private val feedResourceInfoProvider: FeedResourceInfoProvider?,
) : EventTracker {

    /**
     * Each call launches its own coroutine on this scope, so separate events run concurrently and
     * are not guaranteed to finish in call order.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun track(event: TrackingEvent) {
        coroutineScope.launch {
            // A true result means a blocked event name was already recorded for this video, so
            // nothing is initialized, sent or saved.
            if (passesFilters(event)) return@launch
            val vastModel = fetchVastModel(event)
            // The model may be null, and the event is still initialized with it before any
            // enricher runs.
            event.initialize(vastModel)
            enrichers.forEach { enricher -> enricher.enrich(event) }
            eventSender.send(event)
            trackEngagement(event)
            saveLastIds(event)
        }
    }

    // Like track, but without filtering and without engagement and id bookkeeping.
    override fun trackAutoPlayEvent(event: TrackingEvent) {
        coroutineScope.launch {
            val vastModel = fetchVastModel(event)
            event.initialize(vastModel)
            enrichers.forEach { enricher -> enricher.enrich(event) }
            eventSender.send(event)
        }
    }

    private suspend fun fetchVastModel(event: TrackingEvent): VastModel? {
        // Only visitor events other than VideoClicked look up a model, and only when both playable
        // and playId are present; every other case yields null.
        return if (event is VisitorEvent && event !is VisitorEvent.VideoClicked) {
            val playable = event.playable ?: return null
            val playId = event.playId ?: return null
            eventTrackingRepository.getConfigModels(playable, playId, event)
        } else {
            null
        }
    }

    private suspend fun trackEngagement(event: TrackingEvent) {
        // Only BasePixelEventRequest requests count toward engagement.
        val eventList = event.requests.mapNotNull {
            if (it is BasePixelEventRequest) return@mapNotNull it
            return@mapNotNull null
        }

        if (eventList.isEmpty()) return

        // The engagement time is saved once, for the first request that is not blocked.
        eventList.forEach { request ->
            val commerceEngagementTrackingConfig = commerceSettingsRepository.loadCommerceTrackingConfig()
            val engagementEventBlockList = commerceEngagementTrackingConfig.engagementTrackingBlockList
            val engagementEventAllowList = commerceEngagementTrackingConfig.engagementTrackingAllowList

            val pixelEventRequest = request as BasePixelEventRequest
            val eventName = pixelEventRequest.eventName

            val isBlocked = engagementEventFilter.asteriskNotationFilterMatcher.matches(
                eventName,
                engagementEventBlockList
            )

            val isAllowed = engagementEventFilter.asteriskNotationFilterMatcher.matches(
                eventName,
                engagementEventAllowList
            )

            // A name matching both lists counts as allowed, so the allow list overrides the block
            // list, and a name matching neither list also counts.
            if (isBlocked && !isAllowed) {
                return@forEach
            }
            val nowTimeMillis = timeHelper.getNowTimeMillis()
            lastEngagementEventRepository.saveLastEngagementEventMillis(nowTimeMillis)
            // This return exits trackEngagement itself, not just the lambda, so even with several
            // qualifying requests only one timestamp is saved.
            return
        }
    }

    private suspend fun saveLastIds(event: TrackingEvent) {
        // Only visitor events update the last ids. Each id is saved only when it is non-null, and
        // the channel id comes from the feed provider, not from the event.
        if (event !is VisitorEvent) return
        event.playable?.id?.let { videoId ->
            lastEngagementEventRepository.saveLastVideoId(videoId)
        }

        feedResourceInfoProvider?.channelId?.let { channelId ->
            lastEngagementEventRepository.saveLastChannelId(channelId)
        }
    }

    // Returns true when any filter says the event should be dropped.
    private suspend fun passesFilters(event: TrackingEvent): Boolean {
        return filters.any { filter ->
            val eventNameFilter = filter as EventNameFilter
            if (event !is VisitorEvent) return@any false
            var eventName = event::class.simpleName
            // Non-visitor events and events whose class simple name is not in the blocked list are
            // never dropped.
            if (eventName == null || !eventNameFilter.blockedEventNames.contains(eventName)) return@any false
            val videoId = event.playable?.id ?: ""
            if (event is PlaybackEvent.OnPlaybackQuartile) {
                // Quartile events are keyed by their own simple name and the inner event's simple
                // name joined by a hyphen, so each quartile kind is counted separately.
                eventName = "${event::class.simpleName}-${event.event::class.simpleName}"
            }
            val sent = eventNameFilter.eventFilterDataStore.isSent(videoId, eventName)
            // The first occurrence for a video and name is stored and let through, and every later
            // one finds it stored and is dropped.
            if (!sent) {
                eventNameFilter.eventFilterDataStore.store(videoId, eventName)
            }
            sent
        }
    }
}
