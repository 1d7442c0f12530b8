/*
 * Remote response for one fetched page: parsed nodes, next cursor, resource and variant, plus
 * optional ad videos and a played index.
 */
package com.zendevia.feed.internal.remote

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.internal.remote.model.NodeRemoteModel

internal data class FeedPageResult(
    val nodes: List<NodeRemoteModel>,
    val nextCursor: String? = null,
    val latestPlayedIndex: Int = 0,
    val feedResource: FeedResource,
    val variant: String,
    val adsVideo: List<FeedElement> = emptyList()
) : RemoteResponse {
    /**
     * Rendered as Success(...) with every field listed.
     */
    override fun toString(): String =
        "Success(nodes=$nodes, nextCursor=$nextCursor, latestPlayedIndex=$latestPlayedIndex, " +
            "feedResource=$feedResource, variant=$variant, adsVideo=$adsVideo)"
}
