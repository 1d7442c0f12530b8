/*
 * Selects the Feed branch of the union with its id and paged items, or the FeedNotFoundError
 * branch through params.messageFragment.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlMutation

internal class FeedUnionBlock(
    private val first: Int,
    private val params: ChannelHashtagFeedRemote,
    private val after: String,
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.field("Feed", ItemsConnectionFieldBlock(first, params, after))
        mutation.fragment("FeedNotFoundError", params.messageFragment)
    }
}
