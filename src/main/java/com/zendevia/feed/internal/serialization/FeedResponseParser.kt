/*
 * Parses a JSON feed response string into a FeedComponent: a page of nodes with a cursor, end of
 * feed, not found, an error status or the default instance. Under data, the first matching key
 * picks the path. It may be one of several named feed objects that share the itemsConnection
 * shape, a dynamic content feed, a single video or livestream, or an error object. Each node goes
 * through FeedJsonSerializer.parseNode, and a node it rejects is skipped without failing the page.
 * A top-level errors key without data gives WrongQuery.
 */
package com.zendevia.feed.internal.serialization

import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.internal.DefaultFeedInstance
import com.zendevia.feed.internal.EndOfFeed
import com.zendevia.feed.internal.FeedComponent
import com.zendevia.feed.internal.FeedNotFound
import com.zendevia.feed.internal.FeedSuccess
import com.zendevia.feed.internal.WrongQuery
import com.zendevia.feed.internal.remote.model.NodeRemoteModel
import com.zendevia.utility.json.iterator
import org.json.JSONException
import org.json.JSONObject

internal object FeedResponseParser {
    /**
     * Throws JSONException for malformed text, or when a required key on the chosen path is
     * absent, such as id, itemsConnection, pageInfo, edges or an edge's variant.
     */
    @Suppress("LongMethod", "ReturnCount")
    @Throws(JSONException::class)
    fun parseFeed(jsonString: String, feedResource: FeedResource): FeedComponent {
        // Empty input returns DefaultFeedInstance without parsing.
        if (jsonString.isEmpty()) {
            return DefaultFeedInstance.instance
        }
        val response = JSONObject(jsonString)
        if (response.has("data")) {
            val dataObject = response.getJSONObject("data")
            // The order of checks matters: if data holds several known keys, the first one listed
            // wins. The named feed keys only choose the object read after this when. The
            // dynamicContentFeed, videoOrLiveStream and error branches return directly.
            val feedObjectName = when {
                dataObject.has("createDiscoverFeed") -> "createDiscoverFeed"
                dataObject.has("createChannelPersonalizedFeed") -> "createChannelPersonalizedFeed"
                dataObject.has("createChannelPlaylistFeed") -> "createChannelPlaylistFeed"
                dataObject.has("createShareFeed") -> "createShareFeed"
                dataObject.has("createChannelHashtagFeed") -> "createChannelHashtagFeed"
                dataObject.has("createChannelProductExtIdFeed") -> "createChannelProductExtIdFeed"
                dataObject.has("feed") -> "feed"
                dataObject.has("dynamicContentFeed") -> {
                    val contentObject = dataObject.getJSONObject("dynamicContentFeed")
                    // The dynamic feed is told apart by its __typename. A missing __typename
                    // throws JSONException instead of falling to the default.
                    return when (contentObject.getString("__typename")) {
                        "DynamicContentFeedItemConnection" -> {
                            val feedTypeName = contentObject.getString("__typename")
                            if (feedTypeName != "DynamicContentFeedItemConnection") {
                                return DefaultFeedInstance.instance
                            }

                            val pageInfoObject = contentObject.getJSONObject("pageInfo")
                            val hasNextPage = pageInfoObject.optBoolean("hasNextPage", false)
                            // A cursor is kept only when hasNextPage is true. If endCursor is then
                            // missing, optString yields an empty string, not null.
                            val endCursor = if (hasNextPage) {
                                pageInfoObject.optString("endCursor")
                            } else {
                                null
                            }

                            val edges = contentObject.getJSONArray("edges")

                            // No next page and no edges means the feed has ended.
                            if (!hasNextPage && edges.length() <= 0) {
                                return EndOfFeed
                            }

                            // Edges without a node object, or whose node parseNode rejects, add
                            // nothing. A page can therefore succeed with fewer nodes than edges,
                            // or with none.
                            val nodes = arrayListOf<NodeRemoteModel>()
                            for (edge in edges.iterator()) {
                                edge.optJSONObject("node")?.let {
                                    val node = FeedJsonSerializer.parseNode(it)
                                    if (node != null) {
                                        nodes.add(node)
                                    }
                                }
                            }
                            var variant = ""
                            // Every edge must carry variant, and the last edge's value is kept.
                            // For example, variants A then B give B. An empty edges array that
                            // still has a next page leaves variant empty and nodes empty.
                            for (edge in edges.iterator()) {
                                variant = edge.getString("variant")
                            }
                            // No id is read on this path, so feedId is empty.
                            return FeedSuccess(
                                feedId = "",
                                nextCursor = endCursor,
                                nodes = nodes,
                                feedResource = feedResource,
                                variant = variant
                            )
                        }
                        "DynamicContentBadValueError", "DynamicContentBadConfigError", "ChannelNotFoundError" -> {
                            // None of these three types is FeedNotFoundError, so parseFeedError
                            // maps them to UnknownFeedStatus with their message, or "Unknown".
                            FeedJsonSerializer.parseFeedError(contentObject)
                        }
                        else -> {
                            DefaultFeedInstance.instance
                        }
                    }
                }

                dataObject.has("videoOrLiveStream") -> {
                    val nodeObject = dataObject.getJSONObject("videoOrLiveStream")
                    // A single item has no paging, so nextCursor is null. A node that parseNode
                    // rejects yields a FeedSuccess with an empty list, not an error.
                    val remoteNodes = listOfNotNull(
                        FeedJsonSerializer.parseNode(nodeObject)
                    )
                    return FeedSuccess(
                        feedId = "",
                        nextCursor = null,
                        nodes = remoteNodes,
                        feedResource = feedResource,
                        variant = ""
                    )
                }
                dataObject.has("error") -> {
                    val errorObject = dataObject.getJSONObject("error")
                    return FeedJsonSerializer.parseFeedError(errorObject)
                }
                else -> return DefaultFeedInstance.instance
            }

            // This line is reached only through the named feed keys. A FeedNotFoundError type
            // returns before id and itemsConnection become required.
            val feedObject = dataObject.getJSONObject(feedObjectName)
            if (feedObject.has("__typename") && feedObject.getString("__typename") == "FeedNotFoundError") {
                return FeedNotFound
            }
            val id = feedObject.getString("id")
            val videosConnectionObject = feedObject.getJSONObject("itemsConnection")
            val pageInfoObject = videosConnectionObject.getJSONObject("pageInfo")
            val hasNextPage = pageInfoObject.optBoolean("hasNextPage", false)
            val endCursor = if (hasNextPage) {
                pageInfoObject.optString("endCursor")
            } else {
                null
            }

            val edges = videosConnectionObject.getJSONArray("edges")

            // No next page and no edges means the feed has ended.
            if (!hasNextPage && edges.length() <= 0) {
                return EndOfFeed
            }

            val nodes = arrayListOf<NodeRemoteModel>()
            for (edge in edges.iterator()) {
                edge.optJSONObject("node")?.let {
                    val node = FeedJsonSerializer.parseNode(it)
                    if (node != null) {
                        nodes.add(node)
                    }
                }
            }
            var variant = ""
            // As in the dynamic branch, the last edge's variant wins, and each edge must have one.
            for (edge in edges.iterator()) {
                variant = edge.getString("variant")
            }
            return FeedSuccess(
                feedId = id,
                nextCursor = endCursor,
                nodes = nodes,
                feedResource = feedResource,
                variant = variant
            )
        } else if (response.has("errors")) {
            // errors may be a JSON object or array; its text becomes the message.
            return WrongQuery(message = response.get("errors").toString())
        }
        // A response with neither data nor errors falls back to the default instance.
        return DefaultFeedInstance.instance
    }
}
