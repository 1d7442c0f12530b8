/*
 * Builds GraphQL request strings for paging a channel playlist feed through RemoteFeedSource.
 * cursorFor makes the first request, a mutation from CreateChannelPlaylistFeedQuery sized by
 * first. cursorFrom makes later requests that address an existing feed by id and cursor, with
 * FeedResultMutation supplying the body. Both hand this builder to those helpers.
 */
package com.zendevia.feed.internal.remote.playlist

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

internal class PlaylistQueryBuilder(
    val channelId: String,
    val playlistId: String,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.Playlist,
    networkMonitor: NetworkMonitor,
    logoConfig: LogoConfig
) : RemoteFeedSource(
    httpClient, authenticator, logger, shareBaseUrl, feedResource, networkMonitor, logoConfig
) {

    override fun cursorFor(first: Int): String {
        return gqlMutation(CreateChannelPlaylistFeedQuery(this, first)).makeQueryString()
    }

    /**
     * A null feedId is sent as an empty id argument rather than rejected.
     */
    override fun cursorFrom(first: Int, feedId: String?, cursor: String): String {
        return gqlQuery {
            // The qualified this is needed because inside the gqlQuery block the plain receiver is
            // the query being built, not this builder.
            mutation(
                "feed",
                gqlParamOf(GqlParameterType.String("id", feedId.orEmpty())),
                FeedResultMutation(this@PlaylistQueryBuilder, first, cursor)
            )
        }.makeQueryString()
    }
}
