/*
 * Builds the GraphQL request strings for a dynamic content feed of one channel, narrowing results
 * by a map of named value lists. It extends RemoteFeedSource and overrides its two cursor methods.
 * cursorFor renders the query for a first page from DynamicContentFeedQuery. cursorFrom renders a
 * dynamicContentFeed mutation that carries the after cursor for a later page.
 */
package com.zendevia.feed.internal.remote.dynamiccontent

import com.zendevia.authentication.Authenticator
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.remote.RemoteFeedSource
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf
import com.zendevia.gql.gqlQuery
import com.zendevia.network.http.HttpClient
import com.zendevia.viewoptions.LogoConfig

/**
 * channelId and parameters are internal, so code in this module, such as the query builders handed
 * this instance, can read them.
 */
internal class DynamicContentRequest(
    internal val channelId: String,
    internal val parameters: Map<String, List<*>>,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.DynamicContent,
    networkMonitor: NetworkMonitor,
    logoConfig: LogoConfig,
) : RemoteFeedSource(
    httpClient = httpClient,
    authenticator = authenticator,
    logger = logger,
    shareBaseUrl = shareBaseUrl,
    feedResource = feedResource,
    networkMonitor = networkMonitor,
    logoConfig = logoConfig,
) {

    /**
     * Passes this request and the page size to DynamicContentFeedQuery and returns it rendered as
     * a query string.
     */
    override fun cursorFor(first: Int): String {
        return gqlQuery(
            DynamicContentFeedQuery(this, first)
        ).makeQueryString()
    }

    override fun cursorFrom(first: Int, before: String?, after: String): String {
        return gqlQuery {
            mutation(
                name = "dynamicContentFeed",
                parameters = gqlParamOf(
                    GqlParameterType.String("channelId", value = channelId),
                    GqlParameterType.MapParam(
                        key = "dynamicContentParameterInput",
                        listValue = parameters.map {
                            // Each map entry becomes one list parameter named by its key, so
                            // {"tags": [a, b]} gives one "tags" entry with two values.
                            GqlParameterType.ListParam(listKey = it.key, listValue = it.value)
                        },
                    ),
                    GqlParameterType.Int("first", value = first),
                    GqlParameterType.String("after", value = after as String),
                ),
                funcDefinition = DynamicContentFeedMutationAlt(this@DynamicContentRequest),
            )
        }.makeQueryString()
    }
}
