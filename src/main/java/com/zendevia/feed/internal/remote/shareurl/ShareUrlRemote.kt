/*
 * Builds the GraphQL strings that a share-link feed is paged with. cursorFor gives the mutation
 * for the first page, and cursorFrom gives the query for a page after a cursor. Both reuse the
 * base class's fragments, and both helper query objects receive this instance.
 */
package com.zendevia.feed.internal.remote.shareurl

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

/**
 * The feed a shared video link opens: createShareFeed for the first page, then the feed's items
 * after the cursor.
 */
internal class ShareUrlRemote(
    shareUrl: String,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    shareBaseUrl: String,
    feedResource: FeedResource.ShareUrl,
    networkMonitor: NetworkMonitor,
    logoConfig: LogoConfig
) : RemoteFeedSource(httpClient, authenticator, logger, shareBaseUrl, feedResource, networkMonitor, logoConfig) {

    /**
     * Public copy of the constructor's shareUrl, which is not a property itself.
     */
    val url: String = shareUrl

    /**
     * Delegates the first-page shape to ShareUrlCreateFeedQuery, with pageSize as the item count.
     */
    override fun cursorFor(pageSize: Int): String =
        gqlMutation(ShareUrlCreateFeedQuery(pageSize, this)).makeQueryString()

    override fun cursorFrom(pageSize: Int, feedId: String?, nextCursorId: String): String = gqlQuery {
        // The feed id from the previous response selects the feed, while pageSize and nextCursorId
        // go to itemsConnection as first and after.
        mutation("feed", gqlParamOf(GqlParameterType.String("id", feedId.orEmpty()))) {
            union {
                field("Feed") {
                    field("id")
                    mutation(
                        "itemsConnection",
                        gqlParamOf(GqlParameterType.Int("first", pageSize), GqlParameterType.String("after", nextCursorId)),
                        ShareUrlConnectionMutation(this@ShareUrlRemote)
                    )
                }
                // A missing feed comes back as FeedNotFoundError, filled with the shared message
                // fragment.
                fragment("FeedNotFoundError", messageFragment)
            }
        }
    }.makeQueryString()
}
