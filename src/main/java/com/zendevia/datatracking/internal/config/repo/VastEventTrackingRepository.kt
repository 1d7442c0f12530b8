/*
 * Resolves a VAST ad model for a playable and caches it in a local config store, keyed by the
 * string form of its video id. getConfigModels checks the cache under a mutex, and on a miss first
 * tries loadVastModel, which fetches only an ad-badged video's own vast tag. If that gives
 * nothing, it falls back to trackVastEvent, which requests an internal config with a map of
 * tracking parameters. Both paths parse the fetched payload with the XML VAST parser and return
 * null when the fetch fails. removeConfigModels drops a cached entry so the next lookup fetches
 * again.
 */
package com.zendevia.datatracking.internal.config.repo

import com.zendevia.common.FWLogger
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.common.feed.videoId
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.common.video.Badge
import com.zendevia.core.vastparser.XmlVastParser
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.EventTrackingRepository
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.datatracking.internal.config.local.LocalConfigStore
import com.zendevia.datatracking.internal.config.remote.ExternalEventConfig
import com.zendevia.datatracking.internal.config.remote.FailedResult
import com.zendevia.datatracking.internal.config.remote.InternalEventConfig
import com.zendevia.datatracking.internal.config.remote.RemoteConfigFetcher
import com.zendevia.datatracking.internal.config.remote.SuccessResult
import com.zendevia.player.common.Playable
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.utility.EnvironmentInfoProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The identifiers, layout, presentation and autoplay values passed here are fixed for the instance
 * and are sent with every internal config request built in trackVastEvent.
 */
internal class VastEventTrackingRepository(
    private val configDownloadManager: RemoteConfigFetcher,
    private val xmlVastParser: XmlVastParser,
    productInfoProvider: ProductInfoProvider,
    environmentInfoProvider: EnvironmentInfoProvider,
    private val sessionManager: SessionManager,
    private val embedInstanceId: String,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val clientId: String,
    private val presentation: Presentation,
    private val configCache: LocalConfigStore,
    private val guestId: String,
    private val playerLayout: PlayerLayout,
    private val appContextType: AppContextType,
    private val autoplay: Boolean
) : EventTrackingRepository {

    /**
     * These are read once at construction, so later changes in the providers do not reach the
     * request parameters.
     */
    private val productName = productInfoProvider.productName
    private val productVersion = productInfoProvider.productVersion
    private val osVersion = environmentInfoProvider.osVersion
    private val platform = environmentInfoProvider.platform

    init {
        FWLogger.i("------EventTrackingRepository $this")
    }

    // Serializes lookups so concurrent requests for the same video fetch its config only once
    private val mutex = Mutex()

    override suspend fun getConfigModels(
        playable: Playable,
        sessionId: String,
        event: VisitorEvent
    ): VastModel? {
        // The lock is held across the network fetches, so lookups for different videos also wait
        // on each other.
        mutex.withLock {
            // The cast throws ClassCastException if the payload is not a FeedElement.
            val vastVideoId = (playable.payload as FeedElement).videoId
            var vastModel = configCache.entries[vastVideoId.toString()]
            if (vastModel == null) {
                FWLogger.i("------get $$vastVideoId vast not found will fetch")
                // The internal request runs only when loadVastModel yields null: the video is not
                // an ad, has no tag, the fetch failed, or parsing gave null. The session id is
                // passed on as the video play id.
                vastModel = coroutineScope {
                    loadVastModel(playable)
                        ?: trackVastEvent(event, playable, sessionId, vastVideoId.toString())
                }
                // Null results are not stored, so a later call for the same video tries both
                // fetches again.
                vastModel?.let { configCache.entries[vastVideoId.toString()] = it }
            }
            return vastModel
        }
    }

    override fun removeConfigModels(videoId: String) {
        FWLogger.i("------remove $$videoId vast")
        // The key must be the string form of the video id, as used by getConfigModels, or nothing
        // is removed.
        configCache.entries.remove(videoId)
    }

    suspend fun loadVastModel(playable: Playable): VastModel? {
        val feedElement = playable.payload as FeedElement
        // A Video with badge AD and a null vastTag maps to an empty string. Every other element
        // also maps to an empty string, and both end in a null return below.
        val vastUrl: String = when (feedElement) {
            is Video -> if (feedElement.badge == Badge.AD) {
                feedElement.vastTag ?: ""
            } else {
                ""
            }
            else -> ""
        }

        if (vastUrl.isEmpty()) {
            return null
        }

        val vastUrlLocal = vastUrl

        val vastModelResult = configDownloadManager.fetchExternalConfig(ExternalEventConfig(vastUrlLocal)) // external call

        return when (vastModelResult) {
            is FailedResult -> {
                null
            }

            is SuccessResult -> {
                xmlVastParser.parse(vastModelResult.value)
            }
        }
    }

    suspend fun trackVastEvent(
        event: VisitorEvent,
        playable: Playable,
        videoPlayId: String?,
        configId: String
    ): VastModel? {
        val variant = playable.variant
        // The play_trigger value set here from the playable is replaced later by the event's
        // value.
        val externalParams: MutableMap<String, String?> = mutableMapOf(
            "embed_instance_id" to embedInstanceId,
            "format" to "vast",
            "variant" to variant,
            "external" to "false",
            "session_id" to sessionManager.session,
            "duration" to playable.duration.toString(),
            "platform" to platform,
            "product" to productName,
            "product_version" to productVersion,
            "os_version" to osVersion,
            "visitor_id" to guestId,

            "autoplay" to autoplay.toString(),
            "oauth_app_uid" to clientId,
            "play_trigger" to playable.playTriggerType.value,

            "context" to feedResourceInfoProvider.feedType,

            "video_play_id" to videoPlayId,
            "guest_id" to guestId,
            "initial_player_layout" to playerLayout.key,
            "app_context_type" to appContextType.key
        )
        externalParams["presentation"] = presentation.key

        // The feed provider's channel id takes precedence over the payload's own. If both are
        // null, channel_id is left out of the request.
        val channelId = feedResourceInfoProvider.channelId
        if (channelId != null) {
            externalParams["channel_id"] = channelId
        } else {
            val extractedChannelId = (playable.payload as FeedElement).channelId

            if (extractedChannelId != null) {
                externalParams["channel_id"] = extractedChannelId
            }
        }

        val playlistId = feedResourceInfoProvider.playlistId

        if (playlistId != null) {
            externalParams["playlist_id"] = playlistId
        }
        // The as String cast throws if the event has no play_trigger field or holds a value of
        // another type.
        externalParams["play_trigger"] = event.additionalNestedFields["play_trigger"] as String

        @Suppress("UNCHECKED_CAST")
        val internalEventConfig = InternalEventConfig(configId, externalParams as Map<String, String>)
        val vastModelResult = configDownloadManager.fetchInternalConfig(internalEventConfig) // external call

        return when (vastModelResult) {
            is FailedResult -> {
                null
            }

            is SuccessResult -> {
                xmlVastParser.parse(vastModelResult.value)
            }
        }
    }
}
