package com.zendevia.feed.internal

import com.zendevia.common.feed.FeedResource

internal data class FeedSuccess(
    val feedId: String,
    val nextCursor: String?,
    val nodes: List<Any>,
    val feedResource: FeedResource,
    val variant: String,
) : FeedComponent {
    /**
     * Prints as "Success(...)" and includes every field, including the full nodes list.
     */
    override fun toString(): String =
        "Success(feedId=$feedId, nextCursor=$nextCursor, nodes=$nodes, feedResource=$feedResource, variant=$variant)"
}
