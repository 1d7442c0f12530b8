/*
 * Carries one successfully parsed feed page: its id, next-page cursor, nodes, resource and
 * variant.
 */
package com.zendevia.feed.internal

import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.internal.remote.model.NodeRemoteModel

internal data class FeedSuccess(
    val feedId: String,
    val nextCursor: String?,
    val nodes: List<NodeRemoteModel>,
    val feedResource: FeedResource,
    val variant: String,
) : FeedComponent {
    /**
     * The text is labelled Success, not FeedSuccess.
     */
    override fun toString(): String =
        "Success(feedId=$feedId, nextCursor=$nextCursor, nodes=$nodes, feedResource=$feedResource, variant=$variant)"
}
