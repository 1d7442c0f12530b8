/*
 * Builds the GraphQL request strings that a discovery feed source sends to page through its feed.
 * cursorFor makes the opening request from a page size alone. cursorFrom targets a known feed id
 * and resumes after a given cursor. Both pass this instance in as the fragment provider, so the
 * selected fields come from what RemoteFeedSource supplies.
 */
package com.zendevia.feed.internal.remote.discovery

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

internal class DiscoveryRemote(
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.Discovery,
    networkMonitor: NetworkMonitor,
    logoConfig: LogoConfig,
) : RemoteFeedSource(
    httpClient,
    authenticator,
    logger,
    shareBaseUrl,
    feedResource,
    networkMonitor,
    logoConfig,
) {

    override fun cursorFor(limit: Int): String {
        return gqlMutation(
            CreateDiscoverFeedMutation(limit, this)
        ).makeQueryString()
    }

    /**
     * A null feedId is sent as an empty id instead of dropping the parameter, so the request keeps
     * the same shape. The cursor goes in as the after argument, so results resume past it.
     */
    override fun cursorFrom(limit: Int, feedId: String?, cursor: String): String {
        return gqlQuery {
            mutation(
                name = "feed",
                parameters = gqlParamOf(
                    GqlParameterType.String(
                        key = "id",
                        value = feedId.orEmpty()
                    )

                ),
                funcDefinition = FeedOrNotFoundUnionMutation(
                    first = limit,
                    fragments = this@DiscoveryRemote,
                    after = cursor
                )
            )
        }.makeQueryString()
    }
}
