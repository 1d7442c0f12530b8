/*
 * Turns paging requests for a channel's personalized feed into GraphQL query strings, and passes
 * every dependency up to RemoteFeedSource unchanged. cursorFor starts a new feed from a page size
 * alone, while cursorFrom continues an existing feed, named by its id, from a given cursor.
 */
package com.zendevia.feed.internal.remote.channel

import com.zendevia.authentication.Authenticator
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.remote.RemoteFeedSource
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlMutation
import com.zendevia.gql.gqlParamOf
import com.zendevia.gql.gqlQuery
import com.zendevia.network.http.HttpClient
import com.zendevia.viewoptions.LogoConfig

internal class ChannelFeedRequest constructor(
    val channelId: String,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.Channel,
    networkMonitor: NetworkMonitor,
    logoConfig: LogoConfig
) : RemoteFeedSource(
    httpClient,
    authenticator,
    logger,
    shareBaseUrl,
    feedResource,
    networkMonitor,
    logoConfig
) {

    override fun cursorFor(pageSize: Int): String =
        gqlMutation(CreateChannelPersonalizedFeedQuery(pageSize, this)).makeQueryString()

    override fun cursorFrom(pageSize: Int, feedId: String?, cursor: String): String = gqlQuery {
        // Nests the page selection under feed(id: feedId). The qualified this@ChannelFeedRequest
        // is needed because a plain this here is the gqlQuery builder receiver. The cast throws if
        // feedId is null.
        mutation(
            "feed",
            gqlParamOf(GqlParameterType.String("id", feedId as String)),
            FeedUnionMutation(pageSize, this@ChannelFeedRequest, cursor)
        )
    }.makeQueryString()
}
