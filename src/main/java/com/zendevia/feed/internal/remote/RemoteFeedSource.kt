/*
 * Fetches feed pages over GraphQL: fetchItems requests the first page, and fetchPage(pageSize)
 * requests each later page from the feedId and nextCursor kept from the last successful parse.
 * Both build a body through a subclass hook, cursorFor or cursorFrom, then share the private
 * fetchPage(cursor), which gets a refreshed token, POSTs the body and maps the parsed outcome to a
 * RemoteResponse. Those two fields are the only state carried between calls, so fetchItems must
 * succeed before fetchPage(pageSize) can do more than return EndOfFeedResponse.
 */
package com.zendevia.feed.internal.remote

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.TokenOutcome
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.EndOfFeed
import com.zendevia.feed.internal.FeedNotFound
import com.zendevia.feed.internal.FeedSuccess
import com.zendevia.feed.internal.UnknownFeedStatus
import com.zendevia.feed.internal.remote.model.LivestreamRemoteModel
import com.zendevia.feed.internal.remote.model.VideoRemoteModel
import com.zendevia.feed.internal.serialization.FeedResponseParser
import com.zendevia.gql.gqlFragment
import com.zendevia.logger.LogTarget
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.viewoptions.LogoConfig

internal abstract class RemoteFeedSource(
    private val httpClient: HttpClient,
    private val authenticator: Authenticator,
    private val logger: FeedLogger,
    private val shareBaseUrl: String,
    private val feedResource: FeedResource,
    private val networkMonitor: NetworkMonitor,
    private val logoConfig: LogoConfig
) : FeedRemoteSource {

    /**
     * Selects the start and end cursors and both has-page flags; it is internal, so subclasses
     * building request bodies can reach it.
     */
    internal val pageInfoFragment =
        gqlFragment {
            field("startCursor")
            field("endCursor")
            field("hasPreviousPage")
            field("hasNextPage")
        }

    /**
     * Each edge selects its cursor, variant and a node that is either a Video or a LiveStream;
     * both model fragments are built once, when the source is constructed, from logoConfig and
     * shareBaseUrl.
     */
    internal val nodesFragment =
        gqlFragment {
            field("cursor")
            field("variant")
            field("node") {
                union {
                    fragment("Video", VideoRemoteModel.gqlFragment(logoConfig, shareBaseUrl))
                    fragment("LiveStream", LivestreamRemoteModel.gqlFragment(logoConfig, shareBaseUrl))
                }
            }
        }

    internal val messageFragment =
        gqlFragment {
            field("message")
        }

    /**
     * Set only when a response parses to FeedSuccess; failures, not-found and end-of-feed results
     * keep the previous values.
     */
    private var feedId: String? = null
    private var nextCursor: String? = null

    /**
     * cursorFor runs before the network check, so the body is built even when the call returns
     * NoConnectionResponse without touching the authenticator or server.
     */
    override suspend fun fetchItems(pageSize: Int): RemoteResponse {
        val cursor = cursorFor(pageSize)
        return if (networkMonitor.isNetworkAvailable) {
            fetchPage(cursor)
        } else {
            NoConnectionResponse
        }
    }

    // Builds the GraphQL request body for the first page.
    protected abstract fun cursorFor(pageSize: Int): String

    /**
     * A token failure returns FailedResult before any request is sent.
     */
    private suspend fun fetchPage(cursor: String): RemoteResponse {
        val token =
            when (val outcome = authenticator.getRefreshedTokenWithDetails()) {
                is TokenOutcome.Success -> outcome.token
                is TokenOutcome.Failure -> {
                    logger.e("Token retrieval failed: ${outcome.message}", target = LogTarget.REMOTE)
                    val exception = IllegalStateException(outcome.message)
                    return FailedResult(exception)
                }
            }
        // Adds the GraphQL content type to the token's headers, since the body is the query text
        // itself.
        val header =
            token.buildHeaders(
                mapOf("Content-Type" to "application/graphql"),
            )

        // useCache(false) asks the client not to answer this POST from a cache.
        val state =
            httpClient.execute(
                HttpRequest.Builder("/fireworql")
                    .headers(header)
                    .body(cursor)
                    .useCache(false)
                    .method(HttpRequest.Method.POST)
                    .build(),
            )

        return when (state) {
            is RequestState.Error -> FailedResult(state.e)
            is RequestState.Success -> {
                try {
                    // Only parsing and outcome mapping sit in the try, so a parser exception
                    // becomes FailedResult(e), while a transport error arrives as
                    // RequestState.Error; any outcome not matched below falls to else.
                    when (val result = FeedResponseParser.parseFeed(state.value, feedResource)) {
                        is FeedSuccess -> {
                            logger.v(
                                "Response received - nodes list size: ${result.nodes.size}",
                                target = LogTarget.REMOTE,
                            )
                            // Stored before returning so the next fetchPage(pageSize) continues
                            // from this page; latestPlayedIndex and adsVideo keep their defaults
                            // of 0 and an empty list.
                            feedId = result.feedId
                            nextCursor = result.nextCursor
                            return FeedPageResult(
                                nodes = result.nodes,
                                nextCursor = result.nextCursor,
                                feedResource = result.feedResource,
                                variant = result.variant,
                            )
                        }
                        is FeedNotFound -> {
                            logger.i("Error fetching result: Feed not found")
                            FeedNotFoundResponse
                        }
                        is UnknownFeedStatus -> {
                            logger.e("Error fetching result: ${result.message}")
                            logger.e("Feed result was error", target = LogTarget.REMOTE)
                            FailedResult(IllegalStateException("Feed result was not success"))
                        }
                        is EndOfFeed -> {
                            logger.i("End Of Feed Results")
                            EndOfFeedResponse
                        }
                        else -> {
                            logger.e("Error fetching result")
                            logger.e("Feed result was error", target = LogTarget.REMOTE)
                            FailedResult(IllegalStateException("Feed result was not success"))
                        }
                    }
                } catch (e: Exception) {
                    logger.e("Error fetching remote service", throwable = e)
                    logger.e(
                        "message = ${e.message} - stacktrace = ${e.stackTraceToString()}",
                        target = LogTarget.REMOTE,
                    )
                    FailedResult(e)
                }
            }
        }
    }

    /**
     * Example: a first page with nextCursor "c1" makes this call send cursorFrom(pageSize, feedId,
     * "c1"); before any success, or once a page returns a null nextCursor, it returns
     * EndOfFeedResponse without a request. networkMonitor is not consulted here.
     */
    override suspend fun fetchPage(pageSize: Int): RemoteResponse {
        return nextCursor?.let {
            fetchPage(cursorFrom(pageSize, feedId, it))
        } ?: EndOfFeedResponse
    }

    // Builds the GraphQL request body for the page after [nextCursorId].
    protected abstract fun cursorFrom(
        pageSize: Int,
        feedId: String?,
        nextCursorId: String,
    ): String
}
