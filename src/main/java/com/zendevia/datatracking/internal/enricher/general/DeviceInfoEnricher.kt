/*
 * Stamps device, product, host-app and feed context onto each BaseNabooEventRequest in a tracking
 * event, as string values in the request's parameterMap. Other request types in the event are left
 * untouched. For VisitorEvent instances it also adds playback-start details read from the event's
 * playable. The enricher holds nothing between calls beyond its constructor values.
 */
package com.zendevia.datatracking.internal.enricher.general

import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.request.BaseNabooEventRequest
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.utility.EnvironmentInfoProvider

internal class DeviceInfoEnricher(
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val productInfoProvider: ProductInfoProvider,
    private val embedInstanceId: String,
    private val clientId: String,
    private val feedResourceInfoProvider: FeedResourceInfoProvider?,
) : TrackingEventEnricher {

    override suspend fun enrich(event: TrackingEvent) {
        // A fresh map is built for each matching request, so every request gets the same values in
        // its own copy. putAll at the end replaces any keys the request already had.
        event.requests.filterIsInstance<BaseNabooEventRequest>()
            .forEach { request ->
                val properties = HashMap<String, String>()
                // With no feedResourceInfoProvider, context, channel_id and playlist_id are sent
                // as empty strings rather than left out.
                properties["context"] = feedResourceInfoProvider?.feedType ?: ""
                properties["os_version"] = environmentInfoProvider.osVersion
                properties["os_name"] = environmentInfoProvider.OS
                properties["product"] = productInfoProvider.productName
                properties["product_version"] = productInfoProvider.productVersion
                properties["app_version"] = environmentInfoProvider.hostAppVersionName ?: ""
                properties["country"] = environmentInfoProvider.countryCode
                properties["locale"] = environmentInfoProvider.language
                properties["track_version"] = productInfoProvider.productTrackVersion
                properties["platform"] = environmentInfoProvider.platform
                properties["oauth_app_uid"] = clientId
                properties["embed_instance_id"] = embedInstanceId
                if (event is VisitorEvent) {
                    val isAutoplay = event.playable?.autoplay ?: false
                    // For example, autoplay true gives "embed_grid", while autoplay false or no
                    // playable at all gives "embed_player".
                    properties["app_context_type"] = if (isAutoplay) { "embed_grid" } else { "embed_player" }
                    // With no playable, the safe call yields null and toString gives the text
                    // "null", not an empty string.
                    properties["autoplay"] = event.playable?.autoplay.toString()
                    properties["play_trigger"] = event.playable?.playTriggerType?.value ?: ""
                    // initialVideoPlayerLayoutState is a function and is invoked here to read the
                    // layout at enrich time. A missing playable, a null result or any other state
                    // maps to an empty string.
                    properties["initial_player_layout"] = when (event.playable?.initialVideoPlayerLayoutState?.invoke()) {
                            VideoPlayerLayoutState.MINIMIZED -> "minimized"
                            VideoPlayerLayoutState.FULL_SCREEN -> "fullscreen"
                            VideoPlayerLayoutState.DEFAULT -> "default"
                            else -> {
                                ""
                            }
                        }
                }
                properties["channel_id"] = feedResourceInfoProvider?.channelId ?: ""
                properties["playlist_id"] = feedResourceInfoProvider?.playlistId ?: ""
                request.parameterMap.putAll(properties)
            }
    }
}
