/*
 * Builds GraphQL request strings for a paged SKU feed and passes its services through to
 * RemoteFeedSource. cursorFor renders the opening request from a page size, and cursorFrom renders
 * a follow-up request for an existing feed id and an after cursor.
 */
package com.zendevia.feed.internal.remote.sku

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

internal class SkuFeedRemote(
    val channelId: String,
    val productExtIds: List<*>,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.Sku,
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

    /**
     * Wraps CreateChannelProductExtIdFeedQuery, given the page size and this source, in a mutation
     * and renders it.
     */
    override fun cursorFor(first: Int): String {
        return gqlMutation(CreateChannelProductExtIdFeedQuery(first, this)).makeQueryString()
    }

    /**
     * A null id fails the String cast and throws before any query is built.
     */
    override fun cursorFrom(first: Int, id: String?, after: String): String {
        return gqlQuery {
            mutation(
                "feed",
                gqlParamOf(GqlParameterType.String("id", id as String))
            ) {
                // The response is either a Feed with its id and one page of items, or a
                // FeedNotFoundError selected through messageFragment.
                union {
                    field("Feed") {
                        field("id")
                        mutation(
                            "itemsConnection",
                            gqlParamOf(
                                GqlParameterType.Int("first", first),
                                GqlParameterType.String("after", after as String)
                            ), PageInfoAndEdgesMutation(this@SkuFeedRemote)
                        )
                    }
                    fragment("FeedNotFoundError", messageFragment)
                }
            }
        }.makeQueryString()
    }
}
