/*
 * Loads one video or livestream, chosen by elementId, through the shared remote feed source.
 * cursorFor builds a GraphQL mutation that looks up the id and selects fields for either content
 * type, using the logo config and share base URL. The page cursor is a fixed empty string, and
 * fetchPage ends the feed at once without making a request.
 */
package com.zendevia.feed.internal.remote.singlecontent

import com.zendevia.authentication.Authenticator
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.remote.EndOfFeedResponse
import com.zendevia.feed.internal.remote.RemoteFeedSource
import com.zendevia.feed.internal.remote.RemoteResponse
import com.zendevia.feed.internal.remote.model.LivestreamRemoteModel
import com.zendevia.feed.internal.remote.model.VideoRemoteModel
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf
import com.zendevia.gql.gqlQuery
import com.zendevia.network.http.HttpClient
import com.zendevia.viewoptions.LogoConfig

internal class SingleContentRemote(
    private val elementId: String,
    httpClient: HttpClient,
    authenticator: Authenticator,
    logger: FeedLogger,
    private val shareBaseUrl: String,
    feedResource: FeedResource.SingleContent,
    networkMonitor: NetworkMonitor,
    private val logoConfig: LogoConfig
) : RemoteFeedSource(httpClient, authenticator, logger, shareBaseUrl, feedResource, networkMonitor, logoConfig) {
    /**
     * The page argument is unused, so every page produces the same query string.
     */
    override fun cursorFor(page: Int): String =
        gqlQuery {
            val param = gqlParamOf(GqlParameterType.String("id", elementId))
            mutation("videoOrLiveStream", param) {
                // The id may resolve to either type, so the union carries one fragment per type
                // and the matching fragment's fields are returned.
                union {
                    fragment(
                        "Video",
                        VideoRemoteModel.gqlFragment(logoConfig, shareBaseUrl)
                    )
                    fragment(
                        "LiveStream",
                        LivestreamRemoteModel.gqlFragment(logoConfig, shareBaseUrl)
                    )
                }
            }
        }.makeQueryString()

    /**
     * Ignores page, start and end and always returns an empty string.
     */
    override fun cursorFrom(page: Int, start: String?, end: String): String {
        return ""
    }

    // A single content element has only one page.
    override suspend fun fetchPage(page: Int): RemoteResponse = EndOfFeedResponse
}
