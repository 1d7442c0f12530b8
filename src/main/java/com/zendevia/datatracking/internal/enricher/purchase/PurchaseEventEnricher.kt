/*
 * Adds attribution data to purchase events before they are sent, and leaves every other event type
 * untouched. The config, the last engagement data and the traffic sources are each read once per
 * call, and the same values are then applied to each pixel request of the event. The engagement
 * time is written as ISO text only while it is inside the configured expiry window. Every traffic
 * source becomes its own property, and the last channel and video ids are added only when they are
 * non-empty.
 */
package com.zendevia.datatracking.internal.enricher.purchase

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.datatracking.internal.commerce.CachedCommerceConfigProvider
import com.zendevia.datatracking.internal.commerce.CommerceConfigProvider
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.utility.TimeHelper
import java.util.concurrent.TimeUnit

internal class PurchaseEventEnricher(
    private val lastEngagementEventRepository: LastEngagementEventRepository,
    private val commerceSettingsRepository: CommerceConfigProvider,
    private val timeHelper: TimeHelper,
    private val trafficSourceRepository: TrafficSourceRepository,
) : TrackingEventEnricher {
    override suspend fun enrich(trackingEvent: TrackingEvent) {
        // Non-purchase events return before any repository is read.
        if (trackingEvent !is TrackingEvent.TrackPurchaseEvent) return

        // At runtime the injected provider must be a CachedCommerceConfigProvider, or this cast
        // throws.
        val commerceTrackingConfig =
            (commerceSettingsRepository as CachedCommerceConfigProvider).loadCommerceTrackingConfig()
        val engagementTrackingExpirationTime =
            TimeUnit.HOURS.toMillis(commerceTrackingConfig.engagementTrackingExpirationHours.toLong())
        val lastEngagementEventMillis = lastEngagementEventRepository.getLastEngagementEventMillis()
        // For example, 24 hours gives a window of 86,400,000 ms. An engagement at 1,000,000 with
        // now at 90,000,000 sums to 87,400,000, which is less than now, so it has expired. A sum
        // exactly equal to now does not count as expired.
        val lastEngagementExpired =
            engagementTrackingExpirationTime + lastEngagementEventMillis < timeHelper.getNowTimeMillis()
        val lastReceivedChannelId = lastEngagementEventRepository.getLastChannelId()
        val lastReceivedVideoId = lastEngagementEventRepository.getLastVideoId()

        // A null timestamp means the expired engagement time is left out of the requests.
        val lastEngagementTSTimestamp = if (!lastEngagementExpired) {
            timeHelper.millisToIso(lastEngagementEventMillis)
        } else {
            null
        }

        val trafficSources = trafficSourceRepository.getTrafficSources()

        // Only BasePixelEventRequest keys are enriched, and each must also be a BasePixelEventRequest for
        // the casts below. Traffic sources are written after the timestamp, and channel and video
        // ids last, so a later write wins on a shared property key.
        trackingEvent.requests.filterIsInstance<BasePixelEventRequest>().forEach {
            if (lastEngagementTSTimestamp != null) {
                (it as BasePixelEventRequest).eventProperties["last_engaged_timestamp"] = lastEngagementTSTimestamp
            }
            // Each source is destructured into a key and a value, which are written as-is.
            trafficSources.forEach { source ->
                val (medium, tracking) = source
                (it as BasePixelEventRequest).eventProperties[medium] = tracking
            }
            // Null or empty ids are skipped, so any value already stored under that key stays.
            if (!lastReceivedChannelId.isNullOrEmpty()) {
                (it as BasePixelEventRequest).eventProperties["_last_channel_id"] = lastReceivedChannelId
            }
            if (!lastReceivedVideoId.isNullOrEmpty()) {
                (it as BasePixelEventRequest).eventProperties["_last_video_id"] = lastReceivedVideoId
            }
        }
    }
}
