/*
 * Builds the feed feature's dependency graph from two registration lambdas. feedServiceModule
 * registers the mappers that turn remote feed data into models, and each mapper gets its
 * collaborators through provide(). feedServiceScopedModule needs a FeedResource and a DI scope,
 * and builds on them: a local cache, a remote source chosen by resource kind, a WebSocket service
 * tied to the scope id, and FeedRepositoryImpl, which combines them with ads and player pieces.
 * One FeedFullscreenState registration is also exposed as FullscreenStateHolder and
 * FullscreenStateController, so both roles resolve through the same provide<FeedFullscreenState>()
 * call.
 */
package com.zendevia.feed

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.feed.fullscreen.FullscreenStateController
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.feed.internal.FeedFullscreenState
import com.zendevia.feed.internal.FeedRepositoryImpl
import com.zendevia.feed.internal.local.FeedLocalCache
import com.zendevia.feed.internal.local.LocalFeedCache
import com.zendevia.feed.internal.remote.FeedRemoteSource
import com.zendevia.feed.internal.remote.channel.ChannelFeedRequest
import com.zendevia.feed.internal.remote.channelhashtags.ChannelHashtagFeedRemote
import com.zendevia.feed.internal.remote.discovery.DiscoveryRemote
import com.zendevia.feed.internal.remote.dynamiccontent.DynamicContentRequest
import com.zendevia.feed.internal.remote.mapper.ActionMapper
import com.zendevia.feed.internal.remote.mapper.CardMapper
import com.zendevia.feed.internal.remote.mapper.CurrencyCodeMapper
import com.zendevia.feed.internal.remote.mapper.DateMapper
import com.zendevia.feed.internal.remote.mapper.FeedElementMapper
import com.zendevia.feed.internal.remote.mapper.KeyMomentMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamProviderInfoMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamProviderMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamReplayMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamStatusMapper
import com.zendevia.feed.internal.remote.mapper.ImageMapper
import com.zendevia.feed.internal.remote.mapper.ListingMapper
import com.zendevia.feed.internal.remote.mapper.MoneyMapper
import com.zendevia.feed.internal.remote.mapper.PollMapperDependencies
import com.zendevia.feed.internal.remote.mapper.PollOptionMapper
import com.zendevia.feed.internal.remote.mapper.ProductMapper
import com.zendevia.feed.internal.remote.mapper.ProductUnitMapper
import com.zendevia.feed.internal.remote.mapper.ProductUnitOptionMapper
import com.zendevia.feed.internal.remote.mapper.RemoteFeedMappers
import com.zendevia.feed.internal.remote.mapper.SubtitleMapper
import com.zendevia.feed.internal.remote.mapper.VideoMapper
import com.zendevia.feed.internal.remote.playlist.PlaylistQueryBuilder
import com.zendevia.feed.internal.remote.shareurl.ShareUrlRemote
import com.zendevia.feed.internal.remote.singlecontent.SingleContentRemote
import com.zendevia.feed.internal.remote.sku.SkuFeedRemote
import com.zendevia.feed.internal.remote.videoads.VideoAdsFetcher
import com.zendevia.feed.websocket.FeedWebSocketService

/**
 * A provide() with no type argument is resolved by the declared type of the constructor parameter
 * it fills. A named argument such as videoPosterMapper therefore does not decide which
 * registration is used; the parameter's type does. ProductUnitOptionMapper and the livestream and
 * key moment mappers pass explicit type arguments instead.
 */
internal val feedServiceModule: DiModule.() -> Unit = {
    singleProvide { FeedLogger() }
    singleProvide { ImageMapper() }
    singleProvide { DateMapper() }
    singleProvide { ProductUnitOptionMapper(provide<DateMapper>()) }
    singleProvide { CardMapper() }
    singleProvide { CurrencyCodeMapper() }
    singleProvide { MoneyMapper(provide()) }
    singleProvide {
        // Combines money, unit-option and image mapping. The three collaborators are resolved by
        // parameter type, so each needs a matching registration in this or another loaded module
        // when this factory runs.
        ProductUnitMapper(
            moneyMapper = provide(),
            productUnitOptionMapper = provide(),
            productImageMapper = provide()
        )
    }
    singleProvide { ListingMapper() }
    singleProvide { ProductMapper(productUnitMapper = provide(), productImageMapper = provide()) }
    singleProvide { ActionMapper() }
    singleProvide { PollOptionMapper() }
    singleProvide {
        // Bundles a logger and the poll option mapper into one dependency. This unqualified logger
        // lookup is separate from the "FEED_WEB_SOCKET_LOGGER_QUALIFIER" logger registered in the
        // scoped module.
        PollMapperDependencies(
            logger = provide(),
            pollOptionMapper = provide()
        )
    }
    singleProvide { SubtitleMapper() }
    singleProvide {
        // The video mapper pulls five collaborators, among them the product mapper and the
        // subtitle mapper. The subtitle mapper is also passed straight to RemoteFeedMappers, so
        // video mapping and RemoteFeedMappers both ask for the SubtitleMapper registration.
        VideoMapper(
            videoPosterMapper = provide(),
            productMapper = provide(),
            callToActionMapper = provide(),
            interactionMapper = provide(),
            subtitleMapper = provide()
        )
    }
    singleProvide { LivestreamProviderMapper() }
    singleProvide { LivestreamProviderInfoMapper(provide<LivestreamProviderMapper>()) }
    singleProvide { LivestreamReplayMapper() }
    singleProvide { LivestreamStatusMapper() }
    singleProvide { KeyMomentMapper(provide<ProductMapper>()) }
    singleProvide {
        // Groups the product, livestream, video, subtitle and key moment mappers into one object.
        // The livestream-related mappers are resolved from the registrations just above.
        RemoteFeedMappers(
            productMapper = provide(),
            livestreamProviderInfoMapper = provide(),
            livestreamReplayMapper = provide(),
            livestreamStatusMapper = provide(),
            videoMapper = provide(),
            subtitleMapper = provide(),
            keyMomentMapper = provide()
        )
    }
    singleProvide {
        // Maps a feed element through either the video mapper or a livestream mapper, both
        // resolved by parameter type.
        FeedElementMapper(
            videoMapper = provide(),
            livestreamMapper = provide()
        )
    }
}

