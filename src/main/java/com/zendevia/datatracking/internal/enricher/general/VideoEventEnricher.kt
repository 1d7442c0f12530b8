/*
 * Collects page and player context for an event into one map and copies it into the
 * eventProperties of each BasePixelEventRequest the event carries. The map starts from the event's
 * additionalNestedFields, and the enricher's own non-null values are then laid over it, so those
 * keys win. For VisitorEvent instances, keys still absent afterwards are filled from the playable,
 * its FeedElement payload, the play id and, for live streams, the LivestreamDataProxy lookup. Each
 * missing key is logged at debug level. Nothing is kept between calls.
 */
package com.zendevia.datatracking.internal.enricher.general

import com.zendevia.common.FWLogger
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.videoId
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy

internal class VideoEventEnricher(
    private val appContextType: AppContextType,
    private val playerLayout: PlayerLayout,
    private val presentation: Presentation,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
    private val livestreamDataProxy: LivestreamDataProxy?,
): TrackingEventEnricher {

    override suspend fun enrich(event: TrackingEvent) {
        // Values are Any?, so nested fields can carry nulls or non-string types into
        // eventProperties.
        val properties = HashMap<String, Any?>()
        properties.putAll(event.additionalNestedFields)
        properties["embed_instance_id"] = embedInstanceId
        properties["presentation"] = presentation.key
        // Null provider values are skipped rather than written. An event-supplied value or the
        // fallback below can then stand. For example, a null channelId with _channel_id present in
        // additionalNestedFields keeps the event's id.
        feedResourceInfoProvider.hashtag?.let { properties["hashtag"] = it }
        properties["context"] = feedResourceInfoProvider.feedType
        properties["app_context_type"] = appContextType.key
        properties["initial_player_layout"] = playerLayout.key
        feedResourceInfoProvider.channelId?.let { properties["_channel_id"] = it }
        feedResourceInfoProvider.playlistId?.let { properties["_playlist_id"] = it }

        if (event is VisitorEvent) {
            //fallback for kep context data if it wasn't submitted by elements
            if (!properties.containsKey("_channel_id")) {
                FWLogger.d("missed KEY_CHANNEL_ID ${event::class.simpleName}")
                event.playable?.let {
                    (it.payload as FeedElement).channelId?.let {
                        properties["_channel_id"] = it
                    }
                }
            }
            if (!properties.containsKey("video_play_id")) {
                FWLogger.d("missed KEY_VIDEO_PLAY_ID ${event::class.simpleName}")
                event.playId?.let {
                    properties["video_play_id"] = it
                }
            }
            if (!properties.containsKey("_video_id")) {
                FWLogger.d("missed KEY_VIDEO_ID ${event::class.simpleName}")
                event.playable?.let {
                    properties["_video_id"] = (it.payload as FeedElement).videoId
                }
            }
            if (!properties.containsKey("_live_stream_id")) {
                FWLogger.d("missed KEY_LIVESTREAM_ID ${event::class.simpleName}")
                val element = event.playable?.let { it.payload as FeedElement }
                // Only Streamable payloads are looked up. The proxy, its getStreamableData
                // function and its result may each be null, and then neither key is written. The
                // pair gives the stream id first and the status second.
                if (element is Streamable) {
                    val streamableId = element.id
                    livestreamDataProxy?.getStreamableData?.invoke(streamableId)?.let { pair ->
                        properties["_live_stream_id"] = pair.first
                        properties["live_stream_status"] = pair.second
                    }
                }
            }

            if (!properties.containsKey("play_trigger")) {
                FWLogger.d("missed PLAY_TRIGGER_KEY ${event::class.simpleName}")
                event.playable?.let {
                    // Uses the trigger type's toString(), so the text follows that type's string
                    // form.
                    properties["play_trigger"] = it.playTriggerType.toString()
                }
            }
        }

        // Only BasePixelEventRequest requests get these properties. Keys already present in
        // eventProperties are overwritten.
        event.requests.forEach {
            if (it is BasePixelEventRequest) {
                it.eventProperties.putAll(properties)
            }
        }
    }
}
