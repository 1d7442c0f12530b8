/*
 * Adds the feed union to the given mutation by handing everything to FeedUnionBlock.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlMutation

internal class ChannelHashtagFeedMutationBlock(
    private val first: Int,
    private val params: ChannelHashtagFeedRemote,
    private val after: String,
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        // first, params and after pass through unchanged.
        mutation.union(FeedUnionBlock(first, params, after))
    }
}