/**
 * These registrations expect the scope to supply a FeedResource and a non-null diScope. The
 * WebSocket service factory dereferences diScope with !!, so building it outside a scope throws a
 * NullPointerException.
 */
internal val feedServiceScopedModule: DiModule.() -> Unit = {

    singleProvide(qualifier = "FEED_WEB_SOCKET_LOGGER_QUALIFIER") { FeedLogger("WebSocket") }

    singleProvide<FeedLocalCache> { LocalFeedCache(logger = provide()) }

    // The remote source implementation depends on the kind of feed resource in this scope
    singleProvide<FeedRemoteSource> {
        // The when is used as an expression and has no else branch, so every FeedResource subtype
        // must have a branch here. Each branch receives the smart-cast resource and copies its own
        // identifiers into the request object. For example, a Playlist resource passes both
        // channelId and playlistId to PlaylistQueryBuilder. Every branch except VideoADs also
        // takes the same HTTP client, authenticator, logger, share base URL, network monitor and
        // logo config.
        when (val feedResource = provide<FeedResource>()) {
            is FeedResource.Discovery -> {
                // Discovery carries no extra identifiers; the remote gets only the resource itself
                // plus the shared dependencies.
                DiscoveryRemote(
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.Channel -> {
                // Only the channel id is lifted out of the resource.
                ChannelFeedRequest(
                    channelId = feedResource.channelId,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.Playlist -> {
                PlaylistQueryBuilder(
                    channelId = feedResource.channelId,
                    playlistId = feedResource.playlistId,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.DynamicContent -> {
                // The resource's parameters are forwarded as they are, together with its channel
                // id.
                DynamicContentRequest(
                    channelId = feedResource.channelId,
                    parameters = feedResource.parameters,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.ShareUrl -> {
                // The resource's own url becomes shareUrl. It is a separate value from
                // shareBaseUrl, which comes from the "SHARE_BASE_URL_QUALIFIER" registration.
                ShareUrlRemote(
                    shareUrl = feedResource.url,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.ChannelHashtag -> {
                // Both the channel id and the hashtag filter expression are forwarded from the
                // resource.
                ChannelHashtagFeedRemote(
                    channelId = feedResource.channelId,
                    hashtagFilterExpression = feedResource.hashtagFilterExpression,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.Sku -> {
                // The resource's productIds are passed under the parameter name productExtIds.
                SkuFeedRemote(
                    channelId = feedResource.channelId,
                    productExtIds = feedResource.productIds,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.SingleContent -> {
                // The resource's contentId is passed as elementId.
                SingleContentRemote(
                    elementId = feedResource.contentId,
                    httpClient = provide(),
                    authenticator = provide(),
                    logger = provide(),
                    shareBaseUrl = provide(qualifier = "SHARE_BASE_URL_QUALIFIER"),
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    logoConfig = provide()
                )
            }

            is FeedResource.VideoADs -> {
                // Unlike the other branches, this remote receives no HTTP client, authenticator,
                // logger or share base URL. It works from the resource's vastXml, an ads
                // repository and the network monitor, and passes null as feedTag.
                VideoAdsFetcher(
                    channelId = feedResource.channelId,
                    xml = feedResource.vastXml,
                    feedResource = feedResource,
                    networkMonitor = provide(),
                    adsRepository = provide(),
                    feedTag = null
                )
            }
        }
    }

    singleProvide {
        // The scope id is read when this factory runs, which ties the service to the scope that
        // resolves it.
        val scopeId = diScope!!.scopeId
        // Takes the "WebSocket" logger through its qualifier rather than the unqualified
        // FeedLogger.
        FeedWebSocketService(
            parentScopeId = scopeId,
            networkMonitor = provide(),
            logger = provide(qualifier = "FEED_WEB_SOCKET_LOGGER_QUALIFIER")
        )
    }

    singleProvide<FeedRepository> {
        // The cache and the remote source are registered with explicit interface types
        // (FeedLocalCache, FeedRemoteSource), so this constructor can resolve them by those types.
        // The remote source's concrete class therefore depends on the FeedResource in this scope.
        FeedRepositoryImpl(
            localCache = provide(),
            feedResource = provide(),
            remoteService = provide(),
            webSocketService = provide(),
            logger = provide(),
            adsRepository = provide(),
            adOption = provide(),
            livestreamPlayerFactory = provide(),
            nodeMapper = provide()
        )
    }

    singleProvide { FeedFullscreenState() }
    singleProvide<FullscreenStateHolder> { provide<FeedFullscreenState>() }
    singleProvide<FullscreenStateController> { provide<FeedFullscreenState>() }
}

/**
 * Only the mapper lambda, feedServiceModule, is wrapped into a DiModule here;
 * feedServiceScopedModule is not part of the returned module.
 */
internal fun getFeedServiceModule(): DiModule = module(feedServiceModule)
