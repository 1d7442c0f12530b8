/*
 * Builds GraphQL request strings for a channel's hashtag-filtered feed and hands all other
 * constructor values to RemoteFeedSource. cursorFor asks to create the feed, while cursorFrom
 * addresses an existing feed by id with a hashtag filter.
 */
package com.zendevia.feed.internal.remote.channelhashtags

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

internal class ChannelHashtagFeedRemote(
    val channelId: String,
    val hashtagFilterExpression: String,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.ChannelHashtag,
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
    override fun cursorFor(first: Int): String {
        // The first-page request sets no id; the mutation block gets only the page size and this
        // instance.
        return gqlMutation(CreateChannelHashtagFeedMutationBlock(first, this)).makeQueryString()
    }

    /**
     * The channelId parameter shadows the property of the same name, so the argument goes into the
     * query. A null becomes the empty string through orEmpty.
     */
    override fun cursorFrom(first: Int, channelId: String?, hashtagFilter: String): String {
        return gqlQuery {
            mutation(
                "feed",
                gqlParamOf(GqlParameterType.String("id", channelId.orEmpty())),
                ChannelHashtagFeedMutationBlock(first, this@ChannelHashtagFeedRemote, hashtagFilter)
            )
        }.makeQueryString()
    }
}
